/*
 * Cancel action of the close dialog: it flips the switch back on locally, with no request sent.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.view.View;

class RevertSwitchListener implements View.OnClickListener {
    final HiddenDangerListActivity activity;
    RevertSwitchListener(HiddenDangerListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.switchView.setChecked(!activity.switchView.isChecked());
    }
}
