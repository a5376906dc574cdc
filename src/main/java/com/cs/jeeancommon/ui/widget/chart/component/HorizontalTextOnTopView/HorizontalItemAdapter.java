/*
 * Turns each HData in the list into a row view for HorizontalChartAndTextOnTopView.
 */
package com.cs.jeeancommon.ui.widget.chart.component.HorizontalTextOnTopView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.res3.ColorRes;

import com.cs.common.adapter.BaseListAdapter;
import com.cs.jeeancommon.ui.widget.chart.component.horizontalView.HData;

public class HorizontalItemAdapter extends BaseListAdapter<HData> {

    public HorizontalItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getView(LayoutInflater inflater, View v, ViewGroup parent, int position) {
        HorizontalAndTextOnTopItemView view=new HorizontalAndTextOnTopItemView(context,getItem(position));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(ColorRes.white);
        return view;
    }
}
