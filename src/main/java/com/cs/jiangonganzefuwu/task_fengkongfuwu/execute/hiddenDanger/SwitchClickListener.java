/*
 * Runs after the switch has already toggled. Turning it off asks for confirmation first; turning
 * it on reports involvement to the server at once.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.view.View;

class SwitchClickListener implements View.OnClickListener {
    final HiddenDangerListActivity activity;
    SwitchClickListener(HiddenDangerListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (!activity.switchView.isChecked()) {
            activity.showExitConfirm();
        } else {
            activity.updateInvolve();
        }
    }
}
