/*
 * Adapter handed to a handler's subscribe: each accepted message is first shown as a notification,
 * then passed to listeners with the mark captured at subscription.
 */
package com.cs.push.message;

import android.content.Context;

class ReceiverCallback implements MessagesReceiver.MessageCallback {

    final MessagesReceiver receiver;
    final Context context;
    final String mark;

    ReceiverCallback(MessagesReceiver receiver, Context context, String mark) {
        this.receiver = receiver;
        this.context = context;
        this.mark = mark;
    }

    @Override
    public void accept(Object message) {
        receiver.showNotification(context, message);
        receiver.notifyListeners(message, mark);
    }
}
