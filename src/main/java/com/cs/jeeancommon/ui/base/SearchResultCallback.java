/*
 * Receives the response for one search page and updates the activity's adapter, views and history.
 */
package com.cs.jeeancommon.ui.base;

import com.cs.common.listener.ResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class SearchResultCallback implements ResultListener {
    final String query;
    final BaseSearchHistoryActivity activity;

    SearchResultCallback(BaseSearchHistoryActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        activity.hideLoading();
        List originData = (List) data.get("result");
        // Fewer rows than a page marks the end: with page size 20, 13 results make this the last
        // page, while exactly 20 allows another request.
        activity.adapter.setLastPage(originData.size() < activity.adapter.getPageSize());
        List list = new ArrayList<>();
        if (data.containsKey("items")) {
            list = (ArrayList) data.get("items");
            // onClickSearchBtn sets refresh and load-more clears it, so later pages are appended
            // instead of replacing rows.
            if (activity.adapter.isRefresh()) {
                activity.adapter.clearItems();
            }
            activity.adapter.onLoadMoreComplete(list);
            activity.adapter.notifyDataSetChanged();
        }
        activity.setListVisible(true);
        // The keyword is recorded after every successful page, load-more pages included.
        activity.historyView.addHistory(query);
        activity.onSearchResult(originData,list );
    }

    @Override
    public void onFailure(Map<String, Object> data) {
        activity.hideLoading();
        // Without a ret key, the loading indicator is hidden but the views stay as they were.
        if (data.containsKey("ret")) {
            activity.setEmptyState(true);
            String msg = data.containsKey("msg") ? data.get("msg").toString() : "暂无数据";
            activity.emptyView.setContentText(activity.getEmptyText() != null ? activity.getEmptyText() : msg);
        }
    }
}
