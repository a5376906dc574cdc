package com.cs.jiangonganzefuwu.task_jizhongpeixun.done;

import app.dialog.MapNavigator;

import android.view.View;

//View.OnClickListener
class MapNavigateListener implements View.OnClickListener {
    final JzTaskSomeDetailFragment fragment;
    final double longitude;
    final double latitude;
    final ServiceDetail detail;

    /**
     * The parameters are latitude then longitude, while the fields are declared in the other
     * order.
     */
    MapNavigateListener(JzTaskSomeDetailFragment fragment, double latitude, double longitude, ServiceDetail detail) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.fragment = fragment;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        // A null address is replaced by an empty string before it is passed to the navigator.
        MapNavigator.showMapNavigation(view.getContext(), this.latitude, this.longitude, detail.getAddress() == null ? "" : detail.getAddress());
    }
}
