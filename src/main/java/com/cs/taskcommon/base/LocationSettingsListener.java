package com.cs.taskcommon.base;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Opens the system's location settings; the sign-in screen locates again when it comes back
 * (request code 100).
 */
class LocationSettingsListener implements View.OnClickListener {
    final BaseSignInActivity activity;

    LocationSettingsListener(BaseSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100);
    }
}
