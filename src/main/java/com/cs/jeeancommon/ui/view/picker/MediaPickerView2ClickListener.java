/*
 * Click handler bound to one fixed position of a MediaPickerView2's list: a click removes the
 * adapter item at that index, then refreshes the view.
 */
package com.cs.jeeancommon.ui.view.picker;

import android.view.View;

class MediaPickerView2ClickListener implements View.OnClickListener {

    final MediaPickerView2 pickerView;
    final int index;

    MediaPickerView2ClickListener(MediaPickerView2 pickerView, int index) {
        this.pickerView = pickerView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        pickerView.imagesAdapter.getItems().remove(index);
        pickerView.refresh();
    }
}
