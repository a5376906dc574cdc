/*
 * Downloads a file from a url after asking for external storage read and write permissions, and
 * reports back through a DownloadCallback. download() stores the callback, then PermissionCallback
 * either fails at once or queues startDownload on the pool. The download reports progress with
 * code 102 and ends with 100 carrying the result or 101 carrying the url. DownloadHandler turns
 * these codes into callback calls.
 */
package com.cs.upgradeapp.download;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.cs.upgradeapp.callback.DownloadCallback;
import com.cs.upgradeapp.util.HttpUtils;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class Downloader {

    DownloadCallback callback;

    AtomicBoolean cancelled = new AtomicBoolean(false);

    private Context context;
    private Handler handler;
    private BlockingQueue<Runnable> workQueue;
    ThreadPoolExecutor executor;

    public Downloader(Context context) {
        // The handler binds to the Looper of the thread that builds this object, so it must be
        // built on a thread with a Looper.
        handler = new DownloadHandler(this);
        this.context = context;
        workQueue = new LinkedBlockingQueue<>();
        // With an unbounded queue the pool never grows past its 3 core threads, and
        // allowCoreThreadTimeOut lets those idle out after 120 seconds.
        executor = new ThreadPoolExecutor(3, 50, 120,
                TimeUnit.SECONDS, workQueue);
        executor.allowCoreThreadTimeOut(true);
    }

    private void requestPermissions(String url) {
        Acp acp = Acp.getInstance(context);
        AcpOptions.Builder builder = new AcpOptions.Builder();
        builder.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        acp.request(builder.build(), new PermissionCallback(this, url));
    }

    public void download(String url, DownloadCallback callback) {
        this.callback = callback;
        requestPermissions(url);
    }

    final void startDownload(String url) {
        try {
            sendMessage(HttpUtils.downloadFile(context, url, handler, 102, cancelled), 100);
        } catch (Exception e) {
            sendMessage(url, 101);
        }
    }


    //将消息发送到主线程更新UI
    private void sendMessage(Object result, int what) {
        Message msg = new Message();
        msg.obj = result;
        msg.what = what;
        handler.sendMessage(msg);
    }

}
