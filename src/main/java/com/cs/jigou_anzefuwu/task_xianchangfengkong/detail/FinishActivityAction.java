/*
 * Closes JgFkTaskDetailActivity when an emitted IndexedStamp has index 2, and ignores stamps with
 * any other index.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.detail;

import app.model.IndexedStamp;

import rx.functions.Action1;

class FinishActivityAction implements Action1<IndexedStamp> {
	final JgFkTaskDetailActivity activity;

	FinishActivityAction(JgFkTaskDetailActivity act) {
		activity = act;
	}

	@Override
	public void call(IndexedStamp stamp) {
		if ( stamp.index == 2 ) {
			activity.finish();
		}
	}
}
