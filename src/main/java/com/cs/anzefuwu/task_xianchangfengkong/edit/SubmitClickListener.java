/*
 * Handles a click by calling the activity's submitReport and then the submitter's submit, in that
 * order, so whatever submitReport does has already run by the time submit starts.
 */
package com.cs.anzefuwu.task_xianchangfengkong.edit;

import android.view.View;

import ext.view.action.Submitter;

class SubmitClickListener implements View.OnClickListener {

    final FkEditReportActivity activity;
    final Submitter submitter;

    SubmitClickListener(FkEditReportActivity activity, Submitter submitter) {
        this.activity = activity;
        this.submitter = submitter;
    }

    @Override
    public void onClick(View v) {
        activity.submitReport();
        submitter.submit();
    }
}
