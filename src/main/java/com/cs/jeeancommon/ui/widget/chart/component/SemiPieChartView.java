/*
 * Draws a half-ring pie chart from a list of PieEntry objects, following the same flow as the full
 * pie chart. setupChart runs once from the constructors, and setChartData builds the data set,
 * picks colors, sets the center text and requests a redraw. Unlike the full pie, it takes its
 * colors from the fixed getColors palette rather than from each entry. It also uses a larger hole,
 * turns off rotation and clicks, and moves the center text up.
 */
package com.cs.jeeancommon.ui.widget.chart.component;

import app.res3.ColorRes;
import a.e.b.a.b.g;
import a.e.b.a.c.d_2;
import a.e.b.a.f.j;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 半圆 饼状图
 * <p>
 */
public class SemiPieChartView extends PieChart {

    //default is total
    private CharSequence contentText;

    public SemiPieChartView(Context context) {
        this(context, null);
    }

    public SemiPieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SemiPieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupChart();
    }

    ////////////////////////////////////////////////////////
    ///////////pie entry color data
    //////////////////////////////////////////////////////////

    protected int sumValues(List<PieEntry> entries) {
        // Adds each value truncated to int, while sumFloatValues adds them unrounded, and
        // setChartData compares the two results.
        int x = 0;
        for (PieEntry entry : entries) {
            x += (int) entry.f();
        }

        return x;
    }

    private float sumFloatValues(List<PieEntry> entries) {
        float x = 0f;
        for (PieEntry entry : entries) {
            x += entry.f();
        }
        return x;
    }

    public ArrayList<Integer> getColors() {

        // Returns a new list of seven colors with the second read from the activity_bg_dark
        // resource, independent of how many entries there are or what they hold.
        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(0xffff9700);
        colors.add(getContext().getResources().getColor(ColorRes.activity_bg_dark));
        colors.add(0xff4a90e2);
        colors.add(0xff7ed321);
        colors.add(0xfff8c41c);
        colors.add(0xfff58562);
        colors.add(0xffef5580);
        return colors;
    }

    public void setChartData(List<PieEntry> entries, Boolean isByWvoc) {

        int total = sumValues(entries);
        float sum = sumFloatValues(entries);
        // The center text shows the current total unless setContentText was called.
        CharSequence centerText = contentText;
        if (centerText == null) {
            // Values 1.5 and 2.5 give total 3 and sum 4.0, so the text reads "4.0", while values 1
            // and 4 give "5".
            centerText = sum == total ? "" + total : "" + sum;
        }
        // Moves the center text up by 20 from the chart center, since Android's y axis grows
        // downward.
        setCenterTextOffset(0f, -20f);

        //add default
        if(sum==0){
            // The placeholder entry of 1 is added after the center text was taken from the
            // original values, so an empty or all-zero list still shows "0".
            entries  = new ArrayList<>();

            entries.add(new PieEntry(1f,""));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.a(new int[]{ContextCompat.getColor(getContext(), ColorRes.activity_bg_dark)});
        // Only the placeholder slice (total of 0) keeps the background color.
        if (sum != 0)
            dataSet.a(getColors());

        PieData chartData = new PieData(dataSet);
        chartData.a(j.a(6f));
        chartData.a(new g());
        chartData.b(ContextCompat.getColor(getContext(), android.R.color.transparent));
        dataSet.e(0f);
        dataSet.f(0f);

        setData(chartData);
        setCenterText(centerText);

        // undo all highlights
        a((d_2[]) null);

        invalidate();
    }

    public void setContentText(CharSequence contentText) {
        this.contentText = contentText;
    }

    public void setupChart() {
        setUsePercentValues(false);
        setDescription(null);
        setExtraOffsets(10, 10, 10, 10);

        setDrawHoleEnabled(true);
        setTransparentCircleColor(ContextCompat.getColor(getContext(), ColorRes.white));
        setTransparentCircleAlpha(180);

        // A hole radius of 80 percent leaves a thin arc, compared with 55 in the full pie chart.
        setHoleRadius(80f);

        setDrawCenterText(true);

        setDrawEntryLabels(false);
        setUsePercentValues(true);

        //从180度开始，只绘制半圆
        setRotationAngle(180f);
        setMaxAngle(180f);

        // Rotation and clicking are turned off while per-tap highlighting stays on, so the half
        // ring keeps the 180 degree start angle.
        setRotationEnabled(false);
        setHighlightPerTapEnabled(true);
        setClickable(false);

        l.a(false);

        b(1000, Easing.EasingOption.EaseInOutQuad);

    }
}
