package com.cs.jeeancommon.ui.view.picker.image;

import app.lib.res.AppStyles;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.mylhyl.acp.AcpListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

/**
 * Runs once the storage and camera permissions are granted and opens the image selector for the
 * picker's page index; a denial opens nothing.
 */
class MatisseLauncher implements AcpListener {
    final ImagePicker owner;
    final Fragment fragment;
    final int requestCode;

    MatisseLauncher(ImagePicker owner, Fragment fragment, int requestCode) {
        this.owner = owner;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void onGranted() {
        // Without a fragment the picker's context is cast to Activity, so an ImagePicker used
        // without a fragment needs an Activity context.
        Matisse tmpIns = fragment == null ? Matisse.from((Activity) owner.context) : Matisse.from(fragment);
        SelectionCreator action = tmpIns.choose(MimeType.b());
        action.b(true);
        action.b(requestCode);
        // The capture authority is the package name plus ".fileprovider", so a matching
        // FileProvider authority must be declared for the camera capture to work.
        action.a(new CaptureStrategy(true, owner.context.getPackageName() + ".fileprovider", "test"));
        action.d(AppStyles.Matisse_Dracula);
        action.c(-1);
        action.a(0.85F);
        action.a(new com.zhihu.matisse.a.a.a_2());
        action.c(true);
        action.e(true);
        action.d(true);
        action.a(true);
        // The page index is passed on as the request code, so results come back under pageIndex
        // rather than the requestCode argument.
        action.a(owner.pageIndex);
    }

    @Override
    public void onDenied(List<String> list) {
    }
}
