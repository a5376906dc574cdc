/*
 * Writes a single-choice pick into the ChooseVerticalView captured at construction: the option
 * text becomes its value and the one-based index its param, so "不符合", the second of two options,
 * is stored as "2".
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import android.view.View;
import android.widget.AdapterView;

import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;

import java.util.List;

class ChooseVerticalItemClickListener implements AdapterView.OnItemClickListener {
    final SaveRemarkActivity activity;
    final View view;
    final List options;

    ChooseVerticalItemClickListener(SaveRemarkActivity activity, View view, List options) {
        this.activity = activity;
        this.view = view;
        this.options = options;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses this.view, the form field, rather than the parameter of the same name, which is the
        // clicked row inside the dialog list.
        ChooseVerticalView chooseView = (ChooseVerticalView) this.view;
        chooseView.setValue((String) options.get(position));
        chooseView.setParam(position + 1 + "");
    }
}
