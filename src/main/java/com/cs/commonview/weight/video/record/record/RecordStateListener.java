package com.cs.commonview.weight.video.record.record;

import android.util.Log;

class RecordStateListener implements com.cjt2325.cameralibrary.a.e {
  final RecordVideoActivity activity;

  RecordStateListener(RecordVideoActivity activity) {this.activity = activity;}

  /**
   * Logs the recorded duration in milliseconds on each state update before calling the camera
   * view.
   */
  @Override public void a(long time) {
    Log.e("录制状态回调", "录制时长：" + time);
    activity.cameraView.d();
  }

  @Override public void a() {

  }

  @Override public void b() {

  }
}
