/*
 * Chart widget that pairs a PieChartView with a legend grid, both filled from the same PieItem
 * list. createContentView inflates the layout, binds the legend adapter and installs listeners, so
 * a tap on a slice and a tap on the legend both reach one OnPieItemClickListener. setValue gives
 * uncoloured items a palette colour, builds one pie entry per item and hands the same list to the
 * legend.
 */
package com.cs.jeeancommon.ui.widget.chart.pieView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import androidx.annotation.Nullable;

import app.base.res.Layouts;
import app.res3.ViewIds;

import com.cs.commonview.weight.scrolllayout.ScrollGridView;
import com.cs.jeeancommon.ui.widget.chart.base.AbsChartView;
import com.cs.jeeancommon.ui.widget.chart.component.PieChartView;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 饼图及图例列表
 */
public class TPieView extends AbsChartView<List<PieItem>> {
    protected PieChartView chart;
    PieLegendAdapter legendAdapter;
    /**
     * Package-visible so both click listener classes can read it when an event arrives; while it
     * is null, taps are ignored.
     */
    OnPieItemClickListener clickListener;
    public interface OnPieItemClickListener {
        void onItemSelected(PieItem e);
    }

    public TPieView(Context context) {
        this(context, null);
    }

    public TPieView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TPieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentText(CharSequence contentText) {
        chart.setContentText(contentText);
    }

    @Override
    protected View createContentView() {
        // The layout is inflated without a parent and returned as this widget's content view.
        View contentView = LayoutInflater.from(getContext()).inflate(Layouts.chart_pie_chart_view, null);
        chart = (PieChartView) contentView.findViewById(ViewIds.pei_chart_view);
        GridView gridView = (ScrollGridView) contentView.findViewById(ViewIds.legend_gridview);
        this.legendAdapter = new PieLegendAdapter(getContext());
        gridView.setAdapter(legendAdapter);

        gridView.setOnItemClickListener(new PieLegendClickListener(this));
        chart.setOnChartValueSelectedListener(new PieChartValueListener(this));
        return contentView;
    }

    @Override
    public void setValue(List<PieItem> value) {
        List<PieEntry> entries = new ArrayList<>();
        // A null list yields no pie entries.
        int len = value == null ? 0 : value.size();
        //设置数据
        ArrayList<Integer> colors = chart.getColors();
        for (int i = 0; i < len; i++) {
            PieItem item = value.get(i);
            // Items without a colour take the chart palette colour at the same index, and the item
            // is changed in place. The palette repeats if there are more items than palette colours.
            item.setColor(item.getColor() == 0 ? colors.get(i % colors.size()) : item.getColor());
            // The value text must parse as a float, and the PieItem itself is attached as the
            // entry's data so that a selection can return it.
            float num = Float.parseFloat(item.getValue());
            entries.add(new PieEntry(num, item.getTitle(), item));
        }
        chart.setChartData(entries);

        // The legend gets the same list, now coloured, so each swatch matches its slice.
        legendAdapter.setList(value);
        legendAdapter.notifyDataSetChanged();
    }

    public void setOnClickChartListener(OnPieItemClickListener listener) {
        this.clickListener = listener;
    }
}
