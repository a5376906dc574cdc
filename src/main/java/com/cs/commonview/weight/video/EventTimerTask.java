/*
 * Timer task that, on each tick, switches to the player's Activity UI thread and posts a player
 * event from there.
 */
package com.cs.commonview.weight.video;

import android.app.Activity;

import java.util.TimerTask;

class EventTimerTask extends TimerTask {
  final SpVideoPlayer player;

  EventTimerTask(SpVideoPlayer player) {
    this.player = player;
  }
  @Override
  public void run() {
    if(player.getContext() != null && player.getContext() instanceof Activity) {
      ((Activity)player.getContext()).runOnUiThread(new PostEventRunnable(this));
    }
  }
}
