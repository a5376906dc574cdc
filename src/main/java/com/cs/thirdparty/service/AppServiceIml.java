package com.cs.thirdparty.service;

import android.app.Application;

import com.cs.basemodule.support.TokenProvider;
import com.cs.thirdparty.app.App;

/**
 * The session token lives in the App as its push client id: requests of app.net.request2 and the
 * push registration send that value as "token", so a login that updates the token here makes
 * them send it too, and a logout that clears it there ends it here.
 */
public class AppServiceIml implements TokenProvider {
    private final App app;

    public AppServiceIml(Application application) {
        this.app = (App) application;
    }

    @Override
    public void updateToken(String token) {
        app.setPushClientId(token);
    }

    @Override
    public String getToken() {
        return app.getPushClientId();
    }
}
