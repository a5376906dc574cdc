/*
 * Compound view for entering a new phone number and an SMS code. Clicking the code button
 * validates the number and runs SendSmsCodeTask; a successful send starts a 60-second
 * CodeCountDownTimer that disables the button. Clicking the complete button validates the number
 * and the code, runs ChangePhoneTask and reports to the builder's listener. setBuilder must be
 * called with a non-null Builder before either click, since both paths read its fields.
 */
package com.cs.jeeancommon.module.changePhone.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.request.HttpRequest;
import app.res3.LayoutRes2;
import app.res3.ViewIds;
import app.util.PhoneValidator;
import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;
import com.cs.jeeancommon.module.changePhone.task.ChangePhoneTask;
import com.cs.jeeancommon.module.changePhone.task.SendSmsCodeTask;

import java.util.HashMap;
import java.util.Map;

public class CheckPhoneNumberView extends RelativeLayout {

    TextView titleView;
    EditText phoneInput;
    /**
     * Package-visible so that CodeCountDownTimer and CodeSentListener can update this button.
     */
    TextView codeButton;
    EditText codeInput;
    TextView completeButton;

    Builder builder;
    /**
     * The current timer, replaced on each successful send and null until the first one.
     */
    CountDownTimer countDownTimer;

    public CheckPhoneNumberView(Context context) {
        this(context, null);
    }

    private void initViews(Context context) {
        View view = View.inflate(context, LayoutRes2.changephone_check_phone, this);
        titleView = view.findViewById(ViewIds.check_tv_mark);
        phoneInput = view.findViewById(ViewIds.check_et_phone);
        codeButton = view.findViewById(ViewIds.check_btn_code);
        codeInput = view.findViewById(ViewIds.check_et_code);
        completeButton = view.findViewById(ViewIds.check_btn_complete);
    }

    /**
     * sendCode and submit are package-visible, which lets these listener classes call them.
     */
    private void bindListeners() {
        codeButton.setOnClickListener(new CodeClickListener(this));
        completeButton.setOnClickListener(new CompleteClickListener(this));
    }

    /**
     * An empty or format-invalid number is rejected first. Only then is it compared with the
     * current phone: entering the same number as currentPhone shows the same-number toast. A null
     * currentPhone skips that comparison.
     */
    private boolean validatePhone() {
        String phone = phoneInput.getText().toString();
        if (phone.equals("") || !PhoneValidator.isValid(phone)) {
            ToastUtils.show(getContext(), "请输入正确手机号");
            return false;
        } else if (builder.currentPhone != null && phone.equals(builder.currentPhone)) {
            ToastUtils.show(getContext(), "与当前手机号相同");
            return false;
        }
        return true;
    }

    /**
     * 对验证码的有效性进行初步验证
     */
    private boolean validateCode() {
        // Only emptiness is checked here; any other code is sent as typed.
        String code = codeInput.getText().toString();
        if (code.equals("")) {
            ToastUtils.show(getContext(), "请输入验证码");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only the phone is sent. SendSmsCodeTask first checks it, then requests the SMS with the same
     * params.
     */
    final void sendCode() {
        /* 验证手机号 */
        if (!validatePhone()) return;

        /* 提交发送验证码的请求 */
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phoneInput.getText().toString());
        HttpRequest request = new HttpRequest(getContext());
        request.execute(params, new SendSmsCodeTask(getContext(), builder.baseUrl));
        // CodeSentListener starts the countdown when the send succeeds.
        request.setListener(new CodeSentListener(this));
    }

    final void submit() {
        // Short-circuit order: an invalid phone stops the check before the code is looked at, so
        // at most one toast appears.
        if (!validatePhone() || !validateCode()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        String phone = phoneInput.getText().toString();
        params.put("phone", phone);
        // The phone is also handed to ChangePhoneTask, so it comes back in the result map.
        params.put("token", builder.token);
        params.put("code", codeInput.getText().toString());

        HttpRequest request = new HttpRequest(getContext());
        request.execute(params, new ChangePhoneTask(getContext(), builder.baseUrl, phone));
        // Without a listener the request is still sent, but no callback is attached here.
        if (builder.listener != null) {
            request.setListener(builder.listener);
        }
    }

    final void startCountDown() {
        // 60 000 ms in total with 1 000 ms ticks, so about sixty one-second updates.
        countDownTimer = new CodeCountDownTimer(this, 60 * 1000, 1000);
        countDownTimer.start();
    }

    /**
     * onFinish is called by hand to restore the button's color, text and enabled state, because
     * CountDownTimer.cancel does not invoke it; cancel then stops further ticks.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

    /**
     * Styles are applied to the buttons right away, so changing a style needs another setBuilder
     * call. The builder's other fields are read only at click time.
     */
    public void setBuilder(Builder builder) {
        this.builder = builder;
        if (builder != null && builder.codeStyle != null) {
            builder.codeStyle.apply(codeButton);
        }
        if (builder != null && builder.completeStyle != null) {
            builder.completeStyle.apply(completeButton);
        }
        if (builder != null && builder.title != null) {
            titleView.setText(builder.title);
        }
    }

    public CheckPhoneNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, inflating the layout and wiring the clicks before any builder
     * is set.
     */
    public CheckPhoneNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        bindListeners();
    }

    /**
     * The view reads the public string fields directly. The styles and listener are private, but
     * the outer class can still read them because this class is nested.
     */
    public static class Builder {
        public String currentPhone;
        public String title;
        public String token;
        public String baseUrl;

        private CodeButtonStyle codeStyle;
        private CompleteButtonStyle completeStyle;

        private ResultListener listener;

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCurrentPhone(String currentPhone) {
            this.currentPhone = currentPhone;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setCodeStyle(CodeButtonStyle codeStyle) {
            this.codeStyle = codeStyle;
            return this;
        }


        public Builder setListener(ResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCompleteStyle(CompleteButtonStyle completeStyle) {
            this.completeStyle = completeStyle;
            return this;
        }

        /**
         * Applied once to the code button by setBuilder.
         */
        public interface CodeButtonStyle {
            void apply(TextView codeButton);
        }

        public interface CompleteButtonStyle {
            void apply(TextView completeButton);
        }
    }
}
