package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import android.view.View;

/**
 * Confirm button of the "服务离场" dialog: starts the submit chain.
 */
class SubmitConfirmListener implements View.OnClickListener {
    final ZfInExecuteActivity activity;

    SubmitConfirmListener(ZfInExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submit();
    }
}
