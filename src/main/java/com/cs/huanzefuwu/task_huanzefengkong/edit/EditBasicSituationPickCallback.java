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

    EditBasicSituationPickCallback(FkHzEditBasicSituationActivity activity, FkCompanyInfo info, int recyclerPos) {
        this.activity = activity;
        this.info = info;
        this.recyclerPos = recyclerPos;
    }

    @Override
    public void onSelect(long millis) {
        String dateStr = DateUtils.formatDate(millis);
        info.setFinalResult(dateStr);
        // Only the row at recyclerPos is notified, so info must belong to that row.
        activity.searchView.getSwipeRefresh().getAdapter().notifyItemChanged(recyclerPos);
    }

    @Override
    public void onCancel() {
    }
}
