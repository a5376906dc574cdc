/*
 * Menu request for the "/base/app/expert/menu" endpoint, whose URL is built through ServerUrls,
 * returning the body parsed into AppMenu groups.
 */
package com.cs.thirdparty.ui.main.home;

import android.content.Context;

import app.config.ServerUrls;
import app.net.request2.JsonRequest;
import app.util.PrefsHelper;

public class AppMenuRequest extends JsonRequest {
    public AppMenuRequest(Context context) {
        super(context);
    }

    @Override
    public Object parseData(String body) {
        // The raw body is stored under APPFUNCTION before parsing, so it is kept even if parsing
        // then throws.
        PrefsHelper.putString(context, "APPFUNCTION", body);
        return AppMenu.parseList(body);
    }

    @Override
    public String getApiPath() {
        return ServerUrls.buildUrl("/base/app/expert/menu");
    }

    @Override
    public boolean ensureLoggedIn() {
        return false;
    }
}
