/*
 * Wraps a DownloadTask built from the request, loading-message resource, handler and message
 * codes, and starts it; the shorter constructor makes the task cancelable. From Honeycomb on,
 * execute() runs tasks one at a time, so the task is put on AsyncTask's thread pool to run
 * alongside others.
 */
package com.cs.upgradeapp.download;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;

import com.cs.upgradeapp.request.Request;

public class AsyncDownloader {

    private DownloadTask task;

    public AsyncDownloader(Context context, Request request, Integer loadingMessageResource, Handler handler, Integer successWhat, Integer failureWhat) {
        this(context,request, loadingMessageResource, handler, successWhat, failureWhat, true);
    }

    public AsyncDownloader(Context context, Request request, Integer loadingMessageResource, Handler handler, Integer successWhat, Integer failureWhat, Boolean cancelable) {
        task = new DownloadTask(context, request, loadingMessageResource, handler, successWhat, failureWhat, cancelable);
    }

    public void start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }
}
