package com.cs.commonview.weight.video.record.record;

import java.util.List;

/**
 * Grants lead to camera setup; denial does nothing, so the screen stays without a configured
 * camera.
 */
class PermissionCallback implements com.mylhyl.acp.b_2 {
  final RecordVideoActivity activity;
  PermissionCallback(RecordVideoActivity activity) {this.activity = activity;}

  @Override
  public void a() {
    activity.setupCamera();
    activity.cameraView.invalidate();
  }

  @Override
  public void a(List<String> deniedPermissions) {
  }
}
