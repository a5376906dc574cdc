/*
 * Abstract FragmentPicker base holding the Context and a public page index that starts at 0.
 */
package com.cs.jeeancommon.ui.view.picker.base;

import android.content.Context;

public abstract class PickerBase implements FragmentPicker {

    public int pageIndex = 0;
    public Context context;

    public PickerBase(Context context) {
        this.context = context;
    }

}
