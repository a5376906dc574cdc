/*
 * When playback reaches the end, shows the play button and thumbnail again, reloading the
 * thumbnail from thumbPath with Glide so a tap can replay the video.
 */
package com.cs.commonview.weight.video.record.preview;

import android.media.MediaPlayer;
import android.view.View;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
  final VideoPreviewActivity activity;

  VideoCompletionListener(VideoPreviewActivity activity) {this.activity = activity;}

  @Override public void onCompletion(MediaPlayer mp) {
    activity.playButton.setVisibility(View.VISIBLE);
    activity.thumbView.setVisibility(View.VISIBLE);
    com.bumptech.glide.Glide.with(activity).load(activity.thumbPath).into(activity.thumbView);
  }
}
