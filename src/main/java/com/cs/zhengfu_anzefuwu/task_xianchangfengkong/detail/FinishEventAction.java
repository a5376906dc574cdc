/*
 * Rx action that closes the task detail activity when an emitted IndexedStamp has index 2, and
 * ignores every other index.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail;

import app.model.IndexedStamp;
import rx.functions.Action1;

class FinishEventAction implements Action1<IndexedStamp> {
    final ZfFkTaskDetailActivity activity;

    FinishEventAction(ZfFkTaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(IndexedStamp indexedStamp) {
        if (indexedStamp.index == 2) {
            activity.finish();
        }
    }
}
