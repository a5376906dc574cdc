/*
 * Click handler that closes the company-info screen by finishing the activity it was given.
 */
package com.cs.daozefuwu.fengxianpinggu.base;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final AbsCompanyBasicInfoActivity activity;

    CloseClickListener(AbsCompanyBasicInfoActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
