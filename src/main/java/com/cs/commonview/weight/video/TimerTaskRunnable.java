/*
 * UI-thread step of PositionTimerTask that calls updateProgress on the owning player.
 */
package com.cs.commonview.weight.video;

class TimerTaskRunnable implements Runnable {
  final PositionTimerTask timerTask;

  TimerTaskRunnable(PositionTimerTask timerTask) {
    this.timerTask = timerTask;
  }

  @Override
  public void run() {
    timerTask.player.updateProgress();
  }
}
