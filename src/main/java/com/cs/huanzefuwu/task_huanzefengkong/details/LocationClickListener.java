/*
 * Opens map navigation to fixed coordinates, labelled with the task detail's address. The address
 * is read from the activity at click time, so taskDetail must be loaded by then.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import android.view.View;

import app.dialog.MapNavigator;

class LocationClickListener implements View.OnClickListener {
    final FkHzEnvRiskDetailsActivity activity;
    final double latitude;
    final double longitude;

    LocationClickListener(FkHzEnvRiskDetailsActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onClick(View view) {
        MapNavigator.showMapNavigation(view.getContext(),
                latitude,
                longitude,
                activity.taskDetail.getAddress());
    }
}
