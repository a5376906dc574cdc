/*
 * Login screen of the user module. Username and password are checked locally, then
 * UserSessionManager.login runs with LoginResultCallback. On success, handleIncomingRoute either
 * forwards to a host and path passed in the launching intent or finishes with RESULT_OK. Focusing
 * either input runs animateIn once: it moves the logo and bottom layouts up and fades in
 * logoLayout. The back key routes to the app clear screen and then finishes this activity.
 */
package com.cs.user.ui.login;

import app.anim.view.builder.AnimationChain;
import app.anim.view.builder.ViewAnimations;
import app.util.DensityUtils;
import app.res5.DrawableRes;
import app.base.user.LayoutRes;
import app.base.user.StringRes;
import app.res5.ViewIds;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cs.basemodule.ModuleConfig;
import com.cs.basemodule.RouterConstants;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.commonview.base.BaseActivity;
import com.cs.user.ui.login.xview.PasswordToggleListener;
import com.cs.user.ui.login.xview.XTextInputEditText;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.service.ServiceManager;

@RouterAnno(
        host = "user",
        path = "login",
        desc = "用户模块的登录界面"
)
public class LoginActivity extends BaseActivity {

    private XTextInputEditText usernameInput;
    private XTextInputEditText passwordInput;
    private ImageView logoView;
    private View logoTextView;
    private View logoLayout;
    private View logoParentLayout;
    private LinearLayout bottomLayout;

    /**
     * Set on the first animateIn call and never cleared in this class, so the entrance animation
     * plays at most once per activity instance.
     */
    private boolean animating = false;

    /**
     * Both inputs share this one listener instance. It is created as a field, so it already exists
     * when bindViews attaches it.
     */
    private View.OnFocusChangeListener focusListener = new LoginFocusListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(LayoutRes.user_login);
        bindViews();
    }

    protected void bindViews() {
        usernameInput = findViewById(ViewIds.username);
        passwordInput = findViewById(ViewIds.userpass);
        bottomLayout = findViewById(ViewIds.bottom_bg);
        logoView = findViewById(ViewIds.logo);
        logoTextView = findViewById(ViewIds.logo_text);
        logoLayout = findViewById(ViewIds.logo_layout);

        logoParentLayout = findViewById(ViewIds.logo_parent_layout);

        usernameInput.setOnFocusChangeListener(focusListener);
        passwordInput.setOnFocusChangeListener(focusListener);
        passwordInput.setOnImageClickListener(new PasswordToggleListener(passwordInput));
        //logoLayout先隐藏，获取焦点时再渐显
        logoLayout.setAlpha(0f);
    }

    public void onClickForgetPassword(View view) {
        // The forget-password screen gets its title and back icon through a serializable
        // PasswordParam.
        ModuleConfig.CommonModule.PasswordParam param = new ModuleConfig.CommonModule.PasswordParam();
        param.title = "忘记密码";
        param.backIcon = DrawableRes.ic_arrow_back_white_24dp;
        Router.with(this)
                .host("CommonModule")
                .path("PasswordForget")
                .putSerializable("Param", param)
                .forward();
    }

    public void onClickLogin(View v) {
        // Both values are trimmed first, so surrounding spaces neither count toward the length nor
        // get sent.
        String userid = usernameInput.getText().toString().trim();
        String userpass = passwordInput.getText().toString().trim();
        if ("".equals(userid)) {
            Toast.makeText(this, StringRes.name_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Lengths 6 to 22 inclusive pass, and the password uses the same bounds. For example, abc
        // (length 3) shows registUserNameCriterion. Checks stop at the first failure, so only one
        // toast appears.
        if (userid.length() > 22 || userid.length() < 6) {
            Toast.makeText(this, StringRes.registUserNameCriterion, Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(userpass)) {
            Toast.makeText(this, StringRes.password_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (userpass.length() > 22 || userpass.length() < 6) {
            Toast.makeText(this, StringRes.registPwdCriterion, Toast.LENGTH_SHORT).show();
            return;
        }
        login(userid, userpass);
    }

    public void onClickRegister(View view) {
        //跳转到注册界面
        Router.with(this)
                .host("user")
                .path("register")
                .forward();
    }

    /**
     * Uses getTop, getLeft and getHeight, so the views must already be laid out; otherwise every
     * distance below is zero.
     */
    final void animateIn() {
        if (animating) {
            return;
        }
        animating = true;
        //dp to pixels
        int bvgDelta = DensityUtils.dp2px(this, 30);
        int layoutDelta = DensityUtils.dp2px(this, 40);
        int margin = DensityUtils.dp2px(this, 60);

        //较为平缓的动画插值器
        Interpolator interpolator = new DecelerateInterpolator();
        // distance3 is the gap from the logo's bottom to the logo text's top. With logo top 100,
        // logo height 120 and text top 300, it is 80.
        int distance3 = logoTextView.getTop() - logoView.getTop();
        distance3 = distance3 - logoView.getHeight();
        AnimationChain animatorSet = ViewAnimations.animate(logoView);
        animatorSet.interpolator(interpolator);
        animatorSet.translationX(0, -logoView.getLeft());
        animatorSet.duration(300);
        // The logo moves to the left edge, shifts up by its top minus distance3 minus 40dp, and
        // shrinks to 70%. At 1px per dp with the numbers above, the end value is -(100 - 80 - 40)
        // = 20.
        animatorSet.translationY(0, -(logoView.getTop() - distance3 - layoutDelta));
        animatorSet.scale(1, 0.7f);

        // The parent layout rises by distance3 plus 30dp. Chained after it, logoLayout fades in
        // and bottomLayout rises by distance3 plus 60dp. start() runs the whole chain.
        animatorSet = animatorSet.thenAnimate(logoParentLayout);
        animatorSet.interpolator(interpolator);
        animatorSet.translationY(0, -distance3 - bvgDelta);
        animatorSet.duration(300);

        animatorSet = animatorSet.thenAnimate(logoLayout);
        animatorSet.duration(300);
        animatorSet.alpha(0, 1);

        animatorSet = animatorSet.thenAnimate(bottomLayout);
        animatorSet.interpolator(interpolator);
        animatorSet.translationY(0, -distance3 - margin);
        animatorSet.duration(300);
        animatorSet.start();
    }

    private void login(final String userid, final String userpass) {
        UserSessionManager sessionManager = ServiceManager.get(UserSessionManager.class);
        // The outcome arrives through LoginResultCallback rather than as a return value.
        sessionManager.login(this, userid, userpass, true, new LoginResultCallback(this));
    }

    //登录成功后，按传进来的路由跳转，否则直接返回
    final void handleIncomingRoute() {
        Intent intent = getIntent();
        // Both extras are required; if only one is present the screen just returns RESULT_OK.
        // FinishAction finishes this screen after the forward.
        if (intent.hasExtra(RouterConstants.routerHost) &&
                intent.hasExtra(RouterConstants.routerPath)) {
            String host = intent.getStringExtra(RouterConstants.routerHost);
            String path = intent.getStringExtra(RouterConstants.routerPath);
            Router.with(this)
                    .host(host)
                    .path(path)
                    .afterEventAction(new FinishAction(this))
                    .forward();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key goes to the app/clear route with isFinish 3 and
            // FLAG_ACTIVITY_CLEAR_TOP, and FinishOnBackAction then finishes this activity.
            // super.onKeyDown still runs for every key, back included.
            Router.with(this)
                    .host("app")
                    .path("clear")
                    .putInt("isFinish", 3)
                    .addIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .afterAction(new FinishOnBackAction(this))
                    .forward();
        }
        return super.onKeyDown(keyCode, event);
    }

}
