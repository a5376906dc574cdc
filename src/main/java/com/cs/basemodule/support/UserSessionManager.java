/*
 * UI-thread contract for the current User: set or get it, log in or out, load user info, and build
 * an ApiRequest that refreshes the token. Login and info loading report their results through a
 * ResultListener.
 */
package com.cs.basemodule.support;

import android.content.Context;

import androidx.annotation.UiThread;

import app.net.request.ApiRequest;
import com.cs.basemodule.bean.User;
import com.cs.common.listener.ResultListener;

@UiThread
public interface UserSessionManager {
    void updateUser(User user);

    void loginOut();

    ApiRequest refreshToken(Context context);

    void selectUserInfo(Context context, boolean cache, ResultListener listener);

    void login(Context context, String account, String password, boolean isSetPassword, ResultListener listener);

    User getUser();
}
