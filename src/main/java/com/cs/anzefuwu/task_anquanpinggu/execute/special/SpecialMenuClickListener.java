/*
 * Routes a tap on a menu entry to one of three screens, each started with the menu activity's
 * taskId and the entry's form id and name. An isSystem value of 2 opens SpecialOtherActivity.
 * Otherwise an isSon value of 2 opens SpecialSubMenuActivity, and any other value opens
 * SpecialFormActivity.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.view.View;

/**
 * 处理点击
 */
class SpecialMenuClickListener implements View.OnClickListener {

    final SpecialMenuActivity menuActivity;
    final Special special;

    SpecialMenuClickListener(SpecialMenuActivity menuActivity, Special special) {
        this.menuActivity = menuActivity;
        this.special = special;
    }

    @Override
    public void onClick(View v) {
        // isSystem is tested first, so an entry with isSystem 2 goes to SpecialOtherActivity
        // whatever its isSon value.
        if (special.getIsSystem() == 2) {
            SpecialOtherActivity.start(menuActivity, menuActivity.taskId, special.getFormId(), special.getFormName());
        } else {
            // 是否有子项
            if (special.getIsSon() == 2) {
                SpecialSubMenuActivity.start(menuActivity, menuActivity.taskId, special.getFormId(), special.getFormName());
            } else {
                SpecialFormActivity.start(menuActivity, menuActivity.taskId, special.getFormId(), special.getFormName());
            }
        }
    }
}
