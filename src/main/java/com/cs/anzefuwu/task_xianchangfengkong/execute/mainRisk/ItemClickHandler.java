/*
 * Forwards a delete click on a measure row to its item's OnItemClickListener, passing the measure
 * and the position captured at bind time; when no listener is set the click does nothing.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

class ItemClickHandler implements View.OnClickListener {
    final MeasureItem item;
    final int position;

    ItemClickHandler(MeasureItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (item.itemClickListener != null) {
            item.itemClickListener.onItemClick(item.measure, position);
        }
    }
}
