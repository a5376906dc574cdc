/*
 * Router interceptor that checks, before a route continues, whether the logged-in user passes the
 * adviser qualification check. It sends the user id as expert_id in a raw GET on the current or
 * top activity, and AdviserQualificationCallback then proceeds or ends the chain. intercept itself
 * never calls the chain, so the route waits until that callback runs.
 */
package com.cs.safetyadviser.interceptor;

import android.app.Activity;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;

import com.cs.basemodule.support.UserSessionManager;
import com.cs.jeeancommon.task.RawGetTask;
import com.xiaojinzi.component.impl.RouterInterceptor;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户权限校验拦截器
 */
public class CheckAdviserQualificationInterceptor implements RouterInterceptor {

    public CheckAdviserQualificationInterceptor() {
    }

    public void intercept(Chain chain) {
        Activity currentActivity = chain.request().getRawOrTopActivity();
        UserSessionManager accountService = ServiceManager.get(UserSessionManager.class);
        RawGetTask task = new RawGetTask(currentActivity, ApiDomain.apiUrl("/adviser_tips/checked_adviser_qualification"));
        Map<String, Object> params = new HashMap();
        // getUser is dereferenced directly, so this assumes a logged-in session.
        params.put("expert_id", accountService.getUser().getUserId());

        HttpRequest httpRequest = new HttpRequest(currentActivity);
        httpRequest.execute(params, task);

        AdviserQualificationCallback callback = new AdviserQualificationCallback(this, chain);
        // The callback continues or ends the route once the check has answered.
        httpRequest.execute(callback);
    }
}
