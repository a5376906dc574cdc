/*
 * Permission listener that, once access is granted, configures a Matisse image selector with
 * numbered selection, a camera entry and original-image choice, then starts it for a result.
 */
package com.cs.jeeancommon.ui.view.picker.image;

import app.base.module.Styles;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.mylhyl.acp.AcpListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

class MatisseLauncher implements AcpListener {
    final ImagePicker owner;
    final Fragment fragment;
    final int maxCount;

    MatisseLauncher(ImagePicker owner, Fragment fragment, int maxCount) {
        this.owner = owner;
        this.fragment = fragment;
        this.maxCount = maxCount;
    }

    @Override
    public void onGranted() {
        // Without a fragment the owner's context must be an Activity, and the result then goes to
        // that Activity.
        Matisse matisse = fragment == null ? Matisse.from((Activity) owner.context) : Matisse.from(fragment);
        SelectionCreator action = matisse.choose(MimeType.ofImage());
        action.countable(true);
        // maxCount caps how many images can be selected together.
        action.maxSelectable(maxCount);
        // Captured photos are shared through the FileProvider authority formed from the package
        // name plus ".fileprovider", which must match the provider declared in the manifest.
        action.captureStrategy(new CaptureStrategy(true, owner.context.getPackageName() + ".fileprovider", "test"));
        action.theme(Styles.Matisse_Dracula);
        action.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        action.thumbnailScale(0.85F);
        action.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
        // The camera entry is why CAMERA is among the requested permissions.
        action.capture(true);
        action.showSingleMediaType(true);
        action.originalEnable(true);
        action.autoHideToolbarOnSingleTap(true);
        // The page index is passed on as the request code, so results come back under pageIndex.
        action.forResult(owner.pageIndex);
    }

    @Override
    public void onDenied(List<String> deniedPermissions) {
    }
}
