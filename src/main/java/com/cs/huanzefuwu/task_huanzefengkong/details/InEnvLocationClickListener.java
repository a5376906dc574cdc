/*
 * Starts map navigation on a click, using coordinates fixed when the listener is made and the
 * task's address.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import android.view.View;

import app.dialog.MapNavigator;

/**
 * Opens map navigation to the company address of the waiting task.
 */
class InEnvLocationClickListener implements View.OnClickListener {
    final FkHzInEnvRiskDetailsActivity activity;
    final double longitude;
    final double latitude;

    InEnvLocationClickListener(FkHzInEnvRiskDetailsActivity activity, double longitude, double latitude) {
        this.activity = activity;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public void onClick(View view) {
        // The address is read from taskDetail at click time; the navigator takes latitude before
        // longitude, the reverse of the constructor's order.
        MapNavigator.showMapNavigation(view.getContext(), latitude, longitude, activity.taskDetail.getAddress());
    }
}
