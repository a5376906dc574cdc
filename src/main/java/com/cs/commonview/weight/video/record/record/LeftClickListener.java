/*
 * Closes the recording screen when the camera view's left button is tapped, without setting a
 * result.
 */
package com.cs.commonview.weight.video.record.record;

class LeftClickListener implements com.cjt2325.cameralibrary.listener.ClickListener {
  final RecordVideoActivity activity;

  LeftClickListener(RecordVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick() {
    activity.finish();
  }
}
