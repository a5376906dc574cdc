/*
 * Applies a pick from the options dialog: the chosen string becomes the report's final result, and
 * only that row is refreshed through the activity's adapter.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit.companyBasic;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class ChoiceDialogClickListener implements AdapterView.OnItemClickListener {
    final FkCompanyInfoInEditReportActivity activity;
    final List choices;
    final CompanyInfoInEditReport report;
    final int position;


    ChoiceDialogClickListener(FkCompanyInfoInEditReportActivity activity, List choices, CompanyInfoInEditReport report, int position) {
        this.activity = activity;
        this.choices = choices;
        this.report = report;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
        // The index points into the same list the dialog showed, so choosing the second entry of
        // A&B stores B.
        String answer = (String) choices.get(which);
        report.setFinalResult(answer);
        activity.adapter.notifyItemChanged(position);
    }
}
