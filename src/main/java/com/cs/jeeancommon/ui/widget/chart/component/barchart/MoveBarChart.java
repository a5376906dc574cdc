/*
 * A bar chart view that is configured at construction with scaling turned off, no grid background,
 * no borders, no bar shadow and grey axis text; callers then fill it through setBarDataSet. That
 * method resets the chart and builds one data set from the given colours and entries. It attaches
 * an ArrayAxisFormatter over the labels. With fewer than ten values it passes a count-based value
 * to the bar data. With ten or more it stretches the view port horizontally in proportion to the
 * count. setMarkerView can optionally attach a BChartMarkerView.
 */
package com.cs.jeeancommon.ui.widget.chart.component.barchart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.a_2;
import com.github.mikephil.charting.data.b_2;

import java.util.List;

/**
 * 可对x轴进行调节的柱形图表
 */
public class MoveBarChart extends BarChart {

    BChartMarkerView markerView;
    /**
     * Horizontal scale added per x value once there are ten or more values, so 10 values give a
     * scale of 1.0 and 25 values give 2.5.
     */
    private float barScale = 0.1F;

    public MoveBarChart(Context context) {
        this(context, null);
    }

    public MoveBarChart(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Interaction defaults are applied before the axis style. Both run in every constructor
        // because the shorter constructors delegate to this one.
        applyInteractionDefaults();
        applyAxisStyle();
    }

    private void applyAxisStyle() {
        setNoDataText("暂无数据");
        i.a(XAxis.XAxisPosition.BOTTOM);
        i.d(1.0F);
        i.a(12f);
        i.a(Color.parseColor("#666666"));
        aa.a(Color.parseColor("#666666"));
        i.g(-45.0F);
        aa.c(0.0F);
        ba.c(0.0F);
        ba.a(10.0F, 10.0F, 10.0F);
        i.c(true);
        i.d(false);
        i.c(0);
        ba.c(false);
        aa.d(false);
        ba.d(false);
        setDoubleTapToZoomEnabled(false);
        ba.a(false);
        l.a(Legend.LegendForm.LINE);
        l.a(0F);
        l.a(Legend.LegendHorizontalAlignment.LEFT);
        l.a(Legend.LegendOrientation.HORIZONTAL);
        l.b(false);
        k.a(false);
        aa.a(5, false);
        setDescription(k);
    }

    private void applyInteractionDefaults() {
        setScaleXEnabled(false);
        setScaleYEnabled(false);
        setScaleEnabled(false);
        setBackgroundColor(Color.WHITE);
        setDrawGridBackground(false);
        setDrawBorders(false);
        setDrawBarShadow(false);
        setHighlightFullBarEnabled(false);
        setDrawBarShadow(false);
        b(1000, Easing.EasingOption.Linear);
        a(1000, Easing.EasingOption.Linear);
    }

    private float scaleFor(int count) {
        return count * barScale;
    }

    private void setChartData(int count) {
        // The minimum scale is reset to 1 on both axes before the stretch matrix is applied.
        setScaleMinima(1f, 1f);
        Matrix m = new Matrix();
        // The matrix scales only X, by count * barScale; 20 values give 2.0 and leave Y unchanged.
        m.postScale(scaleFor(count), 1f); // 设置x轴 缩放倍数
        getViewPortHandler().a(m, this, false);
    }

    /**
     * 配置柱状图数据
     *
     * @param colors 柱状图颜色
     * @param count  x轴上值的个数
     * @param values 图标Value 的值集合
     * @param labels 图标中x轴上值的集合
     */
    public void setBarDataSet(int[] colors, int count, List<BarEntry> values, String[] labels) {

        //重置
        e();

        //重置x轴坐标显示
        i.a(count, false);

        //配置数据
        b_2 set = new b_2(values, "");
        set.a(colors);
        set.c(0f);
        set.d(0f);
        set.a(false);

        a_2 barData = new a_2(set);

        barData.a(12f);
        //xaxis
        ArrayAxisFormatter ringAxisFormatter = new ArrayAxisFormatter(labels, 0);
        // Mode 0 uses the labels as they are, so x value 3 shows labels[3] and values beyond the
        // array show nothing.
        i.a(ringAxisFormatter);

        // Below ten values the view port is not stretched; count / 10 goes to barData.b instead,
        // so 4 values pass 0.4.
        if (count < 10) {
            barData.b(count / 10f);
            setData(barData);
        } else {
            // With ten or more values the data is set first and the view port is then stretched by
            // scaleFor(count).
            setData(barData);
            setChartData(count);
        }
        invalidate();
    }

    public void setMarkerView(Context context) {
        // Each call creates a new marker and replaces the one set before.
        markerView = new BChartMarkerView(context);
        setMarker(markerView);
        setDrawMarkers(true);
    }
}
