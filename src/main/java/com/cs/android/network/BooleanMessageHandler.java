/*
 * Carries one boolean across an Android Handler. sendBoolean encodes it as arg1 of a message
 * tagged with what 0. handleMessage decodes it on the handler's thread and passes it to onResult.
 */
package com.cs.android.network;

import android.os.Handler;
import android.os.Message;

public abstract class BooleanMessageHandler extends Handler {
    private final int what = 0;

    public void sendBoolean(boolean value) {
        Message message = new Message();
        message.what = what;
        message.arg1 = (value) ? 1 : 0;

        sendMessage(message);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Messages with any other what code are ignored.
        if (msg.what != what) return;
        onResult(msg.arg1 == 1);
    }

    abstract public void onResult(boolean value);
}
