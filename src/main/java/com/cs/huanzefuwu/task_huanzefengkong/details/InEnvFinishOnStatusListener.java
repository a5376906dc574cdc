package com.cs.huanzefuwu.task_huanzefengkong.details;

import app.model.IndexedStamp;

import rx.functions.Action1;

/**
 * Closes the waiting-task screen once the task has been signed in (index 0 of
 * "action_task_execute"), since the task then leaves the waiting state.
 */
class InEnvFinishOnStatusListener implements Action1<IndexedStamp> {
    final FkHzInEnvRiskDetailsActivity activity;

    InEnvFinishOnStatusListener(FkHzInEnvRiskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(IndexedStamp event) {
        if (event.index == 0) {
            activity.finish();
        }
    }
}
