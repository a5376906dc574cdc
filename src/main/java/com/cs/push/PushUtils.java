package com.cs.push;

import android.content.Context;
import android.util.Log;

/**
 * Keeps the push channel that a push service bound this device to (in the "push" preferences),
 * which BaiduPushRegister sends to the server. No push service runs on this host, so startPush
 * binds nothing, getBind stays null and no push is ever received.
 */
public class PushUtils {

    private static final String PREFS = "push";
    private static final String KEY_CHANNEL = "channelId";

    public static void clearBind(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_CHANNEL).apply();
    }

    public static void startPush(Context context) {
        Log.i("PushUtils", "no push service on this host; channel stays unbound");
    }

    public static String getBind(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CHANNEL, null);
    }
}
