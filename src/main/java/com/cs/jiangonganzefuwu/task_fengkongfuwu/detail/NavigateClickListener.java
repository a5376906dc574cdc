/*
 * Keeps a place's coordinates and address from when it was built and, on click, opens map
 * navigation for them through MapNavigator, using the clicked view's context; longitude is passed
 * before latitude.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.detail;

import app.dialog.MapNavigator;

import android.view.View;

class NavigateClickListener implements View.OnClickListener {

    final TasksDetailsActivity activity;
    final double longitude;
    final double latitude;
    final String address;

    NavigateClickListener(TasksDetailsActivity activity, double longitude, double latitude, String address) {
        this.activity = activity;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        MapNavigator.showMapNavigation(v.getContext(), longitude, latitude, address);
    }
}
