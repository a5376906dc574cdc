/*
 * Requests storage and camera permissions, then opens an image selector through MatisseLauncher
 * using the given fragment and maximum count.
 */
package com.cs.jeeancommon.ui.view.picker.image;

import android.Manifest;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cs.jeeancommon.ui.view.picker.base.PickerBase;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;

public class ImagePicker extends PickerBase {

    public ImagePicker(Context context) {
        super(context);
    }

    @Override
    public void pick(Fragment fragment, int maxCount) {
        // pick returns at once; the selector only starts once the permissions are granted.
        Acp.getInstance(context).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .build(),
                new MatisseLauncher(this, fragment, maxCount));
    }
}
