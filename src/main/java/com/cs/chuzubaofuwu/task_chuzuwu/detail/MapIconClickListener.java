/*
 * Opens map navigation when the address icon is tapped, using the tapped view's context and
 * passing the detail's longitude before its latitude, plus the address text.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.detail;

import app.dialog.MapNavigator;

import android.view.View;

/**
 * 点击地址图标打开地图导航
 **/
class MapIconClickListener implements View.OnClickListener {

    final CzRentTaskExecuteDetailActivity activity;
    final RentTaskDetail detail;

    MapIconClickListener(CzRentTaskExecuteDetailActivity activity, RentTaskDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        MapNavigator.showMapNavigation(v.getContext(), detail.getLng(), detail.getLat(), detail.getAddress());
    }
}
