/*
 * Shows the user agreement page in the base web screen with a fixed title and page address and no
 * request params or token. start launches it from any activity.
 */
package com.cs.user.ui.register;

import android.app.Activity;
import android.content.Intent;

import com.cs.commonview.base.BaseWebActivity;

import java.util.Map;

public class WebActivity extends BaseWebActivity {
    @Override
    protected String getPageTitle() {
        return "用户授权协议";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    protected String getPageUrl() {
        return "http://privacy.example/apple-user-privacy.html";
    }

    @Override
    protected String getToken() {
        return null;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WebActivity.class));
    }
}
