/*
 * Stand-in for the iFlytek usage-statistics collector (not served by Maven Central), written from
 * the app's callers: with no statistics service on this host, events go to the log.
 */
package com.iflytek.sunflower;

import android.content.Context;
import android.util.Log;

public class FlowerCollector {
    public static void onEvent(Context context, String eventId) {
        Log.i("FlowerCollector", eventId);
    }
}
