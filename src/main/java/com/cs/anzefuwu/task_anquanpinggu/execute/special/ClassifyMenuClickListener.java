/*
 * Click handler for a classify row. It opens SpecialFormActivity for the screen's task and form,
 * narrowed to this menu's classify id and classify name.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import android.view.View;

class ClassifyMenuClickListener implements View.OnClickListener{
    final SpecialSubMenuActivity activity;
    final ClassifyMenu menu;

    ClassifyMenuClickListener(SpecialSubMenuActivity activity, ClassifyMenu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        SpecialFormActivity.startWithClassify(activity, activity.taskId, activity.formId, menu.getClassifyId(), menu.getClassify());
    }
}
