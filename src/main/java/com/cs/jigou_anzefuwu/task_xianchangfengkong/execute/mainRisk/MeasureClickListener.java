/*
 * Click handler for a measure row's delete view. It forwards the row's measure and the position
 * captured at bind time to the item's clickListener, and does nothing when none is set.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

class MeasureClickListener implements View.OnClickListener {
    final MeasureItem item;
    final int position;
    MeasureClickListener(MeasureItem measureItem, int position) {
        item = measureItem;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        if (item.clickListener != null) {
            item.clickListener.onItemClick(item.measure, position);
        }
    }
}
