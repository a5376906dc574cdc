/*
 * Drives the government-service task screens end to end under Robolectric through AppDriver,
 * against the server that setUp starts before each test. Each test logs in, opens the 政府服务 menu
 * item or the message tab, and follows one task from the three-tab list into its detail, sign-in,
 * on-site work, report editing or finished report. It then checks the text that the server's data
 * puts on screen. The helpers at the top wrap the repeated paths: opening the list, opening a
 * waiting task's site work, and saving the company name. The last two tests check rules directly:
 * a submit chain run by hand that must fail and leave the task waiting, and the range of the
 * hidden-danger grade names.
 */
package com.cs.zhengfu_anzefuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.jeeancommon.module.chooseClassifyType.ChooseClassifyActivity;
import com.cs.taskcommon.ui.feedbackview.FeedbackActivity;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;
import com.google.gson.Gson;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.zhengfu_anzefuwu.taskList.ZfTaskListActivity;
import com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail.ZfTaskDetailActivity;
import com.cs.zhengfu_anzefuwu.task_ruchangpeixun.execute.ZfExecuteActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfExecuteDetailsActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.ZfRiskReportActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.companyBasic.ZfCompanyBasicInfoActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.companyManage.ZfCompanyBasicManagementActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger.ZfCompanyMainHiddenActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger.ZfRiskInformDetailsActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk.ZfCompanyMainRiskActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk.ZfMainRiskDetailsActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.remark.ZfRemarkDetailActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.suggest.ZfRiskControlProposalActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.ReportSubmitTask;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.ZfInExecuteActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.ZfSubmitFailedException;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.ZfSubmitMap;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType.ZfChooseTaskTypeActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType.ZfPreviewActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic.ZfCompanyBasicInfoFormActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyManagement.ZfCompanyBasicManagementFormActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger.ZfFormListActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk.ZfMainRiskActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk.ZfMainRiskListActivity;
import com.cs.taskcommon.ui.chooseAccidentType.ChooseAccidentTypeActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback.ZfAuditInfoActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.sign.ZfSignInActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfFkTaskDetailActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.ZfEditReportActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic.ZfCompanyInfoInEditReportActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyManage.ZfCompanyManageInEditReportActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger.ZfAddAndEditSceneRiskActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger.ZfSceneListInEditActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk.ZfMainRiskInEditActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk.ZfMainRiskListInEditActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger.HiddenGradeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The government (政府服务) tasks, each job from the home menu against the server stand-in, then
 * the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = AppDriver.SiteGeocoder.class)
public class GovTaskTest {
    /**
     * JUnit 4 builds a new instance of the class for each test method, so each test gets its own
     * driver. The helpers and the test body share it, and both rely on it to track which screen is
     * on top.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts against a freshly started server rather than
        // one that holds changes an earlier test made, such as a signed-in task or a saved report.
        AppDriver.startServer(0);
        // The geocoder shadow keeps its address in a static field, which outlives a single test.
        // Clearing it here keeps one test's fix from leaking into the next; giveFix sets it again
        // where a test needs it.
        AppDriver.SiteGeocoder.address = null;
        // Grants both location permissions to the test application up front, so screens that read
        // the location, such as sign-in and sign-out, find them already granted.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // ---- helpers ----

    /** Logs in as expert01 and opens the 政府服务 item of the home menu. */
    private ZfTaskListActivity openList() {
        // Logs in with the fixed account and taps the menu item by its visible label. The list
        // screen is then waited for, rather than assumed, because it opens asynchronously.
        driver.openMenu(driver.login("expert01", "expert123"), "政府服务");
        return driver.waitFor(ZfTaskListActivity.class);
    }

    /** Opens the 政府服务 item again from the main screen the list returned to. */
    private ZfTaskListActivity reopenList() {
        // Unlike openList, this does not log in again. It expects the main screen to be on top
        // already, as after the submit-chain test finishes its list.
        driver.reopenMenu("政府服务");
        return driver.waitFor(ZfTaskListActivity.class);
    }

    /**
     * Sets a location fix with coordinates and an address. Tests that sign in or sign out at a
     * site call it first, before opening the list.
     */
    private static void giveFix() {
        AppDriver.giveFix(32.05, 118.79, "南京市六合区雄州路6号");
    }

    /** Opens the site work of a waiting task from a fresh list. */
    private ZfInExecuteActivity siteWork(String subject) {
        // Tab 0 holds the waiting tasks. The task is opened there and the on-site work screen is
        // expected to come up.
        ZfInExecuteActivity execute = driver.openShownTask(openList(), 0, subject, ZfInExecuteActivity.class);
        // The title joins the subject with a fixed suffix, so siteWork("鼓楼仓库") waits for
        // "鼓楼仓库·现场风控" before returning. This keeps callers from tapping sections before the screen
        // has loaded its task.
        driver.waitText(subject + "·现场风控");
        return execute;
    }

    /** Types the company name into the site work's company form and saves it. */
    private void fillCompanyName(ZfInExecuteActivity execute, String name) {
        // tapShown is used rather than tap, so the section row must be visible for the tap to
        // count.
        AppDriver.tapShown(execute.findViewById(R.id.company_basic_info));
        ZfCompanyBasicInfoFormActivity info = driver.waitFor(ZfCompanyBasicInfoFormActivity.class);
        // Waits for the form's rows to load before typing. Otherwise the row lookup in typeInto
        // could run on an empty list.
        driver.waitText("单位名称");
        typeInto(info, "单位名称", name);
        driver.tapAction(info, R.id.save);
        // Returns only once the site-work screen is back on top, so callers can tap its next
        // section straight away.
        driver.waitFor(a -> a == execute, Duration.ofSeconds(10));
    }

    /** Types into the input of the list row that shows the given text. */
    private static void typeInto(Activity screen, String row, String value) {
        // The row is found by the label text it shows, searching from the window's decor view so
        // that every part of the screen is covered.
        View found = AppDriver.rowOf(screen.getWindow().getDecorView(), row);
        // Sets the text of an EditText found inside that row, not of the label itself.
        AppDriver.find(found, android.widget.EditText.class).setText(value);
    }

    /** Taps the screen's add button. */
    private static void clickFab(Activity screen) {
        // Goes through tapFab rather than a plain tap, with the screen's fab_add view, for every
        // list that adds an entry.
        AppDriver.tapFab(screen.findViewById(R.id.fab_add));
    }

    // ---- jobs ----

    @Test
    public void listShowsTasksInThreeTabs() {
        // Tab 0 shows the waiting tasks, tab 1 the tasks under way and tab 2 the finished ones.
        // This test checks one or two known subjects in each tab.
        ZfTaskListActivity list = openList();
        driver.waitText("玄武化工厂");
        // Both waiting subjects must be on the first page at once, not only after a later load.
        assertTrue(AppDriver.screenText(list).contains("秦淮商场"));
        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Switching the ViewPager page loads the second tab's list, and the test waits for its
        // subject to appear.
        driver.waitText("江宁工业园");
        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(2);
        driver.waitText("建邺体育馆");
        // The finished tab holds both a drill and a risk report.
        assertTrue(AppDriver.screenText(list).contains("雨花化工厂"));
        // a finished task offers no sign-in
        assertFalse(AppDriver.rowOf(list.getWindow().getDecorView(), "建邺体育馆").findViewById(R.id.btn_signin).isShown());
    }

    /**
     * The row's own sign-in button skips the detail screen and goes straight to sign-in. After
     * that, the task leaves the waiting tab.
     */
    @Test
    public void signInFromTheRowOpensTheSiteWorkAndDropsTheWaitingRow() {
        // Sign-in needs a location fix, so one is set before the list opens.
        giveFix();
        ZfTaskListActivity list = openList();
        AppDriver.tap(driver.shownRow(list, "浦口钢铁厂").findViewById(R.id.btn_signin));
        ZfSignInActivity sign = driver.waitFor(ZfSignInActivity.class);
        // Gives the sign-in screen time to take its location before the sign-in is sent.
        driver.settle(Duration.ofSeconds(1));
        driver.signIn(sign);
        // A successful sign-in lands on the on-site work screen for that task.
        driver.waitFor(ZfInExecuteActivity.class);
        driver.waitText("浦口钢铁厂");
        // Going back returns to the same list instance. It must reload, because the test then
        // checks that the signed-in row is no longer shown.
        driver.back(list);
        assertFalse(AppDriver.screenText(list).contains("浦口钢铁厂"));
    }

    /**
     * Tapping the row itself, rather than its sign-in button, opens the risk task's detail screen,
     * whose bottom button then leads to sign-in.
     */
    @Test
    public void waitingRiskTaskOpensItsDetailAndSignIn() {
        // The returned list is not needed; the row is tapped on whatever screen is on top.
        openList();
        driver.waitText("玄武化工厂");
        AppDriver.tapRow(driver.top(), "玄武化工厂");
        ZfFkTaskDetailActivity detail = driver.waitFor(ZfFkTaskDetailActivity.class);
        // Waits for the bottom button's label, which shows once the detail has loaded.
        driver.waitText("现场签到");
        assertTrue(AppDriver.screenText(detail).contains("玄武化工厂"));
        // the rows below the company name show with their titles
        assertTrue(AppDriver.textOf(AppDriver.shown(detail.findViewById(R.id.company_contacts_number))).contains("联系电话"));
        // The remark row must carry the remark the server sent for this task.
        assertTrue(AppDriver.textOf(AppDriver.shown(detail.findViewById(R.id.remark))).contains("请携带检测设备"));
        AppDriver.tap(detail.findViewById(R.id.bottom_button));
        ZfSignInActivity sign = driver.waitFor(ZfSignInActivity.class);
        // The sign-in screen takes the site address from the task, so the task's address must show
        // there.
        assertTrue(AppDriver.screenText(sign).contains("南京市玄武区北京东路1号"));
    }

    /**
     * Native graphics mode lets the QR code image be drawn, which the drawable comparison below
     * depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void waitingDrillShowsItsCodeAndSignsIn() {
        // The drill task opens its own detail screen type, which differs from the risk task's.
        openList();
        driver.waitText("秦淮商场");
        AppDriver.tapRow(driver.top(), "秦淮商场");
        ZfTaskDetailActivity detail = driver.waitFor(ZfTaskDetailActivity.class);
        // Waits for the organiser's name, which shows once the detail has loaded.
        driver.waitText("市应急管理局");
        // The sign-in button is looked up once and reused, both for the visibility wait and for
        // the tap at the end.
        View sign = detail.findViewById(app.resource2.ViewIds.sign_btn);
        // The button and the QR code layout each become visible only after loading, so the test
        // waits for each separately before touching them.
        driver.waitFor(a -> sign.getVisibility() == View.VISIBLE, Duration.ofSeconds(10));
        driver.waitFor(a -> a.findViewById(R.id.qr_code_layout).getVisibility() == View.VISIBLE, Duration.ofSeconds(10));
        // Lets the image request finish, so the thumbnail holds its final drawable rather than a
        // placeholder.
        driver.settle(Duration.ofSeconds(1));
        // the thumbnail shows the loaded code, not the error picture
        ImageView thumb = (ImageView) AppDriver.tappableImage(detail.findViewById(R.id.qr_code_layout));
        // Compares constant states, not drawable instances, because getDrawable returns a new
        // instance on each call. Equal states would mean the error picture is showing.
        assertFalse(detail.getDrawable(R.drawable.ic_empty_picture).getConstantState().equals(thumb.getDrawable().getConstantState()));
        // the code opens in its dialog, which saves it
        AppDriver.tap(thumb);
        // Gives the dialog time to open before its save button is looked up from the latest
        // dialog.
        driver.settle(Duration.ofMillis(500));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_save_picture));
        // Saving the picture ends with the "保存成功" toast, and the test polls for it for up to
        // fifteen seconds.
        driver.waitFor(a -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), Duration.ofSeconds(15));
        AppDriver.tapShown(sign);
        ZfSignInActivity signIn = driver.waitFor(ZfSignInActivity.class);
        // As with the risk task, the drill's sign-in screen shows the task's own address.
        assertTrue(AppDriver.screenText(signIn).contains("南京市秦淮区中华路2号"));
    }

    /**
     * Tab 1 holds the reports being edited. Each section is opened, changed and saved, and the
     * editor is resumed before the next section is opened.
     */
    @Test
    public void reportInEditingEditsEachSection() {
        ZfTaskListActivity list = openList();
        ZfEditReportActivity editor = driver.openShownTask(list, 1, "江宁工业园", ZfEditReportActivity.class);
        // Each section title carries its state in brackets. Company info starts as (已完成) and
        // management as (未完成).
        driver.waitText("企业基本信息（已完成）");
        assertTrue(AppDriver.screenText(editor).contains("企业基本管理情况（未完成）"));
        // company info: one more answer
        AppDriver.tapShown(editor.findViewById(R.id.company_basic_info));
        ZfCompanyInfoInEditReportActivity info = driver.waitFor(ZfCompanyInfoInEditReportActivity.class);
        driver.waitText("从业人数");
        typeInto(info, "从业人数", "300人");
        driver.tapAction(info, R.id.save);
        // Waits until the editor has resumed, so it has refreshed from the saved section before
        // the next tap.
        driver.resumed(editor);
        // management: a choice
        AppDriver.tapShown(editor.findViewById(R.id.company_basic_management));
        ZfCompanyManageInEditReportActivity manage = driver.waitFor(ZfCompanyManageInEditReportActivity.class);
        driver.waitText("安全管理机构");
        AppDriver.tapRow(manage, "安全管理机构");
        // Picks an option from the chooser that tapping the row opened.
        driver.choose(0);
        driver.tapAction(manage, R.id.save);
        driver.resumed(editor);
        // Saving the management choice turns the section's state to (已完成).
        driver.waitText("企业基本管理情况（已完成）");
        // live dangers: one added with its classification
        AppDriver.tapShown(editor.findViewById(R.id.live_danger));
        ZfSceneListInEditActivity dangers = driver.waitFor(ZfSceneListInEditActivity.class);
        // Lets the danger list finish its request before its text is read.
        driver.settle(Duration.ofSeconds(1));
        // the ok reply with no rows reads as an empty list, not as the server's message
        assertTrue(AppDriver.screenText(dangers).contains("暂无数据"));
        // The reply's message field must not be shown as if it were a row or an error.
        assertFalse(AppDriver.screenText(dangers).contains("success"));
        clickFab(dangers);
        ZfAddAndEditSceneRiskActivity danger = driver.waitFor(ZfAddAndEditSceneRiskActivity.class);
        VoiceSpeehEditText des = danger.findViewById(R.id.risk_des);
        ViewGroup form = (ViewGroup) des.getParent();
        // The label is the view just before the description field in the same parent. Its text
        // must be the title followed by a line break.
        assertEquals("风险描述\n", AppDriver.textOf(form.getChildAt(form.indexOfChild(des) - 1)));
        AppDriver.typeShown(des.getEditView(), "配电箱门未关闭");
        AppDriver.tapText(danger, "隐患分类");
        ChooseClassifyActivity classify = driver.waitFor(ChooseClassifyActivity.class);
        driver.waitText("用电安全");
        AppDriver.tapRow(classify, "用电安全");
        // Picking a classification finishes the chooser and returns to the same danger form.
        driver.waitFor(a -> a == danger, Duration.ofSeconds(10));
        driver.tapAction(danger, R.id.save);
        // Saving returns to the same list instance, which must show the new danger.
        driver.waitFor(a -> a == dangers, Duration.ofSeconds(10));
        driver.waitText("配电箱门未关闭");
        // The list is closed by hand, so the editor resumes and recounts its sections.
        dangers.finish();
        driver.resumed(editor);
        // main risks: one added
        AppDriver.tapShown(editor.findViewById(R.id.main_risk));
        ZfMainRiskListInEditActivity risks = driver.waitFor(ZfMainRiskListInEditActivity.class);
        clickFab(risks);
        ZfMainRiskInEditActivity risk = driver.waitFor(ZfMainRiskInEditActivity.class);
        ((VoiceSpeehEditText) risk.findViewById(R.id.risk_name)).setText("粉尘爆炸");
        driver.tapAction(risk, R.id.save);
        driver.waitFor(a -> a == risks, Duration.ofSeconds(10));
        driver.waitText("粉尘爆炸");
        risks.finish();
        driver.resumed(editor);
        // The section titles carry counts: after one main risk and one danger were added, both
        // read (1).
        driver.waitText("主要风险（1）");
        assertTrue(AppDriver.screenText(editor).contains("现场隐患（1）"));
    }

    /**
     * Once a classification is picked, the new danger counts as unsaved content. Leaving it must
     * ask first instead of closing.
     */
    @Test
    public void newLiveDangerLeftWithAPickedClassificationAsksFirst() {
        ZfEditReportActivity editor = driver.openShownTask(openList(), 1, "江宁工业园", ZfEditReportActivity.class);
        driver.waitText("企业基本信息");
        AppDriver.tapShown(editor.findViewById(R.id.live_danger));
        ZfSceneListInEditActivity dangers = driver.waitFor(ZfSceneListInEditActivity.class);
        driver.settle(Duration.ofSeconds(1));
        clickFab(dangers);
        ZfAddAndEditSceneRiskActivity danger = driver.waitFor(ZfAddAndEditSceneRiskActivity.class);
        assertTrue(AppDriver.screenText(danger).contains("添加现场隐患"));
        AppDriver.tapText(danger, "隐患分类");
        ChooseClassifyActivity classify = driver.waitFor(ChooseClassifyActivity.class);
        driver.waitText("用电安全");
        AppDriver.tapRow(classify, "用电安全");
        driver.waitFor(a -> a == danger, Duration.ofSeconds(10));
        // The back press is called directly on the activity, which runs the same back handling a
        // key press would.
        danger.onBackPressed();
        driver.settle(Duration.ofMillis(300));
        // The form stays open while the dialog that warns about unsaved content (内容尚未保存) shows.
        assertFalse(danger.isFinishing());
        assertTrue(AppDriver.textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("内容尚未保存"));
    }

    /**
     * A finished drill opens a screen with two pages: the recorded result first and the task
     * details second.
     */
    @Test
    public void finishedDrillShowsItsRecordedResult() {
        openList();
        driver.waitText("建邺体育馆");
        AppDriver.tapRow(driver.top(), "建邺体育馆");
        driver.waitText("组织全馆人员疏散演练");
        String result = AppDriver.screenText(driver.top());
        // The screen text is passed as the assertion message, so a failure shows what was on
        // screen.
        assertTrue(result, result.contains("现场记录") && result.contains("演练有序"));
        ((ViewPager) driver.top().findViewById(R.id.viewpager)).setCurrentItem(1);
        // The second page of the drill's own ViewPager shows the task's address.
        driver.waitText("南京市建邺区江东中路5号");
    }

    /**
     * The bottom button of a drill under way signs out and returns to the list. The task then
     * shows in the second tab.
     */
    @Test
    public void drillInProgressSignsOutAndMovesToTheProcessTab() {
        // Signing out needs a location fix, just as signing in does.
        giveFix();
        ZfTaskListActivity list = openList();
        ZfExecuteActivity execute = driver.openShownTask(list, 0, "六合加油站", ZfExecuteActivity.class);
        driver.waitText("六合加油站");
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tapShown(execute.findViewById(R.id.bottom_button));
        // The same list instance must come back to the top, not a new one.
        driver.waitFor(a -> a == list, Duration.ofSeconds(10));
        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(1);
        driver.waitText("六合加油站");
    }

    /**
     * The company forms of the site work are kept on the device rather than sent. Reopening each
     * form must bring back what was saved.
     */
    @Test
    public void siteWorkKeepsTheCompanyFormsOnTheDevice() {
        ZfInExecuteActivity execute = siteWork("鼓楼仓库");
        fillCompanyName(execute, "鼓楼仓储公司");
        AppDriver.tapShown(execute.findViewById(R.id.company_basic_management));
        ZfCompanyBasicManagementFormActivity manage = driver.waitFor(ZfCompanyBasicManagementFormActivity.class);
        driver.waitText("安全管理机构");
        AppDriver.tapRow(manage, "安全管理机构");
        // The option picked here shows later as "未设立" when the form is reopened.
        driver.choose(1);
        // the expert's advice goes in through the row's 专家建议 entry
        View advice = AppDriver.rowOf(manage.getWindow().getDecorView(), "安全管理机构").findViewById(R.id.remark);
        // The row's remark field shows "输入专家建议" as its hint while it is empty.
        assertEquals("输入专家建议", ((android.widget.TextView) advice).getHint().toString());
        AppDriver.tap(advice);
        driver.settle(Duration.ofMillis(300));
        // Tapping the remark opens a popup window rather than a dialog, so its content is taken
        // from the application's latest popup.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppDriver.find(sheet, android.widget.EditText.class).setText("建议设立专职安全管理机构");
        // Confirming copies the typed advice back into the row, and the test waits for it to show
        // there.
        AppDriver.tap(sheet.findViewById(app.res.ids.Id.confirm));
        driver.waitText("建议设立专职安全管理机构");
        driver.tapAction(manage, R.id.save);
        driver.waitFor(a -> a == execute, Duration.ofSeconds(10));
        // both forms come back from the device
        AppDriver.tapShown(execute.findViewById(R.id.company_basic_info));
        driver.waitFor(ZfCompanyBasicInfoFormActivity.class);
        driver.waitText("鼓楼仓储公司");
        // Going back must land on the same site-work screen before the second form is opened.
        driver.back(execute);
        AppDriver.tapShown(execute.findViewById(R.id.company_basic_management));
        driver.waitFor(ZfCompanyBasicManagementFormActivity.class);
        driver.waitText("未设立");
        driver.waitText("建议设立专职安全管理机构");
    }

    /**
     * A main risk is recorded with an accident type, its severity and probability picks, and a
     * daily measure. The risk list is then left, and the prefs entry is read.
     */
    @Test
    public void siteWorkRecordsAMainRiskWithItsAccidentAndMeasure() {
        ZfInExecuteActivity execute = siteWork("鼓楼仓库");
        AppDriver.tapShown(execute.findViewById(R.id.main_risk));
        // with nothing kept yet the list opens the risk editor at once
        ZfMainRiskActivity risk = driver.waitFor(ZfMainRiskActivity.class);
        ((VoiceSpeehEditText) risk.findViewById(R.id.risk_name)).setText("货架倒塌");
        AppDriver.tap(risk.findViewById(R.id.choose_accident_type));
        ChooseAccidentTypeActivity types = driver.waitFor(ChooseAccidentTypeActivity.class);
        driver.waitText("机械伤害");
        AppDriver.tapRow(types, "物体打击");
        // Several types can be ticked in the accident chooser; the complete action confirms them
        // and returns to the risk editor.
        driver.tapAction(types, R.id.complete);
        driver.waitFor(a -> a == risk, Duration.ofSeconds(10));
        // The chosen type shows as its own row in the editor, and its severity and probability
        // pickers are found inside that row.
        driver.waitText("物体打击");
        // leaving with a chosen type asks first; 取消 keeps the editor
        risk.onBackPressed();
        driver.settle(Duration.ofMillis(300));
        assertFalse(risk.isFinishing());
        AppDriver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        View accident = AppDriver.rowOf(risk.getWindow().getDecorView(), "物体打击");
        AppDriver.tap(accident.findViewById(R.id.rl_sequence_severity));
        // The two picks here feed the grade that is checked at the end.
        driver.choose(1);
        AppDriver.tap(accident.findViewById(R.id.rl_accident_incidence));
        driver.choose(4);
        ((VoiceSpeehEditText) accident.findViewById(R.id.precautionary_meassure_dailys)).setText("货架定期检查");
        driver.tapAction(risk, R.id.save);
        // Saving opens the main risk list, which shows the saved risk.
        ZfMainRiskListActivity risks = driver.waitFor(ZfMainRiskListActivity.class);
        driver.waitText("货架倒塌");
        // another risk starts from the add button over the list
        clickFab(risks);
        // The add button starts a second editor instance, which is told apart from the first.
        driver.waitFor(a -> a instanceof ZfMainRiskActivity && a != risk, Duration.ofSeconds(10));
        // Going back from the empty second editor returns to the list without adding a risk.
        driver.back(risks);
        risks.finish();
        driver.waitFor(a -> a == execute, Duration.ofSeconds(10));
        // kept on the device with the grade of severity 2 x probability 5 (red) and the measure
        String kept = app.util.PrefsHelper.getStringOrEmpty(risks, "9103ZfMainRiskListActivity");
        // The JSON is passed as the assertion message, so a failure shows what was kept.
        assertTrue(kept, kept.contains("\"grade\":4") && kept.contains("货架定期检查"));
    }

    /**
     * A risk edited while its list is rebuilt must still reach the rebuilt list, not the instance
     * that was destroyed.
     */
    @Test
    public void mainRiskEditedWhileItsListIsRecreatedIsKept() {
        ZfInExecuteActivity execute = siteWork("鼓楼仓库");
        AppDriver.tapShown(execute.findViewById(R.id.main_risk));
        ZfMainRiskActivity risk = driver.waitFor(ZfMainRiskActivity.class);
        ((VoiceSpeehEditText) risk.findViewById(R.id.risk_name)).setText("货架倒塌");
        driver.tapAction(risk, R.id.save);
        // Here the editor was opened first, so saving opens the list rather than returning to it.
        ZfMainRiskListActivity risks = driver.waitFor(ZfMainRiskListActivity.class);
        driver.waitText("货架倒塌");
        AppDriver.tapRow(risks, "货架倒塌");
        // Tapping the saved row opens a second editor, which is kept as a plain Activity because
        // only its views are used.
        Activity editor = driver.waitFor(a -> a instanceof ZfMainRiskActivity && a != risk, Duration.ofSeconds(10));
        // the list screen is rebuilt, as on a rotation, while the risk is being edited
        driver.recreate(risks);
        ((VoiceSpeehEditText) editor.findViewById(R.id.risk_name)).setText("叉车碰撞");
        driver.tapAction(editor, R.id.save);
        // Waits for whichever list instance is on top, which after recreation is the new one.
        driver.waitFor(ZfMainRiskListActivity.class);
        driver.waitText("叉车碰撞");
    }

    /**
     * Tapping the live-danger section asks first, then opens the check-form chooser. The chooser
     * lists only some forms, previews them, filters them by typed words, and can reopen the form
     * chosen before.
     */
    @Test
    public void siteWorkChoosesPreviewsAndFillsACheckForm() {
        ZfInExecuteActivity execute = siteWork("鼓楼仓库");
        AppDriver.tap(execute.findViewById(R.id.live_danger));
        driver.confirm();
        ZfChooseTaskTypeActivity chooser = driver.waitFor(ZfChooseTaskTypeActivity.class);
        driver.waitText("消防安全隐患排查表");
        String forms = AppDriver.screenText(chooser);
        assertTrue(forms.contains("危险化学品企业隐患排查表"));
        // Only some forms are offered: the two names checked here must be missing from the list.
        assertFalse(forms.contains("停用的旧版排查表"));
        assertFalse(forms.contains("工贸企业隐患排查表"));
        // The preview link is searched only inside the chosen form's row, so it opens that form's
        // preview and no other.
        AppDriver.tapText(AppDriver.rowOf(chooser.getWindow().getDecorView(), "危险化学品企业隐患排查表"), "预览");
        driver.waitFor(ZfPreviewActivity.class);
        driver.waitText("可燃气体报警装置是否完好");
        driver.back(chooser);
        // typed words keep the forms whose name holds them
        ((android.widget.EditText) chooser.findViewById(R.id.search)).setText("消防");
        // Filtering may be deferred, so the test waits until the non-matching form has left the
        // screen.
        driver.waitFor(a -> a == chooser && !AppDriver.screenText(a).contains("危险化学品企业隐患排查表"), Duration.ofSeconds(10));
        AppDriver.tap(AppDriver.rowOf(chooser.getWindow().getDecorView(), "消防安全隐患排查表"));
        ZfFormListActivity form = driver.waitFor(ZfFormListActivity.class);
        driver.waitText("疏散通道是否畅通");
        // Saving the check form returns to the same site-work screen.
        driver.tapAction(form, R.id.save);
        driver.waitFor(a -> a == execute, Duration.ofSeconds(10));
        // choosing no other form goes on with the form chosen before
        AppDriver.tap(execute.findViewById(R.id.live_danger));
        driver.confirm();
        // A new chooser instance opens, and a one-second settle lets its list load before the text
        // tap.
        Activity again = driver.waitFor(a -> a instanceof ZfChooseTaskTypeActivity && a != chooser, Duration.ofSeconds(10));
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tapText(again, "不选择表单，直接检查");
        // "不选择表单，直接检查" skips choosing and opens a new form list that shows the earlier form's
        // items.
        driver.waitFor(a -> a instanceof ZfFormListActivity && a != form, Duration.ofSeconds(10));
        driver.waitText("疏散通道是否畅通");
    }

    /**
     * Submitting the site work, after its confirm dialog, opens the report editor. The company
     * name that was kept on the device must show there.
     */
    @Test
    public void siteWorkLeavesTheSiteThroughTheSubmitChain() {
        // Leaving the site records the location, so a fix is set before the site work opens.
        giveFix();
        ZfInExecuteActivity execute = siteWork("栖霞码头");
        fillCompanyName(execute, "栖霞港务公司");
        // Lets the site-work screen settle after the company form before submit is tapped.
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tapShown(execute.findViewById(R.id.submit));
        driver.confirm();
        ZfEditReportActivity editor = driver.waitFor(ZfEditReportActivity.class);
        // The company section counts as complete in the editor because its name was filled on
        // site.
        driver.waitText("企业基本信息（已完成）");
        AppDriver.tapShown(editor.findViewById(R.id.company_basic_info));
        driver.waitFor(ZfCompanyInfoInEditReportActivity.class);
        driver.waitText("栖霞港务公司");
    }

    /**
     * A finished risk report opens each section in turn. openSection waits for the given screen
     * and text, and each back returns to the report before the next section is opened.
     */
    @Test
    public void finishedRiskReportOpensEachSection() {
        ZfTaskListActivity list = openList();
        ZfRiskReportActivity report = driver.openShownTask(list, 2, "雨花化工厂", ZfRiskReportActivity.class);
        driver.waitText("雨花化工厂");
        driver.openSection(report, "企业基本信息", ZfCompanyBasicInfoActivity.class, "120人");
        driver.back(report);
        driver.openSection(report, "企业基本管理情况", ZfCompanyBasicManagementActivity.class, "已设立");
        driver.back(report);
        // Only the main risk section is kept, because its row is tapped next to open the risk's
        // detail.
        ZfCompanyMainRiskActivity risks = driver.openSection(report, "主要风险", ZfCompanyMainRiskActivity.class, "储罐泄漏");
        AppDriver.tapRow(risks, "储罐泄漏");
        driver.waitFor(ZfMainRiskDetailsActivity.class);
        driver.waitText("每日巡检围堰");
        // The detail shows both measures of the risk, not only the first.
        assertTrue(AppDriver.screenText(driver.top()).contains("配备吸附棉"));
        driver.back(risks);
        // Two backs are needed: one from the detail to the risk list, and one from the list to the
        // report.
        driver.back(report);
        driver.openSection(report, "服务备注", ZfRemarkDetailActivity.class, "企业已承诺一周内整改");
        driver.back(report);
        driver.openSection(report, "风控建议", ZfRiskControlProposalActivity.class, "建议完善储罐区巡检制度");
        driver.back(report);
        driver.openSection(report, "任务详情", ZfExecuteDetailsActivity.class, "南京市雨花台区软件大道7号");
        driver.back(report);
        // the review history, under its title
        assertTrue(AppDriver.textOf(report.findViewById(R.id.audit)).contains("审核记录"));
        AppDriver.tap(report.findViewById(R.id.audit));
        driver.waitFor(ZfAuditInfoActivity.class);
        driver.waitText("报告合格");
    }

    /**
     * A danger in a finished report takes a reply through the feedback screen. The reply then
     * shows in the danger's detail.
     */
    @Test
    public void liveDangerOfTheFinishedReportTakesAReplyInItsThread() {
        ZfTaskListActivity list = openList();
        ZfRiskReportActivity report = driver.openShownTask(list, 2, "雨花化工厂", ZfRiskReportActivity.class);
        driver.waitText("雨花化工厂");
        // Lets the report load fully before its danger section is opened.
        driver.settle(Duration.ofSeconds(1));
        ZfCompanyMainHiddenActivity dangers = driver.openSection(report, "现场隐患", ZfCompanyMainHiddenActivity.class, "消防通道堆放杂物");
        AppDriver.tapRow(dangers, "消防通道堆放杂物");
        ZfRiskInformDetailsActivity detail = driver.waitFor(ZfRiskInformDetailsActivity.class);
        driver.waitText("二号仓库北侧");
        // performClick is called directly on the edit icon, without checking that it is visible.
        detail.findViewById(R.id.iv_edit).performClick();
        FeedbackActivity reply = driver.waitFor(FeedbackActivity.class);
        ((android.widget.EditText) reply.findViewById(R.id.content)).setText("已督促企业清理");
        reply.findViewById(R.id.submit).performClick();
        // Submitting the reply returns to the same detail instance, which must show the new reply.
        driver.waitFor(a -> a == detail, Duration.ofSeconds(10));
        driver.waitText("已督促企业清理");
    }

    /**
     * The report being edited offers the same audit history as the finished one. Here it must list
     * the review comment.
     */
    @Test
    public void auditHistoryListsTheReviews() {
        ZfTaskListActivity list = openList();
        ZfEditReportActivity editor = driver.openShownTask(list, 1, "江宁工业园", ZfEditReportActivity.class);
        driver.waitText("企业基本信息");
        AppDriver.tapShown(editor.findViewById(R.id.audit));
        ZfAuditInfoActivity audits = driver.waitFor(ZfAuditInfoActivity.class);
        driver.waitText("主要风险描述不完整");
    }

    @Test
    public void messageCentreOpensTheRiskTaskAndTheDrill() {
        // The message tab is reached straight from the main screen after login, without opening
        // the menu.
        MainActivity main = driver.login("expert01", "expert123");
        ChildFragment2 messages = driver.messageTab(main);
        // The jump type in the message's payload picks the screen. "gov_task" opens the risk task
        // detail, and "gov_service_task" opens the drill detail.
        messages.handleJump(message(9101, "gov_task"));
        driver.waitFor(ZfFkTaskDetailActivity.class);
        driver.waitText("玄武化工厂");
        // Going back to the main screen before the second jump keeps the first detail from staying
        // on top.
        driver.back(main);
        messages.handleJump(message(9102, "gov_service_task"));
        driver.waitFor(ZfTaskDetailActivity.class);
        driver.waitText("秦淮商场");
    }

    /**
     * Builds the message through Gson, the same way a received message is parsed. The payload is
     * itself a JSON string inside the JSON. For example, message(9101, "gov_task") parses
     * {"messageID":9101,"bussinessID":9101,"payload":"{\"jump_type\":\"gov_task\"}"}, so both ids
     * carry the task id.
     */
    private static MessageCenter message(long taskId, String jumpType) {
        return new Gson().fromJson("{\"messageID\":" + taskId + ",\"bussinessID\":" + taskId
                + ",\"payload\":\"{\\\"jump_type\\\":\\\"" + jumpType + "\\\"}\"}", MessageCenter.class);
    }

    // ---- rules ----

    @Test
    public void submitChainStopsAtTheRefusedMainRisksAndTheTaskStaysOnSite() throws Exception {
        // The list screen is opened only to serve as the context for the submit task.
        ZfTaskListActivity list = openList();
        // Fills the submit map by hand with the four parts for task 9103. The company introduction
        // holds one answer; the other company part and the form list are empty strings; the
        // main-risk answers are cut off mid-JSON.
        ZfSubmitMap map = new ZfSubmitMap();
        ZfSubmitMap.CompanyInfoSubmit1 intro = new ZfSubmitMap.CompanyInfoSubmit1();
        intro.setTaskId(9103);
        intro.setCategory("introduction");
        intro.setQ_a("[{\"risk_item_id\":1,\"final_result\":\"鼓楼仓储公司\"}]");
        map.setCompanyInfoSubmit1(intro);
        ZfSubmitMap.CompanyInfoSubmit2 actuality = new ZfSubmitMap.CompanyInfoSubmit2();
        actuality.setTaskId(9103);
        actuality.setCategory("actuality");
        actuality.setQ_a("");
        map.setCompanyInfoSubmit2(actuality);
        ZfSubmitMap.MainRiskSubmit risks = new ZfSubmitMap.MainRiskSubmit();
        risks.setTaskId(9103);
        // This value is not complete JSON; it opens an array and object and stops after the first
        // key.
        risks.setQ_a("[{\"submitClass\":");
        map.setMainRiskSubmit(risks);
        ZfSubmitMap.FormListSubmit forms = new ZfSubmitMap.FormListSubmit();
        forms.setTaskId(9103);
        forms.setQ_a("");
        map.setFormListSubmit(forms);
        // The report fields the chain is built with: the task id as a long and an address.
        java.util.Map<String, Object> report = new java.util.HashMap<>();
        report.put("task_id", 9103L);
        report.put("address", "南京市鼓楼区");
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        // The map is passed under the key "submitMap" through setParams, not through the
        // constructor.
        params.put("submitMap", map);
        ReportSubmitTask task = new ReportSubmitTask(list, report);
        task.setParams(params);
        try {
            // execute runs on the test thread and must throw. Reaching the next line means the
            // chain got through, so the test fails with its own message.
            task.execute();
            throw new AssertionError("the chain went through");
        } catch (ZfSubmitFailedException e) {
            // The failure carries the message "数据格式错误", which the test matches exactly.
            assertEquals("数据格式错误", e.getMessage());
        }
        // no report was created: the task is still waiting on site
        list.finish();
        ZfTaskListActivity again = reopenList();
        ((ViewPager) again.findViewById(R.id.viewpager)).setCurrentItem(0);
        // The task is still shown in the waiting tab, so the failed chain left it there.
        driver.shownRow(again, "鼓楼仓库");
    }

    /**
     * Grade names are 1-based: grade n maps to entry n−1 of the risk_level array. Values outside
     * the array, such as 0 and length + 1, give an empty string rather than an error.
     */
    @Test
    public void hiddenDangerGradeNamesCountFromOne() {
        // Logging in only provides an activity to read resources from and to pass to the
        // formatter.
        Activity any = driver.login("expert01", "expert123");
        String[] names = any.getResources().getStringArray(app.resource2.ArrayRes.risk_level);
        assertEquals(names[0], HiddenGradeFormatter.getRiskLevelName(any, 1));
        // Grade 0 falls below the first name and gives "".
        assertEquals("", HiddenGradeFormatter.getRiskLevelName(any, 0));
        // With, say, four names, grade 5 is one past the last valid grade, 4, and gives "".
        assertEquals("", HiddenGradeFormatter.getRiskLevelName(any, names.length + 1));
    }
}
