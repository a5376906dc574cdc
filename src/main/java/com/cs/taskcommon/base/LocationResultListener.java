/*
 * Receives the location fixes started by PermissionCallback and stores each one in the activity's
 * location field, which onSingin and buildParams read. The address is shown only when the fix has
 * one, and failures are ignored.
 */
package com.cs.taskcommon.base;

import com.amap.api.location.AMapLocation;

import app.core.location.LocationHelper;

class LocationResultListener implements LocationHelper.LocationListener {
	final PermissionCallback permissionCallback;

	LocationResultListener(PermissionCallback permissionCallback) {
		this.permissionCallback = permissionCallback;
	}

	@Override
	public void onFailed() {

	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		permissionCallback.activity.location = location;
		if (permissionCallback.activity.location != null && permissionCallback.activity.location.getAddress() != null) {
			permissionCallback.activity.locatingInfoView.setText(permissionCallback.activity.location.getAddress());
		}
	}
}
