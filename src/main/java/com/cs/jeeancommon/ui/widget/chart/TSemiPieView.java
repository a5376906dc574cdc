/*
 * Chart card that shows a SemiPieChartView, inflated from its own layout at full width and 280 dp
 * tall. The three-argument constructor, which the other two delegate to, then gives the chart a
 * negative bottom margin of 40% of that height. setValue passes entries to the chart with false as
 * the second argument, and setContentText forwards text to it.
 */
package com.cs.jeeancommon.ui.widget.chart;

import app.util.DensityUtils;
import app.res3.LayoutRes2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cs.jeeancommon.ui.widget.chart.base.AbsChartView;
import com.cs.jeeancommon.ui.widget.chart.component.SemiPieChartView;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class TSemiPieView extends AbsChartView<List<PieEntry>> {

    protected SemiPieChartView pieChart;
    public TSemiPieView(Context context) {
        this(context,null);
    }

    /**
     * At density 3, 280 dp is 840 px and the bottom margin becomes -336 px, pulling the following
     * content up over the chart.
     */
    private void adjustLayoutHeight(){
        ViewGroup.LayoutParams params1 = pieChart.getLayoutParams();
        int height = DensityUtils.dp2px(getContext(),280);
        int bottomMargin = (int) (height*0.4);
        // The cast holds because createContentView gave the chart LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) params1;
        params.setMargins(0,0,0,-bottomMargin);
        pieChart.setLayoutParams(params);
    }


    @Override
    protected View createContentView() {
        // Inflated without a parent, so the layout params are set explicitly below.
        pieChart = (SemiPieChartView) LayoutInflater.from(getContext()).inflate(LayoutRes2.chart_semi_pie_view,null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(getContext(),280));
        pieChart.setLayoutParams(params);
        return pieChart;
    }


    public void setContentText(CharSequence msg){
        pieChart.setContentText(msg);
    }

    public TSemiPieView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    @Override
    public void setValue(List<PieEntry> data) {
        pieChart.setChartData(data, false);
    }

    public TSemiPieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // pieChart must already be set here, since this reads its layout params.
        adjustLayoutHeight();
    }
}
