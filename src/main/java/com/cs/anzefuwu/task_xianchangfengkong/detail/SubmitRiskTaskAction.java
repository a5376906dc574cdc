/*
 * Event-bus handler registered by FkTaskDetailActivity; it closes that activity only when the
 * stamp's index is 2 and ignores every other index.
 */
package com.cs.anzefuwu.task_xianchangfengkong.detail;

import app.model.IndexedStamp;

import rx.functions.Action1;

class SubmitRiskTaskAction implements Action1<IndexedStamp> {
  final FkTaskDetailActivity activity;

  SubmitRiskTaskAction(FkTaskDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(IndexedStamp stamp) {
    int type = stamp.index;
    if(type == 2) {
      activity.finish();
    }
  }
}
