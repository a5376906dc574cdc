/*
 * Downloads a file from a path into storage on a worker pool after asking for external storage
 * read and write permissions, and reports progress, success and failure to a listener through a
 * Handler. startLoad stores the listener and asks for permissions; PermissionResultHandler then
 * either queues a FileLoadTask or reports failure. The task calls loadFile, which passes the
 * handler and code 102 to FileSaver.save and then posts 100 with the file or 101 with the path.
 * ResultHandler maps those codes to listener calls. There is one listener field per loader, so a
 * later startLoad replaces the listener for loads still running.
 */
package app.download.task;

import app.util.FileSaver;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.cs.common.listener.FileLoadListener;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class CacheLoader {

    private Context context;
    /**
     * Passed to FileSaver.save on every load; being atomic, a value set on one thread is seen by
     * the worker threads.
     */
    AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Package-private so PermissionResultHandler and ResultHandler can read it; each of them
     * checks it for null before use.
     */
    FileLoadListener listener;
    // 主线程Handler，用于发送返回结果
    private Handler handler = new ResultHandler(this);
    // 文件加载器
    ThreadPoolExecutor executor;
    /**
     * Unbounded, so any number of loads can be queued and none are rejected.
     */
    private BlockingQueue<Runnable> taskQueue;

    public CacheLoader(Context context) {
        this.context = context;
        taskQueue = new LinkedBlockingQueue<>();
        // With an unbounded queue, work beyond the three core threads waits in the queue instead
        // of starting new threads, so at most three files load at once.
        executor = new ThreadPoolExecutor(3, 50, 120, TimeUnit.SECONDS, taskQueue);
        // Lets core threads also end after 120 idle seconds, so a loader with nothing to do keeps
        // no threads alive.
        executor.allowCoreThreadTimeOut(true);
    }

    //权限请求
    private void requestPermission(final String path) {
        Acp acp = Acp.getInstance(context);
        AcpOptions.Builder builder = new AcpOptions.Builder();
        builder.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The answer comes back later through PermissionResultHandler, which carries the path so
        // the grant can start the right load.
        acp.request(builder.build(), new PermissionResultHandler(this, path));
    }

    /**
     * Runs on a pool thread, and every exception is caught, so any failure reaches the listener as
     * code 101 with the original path.
     */
    final void loadFile(String path) {
        try {
            // 文件的存储
            File file = FileSaver.save(context, path, handler, 102, cancelled);
            // The File itself is posted; ResultHandler calls toString on it, so the listener
            // receives the saved file's path.
            sendResult(file, 100);
        } catch (Exception e) {
            // 当URL错误或取消任务抛出异常
            sendResult(path, 101);
        }
    }

    /**
     * The listener is stored before the request so that onDenied or a later result can find it.
     */
    public void startLoad(String path, FileLoadListener listener) {
        this.listener = listener;
        this.requestPermission(path);
    }

    /**
     * Posting to the handler moves the callback off the pool thread onto the handler's thread;
     * arg1 and arg2 stay 0 for these codes.
     */
    private void sendResult(Object result, int what) {
        Message msg = new Message();
        msg.obj = result;
        msg.what = what;
        handler.sendMessage(msg);
    }

    public String getCacheDir() {
        // getExternalCacheDir returns null when shared storage is unavailable, and this line then
        // throws NullPointerException.
        return context.getExternalCacheDir().getPath();
    }

    public String getCachePath(String url) {
        // Keeps the text after the last slash, for example files/v2/app.apk gives app.apk; with no
        // slash lastIndexOf is -1, so the whole url is kept, and a trailing slash gives an empty
        // name.
        String filename = url.substring(url.lastIndexOf("/") + 1);
        return getCacheDir() + File.separator + filename;
    }

}
