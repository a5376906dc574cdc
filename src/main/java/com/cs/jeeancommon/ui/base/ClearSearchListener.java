/*
 * Handles the clear-input button: empties and refocuses the search box, hides the results to show
 * history, then calls clearHistory on the history view.
 */
package com.cs.jeeancommon.ui.base;

import android.view.View;

class ClearSearchListener implements View.OnClickListener {
    final BaseSearchHistoryActivity activity;

    ClearSearchListener(BaseSearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchInput.setText("");
        activity.searchInput.requestFocus();
        activity.setListVisible(false);
        activity.historyView.clearHistory();
    }
}
