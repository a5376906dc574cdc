/*
 * Handles a click by calling only the submitter's submit, without the activity's submitReport step
 * that the submit listener runs first.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit;

import android.view.View;

import ext.view.action.Submitter;

class ConfirmClickListener implements View.OnClickListener {
    final FkEditReportActivity activity;

    final Submitter submitter;

    ConfirmClickListener(FkEditReportActivity activity, Submitter submitter) {
        this.activity = activity;
        this.submitter = submitter;
    }

    @Override
    public void onClick(View v) {
        submitter.submit();
    }
}
