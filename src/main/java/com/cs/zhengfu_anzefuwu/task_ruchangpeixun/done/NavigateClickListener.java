/*
 * Starts map navigation on click toward coordinates fixed at construction, using the detail
 * fragment's context and passing the company address read from the held display.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done;

import app.dialog.MapNavigator;

import android.view.View;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;

class NavigateClickListener implements View.OnClickListener {
    final ZfServiceTaskDetailFragment detailFragment;
    final double longitude;
    final double latitude;
    final ZfTasksDisplay display;

    NavigateClickListener(ZfServiceTaskDetailFragment detailFragment,
                                   double longitude,
                                   double latitude,
                                   ZfTasksDisplay display) {
        this.detailFragment = detailFragment;
        this.longitude = longitude;
        this.latitude = latitude;
        this.display = display;
    }

    @Override
    public void onClick(View v) {
        // Longitude goes before latitude, matching the constructor order. The context is read at
        // click time, so a fragment that is no longer attached passes a null context.
        MapNavigator.showMapNavigation(
                detailFragment.getContext(),
                longitude,
                latitude,
                display.getCompanyAddress());
    }
}
