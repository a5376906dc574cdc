/*
 * Legend click handler that reports the PieItem of the tapped row to TPieView's listener.
 */
package com.cs.jeeancommon.ui.widget.chart.pieView;

import android.view.View;
import android.widget.AdapterView;

class PieLegendClickListener implements AdapterView.OnItemClickListener {
    final TPieView owner;

    PieLegendClickListener(TPieView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(owner.clickListener != null) {
            // The legend has no dividers, so the grid position indexes the adapter directly.
            owner.clickListener.onItemSelected(owner.legendAdapter.getItem(position));
        }
    }
}
