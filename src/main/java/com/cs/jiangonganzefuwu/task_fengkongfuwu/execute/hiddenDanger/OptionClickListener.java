/*
 * Applies a picked score option: it stores the chosen string as the Form's final score and
 * refreshes the row that opened the dialog.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class OptionClickListener implements AdapterView.OnItemClickListener {
    final HiddenDangerListActivity activity;
    final Form form;
    final List options;
    final int position;

    OptionClickListener(HiddenDangerListActivity activity, Form form, List options, int position) {
        this.activity = activity;
        this.form = form;
        this.options = options;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The parameter position is the index in the options list; this.position is the adapter
        // row to redraw.
        form.setFinalScore((String) options.get(position));
        activity.adapter.notifyItemChanged(this.position);
    }
}
