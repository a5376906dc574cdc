/*
 * Robolectric tests that drive the app through an AppDriver instance, which logs in, taps views,
 * waits for screens and reads their text. Each test opens a task by id, tab and subject from the
 * 安责 list, acts on the screens it leads to, and asserts on toasts, ChooseView values, screen text
 * or drawable resources. Helpers wrap taps and finishes with a short settle so that the next
 * lookup sees the new top screen. Data reaches a screen after it opens, so each check is written
 * as a timed waitFor or waitText. The tests share nothing but the per-instance driver.
 */
package com.cs.anzefuwu.task_xianchangfengkong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.InputVerticalView;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/**
 * The report half of the 安责 现场风控 tasks against the server stand-in: editing the report of a
 * task in process (company info, main risks, scene hazards) and sending it for review, and the
 * finished risk report with its sections; then the rules they rest on: the risk colour of an
 * accident from severity and frequency in the editor, and the audit red dot. Tasks are opened
 * from the home menu's 安责 list, which routes them by status; screens are named, not imported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FkReportTest {
    /**
     * Tab indexes passed to openFound: PROCESS selects the in-process tab and DONE the finished
     * tab, the tab in which a task is looked up.
     */
    private static final int PROCESS = 1, DONE = 2;
    /**
     * JUnit makes a new test instance for each test method, so no driver state carries from one
     * test into another.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts against a freshly started server, whatever
        // an earlier test sent.
        AppDriver.startServer(0);
    }

    // ---- helpers ----

    /** Logs in, opens 安责险服务 from the home menu, finds the task and taps it in the tab. */
    private Activity openTask(long taskId, int tab, String subject, String screenName) {
        // Logs in again on every call, because openList does, and hands the list screen to
        // openFound, which waits for the screen with the given name.
        return driver.openFound(openList(), taskId, tab, subject, screenName);
    }

    private Activity openList() {
        // The screen returned by login is what openMenu searches for the menu item.
        driver.openMenu(driver.login("expert01", "expert123"), "安责险服务");
        return driver.screen("SafeTaskListActivity");
    }

    private void waitGone(Activity activity, String text) {
        // Requiring a == activity means another screen on top cannot satisfy the wait; the text
        // must vanish from this screen within 15 seconds.
        driver.waitFor(a -> a == activity && !AppDriver.screenText(a).contains(text), Duration.ofSeconds(15));
    }

    private void menu(Activity activity, int id) {
        driver.tapAction(activity, id);
        // The 500 ms settle lets the resulting screen, toast or dialog appear before the next step
        // reads it.
        driver.settle(Duration.ofMillis(500));
    }

    private void back(Activity activity) {
        // finish() closes the screen directly, so any onBackPressed handling of the screen is not
        // run.
        activity.finish();
        driver.settle(Duration.ofMillis(500));
    }

    /** Taps a section row of the finished report and returns the screen it opens. */
    private Activity openSection(Activity report, int position, String screenName) {
        // The section rows are the RecyclerView inside the risk_repor_view container.
        RecyclerView sections = AppDriver.find(report.findViewById(R.id.risk_repor_view), RecyclerView.class);
        // Waits until a row exists at the index: position 5 needs at least 6 laid-out children;
        // rows appear only after the report loads.
        driver.waitFor(a -> a == report && sections.getChildCount() > position, Duration.ofSeconds(15));
        // getChildAt counts laid-out children, so position is the row's index among those
        // currently on screen.
        AppDriver.tapShown(sections.getChildAt(position));
        return driver.screen(screenName);
    }

    // ---- jobs: the report in process ----

    @Test
    public void companyInfoIsFinishedThenTheReportGoesForReview() {
        // Task 5201 appears in the in-process tab and opens the report editor.
        Activity edit = openTask(5201, PROCESS, "栖霞涂料有限公司·现场风控", "FkEditReportActivity");
        ChooseView companyInfo = edit.findViewById(R.id.company_basic_info);
        // "未填写" shows once the editor has loaded the task, so the following count checks do not
        // run against an empty form.
        driver.waitFor(a -> "未填写".equals(companyInfo.getValue()), Duration.ofSeconds(15));
        assertEquals("1项", ((ChooseView) edit.findViewById(R.id.main_risk)).getValue());
        assertEquals("1项", ((ChooseView) edit.findViewById(R.id.live_danger)).getValue());

        menu(edit, R.id.send_report);
        // Sending with incomplete company info is refused with this toast and no confirmation
        // dialog.
        assertEquals("您的\"企业基本信息\"未完善，请完善后提交", ShadowToast.getTextOfLatestToast());

        companyInfo.performClick();
        Activity info = driver.screen("FkCompanyInfoInEditReportActivity");
        driver.waitText("企业主要产品");
        // The answer field is found inside the list row labelled with the question.
        InputVerticalView answer = AppDriver.listRow(info, "企业主要产品").findViewById(R.id.input_view);
        answer.getEditView().setText("水性涂料");
        menu(info, R.id.save);
        // Back on the editor, the company-info row reads "已填写" once the save has gone through.
        driver.waitFor(a -> a == edit && "已填写".equals(companyInfo.getValue()), Duration.ofSeconds(15));

        menu(edit, R.id.send_report);
        // With the company info complete, sending asks for confirmation instead of showing the
        // toast.
        driver.confirm();
        driver.waitFor(a -> edit.isFinishing(), Duration.ofSeconds(15));
        // After sending, 5201 is found under DONE and opens the finished report instead of the
        // editor.
        Activity done = driver.openFound(driver.screen("SafeTaskListActivity"), 5201, DONE, "栖霞涂料有限公司·现场风控", "FkRiskReportActivity");
        openSection(done, 0, "FkCompanyBasicInfoActivity");
        // The first section shows the answer typed earlier, so the save reached the server and is
        // returned with the finished report.
        driver.waitText("水性涂料");
    }

    @Test
    public void mainRisksAreAddedAndDeleted() {
        Activity edit = openTask(5203, PROCESS, "江北五金制品厂·现场风控", "FkEditReportActivity");
        // Waits for the count to load before opening the list, so the list is opened on the loaded
        // form.
        driver.waitFor(a -> "1项".equals(((ChooseView) edit.findViewById(R.id.main_risk)).getValue()), Duration.ofSeconds(15));
        edit.findViewById(R.id.main_risk).performClick();
        Activity list = driver.screen("FkMainRiskListInEditActivity");
        driver.waitText("涂料仓库");

        // The add button over the list opens an empty risk editor.
        AppDriver.tapFab(list.findViewById(R.id.fab_add));
        Activity add = driver.screen("MainRiskInEditActivity");
        ((VoiceSpeehEditText) add.findViewById(R.id.risk_name)).setText("储罐区");
        ((VoiceSpeehEditText) add.findViewById(R.id.risk_content)).setText("溶剂储罐泄漏");
        menu(add, R.id.save);
        // The new risk is listed once the save returns to the list.
        driver.waitFor(a -> a == list && AppDriver.screenText(a).contains("储罐区"), Duration.ofSeconds(15));

        AppDriver.tapShown(AppDriver.listRow(list, "储罐区").findViewById(R.id.iv_delete));
        // Deleting asks for confirmation before the row goes.
        driver.confirm();
        waitGone(list, "储罐区");
        // Only the chosen row goes; the risk that was there before stays.
        assertTrue(AppDriver.screenText(list).contains("涂料仓库"));
        // leaving the editor without saving keeps a list that has risks open
        AppDriver.tapFab(list.findViewById(R.id.fab_add));
        back(driver.screen("MainRiskInEditActivity"));
        assertFalse(list.isFinishing());
        back(list);
        // After adding and deleting one risk, the editor's count is back to 1项.
        driver.waitFor(a -> a == edit && "1项".equals(((ChooseView) edit.findViewById(R.id.main_risk)).getValue()), Duration.ofSeconds(15));
    }

    @Test
    public void sceneHazardsAreEdited() {
        Activity edit = openTask(5203, PROCESS, "江北五金制品厂·现场风控", "FkEditReportActivity");
        driver.waitFor(a -> "1项".equals(((ChooseView) edit.findViewById(R.id.live_danger)).getValue()), Duration.ofSeconds(15));
        edit.findViewById(R.id.live_danger).performClick();
        Activity list = driver.screen("FkSceneListInEditActivity");
        driver.waitText("灭火器过期");

        // Tapping an existing hazard opens the editor filled with its values, hence the level
        // check that follows.
        AppDriver.listRow(list, "灭火器过期").performClick();
        Activity hazard = driver.screen("AddAndEditSceneRiskActivity");
        assertEquals("一般隐患", ((ChooseView) hazard.findViewById(R.id.risk_level)).getValue());
        ((VoiceSpeehEditText) hazard.findViewById(R.id.risk_des)).setText("灭火器压力不足");
        hazard.findViewById(R.id.risk_level).performClick();
        // Index 1 is the second option of the level list; the list row then shows "较大隐患".
        driver.choose(1);
        menu(hazard, R.id.save);
        driver.waitFor(a -> a == list && AppDriver.screenText(a).contains("灭火器压力不足"), Duration.ofSeconds(15));
        // The saved level is shown in the row next to the edited description.
        assertTrue(AppDriver.screenText(list).contains("较大隐患"));
        // a new hazard starts from the add button over the list
        AppDriver.tapFab(list.findViewById(R.id.fab_add));
        back(driver.screen("AddAndEditSceneRiskActivity"));
        // Closing the new-hazard editor leaves the list screen running.
        assertFalse(list.isFinishing());
    }

    // ---- jobs: the finished report ----

    @Test
    public void finishedReportShowsEverySection() {
        // Task 5202 opens the finished report from the DONE tab.
        Activity report = openTask(5202, DONE, "雨花包装材料厂·现场风控", "FkRiskReportActivity");
        driver.waitText("周主任");
        // The text is read once after loading and reused for the checks below, including the sync
        // notice near the end.
        String shown = AppDriver.screenText(report);
        // the client is the company's safety person; the person in charge is the expert
        assertTrue(shown, shown.contains("周主任  13900001102"));
        assertTrue(shown, shown.contains("王建国    13800000001"));

        // Section positions follow the report's order: 0 company info, 1 management, 2 main risks,
        // 3 hazards, 4 proposal, 5 remark.
        back(openSection(report, 0, "FkCompanyBasicInfoActivity"));
        Activity management = openSection(report, 1, "FkCompanyBasicManagementActivity");
        driver.waitText("安全生产责任制是否健全");
        back(management);

        Activity risks = openSection(report, 2, "FkCompanyMainRiskActivity");
        driver.waitText("纸品仓库");
        AppDriver.listRow(risks, "纸品仓库").performClick();
        Activity risk = driver.screen("MainRiskDetailsActivity");
        driver.waitText("每日巡检消防设施");
        assertTrue(AppDriver.screenText(risk).contains("启动灭火预案"));
        // In the screen text a label and its value are separated by a newline.
        assertTrue(AppDriver.screenText(risk).contains("发现位置\n一号车间"));
        back(risk);
        back(risks);

        Activity hazards = openSection(report, 3, "FkCompanyMainHiddenActivity");
        driver.waitText("消防通道堵塞");
        AppDriver.listRow(hazards, "消防通道堵塞").performClick();
        Activity hazard = driver.screen("RiskInformDetailsActivity");
        driver.waitText("二号仓库");
        assertTrue(AppDriver.screenText(hazard).contains("较大隐患"));
        // a finished report (status 11) takes replies to its hazards
        AppDriver.tapShown(hazard.findViewById(R.id.iv_edit));
        Activity reply = driver.screen("FeedbackActivity");
        ((EditText) reply.findViewById(R.id.content)).setText("通道已清理，请复查");
        reply.findViewById(R.id.submit).performClick();
        // The reply is shown on the hazard screen once submitted.
        driver.waitFor(a -> a == hazard && AppDriver.screenText(a).contains("通道已清理，请复查"), Duration.ofSeconds(15));
        back(hazard);
        back(hazards);

        Activity proposal = openSection(report, 4, "FkRiskControlProposalActivity");
        driver.waitText("建议完善消防通道管理制度");
        back(proposal);
        Activity remark = openSection(report, 5, "FkRemarkDetailActivity");
        driver.waitText("企业配合良好");
        back(remark);

        // the company is insured by the task's insurer, so the report syncs to it
        assertTrue(shown, shown.contains("任务信息将同步给企业"));
        // Tapping the sync state opens the company connection screen.
        AppDriver.tapShown(report.findViewById(R.id.sync_state));
        back(driver.screen("ConnectCompanyActivity"));

        // The service evaluation row opens its own screen with the stored comment.
        AppDriver.tapShown(report.findViewById(R.id.service_evaluation));
        Activity evaluation = driver.screen("ServiceEvaluationActivity");
        driver.waitText("服务认真负责");
        assertTrue(AppDriver.screenText(evaluation).contains("细致"));
        back(evaluation);
        back(report);

        // another finished report (5010) shows its own content in each section, and its rows open
        Activity other = driver.openFound(driver.screen("SafeTaskListActivity"), 5010, DONE, "华东精细化工有限公司·现场风控", "FkRiskReportActivity");
        // Each row is either {section screen, text to wait for} or {section screen, row text,
        // detail screen, detail text}; the row index i is also the section position, so the order
        // must match the report's sections.
        String[][] sections = {{"FkCompanyBasicInfoActivity", "涂料助剂、精细化学品"}, {"FkCompanyBasicManagementActivity", "每月开展全员培训"},
                {"FkCompanyMainRiskActivity", "反应釜区", "MainRiskDetailsActivity", "每班核查温度压力联锁"},
                {"FkCompanyMainHiddenActivity", "储罐静电接地断开", "RiskInformDetailsActivity", "甲醇罐区"},
                {"FkRiskControlProposalActivity", "建议定期校验反应釜联锁装置"}, {"FkRemarkDetailActivity", "安全负责人全程陪同"}};
        for (int i = 0; i < sections.length; i++) {
            Activity section = openSection(other, i, sections[i][0]);
            driver.waitText(sections[i][1]);
            // Only rows with four entries open a list row and check its detail screen.
            if (sections[i].length > 2) {
                // The row opened is the one whose text the section waited for.
                AppDriver.tap(AppDriver.listRow(section, sections[i][1]));
                Activity detail = driver.screen(sections[i][2]);
                driver.waitText(sections[i][3]);
                back(detail);
            }
            back(section);
        }
    }

    // ---- rules ----

    /** Severity and frequency of each cell the edit copy of the colour matrix once got wrong. */
    @Test
    public void riskColourInTheEditorFollowsSeverityAndFrequency() {
        Activity edit = openTask(5203, PROCESS, "江北五金制品厂·现场风控", "FkEditReportActivity");
        driver.waitFor(a -> "1项".equals(((ChooseView) edit.findViewById(R.id.main_risk)).getValue()), Duration.ofSeconds(15));
        edit.findViewById(R.id.main_risk).performClick();
        Activity list = driver.screen("FkMainRiskListInEditActivity");
        driver.waitText("涂料仓库");
        AppDriver.listRow(list, "涂料仓库").performClick();
        Activity risk = driver.screen("MainRiskInEditActivity");
        driver.waitText("火灾");
        View accident = ((RecyclerView) risk.findViewById(R.id.recyclerview)).getChildAt(0);
        ImageView level = accident.findViewById(R.id.iv_level);
        // Before any change, the first accident of 涂料仓库 is graded orange.
        assertEquals(R.mipmap.risk_orange, shadowOf(level.getBackground()).getCreatedFromResId());

        // Each cell is {severity, frequency, expected icon}, checked one after another on the same
        // accident.
        int[][] cells = {
                {4, 4, R.mipmap.risk_orange}, {3, 3, R.mipmap.risk_orange}, {3, 5, R.mipmap.risk_red},
                {2, 2, R.mipmap.risk_orange}, {2, 4, R.mipmap.risk_red}, {1, 1, R.mipmap.risk_orange},
                {1, 3, R.mipmap.risk_red}, {5, 1, R.mipmap.risk_blue}, {3, 2, R.mipmap.risk_yellow},
        };
        for (int[] cell : cells) {
            AppDriver.tapShown(accident.findViewById(R.id.rl_sequence_severity));
            // The picker is zero-based, so severity 4 chooses index 3.
            driver.choose(cell[0] - 1);
            AppDriver.tapShown(accident.findViewById(R.id.rl_accident_incidence));
            driver.choose(cell[1] - 1);
            // The message names the cell, so a failure says which severity and frequency gave the
            // wrong colour.
            assertEquals("severity " + cell[0] + " frequency " + cell[1], cell[2],
                    shadowOf(level.getBackground()).getCreatedFromResId());
        }

        // the edited grading is saved with the risk and comes back when it is opened again
        menu(risk, R.id.save);
        // Saving returns to the risk list, which still lists the edited risk.
        driver.waitFor(a -> a == list && AppDriver.screenText(a).contains("涂料仓库"), Duration.ofSeconds(15));
        AppDriver.listRow(list, "涂料仓库").performClick();
        Activity again = driver.screen("MainRiskInEditActivity");
        driver.waitText("火灾");
        ImageView saved = ((RecyclerView) again.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.iv_level);
        // The last cell set was severity 3, frequency 2 (yellow), so that is the grading that must
        // come back.
        assertEquals(R.mipmap.risk_yellow, shadowOf(saved.getBackground()).getCreatedFromResId());
    }

    /** A review record newer than the last one seen shows the red dot until the records are opened. */
    @Test
    public void auditRedDotShowsUntilTheRecordsAreSeen() {
        Activity report = openTask(5202, DONE, "雨花包装材料厂·现场风控", "FkRiskReportActivity");
        // The audit row carries the red dot as the right compound drawable of its value view.
        ChooseView audit = report.findViewById(R.id.audit);
        driver.waitText("服务机构审核通过");
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right-hand
        // drawable, the dot.
        driver.waitFor(a -> audit.getValueView().getCompoundDrawables()[2] != null, Duration.ofSeconds(15));

        AppDriver.tapShown(audit);
        // Opening the review records and closing them is enough to mark them seen.
        back(driver.screen("FeedbackInfoActivity"));
        // The dot is gone at once on the same screen.
        assertNull(audit.getValueView().getCompoundDrawables()[2]);
        back(report);

        // Reopening the task loads the report again; the records stay seen.
        Activity again = driver.openFound(driver.screen("SafeTaskListActivity"), 5202, DONE, "雨花包装材料厂·现场风控", "FkRiskReportActivity");
        driver.waitText("服务机构审核通过");
        // The extra second lets any late load redraw the dot before the check that it is still
        // absent.
        driver.settle(Duration.ofSeconds(1));
        assertNull(((ChooseView) again.findViewById(R.id.audit)).getValueView().getCompoundDrawables()[2]);
        assertFalse(again.isFinishing());
    }
}
