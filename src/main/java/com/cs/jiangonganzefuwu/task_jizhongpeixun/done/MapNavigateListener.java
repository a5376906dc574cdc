/*
 * Click handler that opens map navigation for a task, passing the stored coordinates and the
 * detail's address to MapNavigator.showMapNavigation.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import app.dialog.MapNavigator;

import android.view.View;

//View.OnClickListener
class MapNavigateListener implements View.OnClickListener {
    final JzTaskSomeDetailFragment fragment;
    final double longitude;
    final double latitude;
    final ServiceDetail detail;

    MapNavigateListener(JzTaskSomeDetailFragment fragment, double longitude, double latitude, ServiceDetail detail) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.fragment = fragment;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        // Longitude is passed before latitude here, and a null address is sent as an empty string
        // instead.
        MapNavigator.showMapNavigation(view.getContext(), this.longitude, this.latitude, detail.getAddress() == null ? "" : detail.getAddress());
    }
}
