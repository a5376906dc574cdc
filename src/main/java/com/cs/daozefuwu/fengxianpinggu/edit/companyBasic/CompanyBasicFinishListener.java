/*
 * Closes the company basic info edit screen once its submit request reports success. On failure it
 * does nothing, so the screen stays open.
 */
package com.cs.daozefuwu.fengxianpinggu.edit.companyBasic;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class CompanyBasicFinishListener implements ResultListener {

    final CompanyBasicInfoEditActivity activity;

    CompanyBasicFinishListener(CompanyBasicInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> data) {

    }

}
