/*
 * Handles the register response. On success it routes to the user host's AuthTypeChoose page
 * through the app.login interceptor, and after that event FinishActivityAction closes the register
 * screen. On failure it toasts the server's msg, or the register_failure string when the data has
 * no msg key.
 */
package com.cs.user.ui.register;

import app.base.res.StringIds;
import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;
import com.xiaojinzi.component.impl.Router;

import java.util.Map;

class RegisterResultListener implements ResultListener {
    final RegisterActivity activity;

    RegisterResultListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        Router.with( activity )
                .host( "user" )
                .path( "AuthTypeChoose" )
                .interceptorNames( "app.login" )//拦截器
                .afterEventAction( new FinishActivityAction( RegisterResultListener.this ) )
                .forward();
    }

    @SuppressWarnings( "unused" )
    @Override
    public void onFailure(Map<String, Object> data) {
        ToastUtils.showToast( data.containsKey( "msg" ) ? data.get( "msg" ).toString() : activity.getString( StringIds.register_failure) );
    }
}
