/*
 * The options checked for a multiple-choice question become its answer, comma-joined.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.companyBasic;

import app.timepicker.adapter.MultiChoiceAdapter;

import java.util.List;

class MultiChoiceListener implements MultiChoiceAdapter.OnSelectionChangedListener {

    final CompanyBasicInfoFormActivity activity;
    final CompanyInfo info;
    final int position;

    MultiChoiceListener(CompanyBasicInfoFormActivity activity, CompanyInfo info, int position) {
        this.activity = activity;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onSelectionChanged(List<MultiChoiceAdapter.MultiItem> selection) {
        info.setFinalResult(MultiChoiceAdapter.MultiItem.joinNames(selection));
        activity.adapter.notifyItemChanged(position);
    }
}
