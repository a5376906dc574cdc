/*
 * Handles the reply to updateInvolve: it shows or hides the list to match the switch, and closes
 * the screen once the form is marked not involved.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.view.View;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class InvolveListener implements ResultListener {
    final HiddenDangerListActivity activity;

    InvolveListener(HiddenDangerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // Uses the switch state at reply time; an off switch means value 2 was sent, so the screen
        // finishes.
        activity.recyclerView.setVisibility(activity.switchView.isChecked() ? View.VISIBLE : View.GONE);
        if (!activity.switchView.isChecked()) {
            activity.finish();
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }
}
