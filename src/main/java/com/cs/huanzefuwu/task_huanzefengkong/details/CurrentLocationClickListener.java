package com.cs.huanzefuwu.task_huanzefengkong.details;

import android.view.View;

import app.dialog.MapNavigator;

/**
 * Navigates to the given coordinates but labels them with the company object's address, or with
 * none when getCompanyObj() is null.
 */
class CurrentLocationClickListener implements View.OnClickListener {
    final FkHzEnvRiskDetailsActivity activity;
    final double latitude;
    final double longitude;

    CurrentLocationClickListener(FkHzEnvRiskDetailsActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onClick(View view) {
        MapNavigator.showMapNavigation(activity,
                latitude,
                longitude,
                activity.taskDetail.getCompanyObj() == null ? "" : activity.taskDetail.getCompanyObj().getAddress());
    }
}
