/*
 * Finishes a scroll that scrollToChild started toward a child below the visible range. On the next
 * scroll event it moves that child to the top of the RecyclerView, once.
 */
package com.cs.jeeancommon.module.chooseIndustryType;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class IndustryScrollListener extends RecyclerView.OnScrollListener {

    final ChooseIndustryTypeActivity activity;

    IndustryScrollListener(ChooseIndustryTypeActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (activity.scrollToSelected)
        {
            // Clearing the flag first stops the scrollBy below, which fires onScrolled again, from
            // repeating the alignment.
            activity.scrollToSelected = false;
            int firstItemPosition = ((LinearLayoutManager)activity.childRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            // Example: selectedPosition 12 with first visible position 9 gives child slot 3. A
            // slot outside the attached children is skipped.
            int index = activity.selectedPosition - firstItemPosition;
            if (index >= 0 && index < activity.childRecyclerView.getChildCount())
            {
                int top = activity.childRecyclerView.getChildAt(index).getTop();
                activity.childRecyclerView.scrollBy(0, top);
            }
        }
    }

}
