/*
 * Once the player knows the video's size, resizes the video view to the largest box that fits
 * inside the container without changing the video's width-to-height ratio.
 */
package com.cs.commonview.weight.video.record.preview;

import android.media.MediaPlayer;
import android.view.ViewGroup;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

  final VideoPreviewActivity activity;

  VideoPreparedListener(VideoPreviewActivity activity) {
    this.activity = activity;
  }

  @Override public void onPrepared(MediaPlayer mp) {
    // fit the video into the container, keeping its aspect ratio
    ViewGroup.LayoutParams videoViewParams = activity.videoView.getLayoutParams();
    float videoRatio = (float) mp.getVideoWidth() / mp.getVideoHeight();
    int viewWidth = activity.videoContainer.getWidth();
    int viewHeight = activity.videoContainer.getHeight();
    // Video wider than the container, so fill its width; e.g. a 1920x1080 video (ratio 1.78) in a
    // 1080x1920 container (ratio 0.5625) becomes 1080 wide and 607 high.
    if (videoRatio > (float) viewWidth / viewHeight) {
      videoViewParams.width = viewWidth;
      videoViewParams.height = (int) (viewWidth / videoRatio);
    } else {
      // Otherwise fill the height and scale the width, so the view never exceeds the container.
      videoViewParams.width = (int) (videoRatio * viewHeight);
      videoViewParams.height = viewHeight;
    }
    activity.videoView.setLayoutParams(videoViewParams);
  }
}
