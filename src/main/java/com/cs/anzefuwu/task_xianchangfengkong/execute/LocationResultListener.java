/*
 * Keeps the activity's location field set to the newest fix reported by LocationHelper.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import com.amap.api.location.AMapLocation;

import app.core.location.LocationHelper;

class LocationResultListener implements LocationHelper.LocationListener{

    final FkExecuteActivity activity;

    LocationResultListener(FkExecuteActivity activity) {
        this.activity = activity;
    }
    /**
     * A failed fix leaves the last stored location in place, which may be null.
     */
    @Override
    public void onLocationFailed() {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        activity.location = aMapLocation;
    }
}
