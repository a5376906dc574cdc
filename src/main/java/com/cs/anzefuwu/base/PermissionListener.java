/*
 * Receives the outcome of requestLocationPermission. It starts location updates through
 * initLocation only when permission is granted; a denial changes nothing.
 */
package com.cs.anzefuwu.base;

import com.mylhyl.acp.AcpListener;

import java.util.List;

class PermissionListener implements AcpListener {

    final BaseTasksInfoActivity activity;

    PermissionListener(BaseTasksInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.initLocation();
    }

    @Override
    public void onDenied(List<String> permissions) {
    }
}
