/*
 * Handles the location permission answer. On grant it shows the locating text and starts
 * LocationHelper, whose fixes reach the activity through LocationResultListener. A denial does
 * nothing, so onSingin keeps refusing until a fix arrives.
 */
package com.cs.taskcommon.base;

import app.core.location.LocationHelper;
import app.base.res.StringIds;

import com.mylhyl.acp.AcpListener;

import java.util.List;

class PermissionCallback implements AcpListener {
	final BaseSignInActivity activity;

	PermissionCallback(BaseSignInActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDenied(List<String> deniedPermissions) {
	}

	@Override
	public void onGranted() {
		activity.locatingInfoView.setText(activity.getString(StringIds.location_address));
		LocationHelper helper = new LocationHelper(activity);
		helper.startLocation();
		helper.setLocationListener(new LocationResultListener(this));
	}
}
