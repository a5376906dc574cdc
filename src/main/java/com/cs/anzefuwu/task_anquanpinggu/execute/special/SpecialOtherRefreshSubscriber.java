/*
 * Rx Action1 that reloads SpecialOtherActivity's item list for every emitted string, ignoring the
 * string's content.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import rx.functions.Action1;

/**
 * 刷新回调
 */
class SpecialOtherRefreshSubscriber implements Action1<String> {

    final SpecialOtherActivity activity;

    SpecialOtherRefreshSubscriber(SpecialOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String s) {
        activity.loadItemList();
    }
}
