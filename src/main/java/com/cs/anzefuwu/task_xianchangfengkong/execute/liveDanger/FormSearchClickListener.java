/*
 * Preview-button handler that opens PreviewActivity for the Forms stored in the clicked view's
 * tag, using the search task's context. An untagged view does nothing.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.view.View;

class FormSearchClickListener implements View.OnClickListener {
    final FormSearchTask task;

    FormSearchClickListener(FormSearchTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        Forms forms = (Forms) view.getTag();
        if (forms != null) {
            PreviewActivity.start(task.context, forms.getId());
        }
    }
}
