/*
 * Once the requested permissions are granted, configures the camera view and redraws it; a denial
 * leaves the camera unconfigured.
 */
package com.cs.commonview.weight.video.record.record;

import com.mylhyl.acp.AcpListener;

import java.util.List;

class PermissionCallback implements AcpListener {
  final RecordVideoActivity activity;
  PermissionCallback(RecordVideoActivity activity) {this.activity = activity;}

  @Override
  public void onGranted() {
    activity.setupCamera();
    activity.cameraView.invalidate();
  }

  @Override
  public void onDenied(List<String> deniedPermissions) {
  }
}
