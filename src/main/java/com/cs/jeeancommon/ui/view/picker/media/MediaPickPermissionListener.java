/*
 * Runs after MediaPickerImpl's permission request and, once permission is granted, opens the
 * Matisse gallery for images only. Numbered selection, in-gallery camera capture and the
 * original-size option are all enabled. The gallery starts from the given fragment if it is
 * non-null, otherwise from the picker's context. The result returns under the picker's request
 * code, which MediaPickerImpl.onActivityResult checks for. Denial does nothing.
 */
package com.cs.jeeancommon.ui.view.picker.media;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.mylhyl.acp.AcpListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

class MediaPickPermissionListener implements AcpListener {

    final MediaPickerImpl owner;
    final Fragment fragment;
    final int maxCount;

    MediaPickPermissionListener(MediaPickerImpl owner, Fragment fragment, int maxCount) {
        this.owner = owner;
        this.fragment = fragment;
        this.maxCount = maxCount;
    }

    @Override
    public void onGranted() {
        // When no fragment is given, the picker must have been built with an Activity context, or
        // this cast fails.
        SelectionCreator creator = (fragment == null ? Matisse.from((Activity)
                owner.context
                ) :
                Matisse
                .from(fragment))
                .choose(MimeType.ofImage());
        creator.countable(true);
        // Uses the count passed to pick, not the picker's maxCount field.
        creator.maxSelectable(maxCount);
        creator.captureStrategy(new CaptureStrategy(true, owner.context.getPackageName()
                        + ".fileprovider",
                "test"));
        creator.theme(app.base.module.Styles.Matisse_Dracula);
        creator.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        creator.thumbnailScale(0.85f);
        creator.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
        creator.capture(true);
        creator.showSingleMediaType(true);
        creator.originalEnable(true);
        creator.autoHideToolbarOnSingleTap(true);
        creator.forResult(owner.requestCode);
    }

    @Override
    public void onDenied(List<String> deniedList) {

    }
}
