package com.cs.jeeancommon.ui.view.picker.media;

import com.cs.commonview.weight.video.util.compress.VideoCompressor;

/**
 * Sends the compressed video to upload; the thumbnail path is not used.
 */
class VideoCompressCallback implements VideoCompressor.RecordResultCallback {

    final VideoPicker owner;

    VideoCompressCallback(VideoPicker owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String outputPath, String thumb) {
        owner.upload(outputPath);
    }
}
