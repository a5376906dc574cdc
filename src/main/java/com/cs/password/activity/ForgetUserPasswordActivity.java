/*
 * Drives the forgot-password screen, reached through the router path "PasswordForget". It collects
 * a phone number, a new password typed twice and a verification code. initViews binds the views,
 * applies a default toolbar, registers listeners, builds a 90-second countdown and then lets the
 * inherited passwordParam override the toolbar. onClick sends each tap either to sendVerifyCode,
 * which posts only the account, or to submitReset, which runs a chain of local checks before
 * posting account, password and code. Both requests run through HttpRequest: execute with a task
 * first, then subscribe with a callback that receives this activity.
 */
package com.cs.password.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cs.basemodule.ModuleConfig.CommonModule.PasswordParam;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.connect.xview.XTextInputEditText;
import com.cs.connect.xview.XTextInputLayout;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.service.ServiceManager;

import app.account.password.ForgotPasswordTask;
import app.account.password.ResetPasswordTask;
import app.account.view.PasswordVisibilityListener;
import app.request.HttpRequest;
import app.res6.DrawableResources;
import app.password.res.LayoutResources;
import app.res6.ResourceIds;
import app.password.res.StringResources;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 忘记密码界面
 */

@RouterAnno(
        desc = "忘记密码界面",
        host = "CommonModule",
        path = "PasswordForget"
)
public class ForgetUserPasswordActivity extends AbsPasswordActivity implements View.OnClickListener {


    /**
     * These four fields are package-private, unlike the ones below, so classes in this package
     * that are handed this activity can reach them directly.
     */
    XTextInputEditText phoneInput;
    XTextInputEditText confirmPasswordInput;
    TextView getCodeView;
    /**
     * Assigned by startCountDown during initViews, and cancelled in onDestroy if it was created.
     */
    CountDownTimer countDownTimer;
    private XTextInputEditText newPasswordInput;
    private XTextInputEditText verifyCodeInput;

    private Button submitButton;
    private XTextInputLayout phoneLayout;
    private XTextInputLayout passwordLayout;
    private XTextInputLayout confirmPasswordLayout;
    private XTextInputLayout verifyCodeLayout;
    /**
     * Fetched from ServiceManager in initViews; it is read only by login.
     */
    private UserSessionManager userService;

    /**
     * Returns the raw, untrimmed text, so whatever spaces are typed go into the "account" request
     * parameter.
     */
    private String getPhone() {
        return phoneInput.getText().toString();
    }

    /**
     * Order matters here: every findViewById must run before setupListeners, which dereferences
     * those views. applyToolbarConfig must run last so its values replace the defaults set at the
     * top.
     */
    @Override
    protected void initViews(PasswordParam passwordParam) {

        BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle2("忘记密码");
        setToolbarConfig(toolbarOptions);
        phoneInput = findViewById(ResourceIds.phone);
        newPasswordInput = findViewById(ResourceIds.new_userpass_u);
        confirmPasswordInput = findViewById(ResourceIds.userpass2_u);
        verifyCodeInput = findViewById(ResourceIds.verify_code);

        getCodeView = findViewById(ResourceIds.get_code);
        submitButton = findViewById(ResourceIds.submit);

        phoneLayout = findViewById(ResourceIds.phone_layout);
        passwordLayout = findViewById(ResourceIds.password_layout);
        confirmPasswordLayout = findViewById(ResourceIds.password_layout_user);
        verifyCodeLayout = findViewById(ResourceIds.verify_code_layout);

        // The code button starts enabled, so a code can be requested as soon as the screen opens.
        getCodeView.setEnabled(true);

        userService = ServiceManager.get(UserSessionManager.class);

        setupListeners();
        // 90 seconds becomes 90 * 1000 = 90000 ms in total, with a 1000 ms tick.
        startCountDown(90);
        applyToolbarConfig();
    }

    private void setupListeners() {
        newPasswordInput.setOnImageClickListener(new PasswordVisibilityListener(newPasswordInput));
        confirmPasswordInput.setOnImageClickListener(new PasswordVisibilityListener(confirmPasswordInput));

        getCodeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * passwordParam is inherited. When it is null the defaults from initViews stay. A backIcon of
     * 0 falls back to the white back arrow, a titleColor of 0 leaves the colour unchanged, and a
     * null buttonName keeps the layout's button text.
     */
    private void applyToolbarConfig() {
        if (passwordParam == null) return;
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        if (passwordParam.title != null) options.setTitle2(passwordParam.title);
        options.setNavigationIcon(passwordParam.backIcon == 0 ? DrawableResources.ic_arrow_back_white_24dp : passwordParam.backIcon);
        if (passwordParam.titleColor != 0) options.setTitleColor(passwordParam.titleColor);
        setToolbarConfig(options);
        if (passwordParam.buttonName != null) submitButton.setText(passwordParam.buttonName);
    }

    @Override
    protected int getLayoutId() {
        return LayoutResources.activity_forget_pass;
    }

    /**
     * Checks run in a fixed order: phone, new password, confirmation, then code. The first failure
     * focuses its field, shows the error on the matching layout and returns. Each step that passes
     * clears its own error. For example, "1380013" is 7 characters, which is under 11, so the
     * phone error is shown and nothing is sent.
     */
    private void submitReset() {
        String phone = phoneInput.getText().toString();
        String codeValue = verifyCodeInput.getText().toString();
        String newPassword = newPasswordInput.getText().toString();
        String confirmPassword = confirmPasswordInput.getText().toString();

        // The emptiness test uses the trimmed text, but the length test below counts the untrimmed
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

        if (!StringUtils.isNotEmpty(newPassword)) {
            newPasswordInput.requestFocus();
            passwordLayout.setError("请输入新密码");
            passwordLayout.setErrorEnabled(true);
            return;
        }
        // Accepts 6 to 18 characters inclusive. A 5-character "abc12" fails here, while "abc-123"
        // passes and goes on to the character check, which shows the same message.
        if (newPassword.length() < 6 || newPassword.length() > 18) {
            newPasswordInput.requestFocus();
            passwordLayout.setError(getString(StringResources.enter_num));
            passwordLayout.setErrorEnabled(true);
            return;
        } else if (!isValidPassword(newPassword)) {
            newPasswordInput.requestFocus();
            passwordLayout.setError(getString(StringResources.enter_num));
            passwordLayout.setErrorEnabled(true);
            return;
        } else {
            passwordLayout.setErrorEnabled(false);
        }

        if (!StringUtils.isNotEmpty(confirmPassword)) {
            confirmPasswordInput.requestFocus();
            confirmPasswordLayout.setError("请输入确认新密码");
            confirmPasswordLayout.setErrorEnabled(true);
            return;
        }
        // Uses String.equals, so the comparison is exact and case-sensitive.
        if (!newPassword.equals(confirmPassword)) {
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
        // The error is cleared before the length test and set again if that test fails.
        verifyCodeLayout.setErrorEnabled(false);
        // Requires exactly 6 characters; the code does not check that they are digits.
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
        // Sends confirmPassword, which equals newPassword once the checks above have passed.
        params.put("password", confirmPassword);
        params.put("verifyCode", codeValue);

        requestPasswordReset(params);
    }

    @Override
    public void onClick(View view) {
        // Taps on any view other than get_code or submit are ignored.
        int viewId = view.getId();
        if (viewId == ResourceIds.get_code) {
            sendVerifyCode();
        } else if (viewId == ResourceIds.submit) {
            submitReset();
        }
    }

    private void sendVerifyCode() {
        String accountStr = getPhone();
        // Only a completely empty field is rejected here. Whitespace or a short number is still
        // sent, unlike the checks in submitReset.
        if (accountStr.equals("")) {
            phoneLayout.setError("请输入11位手机号");
            phoneLayout.setErrorEnabled(true);
            return;
        }
        phoneLayout.setErrorEnabled(false);
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("account", getPhone());
        ForgotPasswordTask task = new ForgotPasswordTask(this);
        httpRequest.execute(params, task);
        httpRequest.subscribe(new SendCodeCallback(this));
    }

    /**
     * onFinish is called directly before cancel, so the timer's finish handling also runs when the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

    /**
     * Converts seconds to milliseconds and passes this activity to the timer. This method only
     * constructs the timer.
     */
    private void startCountDown(long seconds) {
        countDownTimer = new ForgetPasswordCountDownTimer(this, seconds * 1000, 1000);
    }

    /**
     * Package-private so classes in this package holding the activity can trigger a login. The
     * result goes to ForgetPasswordResultCallback.
     */
    void login(String account, String password) {
        userService.login(this, account, password, true, new ForgetPasswordResultCallback(this));
    }

    /**
     * Accepts only ASCII letters, digits and hyphens. The * also matches an empty string, but
     * submitReset rejects empty input before calling this. The pattern is compiled again on every
     * call.
     */
    private boolean isValidPassword(String password) {
        String regex = "[A-Za-z0-9-]*";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(password).matches();
    }

    /**
     * execute is called before subscribe; the callback gets this activity to report the reset
     * result.
     */
    private void requestPasswordReset(Map<String, Object> params) {
        HttpRequest httpRequest = new HttpRequest(this);
        httpRequest.execute(params, new ResetPasswordTask(this));
        httpRequest.subscribe(new ForgetPasswordSubmitCallback(this));
    }
}
