/*
 * Receives location fixes for a ZfBaseTasksInfoActivity and drops the ones the activity judges
 * invalid. The rest are forwarded to its onLocationReceived hook as a map with lng, lat and
 * address keys.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.base;

import app.core.location.LocationHelper;

import com.amap.api.location.AMapLocation;

import java.util.HashMap;
import java.util.Map;

class LocationCallback implements LocationHelper.LocationListener {

    final ZfBaseTasksInfoActivity activity;

    LocationCallback(ZfBaseTasksInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocation(AMapLocation location) {
        // Null fixes, fixes with a zero coordinate and fixes without an address stop here, so the
        // hook never sees them.
        if (activity.isLocationInvalid(location)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("lng", location.getLongitude());
        params.put("lat", location.getLatitude());
        params.put("address", location.getAddress());
        activity.onLocationReceived(params);
    }

    @Override
    public void onLocationError() {

    }
}
