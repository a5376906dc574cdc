package com.cs.user.ui.register;

import android.app.Activity;
import android.content.Intent;

import com.cs.commonview.base.BaseWebActivity;

import java.util.Map;

/**
 * Shows the user agreement page in a BaseWebActivity.
 */
public class WebActivity extends BaseWebActivity {
    @Override
    protected String n() {
        return "用户授权协议";
    }

    @Override
    protected Map<String, Object> l() {
        return null;
    }

    @Override
    protected String p() {
        return "http://privacy.example/apple-user-privacy.html";
    }

    @Override
    protected String o() {
        return null;
    }

    /**
     * Needs an Activity, so no new task flag is required.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, WebActivity.class));
    }
}
