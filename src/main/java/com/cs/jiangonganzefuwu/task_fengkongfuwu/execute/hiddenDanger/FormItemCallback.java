/*
 * Routes FormItem taps to HiddenDangerListActivity: a score tap opens the options list and a
 * remark tap opens the remark input.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

class FormItemCallback implements FormItem.FormItemListener {
    final HiddenDangerListActivity activity;
    FormItemCallback(HiddenDangerListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChooseClick(Form form, int position) {
        activity.showOptionsDialog(form, position);
    }

    @Override
    public void onRemarkClick(Form form, int position) {
        activity.showRemarkDialog(form, position);
    }
}
