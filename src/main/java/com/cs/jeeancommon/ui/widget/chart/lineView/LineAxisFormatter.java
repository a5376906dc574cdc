/*
 * An axis formatter that divides the axis value by 0.9 and rounds it to the nearest label index.
 * It returns an empty string when that index is at or past the end of the list.
 */
package com.cs.jeeancommon.ui.widget.chart.lineView;

import a.e.b.a.b.d_2;

import java.util.List;

class LineAxisFormatter implements d_2 {
    final InvertedLineChartView chartView;
    final List labels;

    LineAxisFormatter(InvertedLineChartView chartView, List list) {
        this.chartView = chartView;
        this.labels = list;
    }

    @Override
    public String a(float value, com.github.mikephil.charting.components.a_2 axis) {
        String formatter;
        // Zero maps to the first label; an empty list returns an empty string.
        if (value == 0.0f && !this.labels.isEmpty()) {
            formatter = (String) this.labels.get(0);
        } else if (this.labels.size() > (int) Math.round(((double) value) / 0.9d)) {
            formatter = (String) this.labels.get((int) Math.round(((double) value) / 0.9d));
        } else {
            formatter = "";
        }
        return formatter;
    }
}
