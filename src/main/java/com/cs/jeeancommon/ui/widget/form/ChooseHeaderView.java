/*
 * Form row showing a title, a required-star icon, a right icon and an image loaded from the row's
 * value. The layout is inflated before super.loadAttributes so the overridden setters find their
 * views.
 */
package com.cs.jeeancommon.ui.widget.form;

import app.util.ImageLoader;
import app.util.StringUtils;
import app.base.res.Ids;
import app.base.res.Layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class ChooseHeaderView extends AbsFormView {

    ImageView header;
    ImageView requiredIcon;
    ImageView rightIcon;
    TextView titleView;

    public ChooseHeaderView(Context context) {
        this(context, null);
    }

    public ChooseHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Edit mode and hint are ignored by this row.
     */
    @Override
    public void setEdit(boolean edit) {
    }

    @Override
    public void setHint(String hint) {
    }

    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        View view = inflate(context, Layouts.form_choose_header_view, this);
        titleView = view.findViewById(Ids.form_title);
        header = view.findViewById(Ids.form_header);
        rightIcon = view.findViewById(Ids.form_right_icon);
        requiredIcon = view.findViewById(Ids.form_required_icon);
        super.loadAttributes(context, attrs);
    }

    @Override
    public String getValue() {
        return value;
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
    public void setValue(String value) {
        // An empty or null value leaves both the stored value and the shown image unchanged.
        // Otherwise the value is kept for getValue and loaded into the header image.
        if (StringUtils.isNotEmpty(value)){
            this.value=value;
            ImageLoader.loadImage(getContext(),header,value);
        }
    }
}
