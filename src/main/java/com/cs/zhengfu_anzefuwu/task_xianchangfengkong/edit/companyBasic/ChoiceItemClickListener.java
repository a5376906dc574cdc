/*
 * Handles a pick in the choice dialog. The tapped index selects a string from the same list the
 * dialog showed, and that string is stored as the report's final result. It then refreshes the row
 * at the remembered adapter position so the item rebinds and shows the new value.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class ChoiceItemClickListener implements AdapterView.OnItemClickListener {
    final ZfCompanyInfoInEditReportActivity activity;
    final List choices;
    final ZfCompanyInfoInEditReport report;
    final int position;

    ChoiceItemClickListener(ZfCompanyInfoInEditReportActivity activity, List choices, ZfCompanyInfoInEditReport report, int position) {
        this.activity = activity;
        this.choices = choices;
        this.report = report;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        String choice = (String) choices.get(i);
        report.setFinalResult(choice);

        activity.adapter.notifyItemChanged(position);
    }
}
