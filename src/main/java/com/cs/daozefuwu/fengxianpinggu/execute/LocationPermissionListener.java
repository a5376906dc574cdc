/*
 * Handles the answer to the location permission request; only a grant has an effect, making the
 * activity start location updates.
 */
package com.cs.daozefuwu.fengxianpinggu.execute;

import com.mylhyl.acp.AcpListener;

import java.util.List;

class LocationPermissionListener implements AcpListener {
    final TaskExecuteActivity activity;

    LocationPermissionListener(TaskExecuteActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onGranted() {
        activity.startLocating();
    }

    @Override
    public void onDenied(List<String> list) {

    }
}
