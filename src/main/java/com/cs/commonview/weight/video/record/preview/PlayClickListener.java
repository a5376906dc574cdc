/*
 * Handles a tap on the play overlay by hiding the thumbnail and play button so the video shows,
 * then starting playback again.
 */
package com.cs.commonview.weight.video.record.preview;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
  final VideoPreviewActivity activity;

  PlayClickListener(VideoPreviewActivity activity) {this.activity = activity;}

  @Override public void onClick(View v) {
    activity.thumbView.setVisibility(View.GONE);
    activity.playButton.setVisibility(View.GONE);
    activity.startPlayback();
  }
}
