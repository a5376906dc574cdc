/*
 * Startup screen that resets push registration on creation. It then routes to the app/main page
 * with a token-refresh flag and a start timestamp. It finishes itself only once that navigation's
 * after-event action runs through WelcomeFinishAction.
 */
package com.cs.thirdparty.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cs.commonview.base.BaseActivity;
import com.cs.push.PushUtils;
import com.cs.thirdparty.R;
import com.xiaojinzi.component.impl.Router;

/**
 * app启动页
 */
public class WelcomeActivity extends BaseActivity {
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, WelcomeActivity.class);
        activity.startActivity(intent);
    }

    private void openMainWithRefresh() {
        // startTime is taken in milliseconds at routing time; the welcome screen is not finished
        // here but in the after-event action.
        Router.with(this)
                .host("app")
                .path("main")
                .putBoolean("isRefreshToken", true)
                .putLong("startTime", System.currentTimeMillis())
                .afterEventAction(new WelcomeFinishAction(this))
                .forward();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // The old binding is cleared before push is started again, so the two calls must keep this
        // order.
        PushUtils.clearBind(this);
        PushUtils.startPush(this);
        openMainWithRefresh();
    }
}
