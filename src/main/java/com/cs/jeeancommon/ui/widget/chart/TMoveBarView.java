/*
 * Chart card that shows a MoveBarChart with a unit label, both inflated from one layout in
 * createContentView. initView calls super first and then sets the label from the tmb_unit
 * attribute, so the label must exist by the time super.initView returns. setValue derives a name
 * and a color for each bar from a PieItem attached to its entry. It then hands the colors, count,
 * entries and names to the chart and sets up the marker view.
 */
package com.cs.jeeancommon.ui.widget.chart;

import app.res3.ColorRes;
import app.res3.LayoutRes2;
import app.core.res.StyleRes;
import app.res3.ViewIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cs.jeeancommon.ui.widget.chart.base.AbsChartView;
import com.cs.jeeancommon.ui.widget.chart.component.barchart.MoveBarChart;
import com.cs.jeeancommon.ui.widget.chart.pieView.PieItem;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.f;

import java.util.List;

public class TMoveBarView extends AbsChartView<List<BarEntry>> {

    protected MoveBarChart barChart;
    private TextView unitView;

    public TMoveBarView(Context context) {
        this(context,null);
    }



    public TMoveBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void setUnit(String unit) {
        this.unitView.setText(unit);
    }

    @Override
    protected void initView(Context context, @Nullable AttributeSet attrs) {
        super.initView(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleRes.TMoveBarView);
        // Returns null when the attribute is absent; the label then shows no text.
        String unit = ta.getString(StyleRes.TMoveBarView_tmb_unit);
        ta.recycle();
        this.setUnit(unit);
    }

    public TMoveBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setValue(List<BarEntry> data) {
        // Null data gives size 0, so the chart receives empty arrays and a count of 0.
        int size = data !=null? data.size() : 0;
        String[] names = new String[size];
        int[] colors = new int[size];
        // The arrays line up with data by index. An entry whose a() is not a PieItem leaves a null
        // name and color 0 at its index.
        for(int i=0;i<size;i++){
            f barEntry = data.get(i);
            if(barEntry.a() !=null
                    && barEntry.a() instanceof PieItem){
                PieItem entity = (PieItem) barEntry.a();
                names[i] = entity.getName();
                // A color resource of 0 means none was set, so the bar falls back to
                // primary_default.
                if(entity.getColorRes() != 0){
                    colors[i] = ContextCompat.getColor(getContext(),entity.getColorRes());
                }else{
                    colors[i] = ContextCompat.getColor(getContext(), ColorRes.primary_default);
                }
            }
        }

        barChart.setBarDataSet(colors,size,data,names);
        // Called after every data update, so the marker view is set up again each time.
        barChart.setMarkerView(getContext());
    }

    @Override
    protected View createContentView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        View rootView = inflater.inflate(LayoutRes2.chart_move_bar_view,null);
        barChart = rootView.findViewById(ViewIds.chart_move_bar);
        unitView = rootView.findViewById(ViewIds.chart_move_bar_unit);

        return rootView;
    }

}
