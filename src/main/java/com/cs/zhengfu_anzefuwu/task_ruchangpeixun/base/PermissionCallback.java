/*
 * Starts location updates on the owning activity once the location permissions asked for by
 * requestLocationPermission are granted; a denial does nothing.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.base;

import com.mylhyl.acp.AcpListener;

import java.util.List;

class PermissionCallback implements AcpListener {

    final ZfBaseTasksInfoActivity activity;

    PermissionCallback(ZfBaseTasksInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.startLocating();
    }

    @Override
    public void onDenied(List<String> permissions) {

    }
}
