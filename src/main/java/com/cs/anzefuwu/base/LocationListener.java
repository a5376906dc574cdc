/*
 * Adapts LocationHelper callbacks for BaseTasksInfoActivity. A fix that passes isLocationInvalid
 * becomes a map with keys lng and lat (doubles) and address (String), which goes to
 * onLocationReceived. Invalid fixes are dropped, and errors produce no callback.
 */
package com.cs.anzefuwu.base;

import app.core.location.LocationHelper;

import com.amap.api.location.AMapLocation;

import java.util.HashMap;
import java.util.Map;

class LocationListener implements LocationHelper.LocationListener {

    final BaseTasksInfoActivity activity;
    LocationListener(BaseTasksInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocation(AMapLocation amapLocation) {

        if(activity.isLocationInvalid(amapLocation)) {
            return;
        }

        double lng = amapLocation.getLongitude();
        double lat = amapLocation.getLatitude();
        String address = amapLocation.getAddress();
        Map<String,Object> result = new HashMap<>();
        result.put("lng", lng);
        result.put("lat", lat);
        result.put("address", address);
        activity.onLocationReceived(result);
    }

    @Override
    public void onLocationError() {
    }
}
