/*
 * Starts location tracking via initLocation once the location permissions are granted; a denial
 * leaves location off.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.detail;

import com.mylhyl.acp.AcpListener;

import java.util.List;

class PermissionGrantListener implements AcpListener {
    final BaseTasksInfoActivity activity;

    PermissionGrantListener(BaseTasksInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.initLocation();
    }

    @Override
    public void onDenied(List<String> list) {

    }
}
