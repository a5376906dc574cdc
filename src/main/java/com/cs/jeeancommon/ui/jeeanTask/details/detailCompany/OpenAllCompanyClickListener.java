/*
 * Handler on the "all" button that starts AllCompanyActivity with the view's full company list,
 * not only the rows shown; the cast holds because that list is created as an ArrayList.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailCompany;

import android.view.View;

import java.util.ArrayList;

class OpenAllCompanyClickListener implements View.OnClickListener {
    final DetailCompanyView companyView;

    OpenAllCompanyClickListener(DetailCompanyView detailCompanyView) {
        this.companyView = detailCompanyView;

    }

    @Override
    public void onClick(View v) {
        AllCompanyActivity.start(companyView.getContext(), (ArrayList<DetailCompany>) companyView.companies);
    }
}
