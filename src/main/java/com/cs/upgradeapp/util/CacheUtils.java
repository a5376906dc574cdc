/*
 * Builds the external-cache path for a downloaded URL, and reads or writes boolean flags whose
 * keys are prefixed with the app's package name.
 */
package com.cs.upgradeapp.util;

import android.content.Context;

import java.io.File;

public abstract class CacheUtils {


    public static String getCacheFilePath(Context context, String url) {
        // The file name is the URL's last segment, which is also the name HttpUtils.downloadFile
        // saves under.
        return context.getExternalCacheDir().getPath() + File.separator + FileUtils.getFileName(url);
    }

    public static boolean readFlag(Context context, String key) {
        return PrefsUtils.getFlag(context, context.getPackageName() + key);
    }

    public static void writeFlag(Context context, String key, boolean flag) {
        PrefsUtils.putFlag(context, context.getPackageName() + key, flag);
    }

}
