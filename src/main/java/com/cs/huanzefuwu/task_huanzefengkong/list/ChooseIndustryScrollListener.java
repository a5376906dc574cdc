/*
 * Completes a pending scroll-to-row for FkHzChooseIndustryTypeActivity. On the first scroll
 * callback after needScroll is set, it moves the row at scrollPosition to the top edge.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ChooseIndustryScrollListener extends RecyclerView.OnScrollListener {
    final FkHzChooseIndustryTypeActivity activity;

    ChooseIndustryScrollListener(FkHzChooseIndustryTypeActivity activity) {
        this.activity = activity;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (activity.needScroll) {
            // Cleared before scrolling because scrollBy below can fire onScrolled again, and the
            // correction would then repeat.
            activity.needScroll = false;
            // childIndex is the child index of the target among the visible rows. For example,
            // scrollPosition 12 with first visible 9 gives child 3.
            int childIndex = activity.scrollPosition - ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            // An index outside the visible children means the target row is not laid out, so no
            // offset is applied.
            if (childIndex >= 0 && childIndex < activity.recyclerView.getChildCount()) {
                // Scrolling by the child's top brings that row flush with the top; for example, a
                // top of 240 scrolls 240 pixels.
                int top = activity.recyclerView.getChildAt(childIndex).getTop();
                activity.recyclerView.scrollBy(0, top);
            }
        }
    }
}
