package com.cs.jeeancommon.ui.view.picker;

import android.view.View;

import com.cs.commonview.weight.dialog.dialogplus.DialogPlus;
import com.cs.commonview.weight.dialog.dialogplus.MeasureDeleteListener;

/**
 * Handles taps on the media-type choice dialog. Position 0 switches the view to image mode, 1 to
 * video; any other position leaves the mode as it is.
 */
class MediaPickerDialogListener implements MeasureDeleteListener {

    final MediaPickerView pickerView;

    MediaPickerDialogListener(MediaPickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public void onItemClick(DialogPlus dialog,
                  Object adapter, View view, int position) {
        // The two checks are separate ifs, so at most one of them matches for a given position.
        if (position == 0) {
            pickerView.setMode(MediaPickerView.Mode.Image).initPresenter();
        }
        if (position == 1) {
            pickerView.setMode(MediaPickerView.Mode.Video).initPresenter();
        }
        // Asks for only the remaining slots. For example, with a max count of 9 and 3 attachments
        // already held, up to 6 are requested.
        pickerView.presenter.pick(null,
                pickerView.getMaxCount() - pickerView.imagesAdapter.getAttachments().size());
        // The dialog is dismissed after the pick request has been issued, whatever the position.
        dialog.dismiss();
    }
}
