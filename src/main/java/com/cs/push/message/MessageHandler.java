/*
 * Base for per-mark push handlers: subclasses turn a message of type T into a notification and
 * deliver messages through a callback.
 */
package com.cs.push.message;

import android.content.Context;

import com.cs.push.notifiy.NotiFication;

public abstract class MessageHandler<T> {

    public Context context;

    public MessageHandler(Context context) {
        this.context = context;
    }

    protected abstract NotiFication buildNotification(T message);

    public abstract void subscribe(MessagesReceiver.MessageCallback<T> callback);
}
