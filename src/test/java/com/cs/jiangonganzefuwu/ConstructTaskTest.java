/*
 * Robolectric tests that walk the construction task screens the way a user would, through
 * AppDriver: log in, open the 建工安责服务 menu item, pick a tab and a row, then wait for screens and
 * text before tapping on. Each test gets a fresh AppDriver, and setUp resets the static geocoder
 * address, so tests that call giveFix see a location fix and the others see none. openSubForm
 * stores the sub-form menu in subForms; tests that save a sub-form read it afterwards to bring
 * that menu back with returnTo and read its score.
 */
package com.cs.jiangonganzefuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;

import androidx.viewpager.widget.ViewPager;

import com.cs.jiangonganzefuwu.taskList.TaskListActivity;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.chooseDangerType.ChooseDangerTypeActivity;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.chooseDangerType.FormType;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.detail.TasksDetailsActivity;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.done.BlogDetailActivity;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.done.BlogH5Activity;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.TaskExecuteActivity;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.basicInfo.BasicInfoActivity;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger.HiddenDangerListActivity;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger.SubMenuActivity;
import com.cs.jiangonganzefuwu.task_jizhongpeixun.detail.JzTaskDetailActivity;
import com.cs.jiangonganzefuwu.task_jizhongpeixun.done.JzBlogDetailActivity;
import com.cs.jiangonganzefuwu.task_jizhongpeixun.execute.JzExecuteActivity;
import com.cs.jiangonganzefuwu.task_jizhongpeixun.sign.JgazSignInActivity;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.resources2.ViewIds;

/**
 * The construction (建工安责) tasks, each job from the home menu against the server stand-in, then
 * the rules they rest on: question scoring, the involve switch and leaving the site without a fix.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = AppDriver.SiteGeocoder.class)
public class ConstructTaskTest {
    /**
     * One driver per test instance; it carries the logged-in session and the screen waits for
     * every step of the test.
     */
    private final AppDriver driver = new AppDriver();
    /** The sub-form menu that openSubForm went through. */
    private SubMenuActivity subForms;

    /**
     * Runs before every test: starts the test server, clears the fix and grants location, so no
     * test inherits another's location state.
     */
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer(0);
        // The geocoder address is a static field and lives across tests in the same JVM; nulling
        // it keeps an earlier giveFix from leaking into a test that expects no fix.
        AppDriver.SiteGeocoder.address = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // ---- helpers ----

    private static void giveFix() {
        // Gives the device a fix at the site with a readable address; the training execute screen
        // later shows this same address text, which is how trainingLeavesTheSiteAndOpensItsResult
        // knows the fix arrived.
        AppDriver.giveFix(32.0, 118.7, "南京市建邺区江东中路8号工地");
    }

    /**
     * Logs in from scratch each time it is called, so a test calling openList twice would log in
     * twice; openListAgain reuses the session instead.
     */
    private TaskListActivity openList() {
        driver.openMenu(driver.login("expert01", "expert123"), "建工安责服务");
        return driver.waitFor(TaskListActivity.class);
    }

    private View rowOf(Activity activity, String text) {
        return driver.shownRow(activity, text);
    }

    /**
     * The tab is switched without animation so the row is in place at once; the caller's screen
     * class states which screen the row must open, and the method returns it once driver.waitFor
     * finds it on top.
     */
    private <T extends Activity> T openTask(TaskListActivity list, int tab, String name, Class<T> screen) {
        ((ViewPager) list.findViewById(app.resource.ViewIds.viewpager)).setCurrentItem(tab, false);
        AppDriver.tap(rowOf(list, name));
        return driver.waitFor(screen);
    }

    /** The screen comes back to the front after the one above it closed, as Android restarts it. */
    private void returnTo(Activity activity) {
        // First waits up to ten seconds for the screen to be on top again, then drives its restart
        // by hand so whatever it does on restart runs before the test reads its text; the settle
        // gives that work time to finish.
        driver.waitFor(a -> a == activity, Duration.ofSeconds(10));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(activity);
        driver.settle(Duration.ofMillis(500));
    }

    /** Opens a sub-form of a signed-in task under 安全隐患检查, showing the given question. */
    private HiddenDangerListActivity openSubForm(String task, String form, String question) {
        TaskListActivity list = openList();
        TaskExecuteActivity execute = openTask(list, 0, task, TaskExecuteActivity.class);
        driver.waitText("已检查");
        // The click handler is called directly with a null view rather than through a tap on the
        // screen.
        execute.onClickSafetyDanger(null);
        SubMenuActivity menu = driver.waitFor(SubMenuActivity.class);
        // Kept so the calling test can return to this menu after the questions screen saves and
        // closes.
        subForms = menu;
        driver.waitText(form);
        driver.settle(Duration.ofMillis(500));
        tapText(menu.getWindow().getDecorView(), form);
        HiddenDangerListActivity questions = driver.waitFor(HiddenDangerListActivity.class);
        driver.waitText(question);
        return questions;
    }

    /** Types a remark into the open bottom input and confirms it. */
    private void typeRemark(String text) {
        driver.settle(Duration.ofMillis(300));
        // The remark input lives in a popup window; getLatestPopupWindow takes the one shown last,
        // so this must run right after the remark button was clicked and before any other popup
        // appears.
        View root = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppDriver.find(root, EditText.class).setText(text);
        root.findViewById(app.res.ids.Id.confirm).performClick();
        driver.settle(Duration.ofMillis(300));
    }

    /** Clicks the innermost clickable view whose text holds the given words. */
    private static boolean tapText(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        if (view.hasOnClickListeners() && AppDriver.textOf(view).contains(text)) {
            view.performClick();
            return true;
        }
        return false;
    }

    /**
     * Reads the whole body as UTF-8; a non-success status makes getInputStream throw, which fails
     * the calling test.
     */
    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ---- jobs ----

    @Test
    public void listShowsTasksInThreeTabs() {
        TaskListActivity list = openList();
        driver.waitText("地铁5号线土建一标");
        ((ViewPager) list.findViewById(app.resource.ViewIds.viewpager)).setCurrentItem(1);
        driver.waitText("城东污水厂扩建");
        ((ViewPager) list.findViewById(app.resource.ViewIds.viewpager)).setCurrentItem(2);
        driver.waitText("高新区厂房钢结构");
        // The finished training sits on the same tab as the finished risk report.
        assertTrue(AppDriver.screenText(list).contains("消防安全集中培训"));
    }

    /**
     * The same waiting task reaches sign-in both from the row's own button and from its detail
     * screen's bottom button.
     */
    @Test
    public void signInOpensFromTheRowAndFromTheDetail() {
        TaskListActivity list = openList();
        AppDriver.tap(rowOf(list, "地铁5号线土建一标").findViewById(ViewIds.btn_signin));
        JgazSignInActivity sign = driver.waitFor(JgazSignInActivity.class);
        // No fix is given in this test, yet the sign-in screen shows this address, which is not
        // the one giveFix uses.
        assertTrue(AppDriver.screenText(sign).contains("南京市江宁区天元路1号"));
        sign.finish();
        driver.waitFor(TaskListActivity.class);
        // The list is given a second to settle before its row is tapped again.
        driver.settle(Duration.ofSeconds(1));
        TasksDetailsActivity detail = openTask(list, 0, "地铁5号线土建一标", TasksDetailsActivity.class);
        driver.waitText("周安全");
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tapShown(detail.findViewById(ViewIds.bottom_button));
        driver.waitFor(JgazSignInActivity.class);
    }

    /**
     * giveFix has to come first: signIn needs a location fix to go through.
     */
    @Test
    public void signInFromTheRowOpensTheExecuteScreenAndDropsTheWaitingRow() {
        giveFix();
        TaskListActivity list = openList();
        AppDriver.tap(rowOf(list, "鼓楼医院门诊楼").findViewById(ViewIds.btn_signin));
        JgazSignInActivity sign = driver.waitFor(JgazSignInActivity.class);
        driver.settle(Duration.ofSeconds(1));
        driver.signIn(sign);
        TaskExecuteActivity execute = driver.waitFor(TaskExecuteActivity.class);
        driver.waitText("鼓楼医院门诊楼");
        execute.finish();
        // The list object itself must be on top again, not a new list, so its refreshed rows are
        // the ones checked.
        driver.waitFor(a -> a == list, Duration.ofSeconds(10));
        driver.settle(Duration.ofMillis(500));
        assertFalse(AppDriver.screenText(list).contains("鼓楼医院门诊楼"));
    }

    @Test
    public void waitingRiskTaskShowsItsDetailWithTheRemark() {
        TaskListActivity list = openList();
        TasksDetailsActivity detail = openTask(list, 0, "地铁5号线土建一标", TasksDetailsActivity.class);
        driver.waitText("请携带安全帽进场");
        String text = AppDriver.screenText(detail);
        assertTrue(text.contains("施工现场安全风险排查"));
        assertTrue(text.contains("13900001001"));
    }

    /**
     * Full run of one signed-in task: fill the basic info, tap create_report once to reach 报告送审,
     * tap it again to send, then check the task on the finished tab of a freshly opened list.
     */
    @Test
    public void executeOpensSubFormsThenLeavesTheSiteAndSendsTheReport() {
        giveFix();
        TaskListActivity list = openList();
        TaskExecuteActivity execute = openTask(list, 0, "滨江商务楼主体施工", TaskExecuteActivity.class);
        driver.waitText("未填写");
        execute.onClickBasicInfo(null);
        BasicInfoActivity basic = driver.waitFor(BasicInfoActivity.class);
        driver.waitText("江苏建工集团");
        driver.settle(Duration.ofSeconds(1));
        ((EditText) basic.findViewById(com.cs.thirdparty.R.id.jgaz_report_content)).setText("框架结构，地上28层");
        driver.tapAction(basic, ViewIds.save);
        returnTo(execute);
        driver.waitText("已填写");
        driver.settle(Duration.ofSeconds(1));
        // The first create_report plus confirm turns the screen to its 报告送审 state; the second pair
        // sends the report and returns to the list.
        driver.tapAction(execute, ViewIds.create_report);
        driver.confirm();
        driver.waitText("报告送审");
        driver.tapAction(execute, ViewIds.create_report);
        driver.confirm();
        driver.waitFor(TaskListActivity.class);
        ((ViewPager) list.findViewById(app.resource.ViewIds.viewpager)).setCurrentItem(2);
        driver.settle(Duration.ofSeconds(1));
        // The old list is closed and a new one opened so the finished tab is loaded anew rather
        // than shown from the old screen.
        list.finish();
        driver.settle(Duration.ofSeconds(1));
        TaskListActivity again = openListAgain();
        ((ViewPager) again.findViewById(app.resource.ViewIds.viewpager)).setCurrentItem(2, false);
        // The row lookup is the check here; no assert follows it.
        rowOf(again, "滨江商务楼主体施工");
    }

    /**
     * Reopens the menu item with the session already logged in, without a second login.
     */
    private TaskListActivity openListAgain() {
        driver.reopenMenu("建工安责服务");
        return driver.waitFor(TaskListActivity.class);
    }

    @Test
    public void safetyDangerCheckScoresRemarksAndSaves() throws Exception {
        // Only the first question is scored: choose(2) gives it its full 10 of the form's 21, so
        // the menu must read 10/21 after saving.
        HiddenDangerListActivity questions = openSubForm("河西安置房二期", "脚手架", "立杆基础是否平整坚实");
        tapText(questions.getWindow().getDecorView(), "立杆基础是否平整坚实");
        driver.choose(2);
        View first = rowOf(questions, "立杆基础是否平整坚实");
        // The remark button sits in the question's row; typeRemark fills the popup it opens.
        first.findViewById(ViewIds.remark).performClick();
        typeRemark("立杆底部加垫板");
        driver.waitText("立杆底部加垫板");
        SubMenuActivity menu = subForms;
        driver.tapAction(questions, ViewIds.save);
        returnTo(menu);
        driver.waitText("10/21");
        // The menu still lists the other sub-form next to the one just saved.
        assertTrue(AppDriver.screenText(menu).contains("塔吊"));
    }

    @Test
    public void dangerFormTypeIsChosen() {
        TaskListActivity list = openList();
        // The chooser is started on top of the list, and its result is read straight from the
        // shadow rather than through the list.
        ChooseDangerTypeActivity.start(list);
        ChooseDangerTypeActivity choose = driver.waitFor(ChooseDangerTypeActivity.class);
        driver.waitText("临时用电");
        assertFalse(AppDriver.screenText(choose).contains("施工组织"));
        // Position 1 is 临时用电 in the list the server sends for this chooser; the view argument is
        // passed as null.
        choose.onItemClick(null, 1);
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(choose);
        assertEquals(133, shadow.getResultCode());
        // The chosen form comes back as a FormType parcelable under the formType extra.
        assertEquals("临时用电", ((FormType) shadow.getResultIntent().getParcelableExtra("formType")).getFormName());
    }

    @Test
    public void finishedReportOpensItsWebSections() throws Exception {
        TaskListActivity list = openList();
        BlogDetailActivity done = openTask(list, 2, "高新区厂房钢结构", BlogDetailActivity.class);
        driver.waitText("报告内容完整，审核通过");
        driver.settle(Duration.ofSeconds(1));
        tapText(done.getWindow().getDecorView(), "基本信息");
        BlogH5Activity page = driver.waitFor(BlogH5Activity.class);
        driver.settle(Duration.ofSeconds(1));
        // Robolectric's WebView draws nothing, so the test reads the URL it was asked to load and
        // fetches that URL itself to check what the page would show.
        String url = shadowOf((WebView) findWeb(page.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.contains("/construct/report/basic_info") && url.contains("task_id=9104"));
        assertTrue(fetch(url).contains("单层钢结构厂房，跨度30米"));
    }

    /**
     * Depth-first search of the view tree; returns the first WebView met, or null when the tree
     * has none.
     */
    private static View findWeb(View view) {
        if (view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findWeb(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void waitingTrainingShowsItsDetailAndSignButton() {
        TaskListActivity list = openList();
        JzTaskDetailActivity detail = openTask(list, 0, "建筑施工安全集中培训", JzTaskDetailActivity.class);
        driver.waitText("高处作业安全培训");
        assertTrue(AppDriver.screenText(detail).contains("钱联系"));
        // The sign button appears only after the detail has loaded, so the test waits for it to
        // turn visible before tapping.
        driver.waitFor(a -> a.findViewById(ViewIds.sign_btn).getVisibility() == View.VISIBLE, Duration.ofSeconds(10));
        AppDriver.tapShown(detail.findViewById(ViewIds.sign_btn));
        driver.waitFor(JgazSignInActivity.class);
    }

    @Test
    public void trainingLeavesTheSiteAndOpensItsResult() {
        // Without the fix the execute screen would not show the site address the next wait looks
        // for.
        giveFix();
        TaskListActivity list = openList();
        JzExecuteActivity execute = openTask(list, 0, "起重机械安全集中培训", JzExecuteActivity.class);
        driver.waitText("南京市建邺区江东中路8号工地");
        driver.tapAction(execute, ViewIds.sign_out);
        driver.waitFor(JzBlogDetailActivity.class);
    }

    @Test
    public void finishedTrainingShowsItsResultAndDetailTabs() {
        TaskListActivity list = openList();
        JzBlogDetailActivity done = openTask(list, 2, "消防安全集中培训", JzBlogDetailActivity.class);
        driver.waitText("培训现场共三十人参加");
        driver.waitText("南京第一建筑公司");
        String result = AppDriver.screenText(done);
        assertTrue(result, result.contains("陈学员") && result.contains("学员反馈良好"));
        ((ViewPager) done.findViewById(app.resource.ViewIds.viewpager)).setCurrentItem(1);
        driver.waitText("施工现场消防安全培训");
        assertTrue(AppDriver.screenText(done).contains("李联系"));
    }

    @Test
    public void messageCentreOpensTheTask() {
        MainActivity main = driver.login("expert01", "expert123");
        ChildFragment2 messages = driver.messageTab(main);
        // The payload is itself a JSON string inside the message, escaped twice: jump_type chooses
        // the construction task screen and bussinessID 9101 is the task it opens.
        MessageCenter message = new Gson().fromJson("{\"messageID\":102,\"bussinessID\":9101,"
                + "\"payload\":\"{\\\"jump_type\\\":\\\"construct_task\\\",\\\"jump_title\\\":\\\"现场风控\\\"}\"}", MessageCenter.class);
        messages.handleJump(message);
        driver.waitFor(TasksDetailsActivity.class);
        driver.waitText("地铁5号线土建一标");
    }

    // ---- rules ----

    @Test
    public void subFormScoreIsTheSumOfItsChosenOptions() {
        // Three questions each get a choice; the saved menu must show their sum over the form's
        // best total.
        HiddenDangerListActivity questions = openSubForm("仙林大学城宿舍", "脚手架", "立杆基础是否平整坚实");
        tapText(questions.getWindow().getDecorView(), "立杆基础是否平整坚实");
        driver.choose(1);
        tapText(questions.getWindow().getDecorView(), "扫地杆是否按规定设置");
        driver.choose(1);
        tapText(questions.getWindow().getDecorView(), "剪刀撑是否连续设置");
        driver.choose(2);
        SubMenuActivity menu = subForms;
        driver.tapAction(questions, ViewIds.save);
        returnTo(menu);
        // 5 + 5 + 6 of the highest 10 + 5 + 6
        driver.waitText("16/21");
    }

    @Test
    public void switchingAFormOffDropsItsScoresAndClosesIt() {
        // A saved score of 5/21 is set up first so the test can see it disappear once the form is
        // switched off.
        HiddenDangerListActivity questions = openSubForm("江北新区综合体", "脚手架", "扫地杆是否按规定设置");
        tapText(questions.getWindow().getDecorView(), "扫地杆是否按规定设置");
        driver.choose(1);
        SubMenuActivity menu = subForms;
        driver.tapAction(questions, ViewIds.save);
        returnTo(menu);
        driver.waitText("5/21");
        driver.settle(Duration.ofSeconds(1));
        tapText(menu.getWindow().getDecorView(), "脚手架");
        HiddenDangerListActivity again = driver.waitFor(HiddenDangerListActivity.class);
        driver.waitText("扫地杆是否按规定设置");
        Switch involve = again.findViewById(ViewIds.switch1);
        // Turning the involve switch asks for confirmation and, once confirmed, closes the form
        // back to the menu.
        involve.performClick();
        driver.confirm();
        returnTo(menu);
        driver.waitText("不涉及");
        assertFalse(AppDriver.screenText(menu).contains("5/21"));
    }

    @Test
    public void leavingTheSiteWithoutAFixSendsNothing() {
        TaskListActivity list = openList();
        TaskExecuteActivity execute = openTask(list, 0, "河西安置房二期", TaskExecuteActivity.class);
        driver.waitText("未填写");
        driver.settle(Duration.ofSeconds(1));
        driver.tapAction(execute, ViewIds.create_report);
        driver.confirm();
        driver.settle(Duration.ofSeconds(1));
        // still the signed-in screen, with its leave-the-site tip
        assertEquals(execute, driver.top());
        assertTrue(AppDriver.screenText(execute).contains("点击服务离场后"));
        assertEquals("正在定位，请稍后再试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
