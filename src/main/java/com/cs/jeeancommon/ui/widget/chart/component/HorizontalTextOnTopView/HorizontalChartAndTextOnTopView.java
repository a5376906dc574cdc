/*
 * Lists HData rows as stacked bar items. The constructor builds a ScrollListView backed by a
 * HorizontalItemAdapter and adds it as the only child. setData then replaces the adapter contents
 * so the rows are rebuilt.
 */
package com.cs.jeeancommon.ui.widget.chart.component.HorizontalTextOnTopView;

import app.res3.ColorRes;
import app.util.DensityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.cs.commonview.weight.scrolllayout.ScrollListView;
import com.cs.jeeancommon.ui.widget.chart.component.horizontalView.HData;

import java.util.List;

public class HorizontalChartAndTextOnTopView extends LinearLayout {

    private HorizontalItemAdapter adapter;

    public HorizontalChartAndTextOnTopView(Context context) {
        this(context, null,0);
    }

    public HorizontalChartAndTextOnTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HorizontalChartAndTextOnTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        ListView listView=new ScrollListView(getContext());
        android.widget.LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(layoutParams);
        listView.setDividerHeight(0);
        listView.setBackgroundResource(ColorRes.white);
        // Pads the list by 8 dp at top and bottom, converted to pixels for the current display
        // density.
        listView.setPadding(0, DensityUtils.dp2px(getContext(),8),0,DensityUtils.dp2px(getContext(),8));
        adapter=new HorizontalItemAdapter(getContext());
        listView.setAdapter(adapter);
        addView(listView);
    }

    public HorizontalItemAdapter getAdapter() {
        return adapter;
    }

    /**
     * Replaces rather than appends: existing rows are cleared first, then the new list is added
     * and the list is told to rebuild its rows.
     */
    public void setData(List<HData> data){
        if(adapter!=null&&adapter.getCount()>0){
            adapter.clear();
        }
        adapter.addAll(data);
        adapter.notifyDataSetChanged();
    }

}
