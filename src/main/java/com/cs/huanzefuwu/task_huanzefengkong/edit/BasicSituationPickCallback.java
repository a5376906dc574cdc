/*
 * Writes a date chosen in the date picker into a company-info item as formatted text and redraws
 * only that row; cancelling changes nothing.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import app.dialog.DateTimePickerDialog;
import app.util.DateUtils;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;

class BasicSituationPickCallback implements DateTimePickerDialog.SelectionCallback {
    final FkHzBasicSituationActivity activity;
    final FkCompanyInfo info;
    final int recyclerPos;

    BasicSituationPickCallback(FkHzBasicSituationActivity activity, FkCompanyInfo info, int recyclerPos) {
        this.activity = activity;
        this.info = info;
        this.recyclerPos = recyclerPos;
    }

    @Override
    public void onSelect(long millis) {
        // The picked time value is stored as DateUtils' formatted string, not as the raw long.
        String dateStr = DateUtils.formatDate(millis);
        info.setFinalResult(dateStr);
        activity.refreshItem(recyclerPos);
    }

    @Override
    public void onCancel() {
    }
}
