/*
 * Sends the account login request and, on success, stores the returned user and token in their
 * services. doRequest rebuilds the parameter map and posts it through FileSaver.post. It returns a
 * map that always holds ret and also holds msg on failure.
 */
package com.cs.user.ui.login;

import app.util.FileSaver;
import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.basemodule.bean.User;
import com.cs.basemodule.support.TokenProvider;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.jeeancommon.task.RequestTask;
import com.google.gson.Gson;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginTask extends RequestTask {

    public LoginTask(Context context) {
        this(context, null);
    }

    public LoginTask(Context context, Map<String, Object> params) {
        super(context, params);
    }

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> params)
            throws UnsupportedEncodingException, JSONException {

        UserSessionManager sessionManager = ServiceManager.get(UserSessionManager.class);
        TokenProvider tokenProvider = ServiceManager.get(TokenProvider.class);
        // params must hold account and password, otherwise toString on the removed value throws.
        // source is removed and never sent, and a fixed organType is added.
        String account = params.remove("account").toString();
        String password = params.remove("password").toString();
        params.remove("source");
        params.put("account", account);
        params.put("organType", "2,3");
        // Only the password that is sent is URL-encoded; for example, a b becomes a+b. The stored
        // User keeps the raw value.
        params.put("password", URLEncoder.encode(password, "UTF-8"));
        String result = FileSaver.post(ApiDomain.serviceUrl("/base/account/login"), params);
        JSONObject json = new JSONObject(result);
        //0表示请求成功
        Map<String, Object> data = new HashMap<>();
        // ret is always copied into the result map so callers can check it without parsing the
        // JSON.
        data.put("ret", json.getInt("ret"));
        if (json.getInt("ret") == 0) {
            String userInfo = json.getString("data");
            Gson gson = new Gson();
            User user = gson.fromJson(userInfo, User.class);
            // Password, account and login time are set locally, not read from the response, before
            // the user is saved. The token update follows so both describe the same login.
            user.setPassword(password);
            user.setAccountId(account);
            user.setLastLoginTime(System.currentTimeMillis());
            sessionManager.updateUser(user);
            //更新token
            tokenProvider.updateToken(user.getToken());
        } else {
            data.put("msg", json.getString("msg"));
        }
        return data;
    }

}
