/*
 * Confirm handler of the unsaved-changes dialog; finishing drops any edits that were not saved to
 * the cache.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.companyBasic;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final FkCompanyBasicInfoFormActivity activity;

    CloseClickListener(FkCompanyBasicInfoFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
