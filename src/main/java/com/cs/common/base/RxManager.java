package com.cs.common.base;

import app.base.common.event.EventBus;

import rx.functions.Action1;

/**
 * The event bus of the older screens under the name they use: on subscribes, post sends.
 */
public class RxManager extends EventBus {

    public <T> void on(String action, Action1<T> listener) {
        subscribe(action, listener);
    }
}
