package com.cs.common.utils;

/**
 * Log lines of the older screens, written by app.util.Logger.
 */
public class Logger {

    public static void d(String tag, String message) {
        app.util.Logger.log(tag, message);
    }

    public static void e(String tag, String message) {
        app.util.Logger.log(tag, message);
    }
}
