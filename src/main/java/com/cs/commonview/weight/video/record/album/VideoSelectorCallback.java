/*
 * Passes the picker's result back to the album. When processing finishes, the produced path and
 * thumbnail go to the activity's returnResult, which ends the screen.
 */
package com.cs.commonview.weight.video.record.album;

import com.cs.commonview.weight.video.loading.task.VideoPicker;

class VideoSelectorCallback implements VideoPicker.RecordResultCallback {

    final VideoAlbumActivity activity;

    VideoSelectorCallback(VideoAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String videoPath, String thumbnail) {
        activity.returnResult(videoPath, thumbnail);
    }
}
