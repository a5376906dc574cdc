/*
 * A cell that inflates the chart_num_item layout into itself and shows one PieItem's title and
 * value in two TextViews. The item is bound once, when the cell is built, and setTitle and
 * setValue change the text later.
 */
package com.cs.jeeancommon.ui.widget.chart.numCountView;

import app.base.res.Layouts;
import app.res3.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cs.jeeancommon.ui.widget.chart.pieView.PieItem;

public class NumItemView extends LinearLayout {

    private TextView titleView;
    private TextView valueView;
    public NumItemView(Context context, PieItem item) {
        this(context, null, item);
    }
    public NumItemView(Context context, @Nullable AttributeSet attrs, PieItem item) {
        super(context, attrs, 0);
        init(context, item);
    }
    private void init(Context context, PieItem item) {
        // Inflating with this as the root attaches the layout's views to this LinearLayout, so the
        // lookups below search those children.
        View contentView = inflate(context, Layouts.chart_num_item, this);
        titleView = (TextView) contentView.findViewById(ViewIds.num_title);
        valueView = (TextView) contentView.findViewById(ViewIds.num_value);
        // The cell takes full width and wraps its height, with weight 1; the weight only counts
        // when the cell sits in a LinearLayout, such as TNumCountView's row.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        setLayoutParams(layoutParams);
        setTitle(item.getTitle());
        setValue(item.getValue());
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setValue(CharSequence value) {
        valueView.setText(value);
    }
}
