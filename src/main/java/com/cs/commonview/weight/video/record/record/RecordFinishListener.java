/*
 * Receives the processed video and thumbnail paths from VideoPicker, deletes the folder the camera
 * saved into, opens the preview with the same request code, and pauses the camera.
 */
package com.cs.commonview.weight.video.record.record;

import android.text.TextUtils;

import com.cs.commonview.weight.video.loading.task.VideoPicker;
import com.cs.commonview.weight.video.util.VideoUtils;
import com.cs.commonview.weight.video.record.preview.VideoPreviewActivity;

import java.io.File;

class RecordFinishListener implements VideoPicker.RecordResultCallback {

  final RecordVideoActivity activity;
  final String path;

  RecordFinishListener(RecordVideoActivity activity, String path) {
    this.activity = activity;
    this.path = path;
  }

  @Override public void onResult(String videoPath, String thumbPath) {
    // path is the small_video folder set in setupCamera; it is deleted only when non-empty.
    if(!TextUtils.isEmpty(path))VideoUtils.deleteRecursively(new File(path));
    // The shared request code lets RecordVideoActivity.onActivityResult recognise the preview's
    // answer.
    VideoPreviewActivity.launch(activity, videoPath, thumbPath, activity.requestCode);
    activity.cameraView.onPause();
  }
}
