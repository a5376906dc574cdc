/*
 * Draws a section header with a title, an optional icon and an optional text button, built from a
 * layout and styled attributes in the constructor. The title and button attributes come from the
 * AbsFormView styleable, and the icon comes from FormSubTitleView's own styleable. Setters let
 * callers change each part later. A zero color or size, or a null text, leaves the layout's button
 * defaults as they are.
 */
package com.cs.jeeancommon.ui.widget.form;

import app.res3.LayoutRes2;
import app.core.res.Styleable;
import app.res3.ViewIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class FormSubTitleView extends LinearLayout {

    private TextView titleView;
    private TextView editView;
    private ImageView iconView;

    private String title;
    private int btnTextColor;
    private int btnTextSize;
    private CharSequence btnText;
    private Drawable titleIcon;

    public FormSubTitleView(Context context) {
        this(context, null, 0);
    }

    public FormSubTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormSubTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    protected void initView(Context context, AttributeSet attrs) {
        View view = inflate(context, LayoutRes2.form_sub_title_view, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.AbsFormView);
        title = ta.getString(Styleable.AbsFormView_fm_title);
        // The button color is read as a raw integer, with 0 meaning unset. Because 0 is also fully
        // transparent, a transparent color cannot be applied through this attribute.
        btnTextColor = ta.getInteger(Styleable.AbsFormView_fm_btn_textColor, 0);
        btnTextSize = ta.getInteger(Styleable.AbsFormView_fm_btn_textSize, 0);
        btnText = ta.getText(Styleable.AbsFormView_fm_btn_text);

        TypedArray iconTa = context.obtainStyledAttributes(attrs, Styleable.FormSubTitleView);
        titleIcon = iconTa.getDrawable(Styleable.FormSubTitleView_fm_title_icon);
        iconTa.recycle();

        titleView = view.findViewById(ViewIds.form_sub_title);
        editView = view.findViewById(ViewIds.form_sub_edit);
        iconView = view.findViewById(ViewIds.form_sub_icon);

        // A missing title attribute yields null, which is shown as an empty title.
        setTitle(title == null ? "" : title);
        setBtnTextColor(btnTextColor);
        setBtnTextSize(btnTextSize);
        setTitleIcon(titleIcon);

        setBtnText(btnText);

        ta.recycle();
    }

    /**
     * A non-null text makes the button visible. Null leaves its visibility and text unchanged, so
     * hiding the button takes setShowBtn(false).
     */
    public void setBtnText(CharSequence text){
        if (text != null) {
            editView.setVisibility(VISIBLE);
            editView.setText(text);
        }
    }

    public void setBtnTextColor(int color){
        if (color != 0) {
            editView.setTextColor(color);
        }
    }

    /**
     * TextView.setTextSize(float) treats the number as sp, so 14 gives 14sp; 0 keeps the layout's
     * size.
     */
    public void setBtnTextSize(int size){
        if (size != 0) {
            editView.setTextSize(size);
        }
    }

    public void setShowBtn(boolean show){
        editView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnBtnClickListener(OnClickListener listener){
        editView.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }


    /**
     * The icon is hidden first, so null leaves it GONE and a drawable shows it.
     */
    public void setTitleIcon(Drawable icon) {
        iconView.setVisibility(GONE);
        if (icon != null) {
            iconView.setImageDrawable(icon);
            iconView.setVisibility(VISIBLE);
        }
    }

}
