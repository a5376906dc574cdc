/*
 * Stand-in for the AMap location SDK's listener, written from the app's callers: receives each
 * report of AMapLocationClient, a fix or a location carrying an error code.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
