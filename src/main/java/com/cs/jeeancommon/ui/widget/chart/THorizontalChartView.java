/*
 * Chart card that shows at most maxNum rows of horizontal-bar data in a HorizontalChartView. When
 * rows are cut off, it sets the title button text. maxNum comes from the thc_max_num XML
 * attribute, defaulting to 5, or from setMaxNum. setValue copies the first maxNum entries into a
 * new list, so the chart never receives the caller's list.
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
import com.cs.jeeancommon.ui.widget.chart.component.horizontalView.HData;
import com.cs.jeeancommon.ui.widget.chart.component.horizontalView.HorizontalChartView;

import java.util.ArrayList;
import java.util.List;

public class THorizontalChartView extends AbsChartView<List<HData>> {

    public THorizontalChartView(Context context) {
        this(context,null,0);
    }

    private HorizontalChartView chartView;
    /**
     * Row limit read on every setValue, so a change applies from the next call.
     */
    private int maxNum;
    public void setMaxNum(int num){
        this.maxNum = num;
    }

    @Override
    protected View createContentView() {
        chartView = new HorizontalChartView(getContext());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        chartView.setLayoutParams(params);

        return chartView;
    }



    public THorizontalChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    @Override
    public void setValue(List<HData> data) {
        // Null data counts as empty: the chart gets an empty list and the button text is null.
        int count = data != null? data.size(): 0;
        List<HData> list =  new ArrayList<>();
        // Walks every index but adds only those below maxNum. With 8 items and maxNum 5, indices 0
        // to 4 are kept.
        for(int i=0;i<count;i++){
            if(i<this.maxNum){
                list.add(data.get(i));
            }
        }

        // With 8 items and a limit of 5, the button reads "更多" ("more"); with 5 or fewer items,
        // null is passed instead.
        this.setTitleBtnTxt(count > maxNum ? "更多" : null);
        chartView.setData(list);
    }

    public THorizontalChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleRes.THorizontalChartView);
        // Defaults to 5 when the attribute is absent.
        int num = ta.getInteger(StyleRes.THorizontalChartView_thc_max_num,5);
        ta.recycle();
        setMaxNum(num);
    }

}
