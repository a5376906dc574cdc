// Small working replacement of the xiaojinzi Component router's navigation builder, written from
// its callers in this tree.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.Config;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter;
import com.xiaojinzi.component.support.Action;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Builds one navigation to "host/path" and carries it out: the navigator's named interceptors,
 * then the route's page interceptors, then the global ones run in turn, and at the end the route's
 * Activity is started with the extras, flags and request code.
 */
public class Navigator {
    private static final String TAG = "Component";
    private static final Random RANDOM = new Random();

    /**
     * When each route key was last asked for, for the route repeat check; a new Config (a new
     * Component.init) starts with none.
     */
    private static final Map<String, Long> LAST_ASKED = new HashMap<>();
    private static Config lastAskedConfig;

    private final Context context;
    private final Fragment fragment;
    private final Bundle bundle = new Bundle();
    private final List<String> interceptorNames = new ArrayList<>();
    private String host;
    private String path;
    private Integer requestCode;
    private int intentFlags;
    private Action afterAction;
    private Action afterEventAction;

    Navigator(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public Navigator host(String host) {
        this.host = host;
        return this;
    }

    public Navigator path(String path) {
        this.path = path;
        return this;
    }

    public Navigator putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Navigator putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public Navigator putLong(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public Navigator putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public Navigator putParcelable(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public Navigator putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    /**
     * Starts the Activity for a result with this request code.
     */
    public Navigator requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * A random request code; FragmentActivity accepts only the lower 16 bits.
     */
    public Navigator requestCodeRandom() {
        return requestCode(RANDOM.nextInt(0xffff) + 1);
    }

    public Navigator addIntentFlags(int flags) {
        intentFlags |= flags;
        return this;
    }

    /**
     * Interceptors, by registered name, that run before the route's own.
     */
    public Navigator interceptorNames(String... names) {
        for (String name : names) {
            interceptorNames.add(name);
        }
        return this;
    }

    /**
     * Runs once the Activity was started.
     */
    public Navigator afterAction(Action action) {
        this.afterAction = action;
        return this;
    }

    /**
     * Runs once the navigation is over, whether it succeeded, failed or was cancelled.
     */
    public Navigator afterEventAction(Action action) {
        this.afterEventAction = action;
        return this;
    }

    public void forward() {
        forward(null);
    }

    public void forward(Callback callback) {
        navigate(new Outcome(callback, false, 0));
    }

    /**
     * Starts the route for a result (with a random request code when none was set). The callback's
     * onSuccess comes when the started Activity returns the expected result code, onError when it
     * returns another one.
     */
    public void forwardForResultCodeMatch(Callback callback, int expectedResultCode) {
        if (requestCode == null) {
            requestCodeRandom();
        }
        navigate(new Outcome(callback, true, expectedResultCode));
    }

    private void navigate(Outcome outcome) {
        RouterRequest request = new RouterRequest(context, fragment, host, path, bundle, requestCode, intentFlags);
        outcome.request = request;
        List<RouterInterceptor> interceptors;
        try {
            interceptors = collectInterceptors(outcome);
        } catch (RuntimeException e) {
            outcome.onError(e);
            return;
        }
        new RealChain(interceptors, -1, request, outcome).proceed(request);
    }

    private List<RouterInterceptor> collectInterceptors(Outcome outcome) {
        String key = host + "/" + path;
        Config config = Component.getConfig();
        if (config.isUseRouteRepeatCheckInterceptor()) {
            checkRepeat(config, key);
        }
        RouterBean bean = RouterCenter.getInstance().getRouterBean(key);
        // A route with no table entry fails here, and navigate reports it through onError; the
        // xiaojinzi Component library would first hand an unmatched route to a matching registered
        // RouterDegrade, which this stub never asks.
        if (bean == null) {
            throw new IllegalStateException("no route is registered for " + key);
        }
        outcome.targetClass = bean.getTargetClass();
        InterceptorCenter center = InterceptorCenter.getInstance();
        List<RouterInterceptor> interceptors = new ArrayList<>();
        for (String name : interceptorNames) {
            interceptors.add(center.getByName(name));
        }
        List<PageInterceptorBean> pageInterceptors = new ArrayList<>(bean.getPageInterceptors());
        pageInterceptors.sort((a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        for (PageInterceptorBean pageInterceptor : pageInterceptors) {
            interceptors.add(pageInterceptor.getClassInterceptor() != null
                    ? center.getByClass(pageInterceptor.getClassInterceptor())
                    : center.getByName(pageInterceptor.getStringInterceptor()));
        }
        interceptors.addAll(center.getGlobalInterceptors());
        interceptors.add(chain -> outcome.start(chain.request()));
        return interceptors;
    }

    private static synchronized void checkRepeat(Config config, String key) {
        if (lastAskedConfig != config) {
            LAST_ASKED.clear();
            lastAskedConfig = config;
        }
        long now = SystemClock.uptimeMillis();
        Long last = LAST_ASKED.get(key);
        if (last != null && now - last < config.getRouteRepeatCheckDuration()) {
            throw new IllegalStateException("route " + key + " was asked for again within "
                    + config.getRouteRepeatCheckDuration() + " ms");
        }
        LAST_ASKED.put(key, now);
    }

    private static final class RealChain implements RouterInterceptor.Chain {
        private final List<RouterInterceptor> interceptors;
        private final int index;
        private final RouterRequest request;
        private final Outcome outcome;

        RealChain(List<RouterInterceptor> interceptors, int index, RouterRequest request, Outcome outcome) {
            this.interceptors = interceptors;
            this.index = index;
            this.request = request;
            this.outcome = outcome;
        }

        @Override
        public RouterRequest request() {
            return request;
        }

        @Override
        public void proceed(RouterRequest next) {
            try {
                interceptors.get(index + 1).intercept(new RealChain(interceptors, index + 1, next, outcome));
            } catch (Exception e) {
                if (outcome.done) {
                    // Thrown after the navigation ended, by code that its callbacks ran.
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                }
                outcome.onError(e);
            }
        }

        @Override
        public RouterInterceptor.Callback callback() {
            return outcome;
        }
    }

    /**
     * Ends the navigation once: starts the Activity, or reports an error or a cancel.
     */
    private final class Outcome implements RouterInterceptor.Callback {
        private final Callback callback;
        private final boolean forResult;
        private final int expectedResultCode;
        RouterRequest request;
        Class<?> targetClass;
        boolean done;

        Outcome(Callback callback, boolean forResult, int expectedResultCode) {
            this.callback = callback;
            this.forResult = forResult;
            this.expectedResultCode = expectedResultCode;
        }

        void start(RouterRequest request) {
            Activity activity = request.getActivity();
            if ((request.fragment != null && activity == null) || (activity != null && activity.isDestroyed())) {
                cancel();
                return;
            }
            Intent intent = new Intent(request.context, targetClass);
            intent.putExtras(request.bundle);
            intent.addFlags(request.intentFlags);
            if (activity == null) {
                if (Component.getConfig().isTipWhenUseApplication()) {
                    Log.w(TAG, "route " + request.host + "/" + request.path
                            + " is started from a Context that is no Activity, so in a new task");
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (forResult) {
                if (!(activity instanceof FragmentActivity)) {
                    throw new IllegalStateException("a route for a result needs a FragmentActivity to return to");
                }
                RouterResultFragment.of((FragmentActivity) activity)
                        .start(intent, request.requestCode, (resultCode, data) -> onResult(resultCode));
            } else if (request.requestCode != null) {
                if (request.fragment != null) {
                    request.fragment.startActivityForResult(intent, request.requestCode);
                } else if (activity != null) {
                    activity.startActivityForResult(intent, request.requestCode);
                } else {
                    throw new IllegalStateException("a request code needs an Activity or a Fragment");
                }
            } else if (request.fragment != null) {
                request.fragment.startActivity(intent);
            } else {
                request.context.startActivity(intent);
            }
            done = true;
            if (!forResult && callback != null) {
                RouterResult result = new RouterResult(request);
                callback.onSuccess(result);
                callback.onEvent(result, null);
            }
            if (afterAction != null) {
                afterAction.run();
            }
            if (afterEventAction != null) {
                afterEventAction.run();
            }
        }

        void onResult(int resultCode) {
            if (callback == null) {
                return;
            }
            if (resultCode == expectedResultCode) {
                RouterResult result = new RouterResult(request);
                callback.onSuccess(result);
                callback.onEvent(result, null);
            } else {
                RouterErrorResult error = new RouterErrorResult(new IllegalStateException(
                        "result code " + resultCode + " does not match " + expectedResultCode));
                callback.onError(error);
                callback.onEvent(null, error);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (done) {
                return;
            }
            done = true;
            Log.w(TAG, "route " + host + "/" + path + " failed", error);
            if (callback != null) {
                RouterErrorResult errorResult = new RouterErrorResult(error);
                callback.onError(errorResult);
                callback.onEvent(null, errorResult);
            }
            if (afterEventAction != null) {
                afterEventAction.run();
            }
        }

        private void cancel() {
            done = true;
            if (callback != null) {
                callback.onCancel(request);
            }
            if (afterEventAction != null) {
                afterEventAction.run();
            }
        }
    }
}
