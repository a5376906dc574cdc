/*
 * Click handler bound to one fixed position of a MediaPickerView's list: a click removes the
 * adapter item at that index, then refreshes the view.
 */
package com.cs.jeeancommon.ui.view.picker;

import android.view.View;

class MediaPickerClickListener implements View.OnClickListener {

    final MediaPickerView pickerView;
    final int index;

    MediaPickerClickListener(MediaPickerView pickerView, int index) {
        this.pickerView = pickerView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        pickerView.imagesAdapter.getItems().remove(index);
        pickerView.refresh();
    }
}
