/*
 * On a click, has FkHzManagementStatusActivity run deliverResult and then finish, so deliverResult
 * runs while the activity is still open.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final FkHzManagementStatusActivity activity;

    BackClickListener(FkHzManagementStatusActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.deliverResult();
        activity.finish();
    }
}
