/*
 * Handles a pick from the final-result dialog by looking up the chosen string by position in the
 * list shown in the dialog. It shows the rectification-reason field only for 不符合, hides it for any
 * other choice, and writes the choice into the result view.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special.create;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class ItemChooseListener implements AdapterView.OnItemClickListener {
    final CreateItemActivity activity;
    final List options;

    ItemChooseListener(CreateItemActivity activity, List options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String value = (String) options.get(position);
        if ("不符合".equals(value)) {
            activity.rectifyReasonView.setVisibility(View.VISIBLE);
        } else {
            activity.rectifyReasonView.setVisibility(View.GONE);
        }
        activity.finalResultView.setValue(value);
    }
}
