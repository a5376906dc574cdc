/*
 * Runs after the storage and camera permission request started by PickerDialogListener. Once
 * permission is granted, it opens the Matisse gallery limited to videos. The gallery starts from
 * the dialog listener's fragment when one was given, and otherwise from the picker's activity. The
 * selection comes back under the picker's request code for VideoPicker.onActivityResult to handle.
 * Denial does nothing.
 */
package com.cs.jeeancommon.ui.view.picker.media;

import android.content.pm.ActivityInfo;

import com.mylhyl.acp.AcpListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

class ImagePickPermissionListener implements AcpListener {

    final PickerDialogListener host;

    ImagePickPermissionListener(PickerDialogListener host) {
        this.host = host;
    }

    @Override
    public void onGranted() {
        SelectionCreator creator = (host.fragment == null ? Matisse.from(host.owner.activity
                ) :
                Matisse
                        .from(host.fragment))
                .choose(MimeType.ofVideo());
        creator.countable(false);
        // VideoDurationFilter marks items over 60 seconds as unselectable.
        creator.addFilter(new VideoDurationFilter(ImagePickPermissionListener.this));
        // The cap comes from the VideoPicker's maxCount field, which defaults to 1.
        creator.maxSelectable(host.owner.maxCount);
        creator.captureStrategy(new CaptureStrategy(true, host.owner.activity.getPackageName()
                        + ".fileprovider",
                "test"));
        creator.theme(app.base.module.Styles.Matisse_Dracula);
        creator.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        creator.thumbnailScale(0.85f);
        creator.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
        creator.capture(false);
        creator.showSingleMediaType(true);
        creator.originalEnable(false);
        creator.autoHideToolbarOnSingleTap(false);
        creator.forResult(host.owner.requestCode);
    }

    @Override
    public void onDenied(List<String> deniedList) {

    }
}
