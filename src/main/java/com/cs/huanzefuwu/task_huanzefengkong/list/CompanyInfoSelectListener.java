/*
 * Writes a multi-choice selection back into one FkCompanyInfo and redraws that row in
 * FkHzManagementStatusFormActivity.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import app.timepicker.adapter.MultiChoiceAdapter;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;

import java.util.List;

class CompanyInfoSelectListener implements MultiChoiceAdapter.OnSelectionChangedListener {
    final FkHzManagementStatusFormActivity activity;
    final FkCompanyInfo info;
    /**
     * Adapter position of the row built from info, passed to refreshItem, so it must still point
     * to that row when the selection changes.
     */
    final int position;

    CompanyInfoSelectListener(FkHzManagementStatusFormActivity activity, FkCompanyInfo info, int position) {
        this.activity = activity;

        this.info = info;
        this.position = position;
    }

    @Override
    public void onSelectionChanged(List<MultiChoiceAdapter.MultiItem> selectItemList) {
        // The joined names replace the previous finalResult outright and are not appended to it.
        String selectedNames = MultiChoiceAdapter.MultiItem.joinNames(selectItemList);
        info.setFinalResult(selectedNames);

        activity.refreshItem(position);
    }
}
