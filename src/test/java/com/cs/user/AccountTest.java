package com.cs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cs.basemodule.ModuleConfig;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.connect.xview.XTextInputLayout;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.cs.password.activity.FirstModifyPasswordActivity;
import com.cs.password.activity.ForgetUserPasswordActivity;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.splash.ClearActivity;
import com.cs.user.ui.auth.chooseRole.AuthenticationChooseActivity;
import com.cs.user.ui.auth.chooseRole.AuthenticationStatusActivity;
import com.cs.user.ui.auth.detail.AuthInfoActivity;
import com.cs.user.ui.auth.edit.AuthenticationActivity;
import com.cs.user.ui.auth.result.AuthenticationResultActivity;
import com.cs.user.ui.detail.UserBasicActivity;
import com.cs.user.ui.detail.UserBasicEditActivity;
import com.cs.user.ui.login.LoginActivity;
import com.cs.user.ui.register.RegisterActivity;
import com.cs.user.ui.register.WebActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.service.ServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;

import app.api.domain.ApiDomain;
import app.base.common.util.IdNumberUtils;
import stub.server.StubServer;

/**
 * Account jobs (register, agreement, basic info, certification, password) through the running
 * program against the server stand-in, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String PHONE = "13800000001";
    private final AppDriver driver = new AppDriver();
    private boolean passwordChanged;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer(0);
    }

    /** The server stand-in lives for the whole run: a changed password is set back for later tests. */
    @After
    public void restorePassword() throws Exception {
        if (passwordChanged) {
            post("/base/account/password/forgot", "account=" + PHONE);
            post("/base/account/password/reset", "account=" + PHONE + "&password=expert123&verifyCode="
                    + StubServer.smsCode(PHONE));
        }
    }

    private static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiDomain.serviceUrl(path)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static CharSequence error(Activity activity, int layoutId) {
        return ((XTextInputLayout) activity.findViewById(layoutId)).getError();
    }

    private LoginActivity loginScreen() {
        driver.launch(ClearActivity.class);
        return driver.waitFor(LoginActivity.class);
    }

    private MainActivity login(String account, String password) {
        return driver.login(account, password);
    }

    private MainActivity moreTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        driver.waitFor(a -> AppDriver.screenText(a).contains("王建国"), Duration.ofSeconds(10));
        driver.settle(Duration.ofSeconds(1));
        return main;
    }

    private static void confirmDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static UserSessionManager session() {
        return ServiceManager.get(UserSessionManager.class);
    }

    private FirstModifyPasswordActivity passwordScreen() {
        MainActivity main = moreTab(login("expert01", "expert123"));
        main.findViewById(R.id.more_password).performClick();
        return driver.waitFor(FirstModifyPasswordActivity.class);
    }

    // ---- jobs ----

    @Test
    public void registerWithSmsCodeThenChooseRole() {
        String phone = "13900000009";
        loginScreen().onClickRegister(null);
        RegisterActivity register = driver.waitFor(RegisterActivity.class);
        type(register, R.id.phone, phone);
        register.onClickResend(null);
        driver.waitFor(a -> !a.findViewById(R.id.get_code).isEnabled(), Duration.ofSeconds(10));
        assertTrue(((TextView) register.findViewById(R.id.get_code)).getText().toString().contains("秒后重发"));
        type(register, R.id.verify_code, StubServer.smsCode(phone));
        type(register, R.id.password, "newuser1");
        register.onClickSubmit(null);
        // The role choice sits behind the login check: the new account signs in first.
        LoginActivity login = (LoginActivity) driver.waitFor(a -> a instanceof LoginActivity && a != register,
                Duration.ofSeconds(10));
        type(login, R.id.username, phone);
        type(login, R.id.userpass, "newuser1");
        login.onClickLogin(null);
        driver.waitFor(AuthenticationChooseActivity.class);
    }

    @Test
    public void registerOpensUserAgreement() {
        loginScreen().onClickRegister(null);
        driver.waitFor(RegisterActivity.class).onClickAgreement(null);
        driver.waitFor(WebActivity.class);
    }

    @Test
    public void basicInfoShowsAgeSexEducationAndTitle() {
        MainActivity main = moreTab(login("expert01", "expert123"));
        main.findViewById(R.id.user_basic).performClick();
        UserBasicActivity basic = driver.waitFor(UserBasicActivity.class);
        driver.waitFor(a -> AppDriver.screenText(a).contains("320102198001011234"), Duration.ofSeconds(10));
        String text = AppDriver.screenText(basic);
        int age = Period.between(LocalDate.of(1980, 1, 1), LocalDate.now()).getYears();
        assertTrue(text, text.contains("性别\n男\n年龄\n" + age + "\n"));
        assertTrue(text, text.contains("学历\n本科\n") && text.contains("职称\n中级\n"));
    }

    @Test
    public void editBasicInfoOpensWithCurrentValues() {
        MainActivity main = moreTab(login("expert01", "expert123"));
        main.findViewById(R.id.user_basic).performClick();
        UserBasicActivity basic = driver.waitFor(UserBasicActivity.class);
        driver.waitFor(a -> AppDriver.screenText(a).contains("东南大学"), Duration.ofSeconds(10));
        shadowOf(basic).clickMenuItem(R.id.edit);
        UserBasicEditActivity edit = driver.waitFor(UserBasicEditActivity.class);
        driver.waitFor(a -> AppDriver.screenText(a).contains("东南大学"), Duration.ofSeconds(10));
        assertEquals("东南大学", ((AbsFormView) edit.findViewById(R.id.user_university)).getValue());
    }

    @Test
    public void certificationStatusLeadsToApprovedDetail() {
        MainActivity main = moreTab(login("expert01", "expert123"));
        main.findViewById(R.id.more_authentication).performClick();
        AuthenticationStatusActivity status = driver.waitFor(AuthenticationStatusActivity.class);
        driver.waitFor(a -> AppDriver.screenText(a).contains("安全生产专家认证信息"), Duration.ofSeconds(10));
        driver.settle(Duration.ofSeconds(1));
        status.findViewById(R.id.item_safe).performClick();
        AuthInfoActivity detail = driver.waitFor(AuthInfoActivity.class);
        driver.waitFor(a -> AppDriver.screenText(a).contains("擅长行业：化工"), Duration.ofSeconds(10));
        assertTrue(AppDriver.screenText(detail).contains("资质证书：注册安全工程师"));
    }

    @Test
    public void uncertifiedExpertChoosesRoleAndFillsCertification() {
        LoginActivity login = loginScreen();
        type(login, R.id.username, "expert02");
        type(login, R.id.userpass, "expert456");
        login.onClickLogin(null);
        AuthenticationResultActivity result = driver.waitFor(AuthenticationResultActivity.class);
        driver.settle(Duration.ofSeconds(1));
        result.onClickAttestation(null);
        AuthenticationChooseActivity choose = driver.waitFor(AuthenticationChooseActivity.class);
        driver.settle(Duration.ofSeconds(2));
        choose.findViewById(R.id.item_safe).performClick();
        AuthenticationActivity create = driver.waitFor(AuthenticationActivity.class);
        driver.waitFor(a -> AppDriver.screenText(a).contains("李明"), Duration.ofSeconds(10));
        assertTrue(AppDriver.screenText(create).contains("下一步"));
    }

    @Test
    public void changePasswordFromMoreTab() {
        FirstModifyPasswordActivity screen = passwordScreen();
        type(screen, R.id.password, "expert123");
        type(screen, R.id.password_new, "newpass99");
        screen.findViewById(R.id.submit_pass).performClick();
        confirmDialog();
        passwordChanged = true;
        driver.waitFor(MainActivity.class);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass99", session().getUser().getPassword());
    }

    @Test
    public void firstLoginModeAsksForInitialPasswordAndMaySkip() {
        MainActivity main = login("expert01", "expert123");
        ModuleConfig.CommonModule.PasswordParam param = new ModuleConfig.CommonModule.PasswordParam();
        param.isFirstLogin = true;
        param.isShowRightBtn = true;
        Router.with(main).host("CommonModule").path("PasswordModify").putSerializable("Param", param).forward();
        FirstModifyPasswordActivity screen = driver.waitFor(FirstModifyPasswordActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.first_title).getVisibility());
        assertEquals("请输入初始密码", ((TextView) screen.findViewById(R.id.password)).getHint().toString());
        assertNotNull(shadowOf(screen).getOptionsMenu().findItem(R.id.skip));
        shadowOf(screen).clickMenuItem(R.id.skip);
        driver.waitFor(MainActivity.class);
    }

    @Test
    public void forgotPasswordResetsWithSmsCodeAndLogsIn() {
        LoginActivity login = loginScreen();
        login.onClickForgetPassword(null);
        ForgetUserPasswordActivity screen = driver.waitFor(ForgetUserPasswordActivity.class);
        type(screen, R.id.phone, PHONE);
        screen.findViewById(R.id.get_code).performClick();
        driver.waitFor(a -> !a.findViewById(R.id.get_code).isEnabled(), Duration.ofSeconds(10));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.verify_code, StubServer.smsCode(PHONE));
        type(screen, R.id.new_userpass_u, "reset2024");
        type(screen, R.id.userpass2_u, "reset2024");
        screen.findViewById(R.id.submit).performClick();
        passwordChanged = true;
        driver.waitFor(LoginActivity.class);
        assertEquals("reset2024", session().getUser().getPassword());
        assertEquals(PHONE, session().getUser().getPhone());
    }

    // ---- rules ----

    @Test
    public void loginPasswordMustHaveSixToTwentyTwoCharacters() {
        LoginActivity login = loginScreen();
        type(login, R.id.username, "expert01");
        for (String password : new String[]{"12345", "12345678901234567890123"}) {
            ShadowToast.reset();
            type(login, R.id.userpass, password);
            login.onClickLogin(null);
            assertEquals(login.getString(R.string.registPwdCriterion), ShadowToast.getTextOfLatestToast());
        }
        type(login, R.id.userpass, "1234567890123456789012");
        login.onClickLogin(null);
        driver.settle(Duration.ofSeconds(2));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePasswordRefusesOldPasswordMismatchAndOverlongNewOne() {
        FirstModifyPasswordActivity screen = passwordScreen();
        type(screen, R.id.password, "notmine123");
        type(screen, R.id.password_new, "newpass99");
        screen.findViewById(R.id.submit_pass).performClick();
        assertEquals("输入的原密码和登录密码不一致", error(screen, R.id.password_layout).toString());
        type(screen, R.id.password, "");
        screen.findViewById(R.id.submit_pass).performClick();
        assertEquals("原密码不能为空", error(screen, R.id.password_layout).toString());
        type(screen, R.id.password, "expert123");
        type(screen, R.id.password_new, "1234567890123456789");
        screen.findViewById(R.id.submit_pass).performClick();
        assertEquals(screen.getString(R.string.enter_num), error(screen, R.id.password_layout_new).toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("expert123", session().getUser().getPassword());
    }

    @Test
    public void wrongSmsCodeDoesNotResetPassword() {
        LoginActivity login = loginScreen();
        login.onClickForgetPassword(null);
        ForgetUserPasswordActivity screen = driver.waitFor(ForgetUserPasswordActivity.class);
        type(screen, R.id.phone, PHONE);
        screen.findViewById(R.id.get_code).performClick();
        driver.waitFor(a -> !a.findViewById(R.id.get_code).isEnabled(), Duration.ofSeconds(10));
        String sent = StubServer.smsCode(PHONE);
        String wrong = sent.equals("000000") ? "111111" : "000000";
        type(screen, R.id.verify_code, wrong);
        type(screen, R.id.new_userpass_u, "reset2024");
        type(screen, R.id.userpass2_u, "reset2024");
        screen.findViewById(R.id.submit).performClick();
        driver.settle(Duration.ofSeconds(2));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(screen, driver.top());
        assertNotEquals(null, StubServer.smsCode(PHONE));
    }

    @Test
    public void registerRefusesMalformedPhoneBeforeSendingCode() {
        loginScreen().onClickRegister(null);
        RegisterActivity register = driver.waitFor(RegisterActivity.class);
        for (String phone : new String[]{"12345678901", "1380000000", "138000000011"}) {
            type(register, R.id.phone, phone);
            register.onClickResend(null);
            driver.settle(Duration.ofMillis(500));
            assertEquals("手机号格式错误",
                    ((TextInputLayout) register.findViewById(R.id.phone_layout)).getError().toString());
            assertNull(StubServer.smsCode(phone));
        }
    }

    @Test
    public void ageAndSexComeFromIdNumber() {
        String born = LocalDate.now().minusYears(30).plusDays(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        assertEquals(29, IdNumberUtils.getAge("320102" + born + "1224"));
        assertEquals("女", IdNumberUtils.getSex("320102" + born + "1224"));
        assertEquals("男", IdNumberUtils.getSex("320102800101123"));
        assertEquals(Period.between(LocalDate.of(1980, 1, 1), LocalDate.now()).getYears(), IdNumberUtils.getAge("320102800101123"));
        assertEquals(0, IdNumberUtils.getAge("3201"));
        assertEquals("", IdNumberUtils.getSex("3201"));
    }
}
