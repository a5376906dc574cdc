/*
 * Drives the environmental-liability risk-control task screens through the running app with
 * AppDriver, against the stub server that setUp starts before every test. Each test logs in as
 * expert01 through openList and lands on the task list. It then moves through tabs, task rows and
 * form screens, waiting for each activity or text before the next tap. Results are checked on
 * shown text, the top activity, the latest toast or saved preferences. Drafts are read back from
 * preferences whose keys join a task number to a section name, such as 8004 with
 * FkHzBusinessProblemActivity for the 青山制药 task. The fillDrafts helper must be called on the
 * execute screen, and it returns there.
 */
package com.cs.huanzefuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;



import com.cs.huanzefuwu.common.ui.feedback.FeedbackInfoActivity;
import com.cs.huanzefuwu.common.ui.sign.HzSignInActivity;
import com.cs.huanzefuwu.task_huanzefengkong.details.FkHzInEnvRiskDetailsActivity;
import com.cs.huanzefuwu.task_huanzefengkong.details.FkHzInExecuteActivity;
import com.cs.huanzefuwu.task_huanzefengkong.details.FkHzRiskBusinessProblemActivity;
import com.cs.huanzefuwu.task_huanzefengkong.details.FkHzRiskReportActivity;
import com.cs.huanzefuwu.task_huanzefengkong.edit.FkHzBasicSituationActivity;
import com.cs.huanzefuwu.task_huanzefengkong.edit.FkHzBusinessProblemActivity;
import com.cs.huanzefuwu.task_huanzefengkong.edit.FkHzEditReportActivity;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;
import com.cs.huanzefuwu.task_huanzefengkong.list.FkHzChooseIndustryTypeActivity;
import com.cs.huanzefuwu.task_huanzefengkong.list.FkHzManagementStatusActivity;
import com.cs.huanzefuwu.task_huanzefengkong.list.FkHzManagementStatusFormActivity;
import com.cs.huanzefuwu.tasklist.EnvTaskListActivity;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;
import com.google.gson.Gson;

import com.cs.huanzefuwu.task_huanzefengkong.details.FkHzEnvRiskDetailsActivity;
import com.cs.taskcommon.ui.sign.SignInInfoActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.resource.ViewIds;
import app.util.PrefsHelper;

/**
 * The env-liability (环责) risk-control tasks, each job from the home menu against the server
 * stand-in, then the rules they rest on: drafts kept per task (and cleared once the report is
 * created, checked with that job), and the parts a report cannot be created without.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = AppDriver.SiteGeocoder.class)
public class EnvTaskTest {
    /**
     * JUnit builds a fresh test instance for every test method, so each test gets its own driver
     * and no driver state carries over between tests.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts with the server up.
        AppDriver.startServer(0);
        // Location is granted up front so that screens needing a position, such as sign-in, do not
        // stop to ask for permission.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fixed position and address that every location lookup in these tests receives.
        AppDriver.giveFix(31.3, 120.7, "苏州市工业园区星湖街13号");
    }

    // ---- helpers ----

    private EnvTaskListActivity openList() {
        // The menu entry is found by its shown name, so a renamed entry would stop every test
        // here.
        driver.openMenu(driver.login("expert01", "expert123"), "环责险服务");
        return driver.waitFor(EnvTaskListActivity.class);
    }

    /** Answers the first basic-situation choice and the first management question, as drafts. */
    private void fillDrafts(FkHzInExecuteActivity execute) {
        AppDriver.tap(execute.findViewById(R.id.company_basic_info));
        FkHzBasicSituationActivity basic = driver.waitFor(FkHzBasicSituationActivity.class);
        driver.waitText("是否有环评批复");
        AppDriver.tapRow(basic, "是否有环评批复");
        // Picks the first offered answer.
        driver.choose(0);
        AppDriver.tap(basic.findViewById(R.id.hz_save));
        // Saving returns to the execute screen; waiting for it here keeps the next tap from
        // hitting the closing screen.
        driver.waitFor(FkHzInExecuteActivity.class);

        AppDriver.tap(execute.findViewById(R.id.company_basic_management));
        FkHzManagementStatusActivity categories = driver.waitFor(FkHzManagementStatusActivity.class);
        driver.waitText("废水管理");
        AppDriver.tapRow(categories, "废水管理");
        FkHzManagementStatusFormActivity form = driver.waitFor(FkHzManagementStatusFormActivity.class);
        driver.waitText("废水是否达标排放");
        AppDriver.tapRow(form, "废水是否达标排放");
        driver.choose(0);
        // The question form is saved first, back onto the category list, and only then is the
        // category list saved. Saving in the reverse order would leave the answer out of the
        // management draft.
        AppDriver.tap(form.findViewById(R.id.hz_save));
        driver.waitFor(FkHzManagementStatusActivity.class);
        AppDriver.tap(categories.findViewById(R.id.hz_save));
        driver.waitFor(FkHzInExecuteActivity.class);
    }

    /** Taps the shown problem field, named by its hint, and writes the problem there. */
    private void suggest(FkHzBusinessProblemActivity problem, String text) {
        com.cs.commonview.weight.textview.editview.VoiceSpeehEditText field = problem.findViewById(R.id.risk_suggest);
        assertEquals("请填写企业存在的问题", String.valueOf(field.getEditView().getHint()));
        // The wrapper's inner edit view is tapped before the text goes in through the wrapper's
        // own setText.
        AppDriver.tap(field.getEditView());
        field.setText(text);
    }

    // ---- jobs ----

    @Test
    public void listShowsEnvTasksInThreeTabs() {
        EnvTaskListActivity list = openList();
        driver.waitText("绿源化工环境风险排查");
        // The row is found by its title, and its full text must also name the service.
        assertTrue(AppDriver.textOf(AppDriver.rowOf(list.getWindow().getDecorView(), "绿源化工环境风险排查")).contains("环责险服务"));
        driver.showTab(list, 1);
        driver.waitText("白云涂料环境风险排查");
        driver.showTab(list, 2);
        driver.waitText("金桥冶炼环境风险排查");
        android.view.View done = AppDriver.rowOf(list.getWindow().getDecorView(), "金桥冶炼环境风险排查");
        assertEquals("平台审核", AppDriver.badgeWord(done.findViewById(ViewIds.status_icon)));
    }

    @Test
    public void waitingTaskShowsItsDetails() {
        EnvTaskListActivity list = openList();
        // The row title is looked up in tab 0, and the test fails unless the opened screen is the
        // waiting-task details screen.
        driver.openTask(list, 0, "绿源化工环境风险排查", FkHzInEnvRiskDetailsActivity.class);
        driver.waitText("企业环境风险现场排查");
        assertTrue(AppDriver.screenText(driver.top()).contains("人保环责险服务中心"));
    }

    @Test
    public void signInStartsFromTheWaitingTask() {
        EnvTaskListActivity list = openList();
        FkHzInEnvRiskDetailsActivity waiting = driver.openTask(list, 0, "清水印染环境风险排查", FkHzInEnvRiskDetailsActivity.class);
        driver.waitText("企业环境风险现场排查");
        driver.settle(Duration.ofSeconds(1));
        // The sign button sits on the waiting task's details screen. After signing in, the app
        // lands on the execute screen for the same task.
        AppDriver.tap(waiting.findViewById(R.id.sign_btn));
        HzSignInActivity sign = driver.waitFor(HzSignInActivity.class);
        driver.settle(Duration.ofSeconds(1));
        driver.signIn(sign);
        driver.waitFor(FkHzInExecuteActivity.class);
        driver.waitText("清水印染环境风险排查");
    }

    @Test
    public void taskInfoShowsTheSignInRecord() {
        EnvTaskListActivity list = openList();
        FkHzInExecuteActivity execute = driver.openTask(list, 0, "青山制药环境风险排查", FkHzInExecuteActivity.class);
        driver.waitText("青山制药环境风险排查");
        driver.settle(Duration.ofSeconds(1));
        // The task-info entry on the execute screen shows the sign state. Tapping that state opens
        // the sign-in record, which carries the address the server kept rather than the fixed
        // address given in setUp.
        AppDriver.tap(execute.findViewById(R.id.task_info));
        FkHzEnvRiskDetailsActivity info = driver.waitFor(FkHzEnvRiskDetailsActivity.class);
        driver.waitText("已签到");
        AppDriver.tap(info.findViewById(app.res2.ViewIds.sign_status));
        driver.waitFor(SignInInfoActivity.class);
        driver.waitText("苏州市吴中区药谷路6号");
    }

    @Test
    public void executeFillsDraftsAndLeavingTheSiteCreatesTheReport() {
        EnvTaskListActivity list = openList();
        FkHzInExecuteActivity execute = driver.openTask(list, 0, "蓝天电镀环境风险排查", FkHzInExecuteActivity.class);
        driver.waitText("蓝天电镀环境风险排查");
        // The two drafts and the problem draft are filled before the report is created, so the
        // later checks can see that all three keys were emptied.
        fillDrafts(execute);
        AppDriver.tap(execute.findViewById(R.id.company_problem));
        FkHzBusinessProblemActivity problem = driver.waitFor(FkHzBusinessProblemActivity.class);
        suggest(problem, "废水排口标识缺失");
        AppDriver.tap(problem.findViewById(R.id.save));
        driver.waitFor(FkHzInExecuteActivity.class);
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(execute.findViewById(R.id.create_report));
        // Creating the report asks for confirmation, and the app then returns to the list.
        driver.confirm();
        driver.waitFor(EnvTaskListActivity.class);
        driver.showTab(list, 1);
        // The list is closed and reopened from the menu so that it loads again and shows the task
        // in tab 1.
        list.finish();
        driver.reopenMenu("环责险服务");
        EnvTaskListActivity again = driver.waitFor(EnvTaskListActivity.class);
        driver.showTab(again, 1);
        driver.waitText("蓝天电镀环境风险排查");
        // the task's drafts went with the created report
        assertEquals("", PrefsHelper.getStringOrEmpty(again, "8003listItem"));
        assertEquals("", PrefsHelper.getStringOrEmpty(again, "8003basicinfo"));
        assertEquals("", PrefsHelper.getStringOrEmpty(again, "8003FkHzBusinessProblemActivity"));
    }

    @Test
    public void editedReportIsSentForReview() {
        EnvTaskListActivity list = openList();
        FkHzEditReportActivity edit = driver.openTask(list, 1, "碧海造纸环境风险排查", FkHzEditReportActivity.class);
        // The 已填写 text shows the report's sections have loaded before send is tapped.
        driver.waitText("已填写");
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(edit.findViewById(R.id.send_report));
        driver.confirm();
        driver.waitFor(EnvTaskListActivity.class);
        list.finish();
        driver.reopenMenu("环责险服务");
        EnvTaskListActivity again = driver.waitFor(EnvTaskListActivity.class);
        driver.showTab(again, 2);
        driver.waitText("碧海造纸环境风险排查");
    }

    @Test
    public void sendWaitsForTheSectionCounts() {
        EnvTaskListActivity list = openList();
        // offline, the section counts of the opened report do not load
        shadowOf((android.net.ConnectivityManager) list.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FkHzEditReportActivity edit = driver.openTask(list, 1, "碧海造纸环境风险排查", FkHzEditReportActivity.class);
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(edit.findViewById(R.id.send_report));
        driver.settle(Duration.ofSeconds(1));
        assertTrue(driver.top() == edit);
    }

    @Test
    public void reviewFeedbackIsRead() {
        EnvTaskListActivity list = openList();
        FkHzEditReportActivity edit = driver.openTask(list, 1, "白云涂料环境风险排查", FkHzEditReportActivity.class);
        driver.waitText("白云涂料环境风险排查");
        // Lets the report's requests finish before the audit control is tapped.
        driver.waitRequests();
        AppDriver.tap(edit.findViewById(R.id.audit));
        driver.waitFor(FeedbackInfoActivity.class);
        driver.waitText("危废台账照片缺失，请补充");
    }

    @Test
    public void finishedReportShowsItsSections() {
        EnvTaskListActivity list = openList();
        FkHzRiskReportActivity report = driver.openTask(list, 2, "金桥冶炼环境风险排查", FkHzRiskReportActivity.class);
        driver.waitText("金桥冶炼环境风险排查");
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(report.findViewById(R.id.company_problem));
        driver.waitFor(FkHzRiskBusinessProblemActivity.class);
        driver.waitText("危废间标识不全");
    }

    @Test
    public void messageCentreOpensTheEnvTask() {
        openList();
        // Closing the list leaves the main screen on top, with its message tab.
        driver.top().finish();
        driver.settle(Duration.ofMillis(300));
        MainActivity main = driver.waitFor(MainActivity.class);
        ChildFragment2 messages = driver.messageTab(main);
        // The payload is a JSON string nested inside the message JSON, so its quotes are escaped
        // twice. Business id 8001 with jump type env_task opens the waiting details of 绿源化工.
        MessageCenter message = new Gson().fromJson("{\"messageID\":102,\"bussinessID\":8001,"
                + "\"payload\":\"{\\\"jump_type\\\":\\\"env_task\\\",\\\"jump_title\\\":\\\"环责风控\\\"}\"}", MessageCenter.class);
        messages.handleJump(message);
        driver.waitFor(FkHzInEnvRiskDetailsActivity.class);
        driver.waitText("绿源化工环境风险排查");
    }

    // ---- rules ----

    /** A draft belongs to its task: saving one for a task leaves every other task's draft alone. */
    @Test
    public void draftsAreKeptPerTask() {
        EnvTaskListActivity list = openList();
        FkHzInExecuteActivity execute = driver.openTask(list, 0, "青山制药环境风险排查", FkHzInExecuteActivity.class);
        driver.waitText("青山制药环境风险排查");
        AppDriver.tap(execute.findViewById(R.id.company_problem));
        FkHzBusinessProblemActivity problem = driver.waitFor(FkHzBusinessProblemActivity.class);
        suggest(problem, "药渣露天堆放");
        AppDriver.tap(problem.findViewById(R.id.save));
        driver.waitFor(FkHzInExecuteActivity.class);
        // The problem written for 青山制药 is saved under key 8004. The key 8001, which belongs to
        // 绿源化工, stays empty.
        assertEquals("药渣露天堆放", PrefsHelper.getStringOrEmpty(execute, "8004FkHzBusinessProblemActivity"));
        assertEquals("", PrefsHelper.getStringOrEmpty(execute, "8001FkHzBusinessProblemActivity"));
    }

    /** A redrawn row takes a row view of another question: each answer stays with its own question. */
    @Test
    public void basicSituationAnswersStayWithTheirQuestions() {
        EnvTaskListActivity list = openList();
        FkHzInExecuteActivity execute = driver.openTask(list, 0, "青山制药环境风险排查", FkHzInExecuteActivity.class);
        driver.waitText("青山制药环境风险排查");
        AppDriver.tap(execute.findViewById(R.id.company_basic_info));
        FkHzBasicSituationActivity basic = driver.waitFor(FkHzBasicSituationActivity.class);
        driver.waitText("是否有环评批复");
        AppDriver.tapRow(basic, "是否有环评批复");
        driver.choose(0);
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tapRow(basic, "所属行业");
        FkHzChooseIndustryTypeActivity industry = driver.waitFor(FkHzChooseIndustryTypeActivity.class);
        // the picker's list asks the stand-in without a token and does not load: its answer is handed back
        industry.setResult(android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("name", "化工")
                .putExtra("position", industry.getIntent().getIntExtra("position", -1)));
        industry.finish();
        driver.waitFor(FkHzBasicSituationActivity.class);
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(basic.findViewById(R.id.hz_save));
        driver.waitFor(FkHzInExecuteActivity.class);
        // The saved draft is a JSON array of questions. In it, index 1 holds 所属行业, answered 化工,
        // and index 2 holds 是否有环评批复, where choice 0 saved 有.
        FkCompanyInfo[] saved = new Gson().fromJson(PrefsHelper.getStringOrEmpty(execute, "8004basicinfo"), FkCompanyInfo[].class);
        assertEquals("所属行业", saved[1].getQuestion());
        assertEquals("化工", saved[1].getFinalResult());
        assertEquals("是否有环评批复", saved[2].getQuestion());
        assertEquals("有", saved[2].getFinalResult());
    }

    /** Without the basic situation and management drafts the report is refused and the task stays. */
    @Test
    public void reportNeedsTheBasicSituationAndManagementParts() {
        EnvTaskListActivity list = openList();
        FkHzInExecuteActivity execute = driver.openTask(list, 0, "青山制药环境风险排查", FkHzInExecuteActivity.class);
        driver.waitText("青山制药环境风险排查");
        driver.settle(Duration.ofSeconds(1));
        // Nothing has been filled for this task, so creation is refused after the confirmation.
        AppDriver.tap(execute.findViewById(R.id.create_report));
        driver.confirm();
        driver.settle(Duration.ofSeconds(2));
        assertTrue(driver.top() instanceof FkHzInExecuteActivity);
        // The toast names the basic situation, the first of the missing parts.
        assertEquals("请填写企业基本情况", ShadowToast.getTextOfLatestToast());
    }
}
