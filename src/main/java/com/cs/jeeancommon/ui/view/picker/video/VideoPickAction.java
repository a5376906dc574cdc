package com.cs.jeeancommon.ui.view.picker.video;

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
 * Opens the video-only selector once permissions are granted, limited to the picker's maxCount and
 * filtered by VideoDurationFilter.
 */
class VideoPickAction implements AcpListener {
    final VideoChoiceListener holder;

    VideoPickAction(VideoChoiceListener holder) {
        this.holder = holder;
    }

    @Override
    public void onGranted() {
        Fragment fragment = holder.fragment;
        SelectionCreator action = (fragment == null ? Matisse.from((Activity) holder.picker.context) : Matisse.from(fragment))
                .choose(MimeType.c());
        action.b(false);
        action.a(new VideoDurationFilter(VideoPickAction.this));
        action.b(holder.picker.maxCount);
        action.a(new CaptureStrategy(true, holder.picker.context.getPackageName() + ".fileprovider", "test"));
        action.d(AppStyles.Matisse_Dracula);
        action.c(-1);
        action.a(0.85F);
        action.a(new com.zhihu.matisse.a.a.a_2());
        action.c(false);
        action.e(true);
        action.d(false);
        action.a(false);
        // Results come back under the picker's pageIndex.
        action.a(holder.picker.pageIndex);

        // Marks the result as coming from the gallery, as opposed to the recorder set in
        // onFirstOptionClick.
        holder.picker.fromGallery = true;
    }

    @Override
    public void onDenied(List<String> list) {
    }
}
