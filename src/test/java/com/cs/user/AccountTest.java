/*
 * Runs account jobs end to end through the app's screens with StubServer answering requests, then
 * checks the rules behind them: password length, matching the old password, SMS code and phone
 * format, and age and sex taken from an ID number. The tests share small helpers for finding
 * buttons by label, reading field errors, opening the More tab, picking photos through a faked
 * gallery result, choosing from list and multi-choice dialogs, and walking the region picker. SMS
 * codes are read back with StubServer.smsCode, so a test types exactly the code the server has
 * just issued. The server keeps its state between tests, so a test that changes the password of
 * PHONE's account sets passwordChanged, and the after-hook resets it.
 */
package com.cs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import com.cs.basemodule.ModuleConfig;
import com.cs.basemodule.support.TokenProvider;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.connect.xview.XTextInputLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.gridselector.BaseChooseRegionActivity;
import com.cs.gridselector.ChooseRegionActivity;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.cs.jeeancommon.ui.widget.form.InputMultilineView;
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
import com.cs.user.ui.auth.edit.AuthenticationEditActivity;
import com.cs.user.ui.auth.result.AuthenticationResultActivity;
import com.cs.user.ui.detail.UserBasicActivity;
import com.cs.user.ui.detail.UserBasicEditActivity;
import com.cs.user.ui.login.LoginActivity;
import com.cs.user.ui.register.RegisterActivity;
import com.cs.user.ui.register.WebActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.textfield.TextInputLayout;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.service.ServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;

import app.base.common.util.IdNumberUtils;
import stub.server.StubServer;

/**
 * Account jobs (register, agreement, basic info, certification, password) through the running
 * program against the server stand-in, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AccountTest {
    /**
     * This phone number belongs to the expert01 account, whose password is expert123; the reset in
     * restorePassword and the forgot-password tests both rely on that.
     */
    private static final String PHONE = "13800000001";
    private final AppDriver driver = new AppDriver();
    /**
     * Set by a test as soon as its password change has been submitted, before any wait that could
     * fail, so the reset still runs when the test breaks off later.
     */
    private boolean passwordChanged;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer(0);
    }

    /** The server stand-in lives for the whole run: a changed password is set back for later tests. */
    @After
    public void restorePassword() throws Exception {
        // Asking for a forgotten password first makes the server issue an SMS code, and smsCode
        // then reads it back for the reset request.
        if (passwordChanged) {
            AppDriver.post("/base/account/password/forgot", "account=" + PHONE);
            AppDriver.post("/base/account/password/reset", "account=" + PHONE + "&password=expert123&verifyCode="
                    + StubServer.smsCode(PHONE));
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the shown button that says the given word. */
    private static void tapButton(Activity screen, String word) {
        // Searches the whole decor view, so buttons inside dialogs attached to the activity's
        // window are not found.
        android.widget.Button found = button(screen.getWindow().getDecorView(), word);
        if (found == null) {
            // The message lists the screen text so that a failure shows which labels were actually
            // there.
            throw new AssertionError("no button " + word + " in " + AppDriver.screenText(screen));
        }
        AppDriver.tap(found);
    }

    private static android.widget.Button button(View view, String word) {
        // contentEquals compares the label text exactly; a label with extra spaces or different
        // punctuation does not match.
        if (view instanceof android.widget.Button && word.contentEquals(((android.widget.Button) view).getText())) {
            return (android.widget.Button) view;
        }
        // The search is depth-first in child order and returns the first match, so with two
        // buttons of the same label the one that comes first in the layout is tapped.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.Button found = button(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static CharSequence error(Activity activity, int layoutId) {
        // The cast assumes the given id is an XTextInputLayout; the error read here is set by the
        // screen's own validation.
        return ((XTextInputLayout) activity.findViewById(layoutId)).getError();
    }

    private LoginActivity loginScreen() {
        driver.launch(ClearActivity.class);
        return driver.waitFor(LoginActivity.class);
    }

    /**
     * Delegates to the driver's full login, which ends on the main screen.
     */
    private MainActivity login(String account, String password) {
        return driver.login(account, password);
    }

    private MainActivity moreTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        // The More tab is ready once the profile name fetched from the server is shown.
        driver.waitText("王建国");
        // Waiting one second avoids the router's one-second refusal of a repeated route, so the
        // next tap that opens a screen goes through.
        driver.settle(Duration.ofSeconds(1));
        return main;
    }

    private static void confirmDialog() {
        // performClick bypasses the touch path, and the newest dialog is assumed to be the
        // confirmation the last tap opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static UserSessionManager session() {
        return ServiceManager.get(UserSessionManager.class);
    }

    private FirstModifyPasswordActivity passwordScreen() {
        MainActivity main = moreTab(login("expert01", "expert123"));
        AppDriver.tap(main.findViewById(R.id.more_password));
        // Every password test starts from expert01's More tab, so the old password is expert123.
        return driver.waitFor(FirstModifyPasswordActivity.class);
    }

    private static void grantPhotos() {
        // Granted before a photo is picked; both storage permissions and the camera permission are
        // granted together.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Taps what opens the gallery and hands back one picked picture. */
    private static void pickPhoto(Activity screen, Runnable tap) throws Exception {
        // The tap must start a request for a result; the next line fails if nothing was started.
        tap.run();
        // peek leaves the started intent in place and does not consume it.
        Intent pick = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // nanoTime makes each file name unique, so repeated picks within one test never overwrite
        // an earlier picture.
        File photo = new File(screen.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A blank 40 by 40 bitmap saved as PNG gives a real image file for the screen to
            // decode and upload.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Sends the file URI back as the gallery's reply, just as an onActivityResult after a real
        // pick would.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private void pickListRow(int row) {
        // Single-choice lists sit in the newest dialog under dialog_listview; multi-choice ones
        // use a different id, see pickFirstOfMany.
        ListView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_listview);
        driver.tapItem(list, row);
    }

    /** Waits for the multi-choice dialog that a tap asked the server for, checks its first row and confirms. */
    private void pickFirstOfMany() {
        // The dialog showing before the tap is remembered so that the wait can tell the new one
        // apart from it.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog only appears once the server's dictionary answer arrives, hence a wait on
        // both a new dialog and its list.
        driver.waitFor(a -> ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.listview) != null, Duration.ofSeconds(10));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        driver.tapItem(dialog.findViewById(R.id.listview), 0);
        // Only the first row is checked before confirming, so each field ends up with a single
        // chosen entry.
        AppDriver.tap(dialog.findViewById(R.id.verifycode_ok));
    }

    /** In the grid selector: opens the province and takes it whole ("不限") on the next level. */
    private void chooseWholeProvince(String province) {
        Activity level1 = driver.waitFor(a -> a instanceof ChooseRegionActivity
                && AppDriver.screenText(a).contains(province), Duration.ofSeconds(10));
        RecyclerView rows = level1.findViewById(R.id.recyclerview);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Matches on the text of the whole row; if no row contains the province, nothing is
            // tapped and the level-2 wait times out.
            if (rowText(rows.getChildAt(i)).contains(province)) {
                AppDriver.tap(rows.getChildAt(i));
                break;
            }
        }
        // The second level is another region screen that differs from the first and has
        // name_layout.
        Activity level2 = driver.waitFor(a -> a instanceof BaseChooseRegionActivity && a != level1
                && a.findViewById(R.id.name_layout) != null, Duration.ofSeconds(10));
        // A short pause lets the second level finish laying out before its row is tapped.
        driver.settle(Duration.ofMillis(300));
        AppDriver.tap(level2.findViewById(R.id.name_layout));
        // Returning to the certification form shows the choice was accepted and the picker closed.
        driver.waitFor(AuthenticationActivity.class);
    }

    private static String rowText(View view) {
        // A TextView contributes its own text and ends the recursion.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Every child is followed by a newline, so for a row with title and subtitle the
                // result is "title\nsubtitle\n"; views that are neither a text view nor a group
                // add nothing.
                out.append(rowText(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return out.toString();
    }

    // ---- jobs ----

    @Test
    public void registerWithSmsCodeThenChooseRole() {
        // A fresh number, so registering it does not collide with the seeded accounts.
        String phone = "13900000009";
        tapButton(loginScreen(), "注册");
        RegisterActivity register = driver.waitFor(RegisterActivity.class);
        // spaces around the number are not part of it
        type(register, R.id.phone, " " + phone + " ");
        AppDriver.tap(register.findViewById(R.id.get_code));
        // A disabled code button shows that the send request went through and the countdown has
        // started.
        driver.waitFor(a -> !a.findViewById(R.id.get_code).isEnabled(), Duration.ofSeconds(10));
        assertTrue(((TextView) register.findViewById(R.id.get_code)).getText().toString().contains("秒后重发"));
        type(register, R.id.verify_code, StubServer.smsCode(phone));
        type(register, R.id.password, "newuser1");
        // Both the registration button and the button that asked for the login screen are labelled
        // 注册, so the label is searched again on this screen.
        tapButton(register, "注册");
        // The role choice sits behind the login check: the new account signs in first.
        LoginActivity login = (LoginActivity) driver.waitFor(a -> a instanceof LoginActivity && a != register,
                Duration.ofSeconds(10));
        type(login, R.id.username, phone);
        type(login, R.id.userpass, "newuser1");
        tapButton(login, "登录");
        // A new account has no certification, so after signing in it lands on the role choice.
        AuthenticationChooseActivity choose = driver.waitFor(AuthenticationChooseActivity.class);
        // the 安全生产专家 row shows its icon and arrow and opens the certification form
        View safe = choose.findViewById(R.id.item_safe);
        assertNotNull(((android.widget.ImageView) safe.findViewById(R.id.image)).getDrawable());
        View arrow = safe.findViewById(R.id.iv_arrow);
        // Width above zero shows the arrow was laid out, not just set visible.
        assertTrue(arrow.isShown() && arrow.getWidth() > 0 && ((android.widget.ImageView) arrow).getDrawable() != null);
        // Waits out the router's one-second refusal of a repeated route, since the login has just
        // opened a screen.
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(safe);
        driver.waitFor(AuthenticationActivity.class);
    }

    @Test
    public void registerOpensUserAgreement() {
        tapButton(loginScreen(), "注册");
        // Tapping the agreement text opens it in a web screen.
        AppDriver.tapText(driver.waitFor(RegisterActivity.class), "注册即表示同意《用户授权协议》");
        driver.waitFor(WebActivity.class);
    }

    @Test
    public void basicInfoShowsAgeSexEducationAndTitle() {
        MainActivity main = moreTab(login("expert01", "expert123"));
        AppDriver.tap(main.findViewById(R.id.user_basic));
        UserBasicActivity basic = driver.waitFor(UserBasicActivity.class);
        // The ID number in the profile is seeded with birth date 1980-01-01, which is where the
        // age below comes from.
        driver.waitText("320102198001011234");
        String text = AppDriver.screenText(basic);
        // The age comes from today's date, so the assertion still holds in later years; for
        // example, on 2030-06-01 it is 50.
        int age = Period.between(LocalDate.of(1980, 1, 1), LocalDate.now()).getYears();
        // Screen text puts each label and its value on consecutive lines, so the pair must appear
        // in this exact order.
        assertTrue(text, text.contains("性别\n男\n年龄\n" + age + "\n"));
        assertTrue(text, text.contains("学历\n本科\n") && text.contains("职称\n中级\n"));
    }

    @Test
    public void editBasicInfoOpensWithCurrentValues() {
        MainActivity main = moreTab(login("expert01", "expert123"));
        AppDriver.tap(main.findViewById(R.id.user_basic));
        UserBasicActivity basic = driver.waitFor(UserBasicActivity.class);
        driver.waitText("东南大学");
        // The edit action sits in the options menu and is clicked through the shadow.
        shadowOf(basic).clickMenuItem(R.id.edit);
        UserBasicEditActivity edit = driver.waitFor(UserBasicEditActivity.class);
        driver.waitText("东南大学");
        // Reads the form field's own value, which shows the edit screen was filled with the
        // current data rather than only showing it.
        assertEquals("东南大学", ((AbsFormView) edit.findViewById(R.id.user_university)).getValue());
    }

    /** Picks a new avatar from the gallery (uploaded), changes the major and saves: the info page shows it. */
    @Test
    public void editBasicInfoUploadsAvatarAndSaves() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A separate account, so the changed major and avatar do not affect the expert01 data
        // other tests read.
        MainActivity main = login("expert03", "expert789");
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        driver.waitText("赵敏");
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(main.findViewById(R.id.user_basic));
        UserBasicActivity basic = driver.waitFor(UserBasicActivity.class);
        driver.waitText("东南大学");
        shadowOf(basic).clickMenuItem(R.id.edit);
        UserBasicEditActivity edit = driver.waitFor(UserBasicEditActivity.class);
        driver.waitText("东南大学");

        pickPhoto(edit, () -> AppDriver.tap(edit.findViewById(R.id.header)));
        AbsFormView avatar = edit.findViewById(R.id.header);
        // The avatar field's parameter turns into a server attachment path once the upload has
        // finished; saving before that would send the old avatar.
        driver.waitFor(a -> String.valueOf(avatar.getParam()).contains("/attachment/"), Duration.ofSeconds(10));

        ((AbsFormView) edit.findViewById(R.id.user_major)).setValue("化工安全");
        shadowOf(edit).clickMenuItem(R.id.save);
        // Saving asks for confirmation first.
        confirmDialog();
        // Saving returns to the same info screen instance, which must then show the new major from
        // the server.
        driver.waitFor(a -> a == basic && AppDriver.screenText(a).contains("化工安全"), Duration.ofSeconds(10));
        assertTrue(ShadowToast.showedToast("修改成功！"));
    }

    /**
     * A new expert fills the three certification steps (avatar, identity, city, education, title,
     * service region; skills from the dictionary; a certificate type with its photo) and submits.
     */
    @Test
    public void newExpertFillsAndSubmitsCertificationInThreeSteps() throws Exception {
        grantPhotos();
        String phone = "13900000021";
        // The account is created through direct server calls so the test can start right at
        // certification.
        AppDriver.post("/base/sms/registThirdPartyUser", "phone=" + phone);
        AppDriver.post("/base/account/register", "phone=" + phone + "&password=certify21&verifyCode=" + StubServer.smsCode(phone));
        AuthenticationActivity create = driver.certification(phone, "certify21");
        // The form shows the account's phone number once its data has loaded.
        driver.waitText(phone);

        // step 1: basic information
        pickPhoto(create, () -> AppDriver.tap(create.findViewById(R.id.header)));
        driver.waitFor(a -> String.valueOf(((AbsFormView) a.findViewById(R.id.header)).getParam()).contains("/attachment/"),
                Duration.ofSeconds(10));
        String[][] typed = {{"user_name", "孙强"}, {"user_code", "320102199001011234"},
                {"user_university", "南京工业大学"}, {"user_major", "安全工程"}, {"user_company", "华安安全咨询有限公司"}};
        for (String[] t : typed) {
            ((AbsFormView) create.findViewById(create.getResources().getIdentifier(t[0], "id", create.getPackageName()))).setValue(t[1]);
        }
        AppDriver.tap(create.findViewById(R.id.user_education));
        // Education and title are set by row index in their single-choice dialogs: the third row
        // for education, the second for title.
        pickListRow(2);
        AppDriver.tap(create.findViewById(R.id.professional_title));
        pickListRow(1);
        AppDriver.tap(create.findViewById(R.id.user_city));
        chooseWholeProvince("江苏省");
        RecyclerView regions = create.findViewById(R.id.choose_region).findViewById(R.id.recyclerView);
        // The service-region list's first row has an icon that opens the same region picker as the
        // city field.
        AppDriver.tap(regions.getChildAt(0).findViewById(R.id.form_right_icon));
        chooseWholeProvince("江苏省");
        shadowOf(create).clickMenuItem(R.id.next);
        // The next step is laid out after a short pause.
        driver.settle(Duration.ofSeconds(1));

        // step 2: skills from the dictionary
        for (int id : new int[]{R.id.skilful_industry, R.id.skilful_field, R.id.skilful_job_content}) {
            AppDriver.tap(create.findViewById(id));
            pickFirstOfMany();
        }
        // Only multiline inputs in the step-2 container are typed into; other children are
        // skipped.
        ViewGroup step2 = create.findViewById(R.id.fragment_parent2);
        for (int i = 0; i < step2.getChildCount(); i++) {
            if (step2.getChildAt(i) instanceof InputMultilineView) {
                AppDriver.typeShown(((InputMultilineView) step2.getChildAt(i)).getEditView(), "十年化工企业安全管理");
            }
        }
        shadowOf(create).clickMenuItem(R.id.next);
        driver.settle(Duration.ofSeconds(1));

        // step 3: a certificate type and its photo
        AppDriver.tap(create.findViewById(R.id.choose_aptitude));
        pickFirstOfMany();
        AbsFormView certificates = create.findViewById(R.id.aptitude_upload);
        GridView photos = certificates.findViewById(R.id.image_grid);
        // the photo row of the chosen type is laid out on the next frames
        driver.settle(Duration.ofMillis(500));
        pickPhoto(create, () -> AppDriver.tapPickerItem(photos, 0));
        // the photo's JSON entry carries the uploaded file's address
        driver.waitFor(a -> certificates.getValue().contains("attachment"), Duration.ofSeconds(10));
        shadowOf(create).clickMenuItem(R.id.complete);
        confirmDialog();
        // the main screen's certification gate now shows the submitted certification under review
        driver.waitFor(a -> a instanceof AuthenticationResultActivity && AppDriver.screenText(a).contains("正在审核中"),
                Duration.ofSeconds(10));
        assertTrue(ShadowToast.showedToast("提交认证信息成功"));
    }

    @Test
    public void certificationStatusLeadsToApprovedDetail() {
        MainActivity main = moreTab(login("expert01", "expert123"));
        AppDriver.tap(main.findViewById(R.id.more_authentication));
        AuthenticationStatusActivity status = driver.waitFor(AuthenticationStatusActivity.class);
        driver.waitText("安全生产专家认证信息");
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(status.findViewById(R.id.item_safe));
        AuthInfoActivity detail = driver.waitFor(AuthInfoActivity.class);
        driver.waitText("擅长行业：化工");
        assertTrue(AppDriver.screenText(detail).contains("资质证书：注册安全工程师"));
    }

    /**
     * A certified expert whose safety certification was refused opens it from More, rewrites the
     * experience and submits: the server puts the certification back under review.
     */
    @Test
    public void refusedCertificationIsEditedAndResubmitted() throws Exception {
        // This account has a refused safety certification and a stored experience text, which is
        // shown before editing.
        MainActivity main = login("expert04", "expert246");
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        driver.waitText("陈刚");
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(main.findViewById(R.id.more_authentication));
        AuthenticationStatusActivity status = driver.waitFor(AuthenticationStatusActivity.class);
        driver.waitText("安全生产专家认证信息");
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(status.findViewById(R.id.item_safe));
        AuthenticationEditActivity edit = driver.waitFor(AuthenticationEditActivity.class);
        driver.waitText("五年化工企业安全管理");
        // On the edit screen the experience text sits in fragment_parent2, as it does in the
        // creation form's second step.
        ViewGroup step1 = edit.findViewById(R.id.fragment_parent2);
        for (int i = 0; i < step1.getChildCount(); i++) {
            if (step1.getChildAt(i) instanceof InputMultilineView) {
                AppDriver.typeShown(((InputMultilineView) step1.getChildAt(i)).getEditView(), "十年化工企业安全管理");
            }
        }
        shadowOf(edit).clickMenuItem(R.id.next);
        // The last step is reached after a short pause.
        driver.settle(Duration.ofSeconds(1));
        shadowOf(edit).clickMenuItem(R.id.complete);
        confirmDialog();
        // the main screen's certification gate shows the resubmitted certification under review
        driver.waitFor(a -> a instanceof AuthenticationResultActivity && AppDriver.screenText(a).contains("正在审核中"),
                Duration.ofSeconds(10));
        assertTrue(ShadowToast.showedToast("提交认证信息成功"));
        String info = AppDriver.post("/base/thirdparty/user/verify/info", "token="
                + URLEncoder.encode(ServiceManager.get(TokenProvider.class).getToken(), "UTF-8"));
        JsonObject safety = JsonParser.parseString(info).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("safety");
        // The stored status must read 2 once the resubmission is accepted.
        assertEquals(2, safety.get("status").getAsInt());
        assertEquals("十年化工企业安全管理", safety.get("experience").getAsString());
        // the stored skills and certificate went back unchanged with it
        assertEquals(1, safety.get("skilledIndustry").getAsInt());
        assertEquals("注册安全工程师", safety.getAsJsonArray("certifications").get(0).getAsJsonObject()
                .get("certificationName").getAsString());
    }

    @Test
    public void uncertifiedExpertChoosesRoleAndFillsCertification() {
        // The driver logs in with this uncertified account and opens the certification form.
        AuthenticationActivity create = driver.certification("expert02", "expert456");
        driver.waitText("李明");
        // Seeing the first step's next action confirms the form opens on its first step.
        assertTrue(AppDriver.screenText(create).contains("下一步"));
    }

    /** Turned while on the first step, the certification form still checks the step it shows. */
    @Test
    public void certificationStepIsCheckedAfterRotation() {
        AuthenticationActivity create = driver.certification("expert02", "expert456");
        driver.waitText("李明");
        // Recreating the activity is what a rotation does to it; the waits that follow pick up the
        // new instance.
        driver.recreate(create);
        AuthenticationActivity turned = driver.waitFor(AuthenticationActivity.class);
        driver.waitText("李明");
        driver.tapAction(turned, R.id.next);
        // The required fields of the first step are empty, so the next action must be refused with
        // this toast.
        assertEquals("请完善必填信息", ShadowToast.getTextOfLatestToast());
    }

    /** Turned while the stored certification shows, the edit screen still goes on to its second step. */
    @Test
    public void certificationEditGoesOnAfterRotation() {
        MainActivity main = login("expert01", "expert123");
        // Routes straight to the edit screen for the certified account instead of going through
        // the More tab.
        Router.with(main).host("user").path("AuthEdit").forward();
        AuthenticationEditActivity edit = driver.waitFor(AuthenticationEditActivity.class);
        driver.waitText("15年化工企业安全管理经验");
        driver.recreate(edit);
        AuthenticationEditActivity turned = driver.waitFor(AuthenticationEditActivity.class);
        // The recreated screen reloads the stored certification; waiting for its requests makes
        // next act on loaded data.
        driver.waitRequests();
        driver.tapAction(turned, R.id.next);
        driver.settle(Duration.ofSeconds(1));
        // The complete action only exists on the last step, so finding it proves that next moved
        // on.
        assertNotNull(turned.findViewById(R.id.complete));
    }

    @Test
    public void changePasswordFromMoreTab() {
        FirstModifyPasswordActivity screen = passwordScreen();
        type(screen, R.id.password, "expert123");
        type(screen, R.id.password_new, "newpass99");
        AppDriver.tap(screen.findViewById(R.id.submit_pass));
        confirmDialog();
        // Set right after confirming, so a failure in the waits below still lets the after-hook
        // reset the password.
        passwordChanged = true;
        driver.waitFor(MainActivity.class);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // The session keeps the new password, which a later silent login would use.
        assertEquals("newpass99", session().getUser().getPassword());
    }

    @Test
    public void passwordEyeShowsThePasswordWhileTheTextBesideItDoesNot() {
        FirstModifyPasswordActivity screen = passwordScreen();
        EditText field = screen.findViewById(R.id.password);
        driver.settle(Duration.ofMillis(500));
        // Index 2 of the compound drawables is the right-hand one, the eye icon.
        int eye = field.getCompoundDrawables()[2].getBounds().width();
        // The eye's left edge in view coordinates; for example, a width of 300, right padding of
        // 10 and an eye of 40 give 250.
        int eyeLeft = field.getWidth() - field.getPaddingRight() - eye;
        // A quarter of the eye's width left of its edge, 240 in that example, is on the text
        // beside the icon and must leave the password hidden.
        touch(field, eyeLeft - eye / 4);
        assertEquals(android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD,
                field.getInputType() & android.text.InputType.TYPE_MASK_VARIATION);
        // The middle of the eye, 270 in that example, switches the field to visible text.
        touch(field, eyeLeft + eye / 2);
        assertEquals(android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                field.getInputType() & android.text.InputType.TYPE_MASK_VARIATION);
    }

    /** A finger goes down and up on the screen at x in the view, halfway down it. */
    private void touch(View view, int x) {
        int[] at = new int[2];
        // Window coordinates of the view are needed because the events are sent to the root view.
        view.getLocationInWindow(at);
        float screenX = at[0] + x;
        // Halfway down the view vertically, so the touch lands on the icon row.
        float screenY = at[1] + view.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, screenX, screenY, 0));
        // The up event follows 50 ms after the down at the same point, so the field treats the
        // pair as a tap.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, screenX, screenY, 0));
        // Gives the field time to handle the touch before its input type is read.
        driver.settle(Duration.ofMillis(300));
    }

    @Test
    public void firstLoginModeAsksForInitialPasswordAndMaySkip() {
        MainActivity main = login("expert01", "expert123");
        ModuleConfig.CommonModule.PasswordParam param = new ModuleConfig.CommonModule.PasswordParam();
        // First-login mode swaps the title and hint for the initial-password ones, and the right
        // button adds a skip action to the menu.
        param.isFirstLogin = true;
        param.isShowRightBtn = true;
        Router.with(main).host("CommonModule").path("PasswordModify").putSerializable("Param", param).forward();
        FirstModifyPasswordActivity screen = driver.waitFor(FirstModifyPasswordActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.first_title).getVisibility());
        assertEquals("请输入初始密码", ((TextView) screen.findViewById(R.id.password)).getHint().toString());
        assertNotNull(shadowOf(screen).getOptionsMenu().findItem(R.id.skip));
        shadowOf(screen).clickMenuItem(R.id.skip);
        // Skipping returns to the main screen without changing the password.
        driver.waitFor(MainActivity.class);
    }

    @Test
    public void forgotPasswordResetsWithSmsCodeAndLogsIn() {
        LoginActivity login = loginScreen();
        tapButton(login, "忘记密码");
        ForgetUserPasswordActivity screen = driver.waitFor(ForgetUserPasswordActivity.class);
        type(screen, R.id.phone, PHONE);
        AppDriver.tap(screen.findViewById(R.id.get_code));
        driver.waitFor(a -> !a.findViewById(R.id.get_code).isEnabled(), Duration.ofSeconds(10));
        // The toast confirms the server accepted the send request before the code is typed.
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.verify_code, StubServer.smsCode(PHONE));
        type(screen, R.id.new_userpass_u, "reset2024");
        type(screen, R.id.userpass2_u, "reset2024");
        AppDriver.tap(screen.findViewById(R.id.submit));
        // Set before the wait, as in changePasswordFromMoreTab, so the after-hook resets the
        // password even if the test breaks off.
        passwordChanged = true;
        driver.waitFor(LoginActivity.class);
        assertEquals("reset2024", session().getUser().getPassword());
        // After the reset the stored session user holds the new password and the phone number used
        // to reset it.
        assertEquals(PHONE, session().getUser().getPhone());
    }

    // ---- rules ----

    @Test
    public void loginPasswordMustHaveSixToTwentyTwoCharacters() {
        LoginActivity login = loginScreen();
        type(login, R.id.username, "expert01");
        // Five and 23 characters lie on each side of the accepted range of six to 22.
        for (String password : new String[]{"12345", "12345678901234567890123"}) {
            // Cleared on each pass so that the previous pass's toast cannot satisfy the assertion.
            ShadowToast.reset();
            type(login, R.id.userpass, password);
            tapButton(login, "登录");
            assertEquals(login.getString(R.string.registPwdCriterion), ShadowToast.getTextOfLatestToast());
        }
        // Exactly 22 characters pass the local check and reach the server, which then refuses the
        // wrong password.
        type(login, R.id.userpass, "1234567890123456789012");
        tapButton(login, "登录");
        driver.settle(Duration.ofSeconds(2));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePasswordRefusesOldPasswordMismatchAndOverlongNewOne() {
        FirstModifyPasswordActivity screen = passwordScreen();
        type(screen, R.id.password, "notmine123");
        type(screen, R.id.password_new, "newpass99");
        AppDriver.tap(screen.findViewById(R.id.submit_pass));
        assertEquals("输入的原密码和登录密码不一致", error(screen, R.id.password_layout).toString());
        // An empty old password is caught by its own message, which differs from the mismatch one.
        type(screen, R.id.password, "");
        AppDriver.tap(screen.findViewById(R.id.submit_pass));
        assertEquals("原密码不能为空", error(screen, R.id.password_layout).toString());
        type(screen, R.id.password, "expert123");
        // The new password here has 19 characters.
        type(screen, R.id.password_new, "1234567890123456789");
        AppDriver.tap(screen.findViewById(R.id.submit_pass));
        assertEquals(screen.getString(R.string.enter_num), error(screen, R.id.password_layout_new).toString());
        // No confirmation dialog appeared, so none of the three inputs got past validation.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The session password is unchanged, showing no change request went through.
        assertEquals("expert123", session().getUser().getPassword());
    }

    @Test
    public void wrongSmsCodeDoesNotResetPassword() {
        LoginActivity login = loginScreen();
        tapButton(login, "忘记密码");
        ForgetUserPasswordActivity screen = driver.waitFor(ForgetUserPasswordActivity.class);
        type(screen, R.id.phone, PHONE);
        AppDriver.tap(screen.findViewById(R.id.get_code));
        driver.waitFor(a -> !a.findViewById(R.id.get_code).isEnabled(), Duration.ofSeconds(10));
        String sent = StubServer.smsCode(PHONE);
        // Picks a six-digit code that certainly differs from the one sent.
        String wrong = sent.equals("000000") ? "111111" : "000000";
        type(screen, R.id.verify_code, wrong);
        type(screen, R.id.new_userpass_u, "reset2024");
        type(screen, R.id.userpass2_u, "reset2024");
        AppDriver.tap(screen.findViewById(R.id.submit));
        driver.settle(Duration.ofSeconds(2));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves the reset screen on top.
        assertEquals(screen, driver.top());
        // The issued code is still held by the server after the wrong attempt.
        assertNotEquals(null, StubServer.smsCode(PHONE));
    }

    @Test
    public void registerRefusesMalformedPhoneBeforeSendingCode() {
        tapButton(loginScreen(), "注册");
        RegisterActivity register = driver.waitFor(RegisterActivity.class);
        // An eleven-digit number starting with 12, a ten-digit one and a twelve-digit one are all
        // rejected.
        for (String phone : new String[]{"12345678901", "1380000000", "138000000011"}) {
            type(register, R.id.phone, phone);
            AppDriver.tap(register.findViewById(R.id.get_code));
            driver.settle(Duration.ofMillis(500));
            assertEquals("手机号格式错误",
                    ((TextInputLayout) register.findViewById(R.id.phone_layout)).getError().toString());
            // No code stored for the number shows that nothing was sent to the server.
            assertNull(StubServer.smsCode(phone));
        }
    }

    @Test
    public void ageAndSexComeFromIdNumber() {
        // The birthday falls tomorrow, so the person is one day short of 30; in BASIC_ISO_DATE
        // form the date fills digits 7 to 14 of the 18-digit ID.
        String born = LocalDate.now().minusYears(30).plusDays(1).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        assertEquals(29, IdNumberUtils.getAge("320102" + born + "1224"));
        // The 17th digit, 2 here, is even, which marks a woman under the Chinese resident ID
        // layout.
        assertEquals("女", IdNumberUtils.getSex("320102" + born + "1224"));
        // A 15-digit ID holds a six-digit birth date, 800101, and its last digit, 3, is odd, which
        // marks a man.
        assertEquals("男", IdNumberUtils.getSex("320102800101123"));
        assertEquals(Period.between(LocalDate.of(1980, 1, 1), LocalDate.now()).getYears(), IdNumberUtils.getAge("320102800101123"));
        // An ID too short to hold a birth date gives age 0 and an empty sex.
        assertEquals(0, IdNumberUtils.getAge("3201"));
        assertEquals("", IdNumberUtils.getSex("3201"));
    }
}
