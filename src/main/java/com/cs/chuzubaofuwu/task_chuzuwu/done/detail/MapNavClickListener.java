/*
 * Click handler for the map icon on the address row: it opens map navigation to the task's
 * coordinates and address, using the clicked view's context.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.detail;

import app.dialog.MapNavigator;

import android.view.View;

import com.cs.chuzubaofuwu.task_chuzuwu.detail.RentTaskDetail;

class MapNavClickListener implements View.OnClickListener {

    final CzRentTaskDetailActivity activity;
    final RentTaskDetail detail;

    MapNavClickListener(CzRentTaskDetailActivity activity, RentTaskDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // Longitude is passed before latitude.
        MapNavigator.showMapNavigation(v.getContext(), detail.getLng(), detail.getLat(), detail.getAddress());
    }
}
