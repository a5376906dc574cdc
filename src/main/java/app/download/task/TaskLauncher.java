/*
 * Wraps a LoadTask built from an ApiRequest and starts it as an AsyncTask. Each shorter
 * constructor passes its arguments on to a longer one, filling the missing code, handler, gravity
 * and delay with null and cancelable with true. execute picks the thread pool executor on
 * Honeycomb and later, so several launched tasks can run at the same time.
 */
package app.download.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;

import app.net.request.ApiRequest;

public class TaskLauncher {

    /**
     * An AsyncTask can run only once, so calling execute twice on the same launcher throws
     * IllegalStateException.
     */
    private LoadTask loadTask;

    /**
     * 自带对话框的请求任务
     */
    public TaskLauncher(Context context, ApiRequest apiRequest) {
        // For example, (context, request) reaches LoadTask with code, handler, gravity and delay
        // all null and cancelable true.
        this(context, apiRequest, null);
    }

    /**
     * 指定请求代码
     */
    public TaskLauncher(Context context, ApiRequest apiRequest, Integer code) {
        this(context, apiRequest, code, null, null, null);
    }

    /**
     * 自带加载框的请求任务
     */
    public TaskLauncher(Context context, ApiRequest apiRequest, Integer code, Handler handler,
                        Integer gravity, Integer delay) {
        this(context, apiRequest, code, handler, gravity, delay, true);
    }

    /**
     * 是否可取消的自带加载框的请求任务
     */
    public TaskLauncher(Context context, ApiRequest apiRequest,
                        Integer code, Handler handler,
                        Integer gravity, Integer delay,
                        Boolean cancelable) {
        this.loadTask = new LoadTask(context, apiRequest, code, handler, gravity,
                delay, cancelable);
    }

    /**
     * 执行请求任务
     */
    public void execute() {
        // From API 11 plain execute runs tasks one after another on a single background thread;
        // executeOnExecutor with THREAD_POOL_EXECUTOR lets them overlap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            loadTask.execute();
        }
    }

}
