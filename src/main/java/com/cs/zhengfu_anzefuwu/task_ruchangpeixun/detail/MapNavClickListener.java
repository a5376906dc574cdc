/*
 * Opens map navigation to the company's coordinates and address when the address row's icon is
 * tapped. The coordinates are captured when ZfExecuteInfoView.bind builds the listener, while the
 * address is read from the display at click time.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail;

import app.dialog.MapNavigator;

import android.view.View;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;

class MapNavClickListener implements View.OnClickListener {

    final double longitude;
    final double latitude;
    final ZfTasksDisplay display;
    final ZfExecuteInfoView view;

    MapNavClickListener(ZfExecuteInfoView executeInfoView, double longitude, double latitude, ZfTasksDisplay display) {
        this.view = executeInfoView;
        this.longitude = longitude;
        this.latitude = latitude;
        this.display = display;
    }

    @Override
    public void onClick(View v) {
        MapNavigator.showMapNavigation(v.getContext(), longitude, latitude,
                display.getCompanyAddress());
    }
}
