/*
 * Stand-in for Bugly's crash reporting, written from the app's callers. The served SDK
 * (crashreport_upgrade) needs its cloud service, and its hot-fix part needs Tinker, which Maven
 * Central does not serve. This one keeps the app id, channel and device flag and reports each
 * uncaught crash to the log with them (there is no report server here), then hands the crash on.
 */
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    private static String appId;
    private static String appChannel;
    private static boolean developmentDevice;

    public static synchronized void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof CrashHandler) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previous));
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }

    private static class CrashHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        CrashHandler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable error) {
            Log.e("CrashReport", "crash in " + thread.getName() + " (app " + appId + ", channel "
                    + appChannel + ", development device " + developmentDevice + ")", error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        }
    }
}
