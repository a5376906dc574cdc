/*
 * Handles a choice in a MediaPickerView2 dialog. Position 0 switches the view to image mode and
 * position 1 to video mode, each re-initialising the presenter. The presenter is then asked to
 * pick up to the remaining capacity, and the dialog closes.
 */
package com.cs.jeeancommon.ui.view.picker;

import android.view.View;

import com.cs.commonview.weight.dialog.dialogplus.DialogPlus;
import com.cs.commonview.weight.dialog.dialogplus.MeasureDeleteListener;

class MediaPickerView2DialogListener implements MeasureDeleteListener {

    final MediaPickerView2 pickerView;

    MediaPickerView2DialogListener(MediaPickerView2 pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public void onItemClick(DialogPlus dialog,
                  Object adapter, View view, int position) {
        // Any other position keeps the current mode and presenter but still starts a pick.
        if (position == 0) {
            pickerView.setMode(MediaPickerView2.Mode.Image).initPresenter();
        }
        if (position == 1) {
            pickerView.setMode(MediaPickerView2.Mode.Video).initPresenter();
        }
        // The remaining capacity is the max count minus the attachments already held. For
        // example, 4 minus 1 gives 3.
        pickerView.presenter.pick(null,
                pickerView.getMaxCount() - pickerView.imagesAdapter.getAttachments().size());
        dialog.dismiss();
    }
}
