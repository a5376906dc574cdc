/*
 * Chart card that hosts a HorizontalChartAndTextOnTopView as its content and passes list data to
 * it unchanged. AbsChartView obtains the content through createContentView, which sizes the child
 * to full width and wrap-content height. The XML constructor reads a maximum item count,
 * defaulting to 5, and stores it through setMaxNum.
 */
package com.cs.jeeancommon.ui.widget.chart;

import app.core.res.StyleRes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cs.jeeancommon.ui.widget.chart.base.AbsChartView;
import com.cs.jeeancommon.ui.widget.chart.component.HorizontalTextOnTopView.HorizontalChartAndTextOnTopView;
import com.cs.jeeancommon.ui.widget.chart.component.horizontalView.HData;

import java.util.List;

public class THorizontalChartAndTextOnTopView extends AbsChartView<List<HData>> {
    /**
     * Set by the XML constructor or by setMaxNum.
     */
    private int maxNum;

    public THorizontalChartAndTextOnTopView(Context context) {
        this(context,null,0);
    }

    private HorizontalChartAndTextOnTopView chartView;
    public void setMaxNum(int num){
        this.maxNum = num;
    }

    @Override
    protected View createContentView() {
        // setValue writes to this field, so it must not be called before createContentView has
        // run.
        chartView = new HorizontalChartAndTextOnTopView(getContext());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        chartView.setLayoutParams(params);

        return chartView;
    }




    public THorizontalChartAndTextOnTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    @Override
    public void setValue(List<HData> data) {

        // The list is passed on as given, with no length limit and with null passed through.
        chartView.setData(data);
    }

    public THorizontalChartAndTextOnTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleRes.TNumCountView);
        // Falls back to 5 when the attribute is absent from the XML.
        int num = ta.getInteger(StyleRes.THorizontalChartView_thc_max_num,5);
        ta.recycle();
        setMaxNum(num);
    }

}
