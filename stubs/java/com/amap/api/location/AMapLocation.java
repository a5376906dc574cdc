/*
 * Stand-in for the AMap location SDK's fix (the served SDK needs an API key and its cloud
 * service), written from the app's callers: a Location with the address and the error code that
 * AMapLocationClient fills in; error code 0 is a fix.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private String address;
    private int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
