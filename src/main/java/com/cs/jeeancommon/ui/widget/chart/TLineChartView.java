/*
 * Chart card whose content is inflated from a line-chart layout holding an InvertedLineChartView
 * and a title TextView. Data goes in through the two-argument setValue, which passes entries and
 * labels to the chart with an empty string as the third argument. The inherited one-argument
 * setValue does nothing. setValues and setListener forward to the chart, and setMTitle to the
 * inner title. Only the three-argument constructor gives the chart a negative bottom margin.
 */
package com.cs.jeeancommon.ui.widget.chart;

import app.util.DensityUtils;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cs.jeeancommon.ui.widget.chart.base.AbsChartView;
import com.cs.jeeancommon.ui.widget.chart.lineView.InvertedLineChartView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class TLineChartView extends AbsChartView<List<Entry>> {

    private InvertedLineChartView chartView;
    protected LinearLayout container;
    protected TextView titleView3;

    public TLineChartView(Context context) {
        super(context);
    }
    /**
     * Takes 40% of 280 dp as a negative bottom margin, so the content below overlaps the chart's
     * lower part. At density 2, that is 560 px giving -224 px. The cast requires the chart's
     * parent in the layout to be a LinearLayout.
     */
    private void adjustChartMargin(){
        ViewGroup.LayoutParams params1 = chartView.getLayoutParams();
        int height = DensityUtils.dp2px(getContext(),280);
        int bottomMargin = (int) (height*0.4);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) params1;
        params.setMargins(0,0,0,-bottomMargin);
        chartView.setLayoutParams(params);
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent; the container is returned to AbsChartView to add.
        container = (LinearLayout) LayoutInflater.from(getContext()).inflate(LayoutRes2.chart_line_view,null);
        chartView = container.findViewById(ViewIds.chart);
        titleView3 = container.findViewById(ViewIds.tv_title);

        return container;
    }

    public void setListener(OnChartValueSelectedListener listener){
        chartView.setOnChartValueSelectedListener(listener);
    }

    public void setMTitle(String title){
        this.titleView3.setText(title);
    }

    public void setValues(List<String> values){
        this.chartView.setValueData(values);
    }


    public TLineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing; callers update the chart through setValue(data, arr).
     */
    @Override
    public void setValue(List<Entry> data) {

    }

    public void setValue(List<Entry> data, List<String> arr) {
        this.chartView.setChartData(data, arr, "");
    }

    public TLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs after super, so chartView must already be set by this point. The one- and
        // two-argument constructors call super directly and never apply this margin.
        adjustChartMargin();
    }
}
