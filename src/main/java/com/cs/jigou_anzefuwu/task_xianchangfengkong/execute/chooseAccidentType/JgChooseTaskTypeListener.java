/*
 * Handles the header button of JgChooseTaskTypeActivity, which continues without choosing a form:
 * it opens JgFormListActivity with a null form, reports RESULT_OK to the caller and closes the
 * chooser.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.app.Activity;
import android.view.View;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.JgFormListActivity;

class JgChooseTaskTypeListener implements View.OnClickListener {

    final JgChooseTaskTypeActivity activity;
    JgChooseTaskTypeListener(JgChooseTaskTypeActivity activity) {
        this.activity =  activity;
    }

    @Override
    public void onClick(View v) {
        JgFormListActivity.start(activity,activity.tasksDisplay,null);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
