/*
 * Stand-in for Bugly's upgrade and hot-fix module (Beta), written from the app's callers. The
 * served SDK needs its cloud service and Tinker (not served by Maven Central). This one keeps the
 * patch settings and listener; with no patch server on this host no patch ever arrives, so the
 * listener is never called.
 */
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.interfaces.BetaPatchListener;

public class Beta {
    public static String strNotificationDownloading = "正在下载";
    public static boolean enableHotfix;
    public static boolean canAutoDownloadPatch = true;
    public static boolean canAutoPatch = true;
    public static boolean canNotifyUserRestart;
    public static BetaPatchListener betaPatchListener;

    /**
     * Prepares the patch runtime; a patch could only be applied with hot-fix enabled.
     */
    public static void installTinker() {
        enableHotfix = true;
    }

    public static void unInit() {
        betaPatchListener = null;
    }
}
