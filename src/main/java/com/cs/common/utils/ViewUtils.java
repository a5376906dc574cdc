package com.cs.common.utils;

import android.widget.EditText;

/**
 * View helpers of the older screens.
 */
public class ViewUtils {

    /** Puts the cursor after the last character. */
    public static void setSelection(EditText view) {
        view.setSelection(view.getText().length());
    }
}
