/*
 * Sends a parameter map through HttpRequest using the options of a BaseHandler_.Builder. login
 * adds the session token, and wait turns on the loading overlay. showToast shows a failure's msg.
 * The result map then goes to the OnPostListenter set by the constructor or setListener, which is
 * read only when the result arrives.
 */
package com.cs.common.handler;

import android.content.Context;

import app.net.request.ApiRequest;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;

import com.cs.basemodule.support.TokenProvider;
import com.cs.common.listener.OnPostListenter;
import com.cs.common.listener.ResultListener;
import com.cs.common.utils.IToast;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Request runner of the older screens: runs the task through app.request.HttpRequest with the
 * options of its Builder and hands the result map to the OnPostListenter. A listener set after
 * request() still gets the result.
 */
public class SpringViewHandler {

    private final Context context;
    private BaseHandler_.Builder builder = new BaseHandler_.Builder();
    private OnPostListenter listener;

    public SpringViewHandler(Context context) {
        this.context = context;
    }

    public SpringViewHandler(Context context, OnPostListenter listener) {
        this(context);
        this.listener = listener;
    }

    public void setBuilder(BaseHandler_.Builder builder) {
        this.builder = builder;
    }

    public BaseHandler_.Builder getBuilder() {
        return builder;
    }

    public void setListener(OnPostListenter listener) {
        this.listener = listener;
    }

    public void request(Map<String, Object> params, ApiRequest task) {
        // A null map becomes an empty one. A map the caller passes in is changed in place when the
        // token is added.
        Map<String, Object> sent = params == null ? new HashMap<String, Object>() : params;
        // The token is added only when login is on and the caller sent none. If there is no
        // TokenProvider or no token, the request goes out without one.
        if (builder.login && !sent.containsKey("token")) {
            TokenProvider tokens = ServiceManager.get(TokenProvider.class);
            if (tokens != null && tokens.getToken() != null) {
                sent.put("token", tokens.getToken());
            }
        }
        HttpRequest request = new HttpRequest(context);
        // wait controls both the loading view and its overlay. Retrying is always off.
        request.setLoadingOptions(new BaseLoadingHandler.LoadingOptions().setEnabled(builder.wait).setOverlay(builder.wait).setRetryable(false));
        request.request(sent, task);
        // Copied now, so changing the builder after this call does not affect this request's
        // toast.
        final boolean showToast = builder.showToast;
        request.setListener(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                // The listener field is read when the result arrives, so a listener set after
                // request() still receives it.
                if (listener != null) {
                    listener.OnPostSuccess(result);
                }
            }

            @Override
            public void onFailure(Map<String, Object> result) {
                // A failure with no "msg" shows no toast but still reaches the listener.
                if (showToast && result != null && result.get("msg") != null) {
                    IToast.toast(result.get("msg").toString());
                }
                if (listener != null) {
                    listener.OnPostFail(result);
                }
            }
        });
    }
}
