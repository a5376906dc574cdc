/*
 * Click listener that forwards the press to the activity's onExecuteClick, without using the
 * clicked view.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.view.View;

class ExecuteButtonClickListener implements View.OnClickListener{

    final FkExecuteActivity activity;

    ExecuteButtonClickListener(FkExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        activity.onExecuteClick();
    }
}
