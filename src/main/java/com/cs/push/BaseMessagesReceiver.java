package com.cs.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the broadcasts that PushMessage sends and hands on the message key ("mark") they carry.
 * Broadcasts without a mark are dropped.
 */
public abstract class BaseMessagesReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String mark = intent.getStringExtra(PushMessage.EXTRA_MARK);
        if (mark != null) {
            onMessage(context, intent, mark);
        }
    }

    public abstract void onMessage(Context context, Intent intent, String mark);
}
