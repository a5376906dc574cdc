package com.cs.jeeancommon.ui.base;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

class LoadMoreListener implements FlexibleAdapter.EndlessScrollListener {
    final BaseSearchHistoryActivity activity;

    LoadMoreListener(BaseSearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void noMoreLoad(int newItemsSize) {
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // Advances to the next page without refresh mode, so results are appended. On the last
        // page it only ends the load-more state with no data.
        if (!activity.adapter.isLastPage()) {
            activity.adapter.setRefresh(false);
            activity.adapter.setPage(activity.adapter.getPage() + 1);
            // Asks for the keyword of the last search, not the box's current text, which may have
            // been edited since.
            activity.doSearch(activity.lastQuery);
        } else {
            activity.adapter.onLoadMoreComplete((List) null);
        }
    }
}
