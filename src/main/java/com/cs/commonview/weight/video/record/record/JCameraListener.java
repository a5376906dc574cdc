/*
 * Hands each finished recording's file path to the activity's VideoPicker for processing; photo
 * captures are ignored.
 */
package com.cs.commonview.weight.video.record.record;

import android.graphics.Bitmap;

class JCameraListener implements com.cjt2325.cameralibrary.listener.JCameraListener {

  final RecordVideoActivity activity;

  JCameraListener(RecordVideoActivity activity) {this.activity = activity;}

  @Override public void captureSuccess(Bitmap bitmap) {

  }

  @Override public void recordSuccess(String url, Bitmap firstFrame) {
    // recorder is created in setupCamera before this listener is registered.
    activity.recorder.processVideo(url);
  }
}
