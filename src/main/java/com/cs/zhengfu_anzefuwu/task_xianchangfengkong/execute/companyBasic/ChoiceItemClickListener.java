/*
 * Handles a pick in the choice dialog: it stores the chosen option as the question's answer and
 * asks the activity's adapter to redraw that row.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class ChoiceItemClickListener implements AdapterView.OnItemClickListener {
    final ZfCompanyBasicInfoFormActivity activity;
    final List choices;
    final ZfCompanyInfo info;
    final int position;

    ChoiceItemClickListener(ZfCompanyBasicInfoFormActivity activity, List choices, ZfCompanyInfo info, int position) {
        this.activity = activity;
        this.choices = choices;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // The index is the dialog row, so it maps straight into the same options list the dialog
        // was built from.
        String choice = (String) this.choices.get(index);
        this.info.setFinalResult(choice);
        // Only the row position captured when the dialog opened is refreshed.
        this.activity.adapter.notifyItemChanged(this.position);
    }
}
