/*
 * Closes the basic-situation activity when the bound view is clicked.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.view.View;

class BasicSituationBackListener implements View.OnClickListener {

    BasicSituationBackListener(FkHzBasicSituationActivity basicSituationActivity) {
        activity = basicSituationActivity;
    }

    final FkHzBasicSituationActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
