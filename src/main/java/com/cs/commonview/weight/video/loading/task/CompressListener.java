/*
 * Mp4Composer listener bound to one output path. A failure dismisses the picker's loading dialog,
 * and completion moves on to compression on the activity's UI thread.
 */
package com.cs.commonview.weight.video.loading.task;

import com.marvhong.videoeffect.composer.Mp4Composer;

class CompressListener implements Mp4Composer.Listener {
    final VideoPicker manager;
    final String outputPath;

    CompressListener(VideoPicker manager, String outputPath) {
        this.manager = manager;
        this.outputPath = outputPath;
    }

    @Override
    public void onProgress(double progress) {
    }

    @Override
    public void onFailed(Exception exception) {
        manager.progressDialog.dismiss();
    }

    @Override
    public void onCompleted() {
        // The composed file at outputPath becomes the input that transcodeVideo compresses.
        this.manager.activity.runOnUiThread(new CallbackRunnable(this));
    }
}
