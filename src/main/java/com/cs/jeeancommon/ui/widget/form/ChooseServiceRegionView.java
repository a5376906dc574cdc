/*
 * Form row with a title, a required-star icon, a text value and a tappable right icon. Value,
 * title and hint live only in the inflated text views, so getValue and getTitle read the views'
 * current text rather than base-class fields. The views are inflated before super.loadAttributes,
 * which calls the overridden setters.
 */
package com.cs.jeeancommon.ui.widget.form;

import app.base.res.Ids;
import app.base.res.Layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class ChooseServiceRegionView extends AbsFormView {

    ImageView requiredIcon;
    ImageView rightIcon;
    TextView titleView, valueView;

    public ChooseServiceRegionView(Context context) {
        this(context, null);
    }

    public ChooseServiceRegionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseServiceRegionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        View view = inflate(context, Layouts.form_choose_region_view, this);
        titleView = view.findViewById(Ids.form_title);
        valueView = view.findViewById(Ids.form_value);
        rightIcon = view.findViewById(Ids.form_right_icon);
        requiredIcon = view.findViewById(Ids.form_required_icon);
        super.loadAttributes(context, attrs);
    }

    @Override
    public String getValue() {
        return valueView.getText().toString();
    }

    @Override
    public void setEdit(boolean edit) {
        // Only the value text view is enabled or disabled; the right icon is not touched.
        if (edit)
            valueView.setEnabled(true);
        else valueView.setEnabled(false);
    }

    @Override
    public void setHint(String hint) {
        valueView.setHint(hint);
    }

    /**
     * Lets the caller react to taps on the right icon alone, not the whole row.
     */
    public void setOnClickImage(View.OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }

    /**
     * Takes a drawable resource id and replaces whatever image the layout put in the icon.
     */
    public void setRightIcon(int drawableId) {
        rightIcon.setImageResource(drawableId);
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
    public String getTitle() {
        return titleView.getText().toString();
    }

    @Override
    public void setValue(String value) {
        valueView.setText(value);
    }

}
