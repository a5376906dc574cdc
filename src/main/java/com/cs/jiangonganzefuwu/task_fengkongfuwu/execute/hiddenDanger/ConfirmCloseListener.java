/*
 * Confirm action of the close dialog: it sends the now-off switch state (2) through updateInvolve.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.view.View;

class ConfirmCloseListener implements View.OnClickListener {
    final HiddenDangerListActivity activity;
    ConfirmCloseListener(HiddenDangerListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.updateInvolve();
    }
}
