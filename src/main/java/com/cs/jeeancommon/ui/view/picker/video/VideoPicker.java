/*
 * Video picker whose pick shows a dialog offering to record a video or to choose one from the
 * gallery; the choice is handled by VideoChoiceListener.
 */
package com.cs.jeeancommon.ui.view.picker.video;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.dialog.DialogFactory;

import com.cs.jeeancommon.ui.view.picker.base.PickerBase;

public class VideoPicker extends PickerBase {
    private final long maxDurationMs = 60_000;
    /**
     * Read by VideoPickAction as the selector's limit.
     */
    int maxCount = 1;
    /**
     * Cleared when recording starts, set after the gallery selector opens.
     */
    boolean fromGallery = false;

    public VideoPicker(Context context) {
        super(context);
    }

    @Override
    public void pick(Fragment fragment, int singleRequestCode) {
        DialogFactory.showChooseDialog(context, "拍摄", "从相册选择视频（限60秒）", new VideoChoiceListener(this, fragment));

    }

}
