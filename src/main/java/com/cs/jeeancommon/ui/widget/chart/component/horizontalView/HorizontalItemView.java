/*
 * A row view that inflates a title, a value label and a progress bar into itself and fills them
 * from an HData at construction. The public setters let callers change any of them later.
 */
package com.cs.jeeancommon.ui.widget.chart.component.horizontalView;

import app.res3.LayoutRes2;
import app.res3.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Item View
 */
public class HorizontalItemView extends LinearLayout {

    private TextView titleView;
    private TextView valueView;
    private ProgressBar progressBar;

    /**
     * Only programmatic construction is offered, because the view needs its HData when it is
     * created.
     */
    public HorizontalItemView(Context context, HData data) {
        this(context, null, data);
    }

    public HorizontalItemView(Context context, @Nullable AttributeSet attrs, HData data) {
        super(context, attrs);
        initView(context, data);
    }


    private void initView(Context context, HData data) {
        // Inflating with this view as root attaches the layout's children here and returns this
        // view, so the lookups below search those children.
        View inflate = inflate(context, LayoutRes2.chart_horizontal_item, this);
        titleView = (TextView) inflate.findViewById(ViewIds.horizontal_title);
        valueView = (TextView) inflate.findViewById(ViewIds.horizontal_value);
        progressBar = (ProgressBar) inflate.findViewById(ViewIds.horizontal_progress_bar);
        setTitle(data.getTitle());
        setValue(data.getValue());
        // The maximum is set before the progress because ProgressBar clamps progress to its
        // current max. With the default max of 100, setting 150 first would store 100 even if the
        // max later became 200.
        setMaxProgress(data.getMax());
        setProgress(data.getProgress());
    }


    public void setMaxProgress(int max) {
        progressBar.setMax(max);
    }


    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }


    public void setTitle(String title) {
        titleView.setText(title);
    }


    public void setValue(String value) {
        valueView.setText(value);
    }
}
