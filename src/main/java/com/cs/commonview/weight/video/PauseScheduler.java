/*
 * Runnable that casts the player's context to Activity and queues a pause of the shared player on
 * that Activity's UI thread.
 */
package com.cs.commonview.weight.video;

import android.app.Activity;

class PauseScheduler implements Runnable {
  final SpVideoPlayer player;

  PauseScheduler(SpVideoPlayer player) {
    this.player = player;
  }

  @Override
  public void run() {
    ((Activity)player.getContext()).runOnUiThread(new PausePlaybackRunnable(this));
  }
}
