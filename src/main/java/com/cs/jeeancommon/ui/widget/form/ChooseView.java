/*
 * Form row with a title, a required-star icon, a text value and an optional right icon, whose
 * drawable, visibility and title width come from its own attributes. Construction adds a
 * touch-feedback foreground on API 23 and later, inflates the layout, applies the base attributes
 * through the overridden setters and then applies its own attributes. Title and value are read
 * back from the text views. The value view and right icon are exposed so callers can style them or
 * listen to them directly.
 */
package com.cs.jeeancommon.ui.widget.form;

import app.base.res.Ids;
import app.base.res.Layouts;
import app.base.res.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class ChooseView extends AbsFormView {

    ImageView rightIcon, requiredIcon;
    Drawable rightIconDrawable;
    TextView titleView, valueView;

    public ChooseView(Context context) {
        this(context, null);
    }

    public ChooseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        // setForeground exists on View only from API 23, so earlier versions skip the feedback
        // foreground.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            int attribute = android.R.attr.selectableItemBackground;
            int[] array = new int[] {
                    attribute
            };
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(outValue.resourceId, array);
            Drawable backgroundDrawable = typedArray.getDrawable(0);
            setForeground(backgroundDrawable);
            typedArray.recycle();
        }
        View view = inflate(context, Layouts.form_choose_view, this);
        titleView = view.findViewById(Ids.form_title);
        valueView = view.findViewById(Ids.form_value);
        rightIcon = view.findViewById(Ids.form_right_icon);
        requiredIcon = view.findViewById(Ids.form_required_icon);
        // The views must exist before this call, because the base applies title, value, hint, star
        // and colours through the overrides below.
        super.loadAttributes(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.ChooseView);
        int rightVisible = ta.getInteger(Styleables.ChooseView_fm_right_visible, View.VISIBLE);
        this.rightIconDrawable = ta.getDrawable(Styleables.ChooseView_fm_right_icon);
        // The width is in pixels; 0 means absent, so the layout's own title width is kept.
        int titleWidth = ta.getDimensionPixelSize(Styleables.ChooseView_fm_choose_title_width, 0);
        ta.recycle();
        setRightIcon(rightIconDrawable);
        setRightIconVisible(rightVisible);
        if(titleWidth != 0) setTitleWidth(titleWidth);
    }

    public ImageView getRightIconView() {
        return rightIcon;
    }

    @Override
    public String getTitle() {
        return titleView.getText().toString();
    }

    @Override
    public String getValue() {
        return valueView.getText().toString();
    }

    public TextView getValueView() {
        return valueView;
    }

    @Override
    public void setEdit(boolean edit) {
        valueView.setEnabled(edit);
    }

    @Override
    public void setHint(String hint) {
        valueView.setHint(hint);
    }

    public void setRightIcon(Drawable drawable) {
        // Null leaves the layout's current image in place.
        if (drawable != null) rightIcon.setImageDrawable(drawable);
    }

    public void setRightIconVisible(int visible) {
        rightIcon.setVisibility(visible);
    }

    @Override
    public void setStarShow(int starShow) {
        requiredIcon.setVisibility(starShow);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setTitleColor(int titleColor) {
        titleView.setTextColor(titleColor);
    }

    public void setTitleWidth(int titleWidth) {
        // Replaces the title's layout params outright: the width becomes fixed, the height wraps,
        // and any margins or weight from the layout are dropped. For example, a width of 240 keeps
        // the title 240px wide regardless of its text.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(titleWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(lp);
    }

    @Override
    public void setValue(String value) {
        // A null value is ignored rather than clearing the text; the base passes an empty string
        // when the attribute is missing.
        if (value != null) valueView.setText(value);
    }

    @Override
    public void setValueColor(int valueColor) {
        valueView.setTextColor(valueColor);
    }
}
