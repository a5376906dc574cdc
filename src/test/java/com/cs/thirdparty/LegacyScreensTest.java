/*
 * End-to-end Robolectric tests of the older expert screens: each test starts the app from
 * WelcomeActivity through AppDriver, which runs the screens and waits on their requests to the
 * StubServer started before each test, and then asserts on screen text, toasts and which activity
 * is on top. The helpers chain into one another: signIn builds on openLogin, mainOf on signIn, and
 * fragment plus tapRow pick a task from the lists that mainOf waited for. Every driver a test uses
 * is kept in drivers so that closeScreens can close all of their screens after each test.
 */
package com.cs.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.utils.StringUtils;
import com.cs.password.activity.ForgetUserPasswordActivity;
import com.cs.thirdparty.activity.AuthenticationInfoActivity;
import com.cs.thirdparty.activity.CertificationResultActivity;
import com.cs.thirdparty.activity.ChooseTaskTypeActivity;
import com.cs.thirdparty.activity.EditQuestionActivity;
import com.cs.thirdparty.activity.EvaluatedForm1Activity;
import com.cs.thirdparty.activity.EvaluatedForm2Activity;
import com.cs.thirdparty.activity.EvaluatedForm3Activity;
import com.cs.thirdparty.activity.FormListActivity;
import com.cs.thirdparty.activity.FormScoreActivity;
import com.cs.thirdparty.activity.FranchiseClauseActivity;
import com.cs.thirdparty.activity.LoginActivity;
import com.cs.thirdparty.activity.MainActivity;
import com.cs.thirdparty.activity.ModifyRegisterActivity;
import com.cs.thirdparty.activity.PersonalCenterActivity;
import com.cs.thirdparty.activity.RiskTaskDetailsActivity;
import com.cs.thirdparty.activity.ScoringRulesActivity;
import com.cs.thirdparty.activity.SubmitAuthenticationActivity;
import com.cs.thirdparty.activity.TaskDetailsInsuranceActivity;
import com.cs.thirdparty.activity.TasksDisplayActivity;
import com.cs.thirdparty.activity.WelcomeActivity;
import com.cs.thirdparty.activity.fragment.BaseSearchFragment;
import com.cs.thirdparty.activity.fragment.EvaluatedNotFragment;
import com.cs.thirdparty.activity.fragment.RiskCheckFragment;
import com.cs.thirdparty.entity.RiskForm;
import com.cs.thirdparty.adapter.item.EvaluateTaskNoItem;
import com.cs.thirdparty.adapter.item.EvaluatedFormItem;
import com.cs.thirdparty.adapter.item.RiskTaskListItem;
import com.cs.thirdparty.view.PhotoPickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import eu.davidea.flexibleadapter.items.IFlexible;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;
import stub.server.StubServer;

/**
 * The older expert screens (com.cs.thirdparty.activity), each job started the way their own code
 * starts it, from the old splash, against the server stand-in; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LegacyScreensTest {
    /**
     * The driver most tests use; it is the first entry of drivers, so closeScreens also reaches
     * the screens it opened.
     */
    private final AppDriver driver = new AppDriver();
    /** The drivers of this test: the first one and those of a restarted app. */
    private final List<AppDriver> drivers = new ArrayList<>(List.of(driver));

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every screen's requests in that test go to a server that
        // StubServer has just started.
        AppDriver.startServer(0);
    }

    /**
     * The older screens' event bus keeps one registry for the whole JVM, so a screen left open
     * here would still get the events of the next tests (a risk check list whose load never
     * arrived fails on the submit event): every screen is closed, which drops its listeners,
     * once the requests in flight have answered the screens that sent them.
     */
    @After
    public void closeScreens() {
        // Restarted apps are included because each of them leaves screens of its own open on the
        // shared event bus.
        for (AppDriver d : drivers) {
            // Only a driver that still shows a screen can have requests in flight, so the wait is
            // skipped for one that shows nothing.
            if (d.top() != null) {
                d.waitRequests();
            }
            // Each finish uncovers the screen below it, and the settle lets that screen's
            // lifecycle run before the next one is closed; the limit of 20 stops the loop on a
            // stack that never empties.
            for (int i = 0; i < 20 && d.top() != null; i++) {
                d.top().finish();
                d.settle(Duration.ofMillis(100));
            }
        }
    }

    /** A driver for the app started again. */
    private AppDriver restart() {
        // The new driver is not launched here; the caller launches it, usually with
        // WelcomeActivity, to see what a restarted app does with the stored sign-in.
        AppDriver restart = new AppDriver();
        // Registered so that closeScreens also closes the screens of the restarted app.
        drivers.add(restart);
        return restart;
    }

    // ---- helpers ----

    private static boolean shows(Activity a, String text) {
        // A plain substring match on the whole screen text, so a text that appears inside a longer
        // line also counts as shown.
        return AppDriver.screenText(a).contains(text);
    }

    /**
     * ButterKnife ignores clicks until a runnable posted on the clicked view runs; a view whose
     * screen finished right after the click never runs it, so clicks are enabled again here.
     */
    private static void click(View view) {
        try {
            // The flag is static, which is why setBoolean takes null as its target; resetting it
            // before every click means one click whose screen closed cannot block the clicks of
            // later tests.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field makes the test fail instead of silently clicking a view whose
            // listener would ignore the click.
            throw new AssertionError(e);
        }
        // performClick calls the click listener on this thread, so whatever the click starts has
        // begun before the helper returns.
        view.performClick();
    }

    /** Types into the shown field of the form that the given hint names. */
    private static void typeHinted(Activity form, int id, String hint, String text) {
        EditText field = form.findViewById(id);
        // The hint check confirms that the id points to the field the test means to fill before
        // any text goes in.
        assertEquals(hint, String.valueOf(field.getHint()));
        AppDriver.typeShown(field, text);
    }

    /** Old splash with nobody signed in: it opens the old login screen. */
    private LoginActivity openLogin() {
        // With no expert stored, the splash leads to the login screen; with a stored expert it
        // opens MainActivity instead, so waitFor(LoginActivity) would not be reached.
        driver.launch(WelcomeActivity.class);
        return driver.waitFor(LoginActivity.class);
    }

    /** The old login screen with the account. */
    private LoginActivity signIn(String account, String password) {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.username)).setText(account);
        ((EditText) login.findViewById(R.id.userpass)).setText(password);
        // Returns the login screen without waiting for any result, so the rule tests can check
        // that a refused sign-in leaves this screen on top.
        click(login.findViewById(R.id.login_btn));
        return login;
    }

    private MainActivity mainOf(String account, String password) {
        // Only works for a certified expert; an uncertified one such as expert02 ends up on
        // CertificationResultActivity and the wait below never passes.
        signIn(account, password);
        MainActivity main = driver.waitFor(MainActivity.class);
        // Waiting for the text used in the risk-check rows means the lists have loaded, so
        // fragment and tapRow find data and not an empty list.
        driver.waitText("风险排查");
        return main;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(MainActivity main, Class<F> type) {
        // Returns the first fragment of the given type; if none is attached yet, the test fails
        // with the missing type named.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + type);
    }

    /** Taps the row of the list whose data passes the check. */
    private static void tapRow(BaseSearchFragment<?> list, java.util.function.Predicate<IFlexible> row) {
        RecyclerView recycler = list.getView().findViewById(R.id.recyclerview);
        eu.davidea.flexibleadapter.FlexibleAdapter<?> adapter = (eu.davidea.flexibleadapter.FlexibleAdapter<?>) recycler.getAdapter();
        // Items are checked in adapter order and the first one that matches is tapped; if the list
        // has not loaded, nothing matches and the test fails with "row not listed".
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (row.test(adapter.getItem(i))) {
                // onItemClick is called directly with a null view, which only works because the
                // fragment's handler uses the position alone.
                list.onItemClick(null, i);
                return;
            }
        }
        throw new AssertionError("row not listed");
    }

    /** Answers every question of the shown evaluation form step with the first choice(s). */
    private void answerStep(Activity step) {
        RecyclerView recycler = step.findViewById(R.id.recyclerview);
        // The questions arrive by request, so the loop below starts only once the adapter has at
        // least one row or the 20-second wait fails.
        driver.waitFor(a -> recycler.getAdapter().getItemCount() > 0, Duration.ofSeconds(20));
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            ((eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener) step).onItemClick(null, i);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ListView options = AppDriver.find(dialog.getWindow().getDecorView(), ListView.class);
            // The first option is always the one picked; a single-choice dialog closes on the
            // pick, so only a dialog still showing needs its positive button.
            options.performItemClick(options.getChildAt(0), 0, 0);
            if (dialog.isShowing()) {
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
            // The pause lets the answer render in its row before the next question's dialog is
            // opened.
            driver.settle(Duration.ofMillis(200));
        }
    }

    private File photo() throws Exception {
        // The file lives in the app's cache dir under a fixed name, so each call overwrites the
        // bytes of the previous one.
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "cert.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        return file;
    }

    // ---- jobs ----

    @Test
    public void oldLoginOfCertifiedExpertOpensMainWithTotalsAndTwoLists() {
        // expert01 is a certified expert with tasks in both the evaluation and the risk-check
        // lists.
        MainActivity main = mainOf("expert01", "expert123");
        driver.waitText("2026年度安责险投保考评");
        String text = AppDriver.screenText(main);
        // expert01: 2 risk tasks and 3 evaluations, each open or done
        String[] lines = text.split("\n");
        List<String> shown = Arrays.asList(lines);
        // Each count sits on the line just above its label; if a label is missing, indexOf returns
        // -1 and the lookup throws, which also fails the test.
        int total = Integer.parseInt(lines[shown.indexOf("全部任务") - 1]);
        int open = Integer.parseInt(lines[shown.indexOf("执行中") - 1]);
        int done = Integer.parseInt(lines[shown.indexOf("已完成") - 1]);
        assertEquals(5, total);
        // 2 risk tasks plus 3 evaluations give 5, and every task is counted either open or done,
        // never both.
        assertEquals(total, open + done);
        assertTrue(text.contains("保险考评") && text.contains("风险管控"));
        assertTrue(text.contains("南京恒信化工 风险排查") && text.contains("无锡金桥机械 风险排查"));
    }

    @Test
    public void oldSplashSignsStoredExpertInAgain() {
        mainOf("expert01", "expert123");
        // The first sign-in stored the expert; the restarted app's splash must reach MainActivity
        // with no login screen in between.
        AppDriver restart = restart();
        restart.launch(WelcomeActivity.class);
        restart.waitFor(MainActivity.class);
    }

    @Test
    public void oldLoginOpensForgotPasswordScreen() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.forget_password));
        driver.waitFor(ForgetUserPasswordActivity.class);
    }

    @Test
    public void oldRegisterCreatesAccountAndOpensCertificationForm() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.forget_register));
        ModifyRegisterActivity register = driver.waitFor(ModifyRegisterActivity.class);
        ((EditText) register.findViewById(R.id.phone)).setText("13900000077 ");
        click(register.findViewById(R.id.get_code));
        // The second lets the code request reach the server before smsCode reads the code it
        // issued.
        driver.settle(Duration.ofSeconds(1));
        ((EditText) register.findViewById(R.id.verify_code)).setText(StubServer.smsCode("13900000077"));
        ((EditText) register.findViewById(R.id.password)).setText("abc12345");
        click(register.findViewById(R.id.submit));
        driver.waitFor(SubmitAuthenticationActivity.class);
    }

    @Test
    public void certificationIsSubmittedWithUploadedPhotoAndShownAsUnderReview() throws Exception {
        // expert02 has no certification, so signing in leads to CertificationResultActivity
        // instead of the main screen.
        signIn("expert02", "expert456");
        CertificationResultActivity result = driver.waitFor(CertificationResultActivity.class);
        driver.waitText("您还没有进行专家认证");
        click(result.findViewById(R.id.attestation));
        SubmitAuthenticationActivity form = driver.waitFor(SubmitAuthenticationActivity.class);
        typeHinted(form, R.id.name, "姓名", "李明");
        typeHinted(form, R.id.user_id, "身份证号", "320102199001011234");
        typeHinted(form, R.id.user_aptitude, "资质说明", "注册安全工程师");
        // the photo picker view: its add tile opens the picker, the picked image is uploaded
        GridView grid = form.findViewById(R.id.image_grid);
        // Position 0 of the grid is the add tile, which opens PhotoPickerActivity.
        driver.tapItem(grid, 0);
        PhotoPickerActivity picker = driver.waitFor(PhotoPickerActivity.class);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        // The written file is fed back as the picker's result, as if the user had picked that
        // image.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // The wait ends only when the form is on top again and the picker view holds one uploaded
        // image id, which means the upload has answered.
        driver.waitFor(a -> a == form && ((PhotoPickerView) form.findViewById(R.id.photo_picker)).getImagesAdapter().getImageIds().size() == 1,
                Duration.ofSeconds(20));
        click(form.findViewById(R.id.submit_btn));
        driver.waitFor(CertificationResultActivity.class);
        // the old splash signs the stored expert in again and shows the new status
        AppDriver restart = restart();
        restart.launch(WelcomeActivity.class);
        // The status line comes from the server after the new sign-in, so it shows that the
        // submitted certification was stored.
        restart.waitFor(a -> a instanceof CertificationResultActivity && shows(a, "认证资料审核中"), Duration.ofSeconds(20));
    }

    @Test
    public void certificationInfoShowsStoredCertification() {
        MainActivity main = mainOf("expert01", "expert123");
        click(main.findViewById(R.id.btnRight));
        PersonalCenterActivity center = driver.waitFor(PersonalCenterActivity.class);
        click(center.findViewById(R.id.authentication));
        driver.waitFor(AuthenticationInfoActivity.class);
        // The stored ID number appears only once AuthenticationInfoActivity has loaded it from the
        // server.
        driver.waitText("身份证号：320102198001011234");
    }

    @Test
    public void evaluationFormsOneToThreeAreAnsweredAndSubmitted() {
        MainActivity main = mainOf("expert01", "expert123");
        tapRow(fragment(main, EvaluatedNotFragment.class),
                row -> row instanceof EvaluateTaskNoItem && ((EvaluateTaskNoItem) row).getData().getRisk_task_id() == 9101);
        TaskDetailsInsuranceActivity details = driver.waitFor(TaskDetailsInsuranceActivity.class);
        click(details.findViewById(R.id.submit_btn));
        EvaluatedForm1Activity one = driver.waitFor(EvaluatedForm1Activity.class);
        answerStep(one);
        // Each step is answered in full first, since the later steps check answers before moving
        // on.
        driver.tapAction(one, R.id.next);
        EvaluatedForm2Activity two = driver.waitFor(EvaluatedForm2Activity.class);
        answerStep(two);
        driver.tapAction(two, R.id.next);
        EvaluatedForm3Activity three = driver.waitFor(EvaluatedForm3Activity.class);
        answerStep(three);
        driver.tapAction(three, R.id.complete);
        // After the submit, the third step closes and the second step is on top again, with the
        // success toast.
        driver.waitFor(EvaluatedForm2Activity.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void riskCheckIsFilledScoredAndSubmitted() {
        MainActivity main = mainOf("expert01", "expert123");
        tapRow(fragment(main, RiskCheckFragment.class),
                row -> row instanceof RiskTaskListItem && ((RiskTaskListItem) row).getData().getTask_id() == 9201);
        click(driver.waitFor(RiskTaskDetailsActivity.class).findViewById(R.id.submit_btn));
        ChooseTaskTypeActivity choose = driver.waitFor(ChooseTaskTypeActivity.class);
        driver.waitText("危化品仓库检查表");
        // The form list shows the first form but not the second one, so ChooseTaskTypeActivity
        // does not list every form.
        assertFalse(shows(choose, "旧版消防检查表"));
        choose.onItemClick(null, 0);
        FormListActivity form = driver.waitFor(FormListActivity.class);
        RecyclerView rows = form.findViewById(R.id.recyclerview);
        // Exactly three question rows are expected for the chosen form.
        driver.waitFor(a -> rows.getAdapter().getItemCount() == 3, Duration.ofSeconds(20));
        for (int i = 0; i < 2; i++) {
            // The pause lets the list lay out again after returning from the edit screen, so the
            // view holder at position i exists.
            driver.settle(Duration.ofMillis(300));
            // Only the first two rows are answered; the third is left open, and the test still
            // reaches the score screen.
            AppDriver.tapShown(rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.edit_answer));
            EditQuestionActivity edit = driver.waitFor(EditQuestionActivity.class);
            driver.tapAction(edit, R.id.complete);
            driver.waitFor(FormListActivity.class);
        }
        driver.tapAction(form, R.id.next);
        FormScoreActivity score = driver.waitFor(FormScoreActivity.class);
        ViewGroup bars = score.findViewById(R.id.score_layout);
        for (int i = 0; i < bars.getChildCount(); i++) {
            ((SeekBar) bars.getChildAt(i).findViewById(R.id.seekbar)).setProgress(9);
        }
        click(score.findViewById(R.id.tv_scoring_rules));
        driver.waitFor(ScoringRulesActivity.class);
        // The rules screen must state that the total is the sum of the six scores divided by 6;
        // finishing it returns to the score screen.
        driver.waitText("六项得分之和除以6");
        driver.top().finish();
        click(driver.waitFor(FormScoreActivity.class).findViewById(R.id.submit_btn));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.waitFor(ChooseTaskTypeActivity.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doneRiskTaskShowsItsRecordGrouped() {
        MainActivity main = mainOf("expert01", "expert123");
        tapRow(fragment(main, RiskCheckFragment.class),
                row -> row instanceof RiskTaskListItem && ((RiskTaskListItem) row).getData().getTask_id() == 9202);
        click(driver.waitFor(RiskTaskDetailsActivity.class).findViewById(R.id.submit_btn));
        driver.waitFor(TasksDisplayActivity.class);
        Activity shown = driver.waitText("需整改");
        String text = AppDriver.screenText(shown);
        // The record shows the form name, the conclusion and the score 7.0 that the server stored
        // for task 9202.
        assertTrue(text, text.contains("检查表单：机械加工车间检查表") && text.contains("符合项") && text.contains("7.0"));
    }

    @Test
    public void franchiseClauseOfTheCompanysInsurerIsShown() {
        MainActivity main = mainOf("expert01", "expert123");
        tapRow(fragment(main, EvaluatedNotFragment.class),
                row -> row instanceof EvaluateTaskNoItem && ((EvaluateTaskNoItem) row).getData().getRisk_task_id() == 9104);
        // The clause shown depends on task 9104's company, whose insurer's deductibles the clause
        // screen loads.
        click(driver.waitFor(TaskDetailsInsuranceActivity.class).findViewById(R.id.franchise_clause));
        driver.waitFor(FranchiseClauseActivity.class);
        Activity clause = driver.waitText("从业人员每人每次事故免赔额300元");
        assertTrue(shows(clause, "第三者每次事故免赔额800元"));
    }

    // ---- rules ----

    @Test
    public void oldLoginChecksInputLocallyAndShowsTheServersRefusal() {
        // An empty account is refused on the device with its own toast before any request is made.
        LoginActivity login = signIn("", "expert123");
        driver.settle(Duration.ofMillis(300));
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.username)).setText("expert01expert01expert01");
        click(login.findViewById(R.id.login_btn));
        driver.settle(Duration.ofMillis(300));
        assertEquals("用户名长度为6-22位", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.username)).setText("expert01");
        ((EditText) login.findViewById(R.id.userpass)).setText("wrong-pass");
        click(login.findViewById(R.id.login_btn));
        driver.settle(Duration.ofSeconds(2));
        assertEquals(login, driver.top());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oldSplashLeftDuringItsDelayOpensNothing() {
        // Backing out of the splash before its delay ends; after 4 seconds no screen is left on
        // top, so the delayed step opened nothing.
        driver.launch(WelcomeActivity.class).onBackPressed();
        driver.settle(Duration.ofSeconds(4));
        assertNull(driver.top());
    }

    @Test
    public void oldRegisterRefusesAWrongCode() {
        click(openLogin().findViewById(R.id.forget_register));
        ModifyRegisterActivity register = driver.waitFor(ModifyRegisterActivity.class);
        ((EditText) register.findViewById(R.id.phone)).setText("13900000078");
        click(register.findViewById(R.id.get_code));
        driver.settle(Duration.ofSeconds(1));
        String code = StubServer.smsCode("13900000078");
        ((EditText) register.findViewById(R.id.verify_code)).setText(code.equals("111111") ? "222222" : "111111");
        ((EditText) register.findViewById(R.id.password)).setText("abc12345");
        click(register.findViewById(R.id.submit));
        driver.settle(Duration.ofSeconds(2));
        // The register screen stays on top and shows the server's refusal instead of opening the
        // certification form.
        assertEquals(register, driver.top());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lastEvaluationStepNeedsEveryConclusion() {
        MainActivity main = mainOf("expert01", "expert123");
        tapRow(fragment(main, EvaluatedNotFragment.class),
                row -> row instanceof EvaluateTaskNoItem && ((EvaluateTaskNoItem) row).getData().getRisk_task_id() == 9104);
        click(driver.waitFor(TaskDetailsInsuranceActivity.class).findViewById(R.id.submit_btn));
        EvaluatedForm1Activity one = driver.waitFor(EvaluatedForm1Activity.class);
        // Steps one and two are passed without answers; only the last step checks that every
        // question has a conclusion.
        driver.tapAction(one, R.id.next);
        driver.tapAction(driver.waitFor(EvaluatedForm2Activity.class), R.id.next);
        EvaluatedForm3Activity three = driver.waitFor(EvaluatedForm3Activity.class);
        RecyclerView recycler = three.findViewById(R.id.recyclerview);
        // The complete action is tapped only once the questions have loaded, so the refusal is
        // about unanswered rows and not an empty list.
        driver.waitFor(a -> recycler.getAdapter().getItemCount() > 0, Duration.ofSeconds(20));
        driver.tapAction(three, R.id.complete);
        driver.settle(Duration.ofSeconds(1));
        assertEquals(three, driver.top());
        assertEquals("还有检查项没有结论", ShadowToast.getTextOfLatestToast());
    }

    /** A multi-choice answer opens again with its own options checked, not one whose text is part of another's. */
    @Test
    public void multiChoiceOpensAgainWithOnlyTheChosenOptions() {
        MainActivity main = mainOf("expert01", "expert123");
        tapRow(fragment(main, EvaluatedNotFragment.class),
                row -> row instanceof EvaluateTaskNoItem && ((EvaluateTaskNoItem) row).getData().getRisk_task_id() == 9104);
        click(driver.waitFor(TaskDetailsInsuranceActivity.class).findViewById(R.id.submit_btn));
        driver.tapAction(driver.waitFor(EvaluatedForm1Activity.class), R.id.next);
        EvaluatedForm2Activity two = driver.waitFor(EvaluatedForm2Activity.class);
        RecyclerView recycler = two.findViewById(R.id.recyclerview);
        driver.waitFor(a -> recycler.getAdapter().getItemCount() > 0, Duration.ofSeconds(20));
        // the options as a form may give them: the first is part of the second
        RiskForm.TypeItems item = ((EvaluatedFormItem) ((eu.davidea.flexibleadapter.FlexibleAdapter<?>) recycler.getAdapter()).getItem(0)).getData();
        // Option 1 is replaced by a text that contains option 0's text, so a match by containment
        // would also tick option 0.
        item.getAnswer().set(1, "消防通道堵塞");
        AppDriver.tapRow(two, "现场存在的问题");
        driver.tapItem(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        // Confirming after picking only option 1 stores that option as the answer.
        driver.confirm();
        driver.waitText("消防通道堵塞");
        // opened again and confirmed as it is, the answer stays 消防通道堵塞 with its score alone
        AppDriver.tapRow(two, "现场存在的问题");
        driver.settle(Duration.ofMillis(300));
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // On reopening, only option 1 is checked even though its text contains option 0's.
        assertFalse(options.isItemChecked(0));
        assertTrue(options.isItemChecked(1));
        driver.confirm();
        assertEquals("消防通道堵塞", item.getAnswerData().getConclusion());
        // The final score is the one stored for option 1 alone, 0.5, without adding option 0's
        // score.
        assertEquals(0.5, item.getAnswerData().getFinal_score(), 0.001);
    }

    @Test
    public void riskFormNeedsRequiredAnswersBeforeScoring() {
        MainActivity main = mainOf("expert01", "expert123");
        tapRow(fragment(main, RiskCheckFragment.class),
                row -> row instanceof RiskTaskListItem && ((RiskTaskListItem) row).getData().getTask_id() == 9201);
        RiskTaskDetailsActivity details = driver.waitFor(RiskTaskDetailsActivity.class);
        // Task 9201 is shared with riskCheckIsFilledScoredAndSubmitted, so its state depends on
        // whether that test already ran against the same server data.
        if (!shows(details, "开始检查")) {
            // the task was checked by an earlier test of this run: a done task shows its record
            assertTrue(shows(details, "查看检查记录"));
            return;
        }
        click(details.findViewById(R.id.submit_btn));
        ChooseTaskTypeActivity choose = driver.waitFor(ChooseTaskTypeActivity.class);
        driver.waitText("危化品仓库检查表");
        choose.onItemClick(null, 0);
        FormListActivity form = driver.waitFor(FormListActivity.class);
        RecyclerView rows = form.findViewById(R.id.recyclerview);
        driver.waitFor(a -> rows.getAdapter().getItemCount() == 3, Duration.ofSeconds(20));
        // No question has been answered, so the next action is refused and the form stays on top.
        driver.tapAction(form, R.id.next);
        driver.settle(Duration.ofMillis(500));
        assertEquals(form, driver.top());
        // The toast names the first required question that is still unanswered.
        assertEquals("请先回答：危化品是否分类分区存放", ShadowToast.getTextOfLatestToast());
    }
}
