/*
 * Permission listener that calls the activity's onPermissionGranted once the requested permissions
 * are granted, while a denial does nothing here.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import com.mylhyl.acp.AcpListener;

import java.util.List;

class PermissionCallback implements AcpListener {
    final JgInExecuteActivity activity;

    PermissionCallback(JgInExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.onPermissionGranted();
    }

    @Override
    public void onDenied(List<String> deniedPermissions) {

    }

}
