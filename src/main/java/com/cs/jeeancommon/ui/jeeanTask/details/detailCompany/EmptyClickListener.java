/*
 * Click handler that DetailCompanyView gives to each company row; its onClick does nothing.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailCompany;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final DetailCompanyView companyView;

    EmptyClickListener(DetailCompanyView detailCompanyView) {
        this.companyView = detailCompanyView;

    }

    @Override
    public void onClick(View v) {

    }
}
