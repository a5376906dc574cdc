/*
 * When the view it is attached to is clicked, passes the checked state of the activity's involve
 * switch to applyInvolveToAll.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.view.View;

/**
 * 复选框点击回调
 */
class SpecialFormCheckListener implements View.OnClickListener {

    final SpecialFormActivity activity;

    SpecialFormCheckListener(SpecialFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyInvolveToAll(activity.involveSwitch.isChecked());
    }
}
