/*
 * A line chart view whose constructors all run initChart. That method turns on touch and drag and
 * turns off scaling, pinch zoom, grid background and borders. It also attaches an LMarkView and
 * styles the axes and legend. setChartData resets any existing line data and builds one styled
 * LineDataSet from the entries with an ArrayAxisFormatter over the x labels. It then sets the data
 * and stretches the view port horizontally by 1.0 or 1.5, depending on whether there are fewer
 * than ten entries. setValueData can then give the x axis a LineAxisFormatter over another label
 * list.
 */
package com.cs.jeeancommon.ui.widget.chart.lineView;

import app.res3.LayoutRes2;
import a.e.b.a.d.b.f;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.cs.jeeancommon.ui.widget.chart.component.barchart.ArrayAxisFormatter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.c_2;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.i;
import com.github.mikephil.charting.data.l;

import java.util.List;

/**
 * 折线图表
 */
public class InvertedLineChartView extends LineChart {

    public InvertedLineChartView(Context context) {
        super(context);
        initChart();
    }

    public InvertedLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart();

    }

    public InvertedLineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChart();
    }

    /**
     * Each constructor calls its matching super constructor first and then this method.
     */
    private void initChart() {
        setTouchEnabled(true);
        setDragEnabled(true);
        c_2 description = getDescription();
        description.a(false);
        setDrawGridBackground(false);
        setDrawBorders(false);
        setScaleXEnabled(false);
        setScaleYEnabled(false);
        setScaleEnabled(false);
        setPinchZoom(false);
        setAutoScaleMinMaxEnabled(false);
        // The marker is given this chart through setChartView so it can refer to the chart when it
        // is drawn.
        MarkerView mv = new LMarkView(getContext(), LayoutRes2.chart_bar_marker);
        mv.setChartView(this);
        setMarker(mv);
        YAxis yAxisRight = getAxisRight();
        yAxisRight.a(false);
        yAxisRight.c(false);
        yAxisRight.d(false);
        YAxis yAxisLeft = getAxisLeft();
        yAxisLeft.a(true);
        yAxisLeft.d(false);
        yAxisLeft.c(true);
        yAxisLeft.e(true);
        yAxisLeft.a(12.0F);
        yAxisLeft.a(Color.parseColor("#666666"));
        XAxis xAxis = getXAxis();
        xAxis.g(-45.0F);
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.d(1.0F);
        xAxis.d(10);
        xAxis.b(false);
        xAxis.a(12f);
        xAxis.a(Color.parseColor("#666666"));
        xAxis.c(true);
        xAxis.d(false);
        xAxis.c(0);
        xAxis.b(30.0F);
        Legend legend = getLegend();
        legend.a(Legend.LegendForm.NONE);
        legend.a(Color.WHITE);
        c_2 d = new c_2();
        d.a(false);
        setDescription(d);
        invalidate();
    }

    /**
     * 设置x轴的缩放倍数
     *
     * @param labelWidth x轴缩放倍数
     */
    private void setLabelWidth(float labelWidth) {
        // A fresh identity matrix with only X scaled, so 1.5 widens the content by half again and
        // leaves Y unchanged.
        Matrix m = new Matrix();
        m.postScale(labelWidth, 1f); // 设置x轴 缩放倍数
        getViewPortHandler().a(m, this, false);
    }

    /**
     * 设置线性图表数据
     *
     * @param yValues y轴数据
     * @param xList   x轴标签
     * @param yName   数据集名称
     */
    public void setChartData(List<Entry> yValues, List<String> xList, String yName) {
        // The reset runs only when line data already exists; on the first call there is nothing to
        // clear.
        if (getLineData() != null) {
            //重置
            e();
        }
        LineDataSet dataSet = new LineDataSet(yValues, yName);
        //设置线的宽度
        dataSet.f(5.0F);
        dataSet.f(Color.parseColor("#E2E2E2"));
        dataSet.h(Color.parseColor("#F8D869")); //设置填充颜色
        dataSet.b(false);
        dataSet.e(1f);
        dataSet.g(Color.parseColor("#ffffff"));
        // toArray fills this presized array, so the formatter gets the labels in list order, and
        // indexes past the end format as empty.
        String[] labels = new String[xList.size()];
        //xaxis
        ArrayAxisFormatter ringAxisFormatter = new ArrayAxisFormatter(xList.toArray(labels), 0);
        i.a(ringAxisFormatter);
        i<f> data = new l(dataSet);
        data.a(false);

        // Both branches set the same data and differ only in stretch. Nine entries keep a scale of
        // 1.0. Ten or more get 1.5, which leaves a third of the x range off screen at first,
        // reachable because dragging is enabled.
        int count = yValues.size();
        i.d(10);
        if (count < 10) {
            setData(data);
            setLabelWidth(1.0f);
        } else {
            setData(data);
            setLabelWidth(1.5f);
        }
        // The line data holds only dataSet, so index 0 is the set built above.
        getLineData().c().get(0).setVisible(true);
        invalidate();
    }


    /**
     * Gives the x axis a new LineAxisFormatter over these labels; it maps each value to a label by
     * dividing it by 0.9.
     */
    public void setValueData(List<String> mInfo) {
        getXAxis().a(new LineAxisFormatter(this, mInfo));
    }

    @Override
    public void setOnChartValueSelectedListener(com.github.mikephil.charting.listener.c_2 l) {
        // Only delegates to the superclass.
        super.setOnChartValueSelectedListener(l);
    }
}
