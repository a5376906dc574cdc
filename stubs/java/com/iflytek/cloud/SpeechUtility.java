/*
 * Stand-in for the iFlytek speech SDK (not served by Maven Central), written from the app's
 * callers: holds the process-wide engine settings ("appid=..."), which a recognizer needs before
 * it can start.
 */
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechUtility {
    private static SpeechUtility utility;

    final Map<String, String> params = new HashMap<>();

    private SpeechUtility(String params) {
        for (String pair : params.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                this.params.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }

    static synchronized SpeechUtility getUtility() {
        return utility;
    }
}
