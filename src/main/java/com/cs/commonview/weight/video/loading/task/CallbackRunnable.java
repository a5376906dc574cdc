/*
 * UI-thread step after the composer finishes that passes the composed file's path to
 * VideoPicker.transcodeVideo for compression.
 */
package com.cs.commonview.weight.video.loading.task;

class CallbackRunnable implements Runnable {

  final CompressListener listener;


  CallbackRunnable(CompressListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.manager.transcodeVideo(listener.outputPath);
  }
  

}
