/*
 * Resumes the activity's work through onPermissionGranted once the requested permissions are
 * granted.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import com.mylhyl.acp.AcpListener;

import java.util.List;

class ExecutePermissionCallback implements AcpListener {
    final ZfInExecuteActivity activity;

    ExecutePermissionCallback(ZfInExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.onPermissionGranted();
    }

    /**
     * Denial has no handler, so nothing further happens.
     */
    @Override
    public void onDenied(List<String> list) {
    }
}
