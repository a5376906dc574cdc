/*
 * Writes lines at debug level under the fixed tag "App" or a caller's tag; d and debug call log,
 * and info writes at info level.
 */
package app.util;

import android.util.Log;

/**
 * Writes debug lines to the Android log.
 */
public class Logger {

    private static final String TAG = "App";

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String message) {
        log(message);
    }

    public static void debug(String message) {
        log(message);
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
