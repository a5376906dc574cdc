/*
 * Broadcast-based registration hook: sendRegister broadcasts the register action with a channelId
 * extra, and a subclass receiving it gets onRegister with that id. Intents with any other action
 * are ignored, and the extra is read as null if the sender left it out.
 */
package com.cs.push.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class BaseRegisterPush extends BroadcastReceiver {

    public static String registerAction = "com.cs.push.receiver.register";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(registerAction)) {
            onRegister(context, intent.getStringExtra("channelId"));
        }
    }

    public static void sendRegister(Context context, String channelId) {
        Intent intent = new Intent(registerAction);
        intent.putExtra("channelId", channelId);
        context.sendBroadcast(intent);
    }

    protected abstract void onRegister(Context context, String channelId);
}
