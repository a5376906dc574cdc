/*
 * Shows one bar row with a title, a value and a sum text above a horizontal ProgressBar, all
 * filled from one HData passed at construction. initView inflates the row layout into this view,
 * then copies the HData fields through the public setters, which can later update parts of the row
 * one at a time.
 */
package com.cs.jeeancommon.ui.widget.chart.component.HorizontalTextOnTopView;

import app.res3.DrawableRes;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cs.jeeancommon.ui.widget.chart.component.horizontalView.HData;

/**
 * Description:柱状图，文字在头部显示
 * <p>
 */
public class HorizontalAndTextOnTopItemView extends LinearLayout {

    private TextView    titleView;
    private TextView    valueView;
    private TextView    sumView;
    private ProgressBar progressBar;

    /**
     * The HData argument must be non-null, because its getters are read immediately during
     * construction.
     */
    public HorizontalAndTextOnTopItemView(Context context, HData hDate) {
        this(context, null,hDate);
    }

    public HorizontalAndTextOnTopItemView(Context context, @Nullable AttributeSet attrs,HData hDate) {
        super(context, attrs, 0);
        initView(context,hDate);
    }

    private void initView(Context context,HData hDate) {
        View rootView = View.inflate(context, LayoutRes2.chart_horizontal_text_item, this);
        titleView = rootView.findViewById(ViewIds.horizontal_title);

        valueView = rootView.findViewById(ViewIds.horizontal_value);

        sumView = rootView.findViewById(ViewIds.horizontal_sum);

        progressBar = rootView.findViewById(ViewIds.horizontal_progress_bar);
        setTitle(hDate.getTitle());
        setValue(hDate.getValue());
        // The maximum is set before the progress because ProgressBar limits progress to its
        // current maximum, so the reverse order could cut a large progress down to the old
        // maximum.
        setMaxProgress(hDate.getMax());
        setProgress(hDate.getProgress());
        setSum(hDate.getSum());

    }

    public void setMaxProgress(int max) {
        progressBar.setMax(max);
    }

    public void setProgress(int progress) {
        // The color is chosen against 100 whatever the maximum is: 120 gets the red drawable,
        // while 100 or less gets the green one, and the drawable is set again on each call.
        if(progress>100){
            progressBar.setProgressDrawable(getResources().getDrawable(DrawableRes.horizontal_progress_red_bg));
        }else {
            progressBar.setProgressDrawable(getResources().getDrawable(DrawableRes.horizontal_progress_green_bg));
        }
        progressBar.setProgress(progress);
    }

    public void setSum(String sum) {
        sumView.setText(sum);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

}
