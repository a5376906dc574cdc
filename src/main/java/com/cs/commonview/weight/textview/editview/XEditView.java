/*
 * Edit text with a fixed look: 16 sp text and hint and text colors from the theme palette. The
 * style is applied after the superclass constructor, so it overrides any size or color set in XML.
 */
package com.cs.commonview.weight.textview.editview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import app.res.theme.palette.Colors;

public class XEditView extends AppCompatEditText {


    public XEditView(Context context) {
        this(context, null);
    }

    private void applyStyle() {
        // setTextSize(float) is in sp, so the size scales with the user's font setting.
        setTextSize(16);
        setHintTextColor(ContextCompat.getColor(getContext(), Colors.material_text_color_black_hint));
        setTextColor(ContextCompat.getColor(getContext(), Colors.material_text_color_black_secondary_text));
    }

    /**
     * The one-argument constructor passes null attrs here, so every instance gets applyStyle.
     */
    public XEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle();
    }
}
