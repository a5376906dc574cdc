/*
 * Turns the keyboard's search action into a click on the search button.
 */
package com.cs.jeeancommon.ui.base;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final BaseSearchHistoryActivity activity;

    SearchEditorActionListener(BaseSearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchButton.performClick();
        }
        // Returning true marks every editor action as handled, including actions other than
        // search.
        return true;
    }
}
