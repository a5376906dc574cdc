package com.cs.commonview.weight.video;

import android.app.Activity;

import java.util.TimerTask;

/**
 * Runs on a Timer thread. Ticks whose context is not an Activity are dropped, because there is no
 * runOnUiThread to post through.
 */
class PositionTimerTask extends TimerTask {
  final SpVideoPlayer player;

  PositionTimerTask(SpVideoPlayer player) {
    this.player = player;
  }

  @Override
  public void run() {
    // only the player whose url is the one currently playing gets refreshed
    if(player.videoUrl.equals(VideoPlayerManager.getInstance().url) && player.getContext() != null && player.getContext() instanceof Activity) {
      ((Activity)player.getContext()).runOnUiThread(new TimerTaskRunnable(this));
    }
  }

}
