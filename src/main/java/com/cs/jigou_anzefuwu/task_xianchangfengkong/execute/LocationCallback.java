/*
 * Location listener that stores each successful fix in the activity's currentLocation field,
 * overwriting the previous one. A failed attempt leaves the last stored fix unchanged.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import com.amap.api.location.AMapLocation;

import app.core.location.LocationHelper;

class LocationCallback implements LocationHelper.LocationListener {
    final JgInExecuteActivity activity;

    LocationCallback(JgInExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocated(AMapLocation aMapLocation) {
        activity.currentLocation = aMapLocation;
    }

    @Override
    public void onLocateFailed() {

    }
}
