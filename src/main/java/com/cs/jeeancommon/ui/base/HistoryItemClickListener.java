/*
 * Runs a search for a tapped history entry by putting its name in the search box and clicking the
 * search button, so the usual empty check and page reset apply.
 */
package com.cs.jeeancommon.ui.base;

import com.cs.jeeancommon.ui.base.history.HistoryItem;
import com.cs.jeeancommon.ui.base.history.HistoryRecordView;

class HistoryItemClickListener implements HistoryRecordView.OnHistoryItemClickListener {
    final BaseSearchHistoryActivity activity;

    HistoryItemClickListener(BaseSearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(HistoryItem item, int position) {
        activity.searchInput.setText(item.getHistory().getName());
                activity.searchButton.performClick();
    }
}
