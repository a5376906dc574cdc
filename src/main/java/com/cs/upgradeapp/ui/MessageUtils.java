package com.cs.upgradeapp.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Posts an object to a handler.
 */
class MessageUtils {

    static void sendMessage(Object payload, Handler handler, int what) {
        Message msg = handler.obtainMessage(what, payload);
        handler.sendMessage(msg);
    }
}
