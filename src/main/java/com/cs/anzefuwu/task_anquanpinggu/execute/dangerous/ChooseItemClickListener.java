/*
 * Writes a single-choice list pick into a ChooseView: the option text becomes the value and the
 * one-based index becomes the param, so picking the second option stores "2". The options must be
 * Strings in the order the dialog lists them.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import android.view.View;
import android.widget.AdapterView;

import com.cs.jeeancommon.ui.widget.form.ChooseView;

import java.util.List;

class ChooseItemClickListener implements AdapterView.OnItemClickListener {
    final AddDangerousActivity activity;
    final ChooseView chooseView;
    final List options;

    ChooseItemClickListener(AddDangerousActivity activity, ChooseView chooseView, List options) {
        this.activity = activity;
        this.chooseView = chooseView;
        this.options = options;
    }

    @Override
    public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
        chooseView.setValue((String) options.get(position));
        chooseView.setParam(position + 1 + "");
    }
}
