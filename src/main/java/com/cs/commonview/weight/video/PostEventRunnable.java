/*
 * Runs on the UI thread for each EventTimerTask tick and posts a new PlayerEvent with code 366011
 * to the default EventBus.
 */
package com.cs.commonview.weight.video;

import org.greenrobot.eventbus.EventBus;

class PostEventRunnable implements Runnable {
  final EventTimerTask task;

  PostEventRunnable(EventTimerTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    PlayerEvent event = new PlayerEvent();
    event.setCode(366011);
    EventBus.getDefault().post(event);
  }
}
