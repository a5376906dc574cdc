package app.request;

import app.net.request.ApiRequest;
import app.resources.LoadingLayouts;
import app.util.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cs.common.listener.ResultListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs an ApiRequest on a worker thread and hands its result map to the ResultListener on the main
 * thread: "ret" 0 goes to onSuccess; any other ret, no ret, or no answer at all goes to onFailure.
 *
 * Callers use several names for the same steps. A two-argument call (execute, request, send,
 * start, setRequest, setTask, setParams, prepare) stores the parameters and the task and starts the
 * request; a one-argument execute, send or start sets the listener and starts the request unless
 * it has started already; setListener and its other names only set the listener. The run begins on
 * the main thread after the caller's current step, so options and a listener set right after the
 * start call still apply, and several start calls in one step run the request once. A result that
 * arrives before any listener is set waits for one.
 *
 * While the request runs, the loading layout of the LoadingOptions is shown over the Activity's
 * content (an overlay also takes the touches). When no answer comes and the options are retryable,
 * the failure layout takes its place and a tap on it runs the request again. A task that refuses
 * by throwing with the server's reason (a RuntimeException with a message, such as a submit
 * task's SubmitFailedException) has been answered: the reason is shown as a toast and goes to
 * onFailure as "msg".
 */
public class HttpRequest extends BaseLoadingHandler<ResultListener> {

    private static final String TAG = "HttpRequest";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Map<String, Object> params;

    private ApiRequest task;

    /** A run is posted and has not begun yet. */
    private boolean pending;

    /** A run was posted for the request stored last. */
    private boolean started;

    /** A result that arrived while no listener was set. */
    private Map<String, Object> undelivered;

    private View loadingView;

    private View failView;

    public HttpRequest(Context context) {
        super(context, null);
    }

    public void execute(Map<?, ?> params, ApiRequest task) {
        store(params, task);
    }

    public void request(Map<?, ?> params, ApiRequest task) {
        store(params, task);
    }

    public void send(Map<?, ?> params, ApiRequest task) {
        store(params, task);
    }

    public void start(Map<?, ?> params, ApiRequest task) {
        store(params, task);
    }

    public void setRequest(Map<?, ?> params, ApiRequest task) {
        store(params, task);
    }

    public void setTask(Map<?, ?> params, ApiRequest task) {
        store(params, task);
    }

    public void setParams(Map<?, ?> params, ApiRequest task) {
        store(params, task);
    }

    public void prepare(Map<?, ?> params, ApiRequest task) {
        store(params, task);
    }

    public void execute(ResultListener listener) {
        setListener(listener);
        schedule(false);
    }

    public void send(ResultListener listener) {
        setListener(listener);
        schedule(false);
    }

    public void start(ResultListener listener) {
        setListener(listener);
        schedule(false);
    }

    public void setResultListener(ResultListener listener) {
        setListener(listener);
    }

    public void setOnResultListener(ResultListener listener) {
        setListener(listener);
    }

    public void setOnFinishListener(ResultListener listener) {
        setListener(listener);
    }

    public void setCallback(ResultListener listener) {
        setListener(listener);
    }

    public void subscribe(ResultListener listener) {
        setListener(listener);
    }

    public void addListener(ResultListener listener) {
        setListener(listener);
    }

    @Override
    public void setListener(ResultListener listener) {
        super.setListener(listener);
        if (listener != null && undelivered != null) {
            deliver(undelivered);
        }
    }

    @SuppressWarnings("unchecked")
    private void store(Map<?, ?> params, ApiRequest task) {
        this.params = (Map<String, Object>) params;
        this.task = task;
        schedule(true);
    }

    /**
     * Posts one run unless one is waiting; a second start of the same request is ignored unless
     * {@code again} is set.
     */
    private void schedule(boolean again) {
        if (pending || (started && !again)) {
            return;
        }
        pending = true;
        started = true;
        mainHandler.post(this::run);
    }

    private void run() {
        pending = false;
        final ApiRequest runTask = task;
        if (runTask == null) {
            return;
        }
        // Parameters given to the task's constructor stay when the caller passes none here.
        if (params != null) {
            runTask.setParams(params);
        }
        showLoading();
        final View runLoading = loadingView;
        new Thread(() -> {
            Map<String, Object> answer = null;
            String reason = null;
            try {
                answer = runTask.execute();
            } catch (RuntimeException e) {
                Log.w(TAG, "request refused", e);
                reason = e.getMessage();
            } catch (Exception e) {
                Log.w(TAG, "request failed", e);
            }
            final Map<String, Object> result = answer;
            final String refusal = reason;
            mainHandler.post(() -> finish(result, refusal, runLoading));
        }, TAG).start();
    }

    private void finish(Map<String, Object> answer, String refusal, View runLoading) {
        removeView(runLoading);
        if (loadingView == runLoading) {
            loadingView = null;
        }
        if (answer == null) {
            if (refusal != null) {
                ToastUtils.show(context, refusal);
            } else {
                showFailure();
            }
            answer = new HashMap<>();
            answer.put("ret", -1);
            answer.put("msg", refusal != null ? refusal : context.getString(LoadingLayouts.netWorkError));
        }
        deliver(answer);
    }

    private void deliver(Map<String, Object> result) {
        ResultListener current = listener;
        if (current == null) {
            undelivered = result;
            return;
        }
        undelivered = null;
        if (isSuccess(result)) {
            current.onSuccess(result);
        } else {
            current.onFailure(result);
        }
    }

    private static boolean isSuccess(Map<String, Object> result) {
        Object ret = result.get("ret");
        if (ret instanceof Number) {
            return ((Number) ret).intValue() == 0;
        }
        return ret != null && "0".equals(ret.toString().trim());
    }

    private void showLoading() {
        removeView(failView);
        failView = null;
        if (loadingOptions == null || !loadingOptions.enabled || loadingOptions.loadingLayoutId == null) {
            return;
        }
        loadingView = addToContent(loadingOptions.loadingLayoutId);
        if (loadingView != null) {
            loadingView.setClickable(loadingOptions.overlay);
        }
    }

    private void showFailure() {
        if (loadingOptions == null || !loadingOptions.enabled || !loadingOptions.retryable
                || loadingOptions.loadFailLayoutId == null) {
            return;
        }
        failView = addToContent(loadingOptions.loadFailLayoutId);
        if (failView != null) {
            failView.setOnClickListener(v -> schedule(true));
        }
    }

    /**
     * Inflates the layout over the content of the Activity behind the context; null when there is
     * no such Activity or it is finishing.
     */
    private View addToContent(int layoutId) {
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (!(current instanceof Activity) || ((Activity) current).isFinishing()) {
            return null;
        }
        ViewGroup content = ((Activity) current).findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        View view = LayoutInflater.from(current).inflate(layoutId, content, false);
        content.addView(view);
        return view;
    }

    private static void removeView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
