/*
 * Registration screen: the user enters a phone number, an SMS verification code and a password.
 * Tapping get-code checks the phone and requests a code; on success it starts a countdown that
 * keeps the button disabled. Tapping submit validates all three fields in order, posts the
 * registration, and on success logs in with the same phone and password. After a successful login
 * it opens the authentication screen one second later and closes itself. The timer built in
 * onCreate is shared by sendCode, which starts it, and onDestroy, which resets and cancels it.
 */
package com.cs.thirdparty.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cs.android.task.Task;
import com.cs.common.base.BaseToolbarActivity;
import com.cs.common.handler.BaseHandler_;
import com.cs.common.handler.SpringViewHandler;
import com.cs.common.listener.OnPostListenter;
import com.cs.common.utils.CheckUtils;
import com.cs.common.utils.IToast;
import com.cs.thirdparty.R;
import com.cs.thirdparty.task.LoginTask;
import com.cs.thirdparty.task.PostRestRegisterTask;
import com.cs.thirdparty.task.PostVerifyCodeTask;
import com.cs.thirdparty.utils.ShowOrHidePassWordUtils;
import com.cs.thirdparty.view.xview.XTextInputEditText;
import com.cs.thirdparty.view.xview.XTextInputLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 类的介绍：注册
 */
public class ModifyRegisterActivity extends BaseToolbarActivity {

    @Bind(R.id.password)
    XTextInputEditText password;
    @Bind(R.id.verify_code)
    XTextInputEditText verifyCode;
    @Bind(R.id.get_code)
    TextView getCode;
    @Bind(R.id.phone)
    XTextInputEditText phone;
    @Bind(R.id.phone_layout)
    XTextInputLayout phoneLayout;
    @Bind(R.id.verify_code_layout)
    XTextInputLayout verifyCodeLayout;
    @Bind(R.id.password_layout)
    XTextInputLayout passwordLayout;

    /**
     * Opens this screen for a result with request code 10000, so the caller's onActivityResult can
     * tell this return apart. The title travels as the "title" extra.
     */
    public static void startAction(Activity context, String title) {
        Intent intent = new Intent(context, ModifyRegisterActivity.class);
        intent.putExtra("title", title);
        context.startActivityForResult(intent, 10000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modify_register);
        setResult(true);
        // init touches the password view, so it must run after the layout is set.
        init();
        // This only builds the 90-second timer. Nothing counts until sendCode succeeds and calls
        // start.
        startCountDownTime(90);
    }
    CountDownTimer mCountDownTimer;

    //创建倒计时（发送验证码成功后启动）
    private void startCountDownTime(final long time) {

        // Total length is time seconds in milliseconds with one tick per second, e.g. 90 gives
        // 90000 ms. Each tick shows the whole seconds left by integer division, so 89500 ms
        // displays 89.
        mCountDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCode.setText(getString(R.string.timer_verify_code, millisUntilFinished / 1000));
                getCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // onDestroy calls onFinish directly, so this guards against getCode already having
                // been cleared. onTick has no such check.
                if (getCode != null) {
                    getCode.setText(getString(R.string.resend_verify_code));
                    getCode.setEnabled(true);
                }
            }
        };
    }

    @Bind(R.id.submit)
    Button submit;

    public void init() {
        setTitleBulider(new Bulider().backicon(R.drawable.ic_arrow_back_white_24dp));
        password.setOnImageClickListener(new ShowOrHidePassWordUtils(password));
        // 输入非数字字母时提示
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isCharacter(s.toString())) {
                    IToast.toast(R.string.enter_num);
                }
            }
        });
    }

    @OnClick(R.id.get_code)
    public void onClickResend() {
        sendCode();
    }

    // 提交信息
    @OnClick(R.id.submit)
    public void onClickSubmit() {
        judge();
    }

    // 收集注册信息
    private void judge() {
        // Checks run in a fixed order and stop at the first failure, which focuses that field and
        // shows its error. The three errors are cleared first so stale messages from an earlier
        // attempt vanish.
        final String verify_code = verifyCode.getText().toString().trim();
        final String new_pas = password.getText().toString().trim();
        String phone_number = phone.getText().toString().trim();
        phoneLayout.setError("");
        verifyCodeLayout.setError("");
        passwordLayout.setError("");
        if (phone_number.equals("")) {
            phone.requestFocus();
            phoneLayout.setError(getString(R.string.input_hint_phone));
        } else if (!CheckUtils.isTelPhoneNumber(phone_number)) {
            phone.requestFocus();
            phoneLayout.setError("手机号格式错误");
        } else if (verify_code.equals("")) {
            verifyCode.requestFocus();
            verifyCodeLayout.setError(getString(R.string.input_hint_verify));
        } else if (verify_code.length() != 6) {
            verifyCode.requestFocus();
            verifyCodeLayout.setError(getString(R.string.input_hint_verify_length));
        } else if (new_pas.length() < 6 || new_pas.length() > 20) {
            IToast.toast(R.string.enter_num);
            passwordLayout.setError(getString(R.string.enter_num));
            password.requestFocus();
        } else {
            Map<String, Object> params = new HashMap<>();
            // Sends the trimmed phone text, the same value validated above.
            params.put("phone", getAccount());
            params.put("password", new_pas);
            params.put("verifyCode", verify_code);
            params.put("source", "regist");
            submit(params);
        }
    }

    private String getAccount() {
        return phone.getText().toString().trim();
    }

    // 注册信息
    private void submit(Map<String, Object> params) {
        SpringViewHandler handler = new SpringViewHandler(this);
        handler.setBuilder(new BaseHandler_.Builder().isLogin(true));
        Task task = new PostRestRegisterTask(this);
        handler.request(params, task);
        handler.setListener(new OnPostListenter() {
            @Override
            public void OnPostSuccess(Map<String, Object> maps) {
                // Registration success immediately logs in with the phone and password still shown
                // in the fields.
                login();
            }

            @Override
            public void OnPostFail(Map<String, Object> maps) {
                // Shows the "msg" entry from the failure map when present, otherwise the generic
                // registration failure text.
                IToast.toast(maps.containsKey("msg") ? maps.get("msg").toString() : getString(R.string.register_failure));
            }
        });
    }

    private void sendCode() {
        // Uses the same two phone checks, in the same order, as judge, but does not clear earlier
        // errors first.
        if (getAccount().equals("")) {
            phone.requestFocus();
            phoneLayout.setError(getString(R.string.input_hint_phone));
        } else {
            String phone_number = phone.getText().toString().trim();
            if (!CheckUtils.isTelPhoneNumber(phone_number)) {
                phone.requestFocus();
                phoneLayout.setError("手机号格式错误");
            } else {
                SpringViewHandler handler = new SpringViewHandler(this);
                handler.setBuilder(new BaseHandler_.Builder().isLogin(false).isShowToast(true));
                Map<String, Object> params = new HashMap<>();
                params.put("phone", getAccount());
                Task task = new PostVerifyCodeTask(this);
                handler.request(params, task);
                handler.setListener(new OnPostListenter() {
                    @Override
                    public void OnPostSuccess(Map<String, Object> maps) {
                        // The timer starts only on success. Its onTick disables getCode, so a
                        // second request can't start it again while it runs.
                        mCountDownTimer.start();
                        IToast.toast(R.string.toast_phone_code);
                    }

                    @Override
                    public void OnPostFail(Map<String, Object> maps) {
                    }
                });
            }
        }
    }

    /**
     * Requires the whole string to consist of ASCII letters, digits or hyphens. The * lets the
     * empty string match.
     */
    private boolean isCharacter(String txt) {
        boolean flag = false;
        Pattern p = Pattern.compile("[A-Za-z0-9-]*");
        Matcher m = p.matcher(txt);
        if (m.matches())
            flag = true;
        return flag;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            // Calling onFinish first restores the resend text and enables the button before the
            // countdown is cancelled.
            mCountDownTimer.onFinish();
            mCountDownTimer.cancel();
        }
    }

    //------------------登录-------------------//
    private void login() {
        SpringViewHandler handler = new SpringViewHandler(this);
        handler.setBuilder(new BaseHandler_.Builder().isLogin(false).isShowToast(false));
        Task task = new LoginTask(this);
        Map<String, Object> params = new HashMap<>();
        // The login account is the same trimmed phone number used to register.
        params.put("account", getAccount());
        params.put("password", password.getText().toString().trim());
        handler.request(params, task);
        handler.setListener(new OnPostListenter() {
            @Override
            public void OnPostSuccess(final Map<String, Object> maps) {
                // The Handler uses the calling thread's looper. After 1000 ms it opens the
                // authentication screen and finishes this one, so back does not return to
                // registration.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SubmitAuthenticationActivity.startAction(ModifyRegisterActivity.this, getString(R.string.Authentication));
                        finish();
                    }
                },1000);
            }

            @Override
            public void OnPostFail(Map<String, Object> maps) {
                // Like registration failure, this prefers the server's "msg" and otherwise shows
                // the generic login failure text.
                IToast.toast(maps.containsKey("msg") ? maps.get("msg").toString() : getString(R.string.login_failure));
            }
        });
    }
}
