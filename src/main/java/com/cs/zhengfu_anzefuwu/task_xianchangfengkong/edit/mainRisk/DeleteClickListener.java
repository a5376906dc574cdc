/*
 * Forwards taps on a row's delete button to the item's deleteListener, passing the wrapped
 * measure, the position fixed at bind time and the measure's category; nothing happens if no
 * listener is set.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final AccidentMeasureItem item;
    final int position;

    DeleteClickListener(AccidentMeasureItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (item.deleteListener != null)
            item.deleteListener.onDelete(item.measure, position, item.measure.getCategory());
    }
}
