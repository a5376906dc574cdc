/*
 * Registration screen that collects phone, SMS code and password, checks them locally, and sends
 * two kinds of requests through HttpRequest. onClickResend posts the phone with a
 * ThirdPartyRegisterTask, and on success SendCodeListener starts the countdown created in
 * onCreate. onClickSubmit posts all fields with a RegisterTask, and RegisterResultListener then
 * routes onward and finishes this screen. resendTimer and getCodeButton are package fields read
 * directly by the timer and the listeners, so onCreate and initViews must have run before any of
 * them.
 */
package com.cs.user.ui.register;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.res5.DrawableRes;
import app.base.res.LayoutIds;
import app.base.res.StringIds;
import app.res5.ViewIds;
import app.util.PhoneValidator;
import app.util.ToastUtils;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.user.ui.login.xview.PasswordToggleListener;
import com.cs.user.ui.login.xview.XTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

@RouterAnno( path = "register", desc = "用户注册界面" )
public class RegisterActivity extends BaseToolbarActivity{
    TextInputLayout passwordLayout;
    private XTextInputEditText passwordInput;
    private XTextInputEditText verifyCodeInput;
    private XTextInputEditText phoneInput;
    private TextInputLayout phoneLayout;
    /**
     * Created in onCreate for 90 seconds but not started there; SendCodeListener starts it after
     * each successful code request.
     */
    CountDownTimer resendTimer;

    TextView getCodeButton;
    private TextInputLayout verifyCodeLayout;

    /**
     * Uses an overlay loading indicator, unlike onClickResend, which turns the overlay off and
     * marks its request retryable.
     */
    private void register(Map<String,Object> map){
        HttpRequest httpRequest = new HttpRequest( this );
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setOverlay( true );
        httpRequest.setLoadingOptions( options );
        RegisterTask task = new RegisterTask( this );
        httpRequest.send( map, task );
        httpRequest.setListener( new RegisterResultListener(this) );
    }



    private void createResendTimer(long seconds) {
        // Seconds become milliseconds with a one-second tick interval, so 90 gives 90000 ms.
        resendTimer = new ResendCountDownTimer(RegisterActivity.this, seconds * 1000, 1000);
    }


    /**
     * The hyphen is inside the character class, so "a-1" matches, and the star lets an empty
     * string match.
     */
    private boolean isAlphanumeric( String text ) {
        Pattern pattern = Pattern.compile( "[A-Za-z0-9-]*" );
        return pattern.matcher( text ).matches();
    }

    // 输入的手机号
    private String getPhone() {
        // The result is trimmed, so a phone made only of spaces counts as empty in the checks.
        return phoneInput.getText().toString().trim();
    }

    /**
     * 初始化界面
     */
    public void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setBackIcon( DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle( "注册" );
        setToolbarOptions( options );

        phoneInput = findViewById( ViewIds.phone);
        phoneLayout =  findViewById( ViewIds.phone_layout);
        verifyCodeInput =  findViewById( ViewIds.verify_code);
        verifyCodeLayout =findViewById(ViewIds.verify_code_layout);
        getCodeButton =  findViewById( ViewIds.get_code);
        // 初始化密码输入框
        passwordInput = findViewById( ViewIds.password );
        passwordLayout = findViewById( ViewIds.password_layout);
        // 设置 EditText 右侧的按钮来显示或隐藏密码
        passwordInput.setOnImageClickListener( new PasswordToggleListener( passwordInput ) );
        // 监听密码输入的验证
        passwordInput.addTextChangedListener( new PasswordTextWatcher( this ) );
    }


    // ************************************* 用户操作处理 **********************************************

    // 点击用户协议
    public void onClickAgreement( View view) {
        WebActivity.start( this );
    }

    // 点击获取验证码
    public void onClickResend( View view ) {
        // 校验输入的手机号是否合法
        String phone = getPhone();
        // Each failing case refocuses the phone field and sets its layout error, then returns
        // before any request is built.
        if ( phone.equals( "" ) ) {
            phoneInput.requestFocus();
            phoneLayout.setError( getString( StringIds.input_hint_phone) );
            return;
        } else if ( !PhoneValidator.isValid( phoneInput.getText().toString().trim() ) ) {
            phoneInput.requestFocus();
            phoneLayout.setError( "手机号格式错误" );
            return;
        }
        // 请求发送验证码
        HttpRequest httpRequest = new HttpRequest( this );
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setOverlay( false );
        options.setRetryable( true );
        httpRequest.setLoadingOptions( options );
        Map<String, Object> params = new HashMap<>();
        params.put( "phone", getPhone() );

        // This task runs the phone check first, then posts the same phone to the third-party user
        // endpoint.
        ThirdPartyRegisterTask task = new ThirdPartyRegisterTask( this );
        httpRequest.send( params, task );
        httpRequest.setListener( new SendCodeListener( this) );
    }

    // 点击提交注册
    public void onClickSubmit( View view ) {
        String verifyCode = verifyCodeInput.getText().toString().trim();
        String passWd = passwordInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        // 检查手机、验证码、密码是否合法
        phoneLayout.setError( "" );
        verifyCodeLayout.setError( "" );
        passwordLayout.setError( "" );
        if ( phone.equals( "" ) ) {
            phoneInput.requestFocus();
            phoneLayout.setError( getString( StringIds.input_hint_phone) );
            return;
        } else if ( !PhoneValidator.isValid( phone ) ) {
            phoneInput.requestFocus();
            phoneLayout.setError( "手机号格式错误" );
            return;
        } else if ( verifyCode.equals( "" ) ) {
            verifyCodeInput.requestFocus();
            verifyCodeLayout.setError( getString( StringIds.input_hint_verify) );
            return;
        } else if ( verifyCode.length() != 6 ) {
            verifyCodeInput.requestFocus();
            verifyCodeLayout.setError( getString( StringIds.input_hint_verify_length) );
            return;
        } else if ( passWd.length() < 6 || passWd.length() > 20 ) {
            ToastUtils.showToast(getString(StringIds.enter_num));
            passwordLayout.setError( getString( StringIds.enter_num ));
            passwordInput.requestFocus();
            return;
        }
        // 请求提交注册
        Map<String, Object> params = new HashMap<>();
        // The trimmed phone that was checked is sent.
        params.put( "phone", phone );
        params.put( "password", passWd );
        params.put( "verifyCode", verifyCode );
        params.put( "source", "regist" );
        register( params );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( LayoutIds.activity_register);
        setStatusBarDark( true );
        initViews();

        createResendTimer( 90 );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (resendTimer != null) {
            // onFinish is called directly so the button text is restored and the button
            // re-enabled, then the countdown is stopped.
            resendTimer.onFinish();
            resendTimer.cancel();
        }
    }
}
