/*
 * Copies every fix from LocationHelper into the activity's location field, which gates the report
 * menu and supplies the coordinates and address for the report.
 */
package com.cs.daozefuwu.fengxianpinggu.execute;

import com.amap.api.location.AMapLocation;

import app.core.location.LocationHelper;

class LocationUpdateListener implements LocationHelper.LocationListener {
    final TaskExecuteActivity activity;

    LocationUpdateListener(TaskExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocation(AMapLocation location) {
        activity.location = location;
    }

    @Override
    public void onError() {

    }
}
