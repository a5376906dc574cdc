package com.cs.common.handler;

import android.os.Handler;
import android.os.Message;

import java.util.Map;

/**
 * Posts a message with its parameters to a handler.
 */
public class MsgHandler {

    public static void sendMessage(Map<String, Object> params, Handler handler, int what) {
        Message.obtain(handler, what, params).sendToTarget();
    }
}
