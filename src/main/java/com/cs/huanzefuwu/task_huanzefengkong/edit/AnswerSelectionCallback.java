/*
 * Turns a multi-choice selection into the answer for one company-info row. On each change it joins
 * the names of the selected items, stores them as that row's final result and redraws only that
 * row of the form activity's list.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import app.timepicker.adapter.MultiChoiceAdapter;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;

import java.util.List;

class AnswerSelectionCallback implements MultiChoiceAdapter.OnSelectionChangedListener {
    final FkHzEditManagementStatusFormActivity activity;
    final FkCompanyInfo info;
    /**
     * Index of the adapter row that holds info, used to refresh only that row.
     */
    final int position;

    AnswerSelectionCallback(FkHzEditManagementStatusFormActivity activity, FkCompanyInfo info, int position) {
        this.activity = activity;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onSelectionChanged(List<MultiChoiceAdapter.MultiItem> list) {
        String names = MultiChoiceAdapter.MultiItem.joinNames(list);
        info.setFinalResult(names);
        activity.pageView.getSwipeRefresh().getAdapter().notifyItemChanged(position);
    }
}
