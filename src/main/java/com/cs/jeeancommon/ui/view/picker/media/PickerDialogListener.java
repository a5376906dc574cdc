/*
 * Handles the two-option dialog shown by VideoPicker.pick. The first option launches the video
 * recording screen from the picker's activity. The second requests storage and camera permission
 * and then, through ImagePickPermissionListener, opens the video gallery, starting from the stored
 * fragment if there is one. Both options close the dialog; cancel does nothing here.
 */
package com.cs.jeeancommon.ui.view.picker.media;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.cs.commonview.weight.dialog.dialogplus.DialogPlus;
import com.cs.commonview.weight.dialog.dialogplus.OnChooseListener;
import com.cs.commonview.weight.video.record.record.RecordVideoActivity;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;

class PickerDialogListener implements OnChooseListener {

    final VideoPicker owner;
    final Fragment fragment;

    PickerDialogListener(VideoPicker owner, Fragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public void onSecondOptionClick(DialogPlus dialog) {
        Acp acp = Acp.getInstance(owner.activity);
        AcpOptions.Builder builder = new AcpOptions.Builder();
        builder.setPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        );
        acp.request(builder.build(), new ImagePickPermissionListener(this));
        dialog.dismiss();
    }

    @Override
    public void onCancelClick(DialogPlus dialog) {

    }

    @Override
    public void onFirstOptionClick(DialogPlus dialog) {
        // VideoPicker.onActivityResult reads the recording's result through
        // RecordVideoActivity.extractVideoPath.
        RecordVideoActivity.launch(owner.activity);
        dialog.dismiss();
    }
}
