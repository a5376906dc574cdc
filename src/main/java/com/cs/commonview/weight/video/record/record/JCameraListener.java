package com.cs.commonview.weight.video.record.record;

import android.graphics.Bitmap;

/**
 * Only video results are handled; a captured picture is ignored.
 */
class JCameraListener implements com.cjt2325.cameralibrary.a.d_2 {

  final RecordVideoActivity activity;

  JCameraListener(RecordVideoActivity activity) {this.activity = activity;}

  @Override public void a(Bitmap bitmap) {

  }

  @Override public void a(String url, Bitmap firstFrame) {
    // The recorded file goes to the picker, which later calls RecordFinishListener.
    activity.recorder.handleVideo(url);
  }
}
