/*
 * Permission listener for the gallery path. On grant it opens a Matisse selector limited to
 * videos, with duration filtering, capped at the picker's maxCount, and with numbering, camera and
 * originals turned off. It then marks the picker as fromGallery.
 */
package com.cs.jeeancommon.ui.view.picker.video;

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

class VideoPickAction implements AcpListener {
    final VideoChoiceListener holder;

    VideoPickAction(VideoChoiceListener holder) {
        this.holder = holder;
    }

    @Override
    public void onGranted() {
        Fragment fragment = holder.fragment;
        // Without a fragment the picker's context must be an Activity.
        SelectionCreator action = (fragment == null ? Matisse.from((Activity) holder.picker.context) : Matisse.from(fragment))
                .choose(MimeType.ofVideo());
        action.countable(false);
        action.addFilter(new VideoDurationFilter(VideoPickAction.this));
        // maxCount defaults to 1 in VideoPicker, so a single video unless it is changed.
        action.maxSelectable(holder.picker.maxCount);
        action.captureStrategy(new CaptureStrategy(true, holder.picker.context.getPackageName() + ".fileprovider", "test"));
        action.theme(Styles.Matisse_Dracula);
        action.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        action.thumbnailScale(0.85F);
        action.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
        // The selector shows no camera entry; recording is the dialog's other option.
        action.capture(false);
        action.showSingleMediaType(true);
        action.originalEnable(false);
        action.autoHideToolbarOnSingleTap(false);
        action.forResult(holder.picker.pageIndex);

        // forResult only starts the activity, so the flag is set before any result can come back.
        holder.picker.fromGallery = true;
    }

    @Override
    public void onDenied(List<String> deniedPermissions) {
    }
}
