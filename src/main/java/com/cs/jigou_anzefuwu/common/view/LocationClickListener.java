/*
 * Starts map navigation from the clicked view's context using the stored coordinates. The
 * destination label is the task's company address, which is read from the display at click time.
 */
package com.cs.jigou_anzefuwu.common.view;

import app.dialog.MapNavigator;

import android.view.View;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;

class LocationClickListener implements View.OnClickListener {
    final JgExecuteInfoView executeInfoView;
    final double latitude;
    final double longitude;
    final JgTasksDisplay display;

    LocationClickListener(JgExecuteInfoView infoView, double latitude, double longitude, JgTasksDisplay display) {
        executeInfoView = infoView;this.latitude = latitude;this.longitude = longitude;this.display = display;
    }

    @Override
    public void onClick(View v) {
        MapNavigator.showMapNavigation(v.getContext(), latitude, longitude, display.getCompanyAddress());
    }
}
