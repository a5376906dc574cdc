package com.cs.commonview.weight.dialog.dialogplus;

import android.view.View;

/**
 * Tap on an item of a DialogPlus grid.
 */
public interface MeasureDeleteListener {
    /**
     * @param item the adapter's item at the position
     */
    void onItemClick(DialogPlus dialog, Object item, View view, int position);
}
