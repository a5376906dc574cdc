/*
 * Callback invoked when the chosen index changes within one picker column.
 */
package com.cs.jeeancommon.ui.view.picker.model;

public interface ColumnChangeListener {

    void onValueChanged(int column, int indexInColumn);

}
