/*
 * Sits at the bottom of the task as a transparent activity. On creation it reads the int extra
 * "isFinish" and acts on it: it opens the welcome screen, does nothing, signs out and goes to the
 * main route, or ends the process. The static helpers either start it or sign out from any
 * activity. launch starts it with FLAG_ACTIVITY_CLEAR_TOP, so every activity above an existing
 * instance is removed before the exit code runs.
 */
package com.cs.thirdparty.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import app.util.WindowHelper;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.thirdparty.app.App;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.service.ServiceManager;

/**
 * @Description: 堆栈最底部的activity 主要用于退出app使用
 */
@RouterAnno(
        host = "app",
        path = "clear",
        desc = "堆栈最底部的activity 主要用于退出app使用"
)
public class ClearActivity extends Activity {

    /**
     * Finishes the caller after starting, so with CLEAR_TOP the back stack is emptied down to this
     * activity, which then exits through case 3.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ClearActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isFinish", 3);
        activity.startActivity(intent);
        activity.finish();
    }

    private void dispatchFinishFlag() {
        // A missing extra reads as 0, so a plain start without the extra goes to the welcome
        // screen.
        int finish = getIntent().getIntExtra("isFinish", 0);
        switch (finish) {
            case 0:
                // This activity is not finished here, so it stays under the welcome screen at the
                // bottom of the stack.
                WelcomeActivity.launch(this);
                break;
            case 1:
                break;
            case 2: //退出登陆
                logoutAndGoMain(this);
                break;
            case 3:
                exitApp();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set, so it comes first in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        WindowHelper.setTransparent(this, android.R.color.transparent);
        dispatchFinishFlag();
    }

    private void exitApp() {
        // The push client id is cleared before the process ends.
        App.getInstance().setPushClientId(null);
        finish();
        // Ends the whole process right after finishing, so nothing after this line runs.
        System.exit(0);
    }


    /** Signs out and opens the older login screen (com.cs.thirdparty.activity) over a cleared stack. */
    public static void exitLogin(Activity activity) {
        ServiceManager.get(UserSessionManager.class).loginOut();
        Intent intent = new Intent(activity, com.cs.thirdparty.activity.LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Leaves the app, as launch does. */
    public static void exitDefaultApp(Activity activity) {
        launch(activity);
    }

    /**
     * Unlike exitLogin, this also clears the push client id and routes by path instead of by
     * class. The caller is finished 500 ms later through a Handler on the calling thread's looper,
     * after the route has been started.
     */
    public static void logoutAndGoMain(Activity activity) {
        ServiceManager.get(UserSessionManager.class).loginOut();
        App.getInstance().setPushClientId(null);
        Router.with(activity).path("main")
                .host("app")
                .addIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .forward();
        // 延迟500ms关闭当前界面
        new Handler().postDelayed(new DelayedFinish(activity), 500L);
    }
}
