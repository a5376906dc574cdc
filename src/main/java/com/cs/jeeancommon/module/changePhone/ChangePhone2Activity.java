/*
 * Second step of the phone-number change. It configures a CheckPhoneNumberView with the API base
 * URL, the current phone, the session token and white button styles, plus a PhoneChangeListener
 * that calls back into signOut once the change succeeds. signOut clears the session and routes to
 * app/main, finishing this screen as the route's after action. The countdown timer owned by the
 * view is cancelled in onDestroy.
 */
package com.cs.jeeancommon.module.changePhone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.api.domain.ApiDomain;
import app.res3.DrawableRes;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import com.cs.basemodule.support.TokenProvider;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.module.changePhone.view.CheckPhoneNumberView;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.service.ServiceManager;

public class ChangePhone2Activity extends BaseToolbarActivity {

    /**
     * Package-visible so that PhoneChangeListener can cancel the view's countdown on success.
     */
    CheckPhoneNumberView phoneNumberView;

    /**
     * The current phone and token are captured into the builder here, and the view sends these
     * captured values with its requests.
     */
    private void initViews() {
        UserSessionManager userSessionManager = ServiceManager.get(UserSessionManager.class);
        TokenProvider tokenProvider = ServiceManager.get(TokenProvider.class);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle2("更换手机号 (2/2)");
        setToolbarConfig(options);

        phoneNumberView = findViewById(ViewIds.phone_number_view);
        phoneNumberView.setBuilder(new CheckPhoneNumberView.Builder()
                .setBaseUrl(ApiDomain.getEnvironment().getBaseUrl())
                .setCurrentPhone(userSessionManager.getUser().getPhone())
                .setToken(tokenProvider.getToken())
                .setTitle("更换手机号后，请使用更换后的手机号进行登录，原密码不变。请输入手机号及验证码完成更换。")
                .setCodeStyle(new CodeButtonWhiteText(this))
                .setCompleteStyle(new CompleteButtonWhiteText(this))
                .setListener(new PhoneChangeListener(this))
        );
    }

    /**
     * Logs out first, then forwards to host app, path main; FinishActivityAction closes this
     * screen as the route's after action.
     */
    public void signOut() {
        ServiceManager.get(UserSessionManager.class).loginOut();
        Router.with(this)
                .host("app")
                .path("main")
                .afterAction(new FinishActivityAction(this))
                .forward();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.change_phone_activity2);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Stops the 60-second timer so its ticks stop writing to the code button once the screen
        // is gone. The null check covers destruction before initViews ran.
        if (phoneNumberView != null) {
            phoneNumberView.cancelCountDown();
        }
        super.onDestroy();
    }

    /**
     * Called by step 1; the launch passes request code 10000.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChangePhone2Activity.class);
        activity.startActivityForResult(intent, 10000);
    }
}
