/*
 * Provides user session and auth-info operations, registered through @ServiceAnno as both
 * UserSessionManager and AuthInfoSelector. The stored user is read, saved and cleared through a
 * UserDao built from the application context. Login, auth-info and user-info lookups each build an
 * HttpRequest, set its loading options, execute a task and then attach the caller's listener.
 * refreshToken instead returns an unexecuted LoginTask built from the stored credentials.
 */
package com.cs.user.service;

import app.net.request.ApiRequest;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.cs.basemodule.bean.User;
import com.cs.basemodule.support.AuthInfoSelector;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.common.listener.ResultListener;
import com.cs.user.ui.auth.chooseRole.AuthInfoTask;
import com.cs.user.ui.detail.UserInfoTask;
import com.cs.user.ui.login.LoginTask;
import com.cs.user.ui.login.UserDao;
import com.xiaojinzi.component.anno.ServiceAnno;

import java.util.HashMap;
import java.util.Map;

@UiThread
@ServiceAnno({UserSessionManager.class, AuthInfoSelector.class})
public class UserServiceImpl implements UserSessionManager, AuthInfoSelector {

    private Context context;
    private UserDao userDao;

    // Taking an Application ties the DAO to the application context rather than to a single
    // Activity.
    public UserServiceImpl(@NonNull Application context) {
        this.context = context;
        userDao = new UserDao(this.context);
    }

    @Override
    public User getUser() {
        return userDao.getUser();
    }

    public boolean isLogin() {
        // Login state comes only from whether the DAO returns a stored user, so loginOut makes
        // this false by clearing that record.
        return getUser() != null;
    }

    @Override
    public void login(Context context, String userName, String password, boolean loadingEnable, ResultListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", userName);
        map.put("password", password);
        HttpRequest request = new HttpRequest(context);
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        // Retry is switched off for login. The other requests here leave the retry option at its
        // default.
        loadingOptions.setRetryable(false);
        loadingOptions.setEnabled(loadingEnable);
        request.setLoadingOptions(loadingOptions);
        request.execute(map, new LoginTask(context));
        // The caller's listener is attached after execute, the same order every request method in
        // this class uses.
        request.setListener(listener);
    }

    @Override
    public void loginOut() {
        userDao.clearUser();
    }

    @Override
    public ApiRequest refreshToken(Context context) {
        Map<String, Object> map = new HashMap<>();
        // This requires a stored user, because the map is filled from the saved account id and
        // password. If getUser returns null, the next line throws.
        User user = getUser();
        map.put("account", user.getAccountId());
        map.put("password", user.getPassword());
        return new LoginTask(context, map);
    }

    @Override
    public void selectAuthInfo(Context context, boolean enable, ResultListener listener) {
        // An empty parameter map is sent. The task alone supplies the endpoint and the parsing.
        Map<String, Object> map = new HashMap<>();
        HttpRequest httpRequest = new HttpRequest(context);
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setEnabled(enable);
        httpRequest.setLoadingOptions(loadingOptions);
        httpRequest.execute(map, new AuthInfoTask(context));
        httpRequest.setListener(listener);
    }

    @Override
    public void selectUserInfo(Context context, boolean enable, ResultListener listener) {
        HttpRequest httpRequest = new HttpRequest(context);
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setEnabled(enable);
        httpRequest.setLoadingOptions(loadingOptions);
        httpRequest.execute(new HashMap<String, Object>(), new UserInfoTask(context));
        httpRequest.setListener(listener);
    }

    @Override
    public void updateUser(User user) {
        userDao.saveUser(user);
    }
}
