/*
 * A marker view for line charts that sets its text from j.a over the selected entry's value, using
 * ce.f() for candle entries and e.c() for all others. It places itself centred above the point.
 */
package com.cs.jeeancommon.ui.widget.chart.lineView;

import app.res3.ViewIds;
import a.e.b.a.c.d_2;
import a.e.b.a.f.f;
import a.e.b.a.f.j;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

/**
 * 自定义可用于显示marker 的View,可自行调整样式,点击会显示该点的值
 */
public class LMarkView extends MarkerView {

    private final TextView markerText;

    public LMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerText = findViewById(ViewIds.tv_marker);
    }

    // updates the text with the value of the selected entry
    @Override
    public void a(Entry e, d_2 highlight) {

        // CandleEntry is a subtype of Entry, so it is checked first, and every other entry takes
        // the else branch.
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            markerText.setText("" + j.a(ce.f(), 0, true));
        } else {

            markerText.setText("" + j.a(e.c(), 0, true));
        }

        super.a(e, highlight);
    }

    @Override
    public f getOffset() {
        // A 100x40 view gives (-50, -40), the same placement BChartMarkerView builds field by
        // field.
        return new f(-(getWidth() / 2), -getHeight());
    }
}
