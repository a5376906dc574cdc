/*
 * Runs on the UI thread to pause the shared MediaPlayer and set the scheduling player's playState
 * to 1.
 */
package com.cs.commonview.weight.video;

class PausePlaybackRunnable implements Runnable {
  final PauseScheduler task;

  PausePlaybackRunnable(PauseScheduler task) {
    this.task = task;
  }

  @Override
  public void run() {
    VideoPlayerManager.getInstance().mediaPlayer.pause();
    task.player.playState = 1;
  }
}
