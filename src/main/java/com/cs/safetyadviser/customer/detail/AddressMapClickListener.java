/*
 * Click handler for the location icon on the customer detail page: it passes the clicked view's
 * context and the addon's longitude, latitude and address to MapNavigator to show map navigation.
 */
package com.cs.safetyadviser.customer.detail;

import android.view.View;

import app.dialog.MapNavigator;

import com.cs.basemodule.bean.Organ;

class AddressMapClickListener implements View.OnClickListener {
    final CustomerDetailActivity activity;
    final Organ.Addon addon;

    AddressMapClickListener(CustomerDetailActivity activity, Organ.Addon addon) {
        this.activity = activity;
        this.addon = addon;
    }

    @Override
    public void onClick(View v) {
        MapNavigator.showMapNavigation(v.getContext(), this.addon.getLng(), this.addon.getLat(), this.addon.getAddress());
    }
}
