/*
 * Shows a short toast with a fixed failure message in the picker's activity, on that activity's UI
 * thread.
 */
package com.cs.commonview.weight.video.loading.task;

import android.widget.Toast;

class ErrorToastRunnable implements Runnable {
  final CompressSubscriber subscriber;

  ErrorToastRunnable(CompressSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public void run() {
    Toast.makeText(subscriber.manager.activity, "视频压缩失败", Toast.LENGTH_SHORT).show();
  }
}
