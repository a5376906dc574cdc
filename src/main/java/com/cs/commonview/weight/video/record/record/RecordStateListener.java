/*
 * Logs the length of a finished recording and resets the camera view's state; start and cancel
 * events are ignored.
 */
package com.cs.commonview.weight.video.record.record;

import android.util.Log;

class RecordStateListener implements com.cjt2325.cameralibrary.listener.RecordStateListener {
  final RecordVideoActivity activity;

  RecordStateListener(RecordVideoActivity activity) {this.activity = activity;}

  @Override public void recordEnd(long time) {
    Log.e("录制状态回调", "录制时长：" + time);
    activity.cameraView.resetState();
  }

  @Override public void recordStart() {

  }

  @Override public void recordCancel() {

  }
}
