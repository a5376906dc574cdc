/*
 * Opens a map navigation prompt for fixed coordinates when its view is tapped, using the detail
 * fragment's context and the company address from the task display.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.done;

import app.dialog.MapNavigator;

import android.view.View;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;

class MapNavigateClickListener implements View.OnClickListener {
    final JgServiceTaskDetailFragment fragment;
    final double latitude;
    final double longitude;
    final JgTasksDisplay display;

    MapNavigateClickListener(JgServiceTaskDetailFragment fragment, double latitude, double longitude, JgTasksDisplay display) {
        this.fragment = fragment;
        this.latitude = latitude;
        this.longitude = longitude;
        this.display = display;
    }

    @Override
    public void onClick(View view) {
        // The address is read from the display at click time, while the coordinates were fixed
        // when the listener was built.
        MapNavigator.showMapNavigation(fragment.getContext(), latitude, longitude, display.getCompanyAddress());
    }
}
