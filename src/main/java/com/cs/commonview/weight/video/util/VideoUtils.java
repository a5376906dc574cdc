/*
 * Static helpers for the video album: an asynchronous media query, path-to-URI conversion,
 * duration formatting, cache file naming and recursive deletion. queryVideos runs
 * VideoQueryOnSubscribe on the computation scheduler and delivers results on the Android main
 * thread, so subscribers can touch views directly. The cache helpers use the external cache when
 * storage is mounted and fall back to the internal cache otherwise.
 */
package com.cs.commonview.weight.video.util;

import app.util.DensityUtils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.cs.common.baseapp.BaseApp;
import com.cs.commonview.weight.video.model.VideoItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoUtils
{
    /**
     * Computed once when the class loads, so BaseApp's context must already be set before
     * VideoUtils is first used.
     */
    private static final int thumbSize = (DensityUtils.getScreenWidth(BaseApp.getAppContext()) - ScreenUtils.dpToPx(16)) / 10;

    private static final int headerHeight = ScreenUtils.dpToPx(48 + 14);
    private static List<Object> pendingItems = new ArrayList<>();
    private static List<Object> pendingFolders = new ArrayList<>();
    private static List<Object> pendingFiles = new ArrayList<>();

    public static Observable<ArrayList<VideoItem>> queryVideos(Context context)
    {
        return Observable.create(new VideoQueryOnSubscribe(context)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    public static String toFileUri(String video)
    {
        // Null, empty or shorter-than-5-character inputs give an empty string.
        if ((TextUtils.isEmpty(video)) || (video.length() < 5)) {
            return "";
        }
        String head = video.substring(0, 4);
        if (head.equalsIgnoreCase("http"))
        {
            return video;
        }
        return "file://" + video;
    }

    /**
     * Takes seconds. Under an hour the result is MM:SS, so 125 gives 02:05. From 3600 up it is
     * HH:MM:SS, so 3725 gives 01:02:05.
     */
    public static String formatDuration(long duration) {
        if (duration <= 0) {
            return "00:00";
        }
        int d = (int) duration;
        int minute = d / 60;
        if (minute < 60) {
            int second = d % 60;
            return padTwoDigits(minute)+":"+padTwoDigits(second);
        }
        int hour = minute / 60;
        // From 100 hours upward the result is always the fixed string 99:59:59.
        if (hour > 99) {
            return "99:59:59";
        }
        minute = minute % 60;
        // Seconds are what remains after removing whole hours and minutes: 3725 - 3600 - 120 = 5.
        int second = (int) (duration - hour * 3600 - minute * 60);
        return padTwoDigits(hour)+":"+padTwoDigits(minute)+":"+padTwoDigits(second);
    }

    public static String padTwoDigits(int digit) {
        // Only 0 to 9 get a leading zero; negatives and values of 10 or more print as they are.
        return digit >= 0 && digit < 10 ? "0" + Integer.toString(digit) : digit + "";
    }

    public static String createVideoFilePath(Context ctx, String dir, String prefix ) {
        String targetDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            targetDir = ctx.getExternalCacheDir() + File.separator + dir;
        } else {
            targetDir = ctx.getCacheDir() + File.separator + dir;
        }

        File targetDirFile = new File(targetDir);
        if (!targetDirFile.exists()) {
            targetDirFile.mkdirs();
        }

        String  targetDirPath = targetDirFile.getAbsolutePath();
        // The timestamp has one-second resolution, so two calls with the same dir and prefix in
        // the same second return the same path.
        String fileName = prefix+new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date()) + ".mp4";
        return targetDirPath + "/" + fileName;
    }

    public static String getCacheDirectory(Context ctx, String dir) {
        String targetDirPath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            targetDirPath = ctx.getExternalCacheDir() + File.separator + dir;
        } else {
            targetDirPath = ctx.getCacheDir() + File.separator + dir;
        }

        File targetDirFile = new File(targetDirPath);
        if (!targetDirFile.exists()) {
            targetDirFile.mkdirs();
        }
        // Returns the path as built, not the absolute form that createVideoFilePath returns.
        return targetDirPath;
    }

    public static void deleteRecursively(File path) {
        // Children are deleted first because File.delete removes only empty directories. A null
        // listFiles result goes straight to deleting the directory itself.
        if (path.isDirectory()) {
            File[] files = path.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
            }
        }
        path.delete();
    }
}
