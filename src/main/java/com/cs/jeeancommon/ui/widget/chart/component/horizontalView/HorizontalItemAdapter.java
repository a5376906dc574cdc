/*
 * A list adapter that builds each row as a HorizontalItemView from the item at that position, at
 * full width, content height and with a white background.
 */
package com.cs.jeeancommon.ui.widget.chart.component.horizontalView;

import app.res3.ColorRes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cs.common.adapter.BaseListAdapter;

/**
 * Item Adapter
 */
public class HorizontalItemAdapter extends BaseListAdapter<HData> {

    public HorizontalItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater, View convertView, ViewGroup parent, int position) {
        // convertView is not reused: HorizontalItemView reads its HData only in its constructor,
        // so each row gets a fresh view built from its own item.
        HorizontalItemView horizontalItemView = new HorizontalItemView(context, getItem(position));
        horizontalItemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        horizontalItemView.setBackgroundResource(ColorRes.white);
        return horizontalItemView;
    }
}
