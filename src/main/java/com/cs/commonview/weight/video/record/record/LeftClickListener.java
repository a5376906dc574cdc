package com.cs.commonview.weight.video.record.record;

/**
 * The left button closes the screen with no result set.
 */
class LeftClickListener implements com.cjt2325.cameralibrary.a.b_2 {
  final RecordVideoActivity activity;

  LeftClickListener(RecordVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void a() {
    activity.finish();
  }
}
