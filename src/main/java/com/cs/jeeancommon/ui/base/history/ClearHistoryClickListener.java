/*
 * Handles the clear button of a HistoryRecordView by deleting the stored history for the view's
 * type and then emptying its adapter.
 */
package com.cs.jeeancommon.ui.base.history;

import android.view.View;

class ClearHistoryClickListener implements View.OnClickListener {
    final HistoryRecordView historyView;

    ClearHistoryClickListener(HistoryRecordView historyRecordView) {
        this.historyView = historyRecordView;

    }

    @Override
    public void onClick(View v) {
        historyView.historyStore.removeHistory(historyView.historyType);

        // Clearing the adapter as well keeps the grid on screen in step with the now-empty store.
        historyView.adapter.clear();
    }
}
