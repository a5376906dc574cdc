/*
 * Provides a forgot-password screen built directly on BaseToolbarActivity, whose onCreate inflates
 * the layout and then reads toolbar settings from the intent extras. readToolbarArgs also binds
 * every view, attaches visibility toggles and adds text watchers to both password fields. Taps go
 * through onClick either to sendVerifyCode, which posts only the account, or to submitReset, which
 * validates phone, new password, confirmation and code in order. Requests use HttpRequest: execute
 * with a task first, then subscribe with a callback that receives this activity.
 */
package com.cs.password.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.password.xview.XTextInputEditText;
import com.cs.password.xview.XTextInputLayout;

import app.base.account.password.ForgetPasswordTask;
import app.account.password.ResetPasswordTask;
import app.account.view.PasswordVisibilityListener;
import app.request.HttpRequest;
import app.res6.DrawableResources;
import app.password.res.LayoutResources;
import app.res6.ResourceIds;
import app.password.res.StringResources;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class ForgetUserPasswordActivity_bak extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * A static list, shared by every instance of this class for as long as the process lives.
     */
    static ArrayList<String> recentPhones;

    /**
     * Package-private fields, reachable by classes in this package that are handed the activity,
     * such as the watchers and callbacks.
     */
    XTextInputEditText phoneInput;
    XTextInputEditText confirmPasswordInput;
    TextView getCodeView;
    CountDownTimer countDownTimer;
    private XTextInputEditText newPasswordInput;
    private XTextInputEditText verifyCodeInput;

    Button submitButton;
    private XTextInputLayout phoneLayout;
    private XTextInputLayout passwordLayout;
    private XTextInputLayout confirmPasswordLayout;
    private XTextInputLayout verifyCodeLayout;

    /**
     * Returns the untrimmed phone text that is sent as "account".
     */
    private String getPhone() {
        return phoneInput.getText().toString();
    }

    private String titleText;
    private int titleColor;
    private int backIconRes;

    /**
     * getExtras must be non-null, or the first args call fails, so the launching intent must carry
     * extras. The title colour defaults to white and the back icon to the white arrow when their
     * keys are absent. The views must already be inflated because findViewById runs here, so
     * onCreate calls setContentView first.
     */
    private void readToolbarArgs() {
        Bundle args = getIntent().getExtras();
        titleText = args.getString("extra_toolbar_title");
        titleColor = args.getInt("extra_toolbar_title_color", android.R.color.white);
        backIconRes = args.getInt("extra_toolbar_back_icon", DrawableResources.ic_arrow_back_white_24dp);

        ToolbarOptions options = new ToolbarOptions();
        options.setTitle2(titleText);
        options.setNavigationIcon(backIconRes);
        setToolbarConfig(options);

        phoneInput = (XTextInputEditText) findViewById(ResourceIds.phone);
        newPasswordInput = (XTextInputEditText) findViewById(ResourceIds.new_userpass_u);
        confirmPasswordInput = (XTextInputEditText) findViewById(ResourceIds.userpass2_u);
        verifyCodeInput = (XTextInputEditText) findViewById(ResourceIds.verify_code);

        getCodeView = (TextView) findViewById(ResourceIds.get_code);
        submitButton = (Button) findViewById(ResourceIds.submit);

        phoneLayout = (XTextInputLayout) findViewById(ResourceIds.phone_layout);
        passwordLayout = (XTextInputLayout) findViewById(ResourceIds.password_layout);
        confirmPasswordLayout = (XTextInputLayout) findViewById(ResourceIds.password_layout_user);
        verifyCodeLayout = (XTextInputLayout) findViewById(ResourceIds.verify_code_layout);

        getCodeView.setEnabled(true);

        newPasswordInput.setOnImageClickListener(new PasswordVisibilityListener(newPasswordInput));
        confirmPasswordInput.setOnImageClickListener(new PasswordVisibilityListener(confirmPasswordInput));

        // The watchers get this activity, so they can reach its package-private fields as the user
        // types.
        newPasswordInput.addTextChangedListener(new NewPasswordWatcher(this));
        confirmPasswordInput.addTextChangedListener(new ConfirmPasswordWatcher(this));
    }

    private void setupListeners() {
        getCodeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * Stops at the first failing field, focuses it and shows the error on its layout; each step
     * that passes clears its own error. For example, a new password "abc123" with confirmation
     * "abc124" passes the length and character checks, then fails equality with "两次密码不一致".
     */
    private void submitReset() {
        String phone = phoneInput.getText().toString();
        String codeValue = verifyCodeInput.getText().toString();
        String password1 = newPasswordInput.getText().toString();
        String password2 = confirmPasswordInput.getText().toString();

        // Emptiness is tested on the trimmed phone text, but length is tested on the untrimmed
        // text.
        if (!StringUtils.isNotEmpty(phone.trim())) {
            phoneInput.requestFocus();
            phoneLayout.setError("请输入11位手机号");
            phoneLayout.setErrorEnabled(true);
            return;
        }
        if (phone.length() < 11) {
            phoneInput.requestFocus();
            phoneLayout.setError("请输入11位手机号");
            phoneLayout.setErrorEnabled(true);
            return;
        } else {
            phoneLayout.setErrorEnabled(false);
        }

        if (!StringUtils.isNotEmpty(password1)) {
            newPasswordInput.requestFocus();
            passwordLayout.setError("请输入新密码");
            passwordLayout.setErrorEnabled(true);
            return;
        }
        // The inclusive range is 6 to 18 characters; the character check only runs when the length
        // is inside it.
        if (password1.length() < 6 || password1.length() > 18) {
            newPasswordInput.requestFocus();
            passwordLayout.setError(getString(StringResources.enter_num));
            passwordLayout.setErrorEnabled(true);
            return;
        } else if (!isValidPassword(password1)) {
            newPasswordInput.requestFocus();
            passwordLayout.setError(getString(StringResources.enter_num));
            passwordLayout.setErrorEnabled(true);
            return;
        } else {
            passwordLayout.setErrorEnabled(false);
        }

        if (!StringUtils.isNotEmpty(password2)) {
            confirmPasswordInput.requestFocus();
            confirmPasswordLayout.setError("请输入确认新密码");
            confirmPasswordLayout.setErrorEnabled(true);
            return;
        }
        if (!password1.equals(password2)) {
            confirmPasswordInput.requestFocus();
            confirmPasswordLayout.setError("两次密码不一致");
            confirmPasswordLayout.setErrorEnabled(true);
            return;
        } else {
            confirmPasswordLayout.setErrorEnabled(false);
        }

        if (!StringUtils.isNotEmpty(codeValue)) {
            verifyCodeInput.requestFocus();
            verifyCodeLayout.setError(getString(StringResources.input_hint_verify));
            verifyCodeLayout.setErrorEnabled(true);
            return;
        }
        verifyCodeLayout.setErrorEnabled(false);
        // The code must be exactly 6 characters, of any kind.
        if (codeValue.length() != 6) {
            verifyCodeInput.requestFocus();
            verifyCodeLayout.setError(getString(StringResources.input_hint_verify_length));
            verifyCodeLayout.setErrorEnabled(true);
            return;
        } else {
            verifyCodeLayout.setErrorEnabled(false);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("account", getPhone());
        // password2 is sent; it matches password1 once the equality check has passed.
        params.put("password", password2);
        params.put("verifyCode", codeValue);

        requestPasswordReset(params);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == ResourceIds.get_code) {
            sendVerifyCode();
        } else if (viewId == ResourceIds.submit) {
            submitReset();
        }
    }

    private void sendVerifyCode() {
        String accountStr = getPhone();
        // Only an exactly empty field blocks the request; whitespace-only input is posted.
        if (accountStr.equals("")) {
            phoneLayout.setError("请输入11位手机号");
            phoneLayout.setErrorEnabled(true);
            return;
        }
        phoneLayout.setErrorEnabled(false);
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("account", getPhone());
        // Uses ForgetPasswordTask from app.base.account.password.
        ForgetPasswordTask task = new ForgetPasswordTask(this);
        httpRequest.execute(params, task);
        httpRequest.subscribe(new SendCodeBakCallback(this));
    }

    /**
     * The order is required: the layout must exist before readToolbarArgs looks up views, and
     * those views must be bound before setupListeners attaches click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_forget_pass);
        readToolbarArgs();
        setupListeners();
        startCountDown(90);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onFinish runs directly before cancel, so finish handling also happens on teardown.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

    /**
     * 90 seconds gives 90000 ms in total with 1000 ms ticks. This method only constructs the
     * timer.
     */
    private void startCountDown(long seconds) {
        countDownTimer = new ForgetPasswordBakCountDownTimer(this, seconds * 1000, 1000);
    }

    /**
     * Allows ASCII letters, digits and hyphens; the pattern is compiled again on each call.
     */
    private boolean isValidPassword(String password) {
        String regex = "[A-Za-z0-9-]*";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(password).matches();
    }

    private void requestPasswordReset(Map<String, Object> params) {
        HttpRequest httpRequest = new HttpRequest(this);
        httpRequest.execute(params, new ResetPasswordTask(this));
        httpRequest.subscribe(new ForgetPasswordBakSubmitCallback(this));
    }
}
