/*
 * Keeps the activity's location field set to the latest fix, overwriting the previous one on each
 * update.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import com.amap.api.location.AMapLocation;
import app.core.location.LocationHelper;

class ExecuteLocationListener implements LocationHelper.LocationListener {
    final ZfInExecuteActivity activity;

    ExecuteLocationListener(ZfInExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        activity.location = aMapLocation;
    }

    /**
     * A failed fix leaves the last stored location in place.
     */
    @Override
    public void onLocationFailed() {
    }
}
