/*
 * Extends the Material TextInputLayout without adding behaviour; both constructors only pass their
 * arguments on to the parent.
 */
package com.cs.thirdparty.view.xview;

import android.content.Context;
import com.google.android.material.textfield.TextInputLayout;
import android.util.AttributeSet;

/**
 * 功能: 封装TextInputLayout
 */
public class XTextInputLayout extends TextInputLayout {

    public XTextInputLayout(Context context) {
        super(context);
    }

    public XTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
