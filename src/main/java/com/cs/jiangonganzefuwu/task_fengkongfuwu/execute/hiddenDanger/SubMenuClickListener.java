/*
 * Opens the question list of the tapped sub-form for the screen's task.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.view.View;

class SubMenuClickListener implements View.OnClickListener {
    final SubMenuActivity activity;
    final SubMenu subMenu;

    SubMenuClickListener(SubMenuActivity activity, SubMenu subMenu) {
        this.activity = activity;
        this.subMenu = subMenu;
    }

    @Override
    public void onClick(View v) {
        HiddenDangerListActivity.start(activity, activity.tasksId, subMenu);
    }
}
