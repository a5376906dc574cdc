/*
 * Handles the camera view's right button by doing nothing.
 */
package com.cs.commonview.weight.video.record.record;

class RightClickListener implements com.cjt2325.cameralibrary.listener.ClickListener {
  final RecordVideoActivity activity;

  RightClickListener(RecordVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick() {
  }
}
