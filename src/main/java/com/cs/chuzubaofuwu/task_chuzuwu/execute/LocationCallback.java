/*
 * Stores every location fix on the activity's location field, so that submitReport can attach lng,
 * lat and address. A failure keeps whatever fix was stored before.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute;

import com.amap.api.location.AMapLocation;

import app.core.location.LocationHelper;

class LocationCallback implements LocationHelper.LocationListener {
    final ChuzuwuTaskExecuteActivity activity;

    LocationCallback(ChuzuwuTaskExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationFailed() {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        activity.location = aMapLocation;
    }
}
