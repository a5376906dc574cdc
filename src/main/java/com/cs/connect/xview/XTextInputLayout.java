/*
 * Subclasses the Material TextInputLayout unchanged, giving only the code and layout-inflation
 * constructors.
 */
package com.cs.connect.xview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class XTextInputLayout extends TextInputLayout {
    public XTextInputLayout(Context context) {
        super(context);
    }

    public XTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
