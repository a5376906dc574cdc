/*
 * Draws a ring-shaped pie chart from a list of PieEntry objects. The constructors run setupChart
 * once to fix the hole, text and animation settings. setChartData then builds a PieDataSet, picks
 * colors, sets the center text and requests a redraw. A text given to setContentText replaces the
 * computed total on every later setChartData call.
 */
package com.cs.jeeancommon.ui.widget.chart.component;

import a.e.b.a.b.g;
import a.e.b.a.c.d_2;
import a.e.b.a.f.j;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import app.res3.ColorRes;
import com.cs.jeeancommon.ui.widget.chart.pieView.PieItem;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 饼状图
 * <p>
 */
public class PieChartView extends PieChart {

    //default is total
    private CharSequence contentText;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupChart();
    }

    ////////////////////////////////////////////////////////
    ///////////pie entry color data
    //////////////////////////////////////////////////////////
    private List<Integer> entryColors(List<PieEntry> entries){
        // Takes PieItem.getColor from each entry whose a() result is a PieItem, and other entries
        // add nothing, so the list can be shorter than entries; an empty list returns the
        // getColors palette instead.
        List<Integer> colors=new ArrayList<>();

        int length = entries.size();
        for (int i = 0; i < length; i++) {
            Object data = entries.get(i).a();

            if(data!=null && data instanceof PieItem){
                colors.add(((PieItem) data).getColor());
            }
        }

        if(length==0){
            return getColors();
        }

        return colors;
    }


    protected int sumValues(List<PieEntry> entries) {
        int x = 0;
        for (PieEntry entry : entries) {
            // Each value is truncated to int before it is added, so entries of 0.4 and 0.4 sum to
            // 0.
            x += (int) entry.f();
        }

        return x;
    }

    public ArrayList<Integer> getColors() {

        // Builds a new list of 27 fixed color ints in which many values repeat.
        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(0xffff9700);
        colors.add(0xff4a90e2);
        colors.add(0xff7ed321);
        colors.add(0xfff8c41c);
        colors.add(0xfff58562);
        colors.add(0xffef5580);

        colors.add(0xff4a90e2);
        colors.add(0xff7ed321);
        colors.add(0xfff8c41c);
        colors.add(0xffff9700);

        colors.add(0xff4a90e2);
        colors.add(0xff7ed321);
        colors.add(0xfff8c41c);
        colors.add(0xfff58562);
        colors.add(0xffef5580);

        colors.add(0xff4a90e2);
        colors.add(0xff7ed321);
        colors.add(0xfff8c41c);
        colors.add(0xffff9700);

        colors.add(0xff4a90e2);
        colors.add(0xff7ed321);
        colors.add(0xfff8c41c);
        colors.add(0xfff58562);
        colors.add(0xffef5580);

        colors.add(0xff4a90e2);
        colors.add(0xff7ed321);
        colors.add(0xfff8c41c);
        return colors;
    }

    public void setChartData(List<PieEntry> entries) {

        // total adds each value truncated to int while sum adds them unrounded, and comparing the
        // two picks the center text format.
        int total = sumValues(entries);
        float sum = 0f;
        for (PieEntry entry : entries) {
            sum += entry.f();
        }

        // The center text shows the current total unless setContentText was called.
        CharSequence centerText = contentText;
        if(centerText==null){
            // Entries 2 and 3 give total 5 and sum 5.0, which are equal, so the text is "5";
            // entries 2.5 and 1.5 give total 3 and sum 4.0, so the text is "4.0".
            centerText = sum == total ? ""+total : ""+sum;
        }

        //add default
        if(sum==0){
            // The center text was already taken from the caller's values, so an empty or all-zero
            // list still shows "0" while the chart gets one placeholder entry of 1.
            entries  = new ArrayList<>();

            entries.add(new PieEntry(1f,""));
        }

        PieDataSet dataSet = new PieDataSet(entries,"");
        dataSet.a(new int[]{ContextCompat.getColor(getContext(), ColorRes.activity_bg_dark)});
        // entryColors runs only when sum is nonzero, so the placeholder entry, which carries no
        // PieItem, only gets the activity_bg_dark array.
        if(sum!=0)
            dataSet.a(entryColors(entries));

        PieData data = new PieData(dataSet);
        data.a(j.a(6f));
        data.a(new g());
        data.b(ContextCompat.getColor(getContext(), android.R.color.transparent));
        dataSet.e(0f);
        dataSet.f(0f);

        setData(data);
        setCenterText(centerText);

        // undo all highlights
        a((d_2[]) null);

        // Asks for a redraw so the new data and center text appear.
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
        setTransparentCircleAlpha(110);

        // Hole radius 55 and transparent circle radius 58 are percentages of the chart radius,
        // which leaves a 3 percent translucent band around the hole.
        setHoleRadius(55f);
        setTransparentCircleRadius(58f);

        setDrawCenterText(true);

        setDrawEntryLabels(false);
        setUsePercentValues(true);

        setRotationEnabled(true);
        setHighlightPerTapEnabled(true);

        setCenterTextSize(18f);

        setCenterTextColor(ContextCompat.getColor(getContext(), ColorRes.font_1));

        l.a(false);

        b(1000, Easing.EasingOption.EaseInOutQuad);
    }
}
