/*
 * Login screen: the account and password are checked locally and then sent through LoginTask, and
 * success opens CertificationResultActivity and closes this screen. The first tap on either input
 * plays a one-time animation, guarded by isAnimation, that shrinks and lifts the logo and reveals
 * the form. The forgot-password route is opened with request code 10006, and onActivityResult for
 * that code reloads the stored account, fills both fields and reruns the same login path. A back
 * press hands off to ClearActivity, and an ACTION_SUBMIT_AUTHEN event from mRxManager also leaves
 * for the certification result screen.
 */
package com.cs.thirdparty.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.cs.common.base.BaseActivity;
import com.cs.common.handler.BaseHandler_;
import com.cs.common.handler.SpringViewHandler;
import com.cs.common.listener.OnPostListenter;
import com.cs.common.utils.PhoneUtil;
import com.cs.common.utils.StringUtils;
import com.cs.basemodule.ModuleConfig;
import com.cs.thirdparty.R;
import com.cs.thirdparty.app.App;
import com.cs.thirdparty.dao.AccountDao;
import com.cs.thirdparty.entity.Account;
import com.cs.thirdparty.task.LoginTask;
import com.cs.thirdparty.ui.splash.ClearActivity;
import com.cs.thirdparty.utils.ShowOrHidePassWordUtils;
import com.cs.thirdparty.view.xview.XTextInputEditText;
import com.github.florent37.viewanimator.ViewAnimator;
import com.xiaojinzi.component.impl.Router;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class LoginActivity extends BaseActivity {
    @Bind(R.id.top_bg)
    LinearLayout topBg;
    @Bind(R.id.username)
    XTextInputEditText  username;
    @Bind(R.id.userpass)
    XTextInputEditText  userpass;
    @Bind(R.id.login_btn)
    Button loginBtn;
    @Bind(R.id.bottom_bg)
    LinearLayout bottomBg;
    /**
     * Set after the first animation run, so later taps on the inputs do not replay it; it lives
     * only as long as this instance.
     */
    private boolean isAnimation = false;
    @Bind(R.id.logo)
    ImageView logo;
    @Bind(R.id.logo_text)
    View logo_text;
    @Bind(R.id.logo_layout)
    View logo_layout;
    @Bind(R.id.logo_parent_layout)
    View logo_parent_layout;

    public static void startAction(Context context){
        Intent intent = new Intent(context,LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init and initRxAction because init reads the password field and
        // logo_layout.
        super.setContentView(R.layout.activity_login);
        init();
        initRxAction();
    }
    protected void init(){
        userpass.setOnImageClickListener(new ShowOrHidePassWordUtils(userpass));
        // Starts hidden, so the alpha 0 to 1 step in initAnimation fades it in.
        logo_layout.setAlpha(0);
    }
    /**
     * One handler serves five views and picks its branch by view id; both input fields share the
     * animation branch.
     */
    @OnClick({R.id.username, R.id.userpass, R.id.login_btn,R.id.forget_password,R.id.forget_register})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.username:
            case R.id.userpass:
                if (!isAnimation) {
                    initAnimation();
                    isAnimation = true;
                }
                break;
            case R.id.login_btn:
                login();
                break;
            case R.id.forget_password:
                // The app's forget-password screen, which signs in with the new password.
                ModuleConfig.CommonModule.PasswordParam param = new ModuleConfig.CommonModule.PasswordParam();
                param.title = getString(R.string.forget_password);
                param.backIcon = R.drawable.ic_arrow_back_white_24dp;
                // Request code 10006 is the one onActivityResult checks to refill the form and log
                // in again.
                Router.with(this).host("CommonModule").path("PasswordForget")
                        .putSerializable("Param", param).requestCode(10006).forward();
                break;
            case R.id.forget_register:
                ModifyRegisterActivity.startAction(this, getString(R.string.register));
                break;

        }
    }

    private void initAnimation() {
        isAnimation = true;
        int top30 = PhoneUtil.dp2px(this, 30);
        int top40 = PhoneUtil.dp2px(this, 40);
        int top60 = PhoneUtil.dp2px(this, 60);
        // Gap between the logo's bottom edge and the text's top edge, taken from layout positions.
        // Example: logo top 200 px, height 100 and text top 320 give textY 20.
        int textY = logo_text.getTop() - logo.getTop() - logo.getHeight();
        // All four animations run together for 300 ms. Continuing the example on a screen where 40
        // dp is 120 px, the logo moves left by its own left offset, rises 200 - 20 - 120 = 60 px
        // and shrinks to 70%. The parent layout rises by textY + 30 dp, the bottom form by textY +
        // 60 dp, and logo_layout fades in.
        ViewAnimator.animate(logo)
                .interpolator(new DecelerateInterpolator())
                .translationX(0, -logo.getLeft())
                .duration(300)
                .translationY(0, -(logo.getTop() - textY - top40))
                .scale(1.0f, 0.7f)
                .andAnimate(logo_parent_layout)
                .interpolator(new DecelerateInterpolator())
                .translationY(0, -textY - top30)
                .duration(300)
                .andAnimate(logo_layout)
                .duration(300)
                .alpha(0, 1)
                .andAnimate(bottomBg)
                .interpolator(new DecelerateInterpolator())
                .translationY(0, -textY - top60)
                .duration(300)
                .start();
    }

    private void login() {
        String uname = username.getText().toString().trim();
        String pass = userpass.getText().toString().trim();
        // Checks run in order, and the first failing one shows its toast and stops: empty name,
        // name rule, empty password, password rule. Each rule rejects when
        // StringUtils.validateLength returns a Boolean for the lower bound or a String for the
        // upper bound (1 and 20 for the name, 3 and 20 for the password).
        if (uname.equals("")) {
            Toast.makeText(this, R.string.name_empty, Toast.LENGTH_SHORT).show();
        } else if (StringUtils.validateLength(uname.trim(), 1) instanceof Boolean || StringUtils.validateLength(uname.trim(), 20) instanceof String) {
            Toast.makeText(this, R.string.registUserNameCriterion, Toast.LENGTH_SHORT).show();
        } else if (pass.equals("")) {
            Toast.makeText(this, R.string.password_empty, Toast.LENGTH_SHORT).show();
        } else if (StringUtils.validateLength(pass.trim(), 3) instanceof Boolean || StringUtils.validateLength(pass, 20) instanceof String) {
            Toast.makeText(this, R.string.registPwdCriterion, Toast.LENGTH_SHORT).show();
        } else {
            // Request keys are account and password, and both values are already trimmed.
            Map<String, Object> params = new HashMap<>();
            params.put("account", uname);
            params.put("password", pass);
            login(params);
        }
    }
    private void login(Map<String,Object> params){
        App app  =(App)this.getApplication();
        // Nothing is sent unless App's network manager reports a connection; otherwise the user
        // gets the network error toast.
        if(app.getNetworkMng().isCanConnect()) {
            SpringViewHandler handler = new SpringViewHandler(this);
            BaseHandler_.Builder builder = new BaseHandler_.Builder();
            // isShowToast(true) is set on the builder before the request is issued.
            builder.isShowToast(true);
            handler.setBuilder(builder);
            handler.request(params, new LoginTask(this));
            handler.setListener(new OnPostListenter() {
                @Override
                public void OnPostSuccess(Map<String, Object> result) {
                    // On success the keyboard is hidden, the certification result screen opens and
                    // this screen finishes.
                    hideSoftInput(username);
                    CertificationResultActivity.startAction(LoginActivity.this);
                    LoginActivity.this.finish();
                }

                @Override
                public void OnPostFail(Map<String, Object> result) {
                    // The default failure text is replaced by the result's msg entry when one is
                    // present; a null result keeps the default.
                    String message = getString(R.string.login_failure);
                    if (result != null && result.containsKey("msg")) {
                        message = result.get("msg").toString();
                    }
                    Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            });
        }else{
            Toast.makeText(LoginActivity.this, R.string.netWorkError, Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens ClearActivity with CLEAR_TOP and isFinish set to 3, then closes this screen;
        // the superclass still receives the key afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            Intent intent = new Intent(this, ClearActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isFinish", 3);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initRxAction() {
        // The Boolean payload is ignored. Any such event opens the result screen with false and
        // closes login.
        mRxManager.on("ACTION_SUBMIT_AUTHEN",new Action1<Boolean>() {
            @Override
            public void call(Boolean isRegister) {
                CertificationResultActivity.startAction(LoginActivity.this,false);
                LoginActivity.this.finish();
            }
        });
    }
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Whether this block runs depends on isNotCancelled applied to resultCode.
        if(isNotCancelled(resultCode)) {
            switch (requestCode) {
                case 10006:
                    // The forget-password screen signed in with the new password; the stored
                    // account gives the credentials.
                    Account account = new AccountDao(this).select();
                    // With no stored account nothing happens. Otherwise the filled fields go
                    // through the full validation in login() before any request is made.
                    if(account != null){
                        username.setText(account.getPhone());
                        userpass.setText(account.getPassword());
                        login();
                    }
                    break;
            }
        }
    }
}
