/*
 * Closes the details activity when an IndexedStamp event with index 2 arrives; events with any
 * other index are ignored.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import app.model.IndexedStamp;

class FinishOnStatusListener implements rx.functions.Action1<IndexedStamp> {
    final FkHzEnvRiskDetailsActivity activity;

    FinishOnStatusListener(FkHzEnvRiskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(IndexedStamp event) {
        if (event.index == 2) {
            activity.finish();
        }
    }
}
