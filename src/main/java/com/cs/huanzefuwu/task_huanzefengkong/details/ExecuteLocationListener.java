/*
 * Stores each position fix on the execute screen, replacing the previous one.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import com.amap.api.location.AMapLocation;

import app.core.location.LocationHelper;

/**
 * Keeps the latest position fix for the report.
 */
class ExecuteLocationListener implements LocationHelper.LocationListener {
    final FkHzInExecuteActivity activity;

    ExecuteLocationListener(FkHzInExecuteActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed fix changes nothing, so the last known position, if any, stays on the activity.
     */
    @Override
    public void onLocationFailed() {
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        activity.location = aMapLocation;
    }
}
