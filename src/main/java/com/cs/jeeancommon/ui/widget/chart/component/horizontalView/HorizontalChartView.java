/*
 * Shows a list of HData rows. Construction creates a ScrollListView with a white background, no
 * dividers and 8 dp of top and bottom padding. It binds that list to a HorizontalItemAdapter and
 * adds it as this layout's only child. setData replaces the adapter's items with a new list.
 */
package com.cs.jeeancommon.ui.widget.chart.component.horizontalView;

import app.res3.ColorRes;
import app.util.DensityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.cs.commonview.weight.scrolllayout.ScrollListView;

import java.util.List;

public class HorizontalChartView extends LinearLayout {

    private HorizontalItemAdapter adapter;

    public HorizontalChartView(Context context) {
        this(context, null);
    }

    public HorizontalChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ListView listView = new ScrollListView(getContext());
        listView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listView.setDividerHeight(0);
        listView.setBackgroundResource(ColorRes.white);
        listView.setPadding(0, DensityUtils.dpToPx(getContext(),8),0,DensityUtils.dpToPx(getContext(),8));
        adapter = new HorizontalItemAdapter(getContext());
        listView.setAdapter(adapter);
        addView(listView);
    }

    /**
     * Returns the same adapter that setData fills, so a caller who changes it directly changes the
     * rows shown.
     */
    public HorizontalItemAdapter getAdapter() {
        return adapter;
    }

    public void setData(List<HData> data) {
        // The old items are cleared and the empty state is reported before the new list is added.
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapter.addAll(data);
    }
}
