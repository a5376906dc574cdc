/*
 * Passes the processed video's output path from the video loader to VideoPicker.upload; the
 * thumbnail path is ignored.
 */
package com.cs.jeeancommon.ui.view.picker.media;

class VideoCompressCallback
        implements com.cs.commonview.weight.video.loading.task.VideoPicker.RecordResultCallback {

    final VideoPicker owner;

    VideoCompressCallback(VideoPicker owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String outputPath, String thumb) {
        owner.upload(outputPath);
    }
}
