/*
 * Closes the edit basic-situation activity when the bound view is clicked.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.view.View;

class EditBasicSituationBackListener implements View.OnClickListener {
    final FkHzEditBasicSituationActivity activity;

    EditBasicSituationBackListener(FkHzEditBasicSituationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
