/*
 * Bus callback that ignores the event payload and reloads the list of the VisitSignListActivity it
 * was built with.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.visitSign;

import rx.functions.Action1;

class RefreshListener implements Action1<String> {
    final VisitSignListActivity activity;

    RefreshListener(VisitSignListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String payload) {
        activity.loadList();
    }
}
