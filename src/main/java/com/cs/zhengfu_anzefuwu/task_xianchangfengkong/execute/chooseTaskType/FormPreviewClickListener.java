/*
 * Opens ZfPreviewActivity for the form stored in the clicked view's tag, using the task's context;
 * a click on a view with no tag does nothing.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import android.view.View;

class FormPreviewClickListener implements View.OnClickListener {
    final FormSearchTask task;
    FormPreviewClickListener(FormSearchTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        ZfForms form = (ZfForms) v.getTag();
        if (form != null) {
            ZfPreviewActivity.start(task.context, form.getFormID());
        }
    }
}
