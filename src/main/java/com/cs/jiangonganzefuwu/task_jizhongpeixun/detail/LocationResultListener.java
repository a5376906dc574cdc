/*
 * Turns each valid location fix into a map with the keys lng, lat and address and passes it to the
 * activity's onLocationReady.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.detail;

import com.amap.api.location.AMapLocation;

import java.util.HashMap;
import java.util.Map;

import app.core.location.LocationHelper;

/**
 * 定位成功时触发，位置有效时把结果交给页面处理
 */
class LocationResultListener implements LocationHelper.LocationListener {

    final BaseTasksInfoActivity activity;

    LocationResultListener(BaseTasksInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes rejected by isLocationInvalid are dropped without any notice.
        if (activity.isLocationInvalid(aMapLocation)) {
            return;
        }
        Map<String, Object> location = new HashMap<>();
        location.put("lng", aMapLocation.getLongitude());
        location.put("lat", aMapLocation.getLatitude());
        location.put("address", aMapLocation.getAddress());

        activity.onLocationReady(location);
    }

    /**
     * Failures are ignored; onLocationReady is simply not called.
     */
    @Override
    public void onLocationFailed() {

    }
}
