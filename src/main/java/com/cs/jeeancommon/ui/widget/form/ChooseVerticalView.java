/*
 * Form row with a title, a text value and an optional right icon, with its own attributes for that
 * icon added on top of the base ones. Construction runs in three steps: a touch-feedback
 * foreground on newer platforms, inflation of the layout, then the base attributes followed by
 * this view's own. There is no required-star view here, so the base no-op setStarShow applies.
 * Value and colours go straight to the text views, and getValue reads the value view's current
 * text.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

public class ChooseVerticalView extends AbsFormView {

    ImageView rightIcon;
    Drawable rightIconDrawable;
    TextView titleView, valueView;

    public ChooseVerticalView(Context context) {
        this(context, null);
    }

    public ChooseVerticalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseVerticalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        // View.setForeground is only available from API 23, so older devices get no foreground
        // here.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            int attribute = android.R.attr.selectableItemBackground;
            int[] array = new int[] {
                    attribute
            };
            // Reads the theme's selectableItemBackground drawable through the resolved resource,
            // so the row shows the platform's pressed-state feedback.
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(outValue.resourceId, array);
            Drawable backgroundDrawable = typedArray.getDrawable(0);
            setForeground(backgroundDrawable);
            typedArray.recycle();
        }
        View view = inflate(context, Layouts.form_choose_vertical_view, this);
        titleView = view.findViewById(Ids.form_title);
        valueView = view.findViewById(Ids.form_value);
        rightIcon = view.findViewById(Ids.form_right_icon);
        super.loadAttributes(context, attrs);
        // Read after super.loadAttributes, so the right-icon settings are applied last.
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.ChooseVerticalView);
        // The right icon is visible unless the attribute says otherwise. A missing icon attribute
        // gives null, which setRightIcon ignores, so the layout's own image stays.
        int rightVisible = ta.getInteger(Styleables.ChooseVerticalView_fm_cv_right_visible, View.VISIBLE);
        this.rightIconDrawable = ta.getDrawable(Styleables.ChooseVerticalView_fm_cv_right_icon);
        ta.recycle();
        setRightIcon(rightIconDrawable);
        setRightIconVisible(rightVisible);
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
        if (drawable != null) rightIcon.setImageDrawable(drawable);
    }

    public void setRightIconVisible(int visible) {
        rightIcon.setVisibility(visible);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setTitleColor(int titleColor) {
        titleView.setTextColor(titleColor);
    }

    @Override
    public void setValue(String value) {
        // Null is ignored and keeps the current text; an empty string clears it.
        if (value != null) valueView.setText(value);
    }

    @Override
    public void setValueColor(int valueColor) {
        valueView.setTextColor(valueColor);
    }
}
