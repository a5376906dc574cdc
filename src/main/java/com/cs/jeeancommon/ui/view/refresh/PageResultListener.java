package com.cs.jeeancommon.ui.view.refresh;

import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * Hands the reply of one page load back to its SwipeRefreshView, tagged with the load's number
 * and page; success and failure go the same way, as the view reads the code itself.
 */
class PageResultListener implements ResultListener {
    final SwipeRefreshView<?> view;
    final int loadId;
    final int page;

    PageResultListener(SwipeRefreshView<?> view, int loadId, int page) {
        this.view = view;
        this.loadId = loadId;
        this.page = page;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        view.onPageLoaded(loadId, page, result);
    }

    @Override
    public void onFailure(Map<String, Object> result) {
        view.onPageLoaded(loadId, page, result);
    }
}
