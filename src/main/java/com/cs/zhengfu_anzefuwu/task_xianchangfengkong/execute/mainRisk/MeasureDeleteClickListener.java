/*
 * Forwards a delete tap on a measure row to the delete listener of its MeasureItem. It passes the
 * wrapped Measure and the row position captured when the row was bound.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk;

import android.view.View;

class MeasureDeleteClickListener implements View.OnClickListener {
    final MeasureItem measureItem;
    final int position;

    MeasureDeleteClickListener(MeasureItem measureItem, int position) {
        this.measureItem = measureItem;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // If no delete listener has been set, the tap does nothing.
        if (measureItem.deleteListener != null) {
            measureItem.deleteListener.onDelete(measureItem.measure, position);
        }
    }
}
