/*
 * Shows a single value text as a title line, inflated when the base form view calls
 * loadAttributes. A positive fm_maxLines caps the text with an ellipsis. setAutoLink hands the
 * mask straight to the TextView rather than storing it. getValueView exposes the inner TextView so
 * callers can change it directly.
 */
package com.cs.jeeancommon.ui.widget.form;

import app.res3.LayoutRes2;
import app.core.res.Styleable;
import app.res3.ViewIds;
import app.util.StringUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DetailTitleView extends AbsFormView {

    private TextView valueView;
    private String textStyle;
    private int maxLines;

    public DetailTitleView(Context context) {
        this(context, null, 0);
    }

    public DetailTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        View view = LinearLayout.inflate(context, LayoutRes2.detail_title_view, this);
        valueView = view.findViewById(ViewIds.line_value);
        super.loadAttributes(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.DetailTitleView);
        // maxLines defaults to 0, meaning no cap; only a positive value is applied.
        maxLines = ta.getInteger(Styleable.DetailTitleView_fm_maxLines, 0);
        textStyle = ta.getString(Styleable.DetailTitleView_fm_textStyle);
        ta.recycle();

        if (maxLines > 0) {
            setMaxLines(maxLines);
        }

    }

    public TextView getValueView() {
        return valueView;
    }
    
    public void setTextStyle(Typeface textStyle) {
        valueView.setTypeface(textStyle);
    }

    /**
     * Text that runs past max lines ends with an ellipsis.
     */
    public void setMaxLines(int max) {
        valueView.setMaxLines(max);
        valueView.setEllipsize(TextUtils.TruncateAt.END);
    }



    @Override
    public void setHint(String hint) {
        valueView.setHint(hint);
    }

    /**
     * Null and empty strings both show as "".
     */
    @Override
    public void setValue(@Nullable String value) {
        boolean empty = StringUtils.isEmpty(value);
        valueView.setText(empty ? "" : value);
    }

    @Override
    public String getValue() {
        return valueView.getText().toString();
    }

    @Override
    public void setLineSpace(float add) {
        valueView.setLineSpacing(add,1);
    }

    /**
     * TextView applies its auto-link mask when text is set, so call this before setValue for the
     * value to be linked.
     */
    @Override
    public void setAutoLink(int mask) {
        valueView.setAutoLinkMask(mask);
    }
}
