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
        // Zero always maps to the first label, so an empty list fails here instead of returning an
        // empty string.
        if (value == 0.0f) {
            formatter = (String) this.labels.get(0);
        } else if (this.labels.size() > (int) Math.round(((double) value) / 0.9d)) {
            formatter = (String) this.labels.get((int) Math.round(((double) value) / 0.9d));
        } else {
            formatter = "";
        }
        return formatter;
    }
}
