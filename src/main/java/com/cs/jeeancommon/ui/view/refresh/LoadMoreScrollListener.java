package com.cs.jeeancommon.ui.view.refresh;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the SwipeRefreshView for the next page when a downward scroll shows the last row.
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final SwipeRefreshView<?> view;

    LoadMoreScrollListener(SwipeRefreshView<?> view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            view.loadMore();
        }
    }
}
