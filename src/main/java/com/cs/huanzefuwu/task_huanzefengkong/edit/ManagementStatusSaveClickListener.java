/*
 * Saves the management status and then closes the activity in one click.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.view.View;

class ManagementStatusSaveClickListener implements View.OnClickListener {
    final FkHzEditManagementStatusActivity activity;

    ManagementStatusSaveClickListener(FkHzEditManagementStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // save runs before finish, so saving happens while the activity is still open.
        activity.save();
        activity.finish();
    }
}
