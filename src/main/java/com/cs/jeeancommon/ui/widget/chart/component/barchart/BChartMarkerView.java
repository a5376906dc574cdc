/*
 * A marker view for bar charts that shows the selected entry's value as a whole number and places
 * itself horizontally centred above the touched point.
 */
package com.cs.jeeancommon.ui.widget.chart.component.barchart;

import app.res3.LayoutRes2;
import app.res3.ViewIds;
import a.e.b.a.c.d_2;
import a.e.b.a.f.f;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

@SuppressLint("ViewConstructor")
public class BChartMarkerView extends MarkerView {

    private TextView markerText;

    public BChartMarkerView(Context context) {
        super(context, LayoutRes2.chart_bar_marker);
        markerText = findViewById(ViewIds.tv_marker);
    }


    // textView显示的内容,随着选中点的不同而不同
    @Override
    public void a(Entry e, d_2 highlight) {
        // The cast drops the fraction, so 12.9 is shown as "12". The text is set before the
        // superclass call runs.
        markerText.setText(((int) e.c()) + "");
        super.a(e, highlight);
    }

    @Override
    public f getOffset() {
        f f = new f();
        // Integer division halves the width, so a 101x40 view gives the offset (-50, -40), which
        // puts the marker's bottom centre on the point.
        f.e = -(getWidth() / 2);
        f.f = -getHeight();
        return f;
    }
}
