/*
 * Click handler for the address icon. It keeps the coordinates and address captured when the
 * detail was filled and opens map navigation with them.
 */
package com.cs.daozefuwu.fengxianpinggu.detail;

import app.dialog.MapNavigator;

import android.view.View;

class CoordinateClickListener implements View.OnClickListener {
    final TasksDetailsActivity activity;
    final double lng;
    final double lat;
    final String address;

    CoordinateClickListener(TasksDetailsActivity activity, double lng, double lat, String address) {
        this.activity = activity;
        this.lng = lng;
        this.lat = lat;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        // Uses the clicked view's context rather than the stored activity, and passes longitude
        // before latitude.
        MapNavigator.showMapNavigation(v.getContext(), this.lng, this.lat, this.address);
    }
}
