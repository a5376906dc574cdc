/*
 * Click handler that each NumItemView gets in TNumCountView's row mode; it reports the click
 * through the widget's AdapterView item listener.
 */
package com.cs.jeeancommon.ui.widget.chart.numCountView;

import android.view.View;

class NumItemClickListener implements View.OnClickListener {
    final TNumCountView numCountView;
    final NumItemView itemView;
    final int position;

    NumItemClickListener(TNumCountView numCountView, NumItemView itemView, int position) {
        this.numCountView = numCountView;
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so it may be set after the cells exist; e.g. the
        // third item, at child index 4, is reported as position 2, with a null parent and id 0.
        if(numCountView.itemClickListener != null) {
            // 每个条目后面跟着一个分隔线，所以子view下标除以2
            numCountView.itemClickListener.onItemClick(null, itemView, position / 2, 0);
        }
    }
}
