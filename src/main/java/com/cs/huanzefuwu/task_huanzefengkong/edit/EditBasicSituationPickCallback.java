/*
 * Stores a picked date as formatted text in a company-info item on the edit screen and refreshes
 * that one row; cancelling changes nothing.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import app.dialog.DateTimePickerDialog;
import app.util.DateUtils;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;

class EditBasicSituationPickCallback implements DateTimePickerDialog.SelectionCallback {
    final FkHzEditBasicSituationActivity activity;
    final FkCompanyInfo info;
    final int recyclerPos;

    EditBasicSituationPickCallback(FkHzEditBasicSituationActivity editBasicSituationActivity, FkCompanyInfo fkCompanyInfo, int recyclerPos) {
        this.activity = editBasicSituationActivity;
        this.info = fkCompanyInfo;
        this.recyclerPos = recyclerPos;
    }

    @Override
    public void onSelect(long aLong) {
        String dateStr = DateUtils.formatDate(aLong);
        info.setFinalResult(dateStr);
        // Only the row at recyclerPos is notified, so info must belong to that row.
        activity.searchView.getSwipeRefresh().getAdapter().notifyItemChanged(recyclerPos);
    }

    @Override
    public void onCancel() {
    }
}
