/*
 * Receives text posted on the "ACTION_SUGGEST" event and stores it as the suggestion of the
 * activity's current task.
 */
package com.cs.daozefuwu.fengxianpinggu.execute;

import rx.functions.Action1;

class SuggestionSaver implements Action1<String> {
    final TaskExecuteActivity activity;

    SuggestionSaver(TaskExecuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String suggest) {
        TaskDataCache.getInstance().saveSuggest(activity, activity.task.getObject_id(), suggest);
    }
}
