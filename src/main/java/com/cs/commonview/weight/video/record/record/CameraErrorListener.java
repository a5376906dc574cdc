/*
 * Reacts to a camera error by closing the recorder with RESULT_OK and an empty intent, and shows a
 * short toast when the audio recording permission is missing.
 */
package com.cs.commonview.weight.video.record.record;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

class CameraErrorListener implements com.cjt2325.cameralibrary.listener.ErrorListener {
  final RecordVideoActivity activity;

  CameraErrorListener(RecordVideoActivity activity) {this.activity = activity;}

  @Override public void onError() {
    // RESULT_OK but no "videoPath" extra, so extractVideoPath yields an empty string for this
    // case.
    Intent intent = new Intent();
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

  @Override public void AudioPermissionError() {
    Toast.makeText(activity, "缺少录音权限?", Toast.LENGTH_SHORT).show();
  }
}
