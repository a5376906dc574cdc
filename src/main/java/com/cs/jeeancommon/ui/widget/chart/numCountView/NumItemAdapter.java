/*
 * Grid adapter that builds a NumItemView on a white background for each PieItem, and feeds the
 * two-column grid mode of TNumCountView.
 */
package com.cs.jeeancommon.ui.widget.chart.numCountView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res3.ColorRes;

import com.cs.common.adapter.BaseListAdapter;
import com.cs.jeeancommon.ui.widget.chart.pieView.PieItem;

public class NumItemAdapter extends BaseListAdapter<PieItem> {

    public NumItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getItemView(LayoutInflater mInflater, View convertView, ViewGroup parent, int position) {

        // The recycled convertView is never reused, so each call builds a new view showing the
        // item's title and value.
        NumItemView itemView = new NumItemView(context, getItem(position));
        itemView.setBackgroundResource(ColorRes.white);
        convertView = itemView;
        return convertView;
    }

}
