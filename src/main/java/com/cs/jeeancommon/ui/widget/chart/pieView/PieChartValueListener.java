/*
 * Passes a selected pie slice to TPieView's item listener, using the PieItem that
 * TPieView.setValue stored as the data of each entry.
 */
package com.cs.jeeancommon.ui.widget.chart.pieView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

class PieChartValueListener implements OnChartValueSelectedListener {
    final TPieView owner;

    PieChartValueListener(TPieView owner) {
        this.owner = owner;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // There is no callback without a listener or without entry data.
        if(owner.clickListener != null && e.getData() != null) {
            owner.clickListener.onItemSelected((PieItem) e.getData());
        }
    }

    @Override
    public void onNothingSelected() {

    }
}
