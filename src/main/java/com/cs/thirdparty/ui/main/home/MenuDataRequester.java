/*
 * Sends an ApiRequest through HttpRequest with the given parameters and with the loading indicator
 * and retry both turned off, then reports the outcome to the given ResultListener. ChildFragment1
 * uses it for the qualification check.
 */
package com.cs.thirdparty.ui.main.home;

import android.app.Activity;
import android.content.Context;

import app.net.request.ApiRequest;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;

import com.cs.common.listener.ResultListener;

import java.util.Map;

public class MenuDataRequester {
    Activity activity;

    public MenuDataRequester(Activity activity) {
        this.activity = activity;
    }

    public void request(Context context, ApiRequest request, Map<String, Object> params, ResultListener listener) {
        // Each call builds its own HttpRequest on the passed context.
        HttpRequest httpRequest = new HttpRequest(context);
        BaseLoadingHandler.LoadingOptions opts = new BaseLoadingHandler.LoadingOptions();
        opts.setEnabled(false);
        opts.setRetryable(false);
        httpRequest.setLoadingOptions(opts);
        httpRequest.setRequest(params, request);
        httpRequest.execute(listener);
    }
}
