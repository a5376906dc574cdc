/*
 * Handles the two options of the video source dialog. The first option records a new video. The
 * second option requests storage and camera permissions and, once they are granted, opens the
 * gallery selector through VideoPickAction. Recording clears the picker's fromGallery flag, and
 * the gallery path sets it, so the flag reflects the last source used. Both paths use pageIndex as
 * the request code.
 */
package com.cs.jeeancommon.ui.view.picker.video;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cs.commonview.weight.dialog.dialogplus.DialogPlus;
import com.cs.commonview.weight.dialog.dialogplus.OnChooseListener;
import com.cs.commonview.weight.video.record.record.RecordVideoActivity;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;

class VideoChoiceListener implements OnChooseListener {
    final VideoPicker picker;
    final Fragment fragment;

    VideoChoiceListener(VideoPicker picker, Fragment fragment) {
        this.picker = picker;
        this.fragment = fragment;
    }

    @Override
    public void onSecondOptionClick(DialogPlus dialog) {
        // The dialog closes right after the request is made, without waiting for the permission
        // answer.
        Acp.getInstance(picker.context).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .build(),
                new VideoPickAction(VideoChoiceListener.this));

        dialog.dismiss();
    }

    @Override
    public void onCancelClick(DialogPlus dialog) {
    }

    @Override
    public void onFirstOptionClick(DialogPlus dialog) {
        // The flag is cleared before launching, so an earlier gallery pick does not leave it set
        // for this recording.
        picker.fromGallery = false;
        // Recording starts from the fragment when one was given, else from the picker's context
        // cast to Activity, and uses pageIndex as the request code.
        if (fragment != null) {
            // The requestCode extra also carries pageIndex into the recording activity.
            fragment.startActivityForResult(new Intent(fragment.getContext(), RecordVideoActivity.class)
                    .putExtra("requestCode", picker.pageIndex), picker.pageIndex);
        } else {
            // Here the picker's context must be an Activity.
            RecordVideoActivity.launchForResult((Activity) picker.context, picker.pageIndex);
        }
        dialog.dismiss();
    }
}
