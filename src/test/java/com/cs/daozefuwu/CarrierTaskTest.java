/*
 * Robolectric tests that drive the app's carrier risk-assessment screens end to end through an
 * AppDriver, against a local server that setUp starts before each test. Most tests log in, open
 * the home menu item to reach TaskListActivity, and then open a task from a tab by index and
 * subject; the class passed to openTask or waitFor is the screen that task must lead to. Saved
 * answers, suggestions, remarks and risks are checked by reading them back from the TaskDataCache
 * singleton with the same key numbers the tests share. The helpers find form lines by title,
 * format list days, and fill questionnaires. The rule tests check risk-level banding directly, the
 * forced countdown on the warning screen, and refusals when required parts are missing.
 */
package com.cs.daozefuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import com.cs.daozefuwu.fengxianpinggu.complete.ReportDetailActivity;
import com.cs.daozefuwu.fengxianpinggu.complete.mainRisk.ReportMainRiskSubActivity;
import com.cs.daozefuwu.fengxianpinggu.complete.mainRisk.ReportRiskDetailActivity;
import com.cs.daozefuwu.fengxianpinggu.complete.mainRisk.ReportRiskListActivity;
import com.cs.daozefuwu.fengxianpinggu.detail.TasksDetailsActivity;
import com.cs.daozefuwu.fengxianpinggu.edit.TaskEditActivity;
import com.cs.daozefuwu.fengxianpinggu.edit.remark.RemarkEditActivity;
import com.cs.daozefuwu.fengxianpinggu.edit.suggest.SuggestEditActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.TaskDataCache;
import com.cs.daozefuwu.fengxianpinggu.execute.TaskExecuteActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.chooseRiskForm.ChooseRiskFormActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyBasicInfoFormActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyInfo;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.AccidentItemView;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.AddMainRiskActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.MainRiskListActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.MainRiskSubActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.SubForm;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.warning.WaringInfoActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.remark.TextInputActivity;
import com.cs.daozefuwu.fengxianpinggu.sign.DzSignInActivity;
import com.cs.daozefuwu.tasklist.TaskListActivity;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.InputMultilineView;
import com.cs.taskcommon.ui.chooseAccidentType.ChooseAccidentTypeActivity;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;
import com.google.gson.Gson;

import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

import app.res.ViewIds;

/**
 * The carrier (道责) risk-assessment tasks, each job from the home menu against the server
 * stand-in, then the rules they rest on: the L x C risk level, the forced read of the vehicle
 * warnings, and leaving the site without the required parts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = AppDriver.SiteGeocoder.class)
public class CarrierTaskTest {
    /**
     * JUnit 4 builds a new test-class instance for each test, so every test gets its own driver;
     * only the server and location setup in setUp is repeated.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // The server is started and location is granted and fixed before every test, so each test
        // finds its fixture tasks and a position without a permission prompt.
        AppDriver.startServer(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver.giveFix(32.04, 118.78, "南京市鼓楼区中山北路8号");
    }

    // ---- helpers ----

    /** Logs in as expert01 and opens the 道责服务 item of the home menu. */
    private TaskListActivity openList() {
        // The login result is handed straight to openMenu, so this must be the first step of a
        // test; the returned list is the screen that later calls to openTask need.
        driver.openMenu(driver.login("expert01", "expert123"), "道责服务");
        return driver.waitFor(TaskListActivity.class);
    }

    /** The form line of the screen titled with the given words. */
    private static ChooseView line(View view, String title) {
        // Depth-first search: the view itself is checked first, then its children in layout order,
        // so the first ChooseView whose title equals the given words wins and a null is returned
        // when none does.
        if (view instanceof ChooseView && title.equals(((ChooseView) view).getTitle())) {
            return (ChooseView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ChooseView found = line(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The day a time in seconds falls on, as the lists show it. */
    private static String day(long seconds) {
        // Uses the JVM's default zone and LocalDate's ISO text, so the expected date matches the
        // list on whatever zone the tests run in.
        return LocalDate.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault()).toString();
    }

    /** Opens a signed-in task's execute screen once its detail has loaded. */
    private TaskExecuteActivity openExecute(String subject) {
        // Takes the task from tab 0, and the fixed three-second settle lets the task detail load;
        // mainRiskWaitsForTheTaskDetail shows 主要风险 opens nothing before that detail arrives.
        TaskExecuteActivity execute = driver.openTask(openList(), 0, subject, TaskExecuteActivity.class);
        driver.settle(Duration.ofSeconds(3));
        return execute;
    }

    /** Answers both questions of a questionnaire of the execute screen and saves them. */
    private void fillQuestionnaire(TaskExecuteActivity execute, String title, String choiceQuestion, String textQuestion, String text) {
        AppDriver.tap(line(execute.getWindow().getDecorView(), title));
        CompanyBasicInfoFormActivity form = driver.waitFor(CompanyBasicInfoFormActivity.class);
        driver.waitText(choiceQuestion);
        // The choice question's first option is picked; questionnairesAreKeptOffline expects it to
        // be saved as "是".
        AppDriver.tapRow(form, choiceQuestion);
        driver.choose(0);
        View row = AppDriver.rowOf(form.getWindow().getDecorView(), textQuestion);
        // The answer box is looked up inside the row of the text question, so the text lands in
        // that question and not in another row with the same view id.
        com.cs.commonview.weight.textview.editview.VoiceSpeehEditText answer = row.findViewById(ViewIds.et_question_answer);
        AppDriver.tap(answer.getEditView());
        answer.setText(text);
        AppDriver.tap(form.findViewById(R.id.save));
        // Returns only once the form has closed and the execute screen is on top again, so callers
        // can go on to the next line.
        driver.waitFor(TaskExecuteActivity.class);
    }

    /** Taps the shown edit box of the screen's multi-line field and writes the text there. */
    private void write(Activity screen, String text) {
        // InputMultilineView wraps its EditText, so the inner edit view is what gets tapped and
        // written.
        EditText box = ((InputMultilineView) screen.findViewById(ViewIds.input_view)).getEditView();
        AppDriver.tap(box);
        box.setText(text);
    }

    /** Opens a sub-form's risk list from the execute screen. */
    private void openSubForm(TaskExecuteActivity execute, String subForm) {
        AppDriver.tap(line(execute.getWindow().getDecorView(), "主要风险"));
        MainRiskSubActivity subs = driver.waitFor(MainRiskSubActivity.class);
        driver.waitText(subForm);
        // The tapped row may open either a warning screen or the risk list; callers wait for
        // whichever they expect.
        AppDriver.tapRow(subs, subForm);
    }

    // ---- jobs ----

    @Test
    public void listShowsTasksByTab() {
        TaskListActivity list = openList();
        driver.waitText("顺达物流风险评估");
        // each row shows the time its tab names: planned, signed in, completed
        assertTrue(AppDriver.textOf(AppDriver.rowOf(list.getWindow().getDecorView(), "顺达物流风险评估")).contains("预计执行时间\n" + day(1700400000)));
        driver.showTab(list, 1);
        driver.waitText("恒运危货风险评估");
        assertTrue(AppDriver.textOf(AppDriver.rowOf(list.getWindow().getDecorView(), "恒运危货风险评估")).contains("签到时间\n" + day(1700410000)));
        driver.showTab(list, 2);
        driver.waitText("通达货运风险评估");
        View done = AppDriver.rowOf(list.getWindow().getDecorView(), "通达货运风险评估");
        assertTrue(AppDriver.textOf(done).contains("完成时间\n" + day(1700600000)));
        // A completed row must not carry the sign-in label even though the task was signed in.
        assertFalse(AppDriver.textOf(done).contains("签到"));
        assertEquals("平台审核", AppDriver.badgeWord(done.findViewById(ViewIds.status_icon)));
    }

    @Test
    public void signInOnSiteOpensTheSiteWork() {
        TaskListActivity list = openList();
        driver.waitText("顺达物流风险评估");
        AppDriver.tap(AppDriver.rowOf(list.getWindow().getDecorView(), "顺达物流风险评估").findViewById(ViewIds.btn_signin));
        DzSignInActivity sign = driver.waitFor(DzSignInActivity.class);
        // The short settle lets the screen's pending start-up work run before the button is
        // tapped.
        driver.settle(Duration.ofSeconds(1));
        // no photo yet: the sign-in is refused and the task stays waiting
        AppDriver.tap(sign.findViewById(R.id.signin_button));
        assertEquals("照片信息不能为空", ShadowToast.getTextOfLatestToast());
        // with a photo and the fix, the task is signed in and its site work opens
        driver.signIn(sign);
        driver.waitFor(TaskExecuteActivity.class);
        driver.waitText("顺达物流风险评估");
    }

    @Test
    public void waitingTaskShowsItsDetail() {
        TaskListActivity list = openList();
        // Also taken from tab 0, but a waiting task opens its detail screen, while signed-in tasks
        // in openExecute open the execute screen.
        TasksDetailsActivity detail = driver.openTask(list, 0, "快捷冷链风险评估", TasksDetailsActivity.class);
        driver.waitText("孙安全");
        assertTrue(AppDriver.screenText(detail).contains("道路运输企业安全风险评估"));
        // The detail screen's bottom button leads straight to sign-in.
        AppDriver.tap(detail.findViewById(ViewIds.bottom_button));
        driver.waitFor(DzSignInActivity.class);
    }

    @Test
    public void questionnairesAreKeptOffline() {
        TaskExecuteActivity execute = openExecute("安通客运风险评估");
        fillQuestionnaire(execute, "企业基本情况", "是否安装动态监控", "企业营运车辆总数", "36");
        // In the cached list, index 1 holds the choice answer and index 0 the text answer, the
        // reverse of the order they were answered in fillQuestionnaire.
        List<CompanyInfo> saved = TaskDataCache.getInstance().getCompanyInfo(execute, 8002, "introduction");
        assertEquals("是", saved.get(1).getFinalResult());
        assertEquals("36", saved.get(0).getFinalResult());
        // opened again, the cached answers are shown
        AppDriver.tap(line(execute.getWindow().getDecorView(), "企业基本情况"));
        driver.waitFor(CompanyBasicInfoFormActivity.class);
        driver.waitText("是否安装动态监控");
        // Checks only that "是" appears on the reopened form, which the cached choice supplies.
        assertTrue(AppDriver.screenText(driver.top()).contains("是"));
    }

    @Test
    public void mainRiskWaitsForTheTaskDetail() {
        TaskListActivity list = openList();
        // offline, the detail of the opened task does not load
        shadowOf((ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TaskExecuteActivity execute = driver.openTask(list, 0, "安通客运风险评估", TaskExecuteActivity.class);
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(line(execute.getWindow().getDecorView(), "主要风险"));
        driver.settle(Duration.ofSeconds(1));
        // The execute screen is still on top, so tapping 主要风险 opened nothing while the detail was
        // missing.
        assertTrue(driver.top() == execute);
    }

    @Test
    public void driverWarningsMustBeReadFirst() {
        TaskExecuteActivity execute = openExecute("安通客运风险评估");
        openSubForm(execute, "驾驶员");
        WaringInfoActivity warning = driver.waitFor(WaringInfoActivity.class);
        driver.waitText("疲劳驾驶");
        // Waits up to 15 seconds for the button to become enabled; the warning screen keeps it off
        // until its countdown ends.
        driver.waitFor(a -> a.findViewById(ViewIds.btn).isEnabled(), Duration.ofSeconds(15));
        AppDriver.tap(warning.findViewById(ViewIds.btn));
        driver.waitFor(MainRiskListActivity.class);
        // read once, the driver sub-form shows the summary again without the countdown
        driver.top().finish();
        driver.waitFor(MainRiskSubActivity.class);
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tapRow(driver.top(), "驾驶员");
        // The earlier warning instance is excluded so the wait ends only on a newly opened warning
        // screen.
        WaringInfoActivity again = (WaringInfoActivity) driver.waitFor(a -> a instanceof WaringInfoActivity && a != warning,
                Duration.ofSeconds(10));
        // On the second visit the button is enabled at once, because the warnings were already
        // read.
        assertTrue(again.findViewById(ViewIds.btn).isEnabled());
        AppDriver.tap(again.findViewById(ViewIds.btn));
        driver.waitFor(MainRiskListActivity.class);
    }

    @Test
    public void suggestionIsWritten() {
        TaskExecuteActivity execute = openExecute("安通客运风险评估");
        AppDriver.tap(line(execute.getWindow().getDecorView(), "风险管控建议"));
        TextInputActivity input = driver.waitFor(TextInputActivity.class);
        write(input, "加强夜间行车管理");
        AppDriver.tap(input.findViewById(ViewIds.save));
        driver.waitFor(TaskExecuteActivity.class);
        // The suggestion is read back under the same key the other 安通客运 tests use.
        assertEquals("加强夜间行车管理", TaskDataCache.getInstance().getSuggest(execute, 8002));
    }

    @Test
    public void remarkIsWrittenOnSite() {
        TaskExecuteActivity execute = openExecute("安通客运风险评估");
        AppDriver.tap(line(execute.getWindow().getDecorView(), "备注"));
        RemarkEditActivity remark = driver.waitFor(RemarkEditActivity.class);
        AppDriver.tap(remark.findViewById(R.id.remark));
        ((EditText) remark.findViewById(R.id.remark)).setText("车队负责人陪同检查");
        ((MediaPickerView) remark.findViewById(R.id.photo_picker)).onSuccess(Collections.singletonList(AppDriver.photo("12")));
        AppDriver.tap(remark.findViewById(R.id.save));
        driver.waitFor(TaskExecuteActivity.class);
        assertEquals("车队负责人陪同检查", TaskDataCache.getInstance().getRemark(execute, 8002).getRemark());
        assertEquals("12", TaskDataCache.getInstance().getRemark(execute, 8002).getAttachmentIds());
    }

    @Test
    public void mainRiskIsRecordedWithAccidentTypeAndScores() {
        TaskExecuteActivity execute = openExecute("安通客运风险评估");
        openSubForm(execute, "车辆");
        MainRiskListActivity risks = driver.waitFor(MainRiskListActivity.class);
        AppDriver.tap(risks.findViewById(ViewIds.btn));
        AddMainRiskActivity add = driver.waitFor(AddMainRiskActivity.class);
        // The item line opens the risk-form chooser, and the chosen form names the risk.
        AppDriver.tap(add.findViewById(R.id.item));
        ChooseRiskFormActivity forms = driver.waitFor(ChooseRiskFormActivity.class);
        driver.waitText("制动失效");
        AppDriver.tapRow(forms, "制动失效");
        driver.waitFor(AddMainRiskActivity.class);
        // This button opens the accident-type chooser, which needs its complete button tapped
        // after the row is picked.
        AppDriver.tap(add.findViewById(R.id.btn));
        ChooseAccidentTypeActivity types = driver.waitFor(ChooseAccidentTypeActivity.class);
        driver.waitText("车辆伤害");
        AppDriver.tapRow(types, "车辆伤害");
        AppDriver.tap(types.findViewById(ViewIds.complete));
        driver.waitFor(AddMainRiskActivity.class);
        // L "3" (second entry) x C "4" (third entry) = 12: an ordinary risk
        AppDriver.tap(add.findViewById(R.id.choose_L));
        driver.choose(1);
        AppDriver.tap(add.findViewById(R.id.choose_C));
        driver.choose(2);
        ((MediaPickerView) add.findViewById(R.id.photo_picker)).onSuccess(Collections.singletonList(AppDriver.photo("11")));
        AppDriver.tap(add.findViewById(R.id.save));
        driver.waitFor(MainRiskListActivity.class);
        // The first saved risk of sub-form 32 is read back; the expected grade of 20 for an L of 3
        // and a C of 4 matches the 3x4 case in riskLevelBandsTheProductOfLAndC.
        SubForm.Risks saved = TaskDataCache.getInstance().getSubForm(execute, 8002, 32).getRisks().get(0);
        assertEquals("制动失效", saved.getRiskName());
        assertEquals(20, saved.getRiskGrade());
        assertEquals("车辆伤害", saved.getAccidents().get(0).getAccidentTypeName());
        assertEquals("11", saved.getAccidents().get(0).getAttachment().get(0).getAttachmentId());
    }

    @Test
    public void leavingTheSiteCreatesTheReport() {
        TaskExecuteActivity execute = openExecute("安达客运风险评估");
        fillQuestionnaire(execute, "企业基本情况", "是否安装动态监控", "企业营运车辆总数", "20");
        fillQuestionnaire(execute, "企业基础管理", "是否建立安全生产责任制", "驾驶员安全培训频次", "每季度一次");
        AppDriver.tap(execute.findViewById(ViewIds.create_report));
        // Creating the report asks for confirmation first; nothing is sent until the dialog is
        // confirmed.
        driver.confirm();
        // the report is created and the task goes on to editing, with both questionnaires filled
        TaskEditActivity edit = driver.waitFor(TaskEditActivity.class);
        // The edit screen fills its line values after it loads, so the test waits up to 10 seconds
        // for 企业基础管理 to read "2/2" before checking the other line.
        driver.waitFor(a -> "2/2".equals(line(a.getWindow().getDecorView(), "企业基础管理").getValue()), Duration.ofSeconds(10));
        assertEquals("2/2", line(edit.getWindow().getDecorView(), "企业基本情况").getValue());
        // Once the report exists, the questionnaire answers for that task are no longer held in
        // the cache: the list is either null or empty.
        assertTrue(TaskDataCache.getInstance().getCompanyInfo(edit, 8008, "introduction") == null
                || TaskDataCache.getInstance().getCompanyInfo(edit, 8008, "introduction").isEmpty());
    }

    @Test
    public void editedReportIsSentForReview() {
        TaskListActivity list = openList();
        // A signed-in task with a created report opens from tab 1 on the edit screen.
        TaskEditActivity edit = driver.openTask(list, 1, "安顺货运风险评估", TaskEditActivity.class);
        driver.waitText("已填写");
        AppDriver.tap(line(edit.getWindow().getDecorView(), "风险管控建议"));
        SuggestEditActivity suggest = driver.waitFor(SuggestEditActivity.class);
        driver.waitText("加强驾驶员动态监控");
        write(suggest, "夜间限速行驶");
        AppDriver.tap(suggest.findViewById(R.id.save));
        driver.waitFor(TaskEditActivity.class);
        AppDriver.tap(edit.findViewById(ViewIds.send_report));
        driver.confirm();
        driver.waitFor(TaskListActivity.class);
        // sent for review, the report is done and, the list opened again, shows the edited suggestion
        list.finish();
        driver.reopenMenu("道责服务");
        TaskListActivity again = driver.waitFor(TaskListActivity.class);
        ReportDetailActivity done = driver.openTask(again, 2, "安顺货运风险评估", ReportDetailActivity.class);
        assertTrue(AppDriver.textOf(AppDriver.rowOf(again.getWindow().getDecorView(), "安顺货运风险评估"))
                .contains("完成时间\n" + LocalDate.now()));
        AppDriver.tap(line(done.getWindow().getDecorView(), "风险管控建议"));
        driver.waitText("夜间限速行驶");
    }

    @Test
    public void finishedReportShowsItsParts() {
        TaskListActivity list = openList();
        ReportDetailActivity done = driver.openTask(list, 2, "通达货运风险评估", ReportDetailActivity.class);
        driver.waitText("报告合格");
        // the task's detail links to its sign-in record
        AppDriver.tap(done.findViewById(ViewIds.company_name));
        TasksDetailsActivity detail = driver.waitFor(TasksDetailsActivity.class);
        driver.waitText("孙安全");
        // The 已签到 text on the detail screen links to the sign-in record.
        AppDriver.tapText(detail, "已签到");
        driver.waitFor(com.cs.taskcommon.ui.sign.SignInInfoActivity.class);
        driver.waitText("签退地点");
        // The sign-in record and the detail screen are closed in turn to return to the report.
        driver.top().finish();
        driver.waitFor(TasksDetailsActivity.class).finish();
        driver.waitFor(ReportDetailActivity.class);
        AppDriver.tap(line(done.getWindow().getDecorView(), "主要风险"));
        ReportMainRiskSubActivity subs = driver.waitFor(ReportMainRiskSubActivity.class);
        driver.waitText("驾驶员");
        AppDriver.tapRow(subs, "驾驶员");
        // For a finished report, the 驾驶员 row may show the warning screen first or go straight to
        // the risk list; both are accepted.
        Activity risks = driver.waitFor(a -> a instanceof ReportRiskListActivity || a instanceof WaringInfoActivity,
                Duration.ofSeconds(10));
        if (risks instanceof WaringInfoActivity) {
            // looked at, not forced: it closes at once
            assertTrue(risks.findViewById(ViewIds.btn).isEnabled());
            AppDriver.tap(risks.findViewById(ViewIds.btn));
        }
        ReportRiskListActivity list2 = driver.waitFor(ReportRiskListActivity.class);
        driver.waitText("疲劳驾驶");
        AppDriver.tapRow(list2, "疲劳驾驶");
        driver.waitFor(ReportRiskDetailActivity.class);
        driver.waitText("车辆伤害");
    }

    @Test
    public void messageCentreOpensTheTask() {
        openList();
        driver.top().finish();
        MainActivity main = driver.waitFor(MainActivity.class);
        ChildFragment2 messages = driver.messageTab(main);
        MessageCenter message = new Gson().fromJson("{\"messageID\":102,\"bussinessID\":8005,"
                + "\"payload\":\"{\\\"jump_type\\\":\\\"carrier_task\\\",\\\"jump_title\\\":\\\"风险评估\\\"}\"}", MessageCenter.class);
        messages.handleJump(message);
        driver.waitFor(TasksDetailsActivity.class);
        driver.waitText("快捷冷链风险评估");
    }

    // ---- rules ----

    @Test
    public void riskLevelBandsTheProductOfLAndC() {
        // Each row is {L score, C score, expected level}; for example, {3, 4, 20} has a product of
        // 12 and expects level 20, while a zero L and a product of 200 both expect 100.
        int[][] cases = {{0, 7, 100}, {1, 5, 10}, {3, 4, 20}, {6, 7, 30}, {10, 10, 40}, {10, 20, 100}};
        for (int[] c : cases) {
            // A fresh accident for each case, so no score carries over from the row before.
            SubForm.Risks.Accidents accident = new SubForm.Risks.Accidents(2, "车辆伤害");
            accident.setFrequencyScore(c[0]);
            accident.setSeverityScore(c[1]);
            assertEquals(c[0] + "x" + c[1], c[2], AccidentItemView.computeRiskLevel(accident));
        }
        // Each row is {L score, expected band}: 1 gives 1, 3 gives 2, 6 gives 3, 9 gives 4 and 10
        // gives 5, while 11, outside these, gives 0.
        int[][] bands = {{1, 1}, {3, 2}, {6, 3}, {9, 4}, {10, 5}, {11, 0}};
        for (int[] b : bands) {
            assertEquals("L " + b[0], b[1], AccidentItemView.mapFrequency(b[0]));
        }
    }

    /** A company with no warnings still holds the 驾驶员 sub-form until the countdown ends. */
    @Test
    public void warningReadGateHoldsTheScreenUntilTheCountdownEnds() {
        TaskExecuteActivity execute = openExecute("畅行客运风险评估");
        openSubForm(execute, "驾驶员");
        WaringInfoActivity warning = driver.waitFor(WaringInfoActivity.class);
        driver.settle(Duration.ofSeconds(1));
        assertFalse(warning.findViewById(ViewIds.btn).isEnabled());
        // onKeyDown returns true for back, so the key is consumed and the screen stays while the
        // countdown runs.
        assertTrue(warning.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        driver.settle(Duration.ofSeconds(4));
        // Five seconds after opening, the button is still off, so the countdown lasts longer than
        // that.
        assertFalse(warning.findViewById(ViewIds.btn).isEnabled());
        // The countdown must then end within the next ten seconds.
        driver.waitFor(a -> a.findViewById(ViewIds.btn).isEnabled(), Duration.ofSeconds(10));
        AppDriver.tap(warning.findViewById(ViewIds.btn));
        driver.waitFor(MainRiskListActivity.class);
    }

    @Test
    public void leavingWithoutTheQuestionnairesCreatesNoReport() {
        TaskExecuteActivity execute = openExecute("宏达物流风险评估");
        AppDriver.tap(execute.findViewById(ViewIds.create_report));
        driver.confirm();
        // A two-second settle gives the server's refusal time to arrive before the screen is
        // checked.
        driver.settle(Duration.ofSeconds(2));
        // The execute screen stays on top and is not finishing, so no report screen replaced it.
        assertTrue(driver.top() == execute && !execute.isFinishing());
        // the server's reason is told, and no full-screen failure covers the site work
        assertEquals("请填写企业基本情况", ShadowToast.getTextOfLatestToast());
        assertFalse(AppDriver.screenText(execute).contains("加载失败"));
        // the task still waits in the first tab
        execute.finish();
        TaskListActivity list = driver.waitFor(TaskListActivity.class);
        // Tab 0 is shown explicitly because the list may have stayed on another tab.
        driver.showTab(list, 0);
        driver.waitText("宏达物流风险评估");
    }

    @Test
    public void reportWithAMissingPartIsNotSent() {
        // A signed-in task whose report has a part still marked 未填写 opens on the edit screen.
        TaskEditActivity edit = driver.openTask(openList(), 1, "恒运危货风险评估", TaskEditActivity.class);
        driver.waitText("未填写");
        AppDriver.tap(edit.findViewById(ViewIds.send_report));
        assertEquals("您的\"备注\"未完善，请完善后提交", ShadowToast.getTextOfLatestToast());
        // The refusal comes before any confirmation: no alert dialog was created, or none is
        // showing.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null || !ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

}
