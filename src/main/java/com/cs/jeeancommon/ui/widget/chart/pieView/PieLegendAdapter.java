/*
 * Legend adapter that shows each PieItem's title, value and a colour swatch, and reuses recycled
 * rows inflated from chart_legend_item.
 */
package com.cs.jeeancommon.ui.widget.chart.pieView;

import app.util.ViewFinder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.res.Layouts;
import app.res3.ViewIds;

import com.cs.common.adapter.BaseListAdapter;

/**
 * description: 饼图图例item
 */
public class PieLegendAdapter extends BaseListAdapter<PieItem> {
    public PieLegendAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getItemView(LayoutInflater mInflater, View convertView, ViewGroup parent, int position) {
        if(convertView == null) {
            convertView = mInflater.inflate(Layouts.chart_legend_item, parent, false);
        }
        TextView tv_name = ViewFinder.find(convertView, ViewIds.tv_name);
        TextView tv_number = ViewFinder.find(convertView, ViewIds.tv_number);
        RoundImageView iv_color = ViewFinder.find(convertView, ViewIds.iv_color);

        tv_name.setText(getItem(position).getTitle());
        tv_number.setText(getItem(position).getValue());

        // A new 16x16 bitmap is filled with the item's colour on every bind. TPieView.setValue has
        // already given uncoloured items a palette colour, so the swatch matches its slice, and
        // RoundImageView rounds its corners.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(getItem(position).getColor());
        iv_color.setImageBitmap(bitmap);

        return convertView;
    }
}
