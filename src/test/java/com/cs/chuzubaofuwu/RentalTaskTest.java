/*
 * Robolectric tests of the 出租保 tasks, driven through AppDriver against a server started fresh
 * before each test, with location permission granted so sign-in can read a simulated fix. Most
 * tests log in, open the list from the home menu, open a task by tab and title, and wait for the
 * screen class and the loaded text before acting. New-hazard forms are filled through the type
 * helper, which checks each field's label, and saved through saveAsElectrical, which answers the
 * classify picker by setting its result and finishing it. The rule tests build CzbTasks objects
 * and pass them to TaskRouter, or read the score view and its badge colour.
 */
package com.cs.chuzubaofuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import com.cs.chuzubaofuwu.taskList.CzbTaskListActivity;
import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.chuzubaofuwu.task_chuzuwu.detail.CzRentTaskExecuteDetailActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.done.ChuzuwuTaskDoneActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.done.danger.ChuzuwuReportListActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.done.danger.RentHiddenDangerDetailsActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.done.detail.CzRentTaskDetailActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.done.fireRisk.ChuzuwuFormDetailActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.done.fireRisk.ChuzuwuFormListActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.done.remark.CzbRemarkDetailActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.electric.ChuzuwuElectricApplianceActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.ChuzuwuTaskExecuteActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.danger.ChuzuwuReportCreateActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.danger.ChuzuwuReportExeListActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk.ChuzuwuBasicFormActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk.ChuzuwuFormExecuteActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.remark.CzRemarkEditActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.sign.CzbSignInActivity;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;
import com.cs.user.ui.login.LoginActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.base.task.router.TaskRouter;
import app.resource.ViewIds;

/**
 * The rental-house (出租保) tasks, each job from the home menu against the server stand-in, then
 * the rules they rest on: which screen a task's status opens, and the fire-risk score.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RentalTaskTest {
    /**
     * A new test instance per test method means a new driver each time.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Each test starts against a freshly started server, whatever an earlier test sent.
        AppDriver.startServer(0);
        // Grants both location permissions to the application, so the sign-in test can read the
        // simulated GPS fix.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // ---- helpers ----

    /** Chooses the 电气隐患 type for the new hidden danger and saves it, back on the list. */
    private void saveAsElectrical(ChuzuwuReportCreateActivity add) {
        // The type row opens a classify screen whose class is not pinned; any screen other than a
        // create screen counts.
        AppDriver.tap(add.findViewById(R.id.risk_type));
        Activity classify = driver.waitFor(a -> a != add && !(a instanceof ChuzuwuReportCreateActivity), Duration.ofSeconds(10));
        // Finishing with RESULT_OK and these extras returns the classify choice to the create
        // screen as if a row had been picked: id 33, name 电气隐患.
        classify.setResult(Activity.RESULT_OK, new android.content.Intent().putExtra("classifyId", 33L).putExtra("classifyName", "电气隐患"));
        classify.finish();
        // Waits for the create screen to be on top again before saving.
        driver.waitFor(ChuzuwuReportCreateActivity.class);
        AppDriver.tap(add.findViewById(ViewIds.save));
        // Saving returns to the hidden-danger list; callers then wait for the new row's text.
        driver.waitFor(ChuzuwuReportExeListActivity.class);
    }

    /** Logs in as expert01 and opens the 出租保服务 item of the home menu. */
    private CzbTaskListActivity openList() {
        driver.openMenu(driver.login("expert01", "expert123"), "出租保服务");
        // Logs in anew on every call, so each test starts from the login screen.
        return driver.waitFor(CzbTaskListActivity.class);
    }

    /** Taps the field of the hidden-danger form shown under the given label and types into it. */
    private void type(Activity form, int field, String label, String text) {
        com.cs.commonview.weight.textview.editview.VoiceSpeehEditText edit = form.findViewById(field);
        // The label is the sibling view just before the field in its parent.
        ViewGroup parent = (ViewGroup) edit.getParent();
        // textOf ends with a newline, so label "整改建议" must read "整改建议\n"; a field id under the
        // wrong label fails here.
        assertEquals(label + "\n", AppDriver.textOf(parent.getChildAt(parent.indexOfChild(edit) - 1)));
        // Tapping the inner edit view before setText acts on the field as a user would before
        // typing.
        AppDriver.tap(edit.getEditView());
        edit.setText(text);
    }

    private void back() {
        // Finishes whatever screen is on top, not a given one; the 300 ms settle lets the screen
        // below take over.
        driver.top().finish();
        driver.settle(Duration.ofMillis(300));
    }

    // ---- jobs ----

    @Test
    public void listShowsTasksInThreeTabs() {
        // Tab 0 lists waiting task A, tab 1 C, tab 2 the finished D.
        CzbTaskListActivity list = openList();
        driver.waitText("城中村出租屋A栋");
        driver.showTab(list, 1);
        driver.waitText("城中村出租屋C栋");
        driver.showTab(list, 2);
        driver.waitText("城中村出租屋D栋");
        View done = AppDriver.rowOf(list.getWindow().getDecorView(), "城中村出租屋D栋");
        // The finished row's status icon reads 已完成.
        assertEquals("已完成", AppDriver.badgeWord(done.findViewById(ViewIds.status_icon)));
    }

    @Test
    public void signInOpensTheExecuteScreen() {
        CzbTaskListActivity list = openList();
        // Task A in tab 0 opens the detail screen that has the sign button, not the execute
        // screen.
        CzRentTaskExecuteDetailActivity waiting = driver.openTask(list, 0, "城中村出租屋A栋", CzRentTaskExecuteDetailActivity.class);
        driver.waitText("广州市天河区石牌村1号");
        // The screen is given a second to settle before the GPS fix is set.
        driver.settle(Duration.ofSeconds(1));
        // the device has a GPS fix
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.33);
        fix.setTime(System.currentTimeMillis());
        // The simulated fix is delivered through the shadow LocationManager of the detail screen's
        // context.
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) waiting.getSystemService(
                android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        AppDriver.tap(waiting.findViewById(ViewIds.sign_btn));
        // The sign button opens the sign-in screen; driver.signIn then completes it.
        CzbSignInActivity sign = driver.waitFor(CzbSignInActivity.class);
        driver.settle(Duration.ofSeconds(1));
        driver.signIn(sign);
        // A completed sign-in opens the execute screen of the same task.
        driver.waitFor(ChuzuwuTaskExecuteActivity.class);
        driver.waitText("城中村出租屋A栋");
    }

    @Test
    public void waitingTaskWithCoordinatesShowsTheMapIcon() {
        CzbTaskListActivity list = openList();
        CzRentTaskExecuteDetailActivity waiting = driver.openTask(list, 0, "城中村出租屋A栋", CzRentTaskExecuteDetailActivity.class);
        driver.waitText("广州市天河区石牌村1号");
        // The address row of a task with coordinates shows its line icon.
        assertTrue(waiting.findViewById(R.id.address).findViewById(R.id.line_icon).isShown());
    }

    @Test
    public void waitingTaskShowsDetailsAndSignButton() {
        CzbTaskListActivity list = openList();
        // Task E is also waiting, so its detail screen shows the sign button.
        CzRentTaskExecuteDetailActivity waiting = driver.openTask(list, 0, "城中村出租屋E栋", CzRentTaskExecuteDetailActivity.class);
        driver.waitText("平安出租保服务中心");
        assertTrue(AppDriver.screenText(waiting).contains("出租屋消防安全检查"));
        View sign = waiting.findViewById(ViewIds.sign_btn);
        // The sign button must be shown, laid out with height and labelled 签到.
        assertTrue(sign.isShown() && sign.getHeight() > 0 && AppDriver.textOf(sign).equals("签到\n"));
    }

    @Test
    public void leavingSiteThenSendingReportMovesTheTaskOn() {
        CzbTaskListActivity list = openList();
        ChuzuwuTaskExecuteActivity execute = driver.openTask(list, 0, "城中村出租屋B栋", ChuzuwuTaskExecuteActivity.class);
        driver.waitText("未评估");
        // Leaving the site asks for confirmation.
        AppDriver.tap(execute.findViewById(ViewIds.sign_out));
        driver.confirm();
        // After leaving, a new execute screen opens for the same task, hence a != execute; it
        // shows the report-editing state.
        Activity editing = driver.waitFor(a -> a instanceof ChuzuwuTaskExecuteActivity && a != execute,
                Duration.ofSeconds(10));
        driver.waitText("编辑报告");
        driver.settle(Duration.ofSeconds(1));
        // Sending the report needs its own confirmation and then returns to the list.
        AppDriver.tap(editing.findViewById(ViewIds.send_report));
        driver.confirm();
        driver.waitFor(CzbTaskListActivity.class);
        // The old list is finished and the menu reopened, so the new list is loaded after the
        // send.
        list.finish();
        driver.reopenMenu("出租保服务");
        CzbTaskListActivity again = driver.waitFor(CzbTaskListActivity.class);
        driver.showTab(again, 2);
        // Task B is now listed in the finished tab.
        driver.waitText("城中村出租屋B栋");
    }

    @Test
    public void fireRiskFormsAreAnsweredAndScored() {
        CzbTaskListActivity list = openList();
        ChuzuwuTaskExecuteActivity execute = driver.openTask(list, 0, "城中村出租屋F栋", ChuzuwuTaskExecuteActivity.class);
        driver.waitText("未评估");
        // The risk-assessment entry opens the list of forms.
        AppDriver.tap(execute.findViewById(R.id.fengxian_pg));
        ChuzuwuBasicFormActivity forms = driver.waitFor(ChuzuwuBasicFormActivity.class);
        driver.waitText("用火用电");
        AppDriver.tapRow(forms, "用火用电");
        ChuzuwuFormExecuteActivity form = driver.waitFor(ChuzuwuFormExecuteActivity.class);
        driver.waitText("是否私拉乱接电线");
        // the toolbar shows the title its launcher gives
        assertTrue(AppDriver.textOf(AppDriver.shown(form.findViewById(R.id.commonview_toolbar))).contains("用火用电"));
        AppDriver.tapRow(form, "是否私拉乱接电线");
        // choose(1) picks the second answer for each of the two questions.
        driver.choose(1);
        AppDriver.tapRow(form, "是否使用大功率电器");
        driver.choose(1);
        AppDriver.tap(form.findViewById(R.id.save));
        driver.waitFor(ChuzuwuBasicFormActivity.class);
        // Saving marks the form 已评估 on the list of forms.
        driver.waitText("已评估");
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tapRow(forms, "电气设备检查");
        ChuzuwuElectricApplianceActivity electric = driver.waitFor(ChuzuwuElectricApplianceActivity.class);
        // The electrical-check form starts with zero appliances and is saved as is.
        driver.waitText("电气设备（0）");
        AppDriver.tap(electric.findViewById(R.id.save));
        driver.waitFor(ChuzuwuBasicFormActivity.class);
        forms.finish();
        // Both screens are closed back to the task list, and F is reopened so its score is loaded
        // again.
        driver.waitFor(ChuzuwuTaskExecuteActivity.class).finish();
        driver.waitFor(CzbTaskListActivity.class);
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tapRow(list, "城中村出租屋F栋");
        driver.waitFor(ChuzuwuTaskExecuteActivity.class);
        // 10 + 5 from the two answers: below the red line, orange.
        driver.waitFor(a -> "15".equals(((android.widget.TextView) a.findViewById(ViewIds.score)).getText().toString()),
                Duration.ofSeconds(10));
        // The task now reads 评估中.
        assertTrue(AppDriver.screenText(driver.top()).contains("评估中"));
    }

    @Test
    public void hiddenDangersAreListedAddedEditedAndDeleted() {
        CzbTaskListActivity list = openList();
        // Task C is in tab 1; "1条" confirms its one stored hidden danger is loaded.
        ChuzuwuTaskExecuteActivity execute = driver.openTask(list, 1, "城中村出租屋C栋", ChuzuwuTaskExecuteActivity.class);
        driver.waitText("1条");
        AppDriver.tap(execute.findViewById(R.id.yinghuan));
        ChuzuwuReportExeListActivity dangers = driver.waitFor(ChuzuwuReportExeListActivity.class);
        driver.waitText("楼道堆放杂物");
        // edit: the rectify field shows the stored description and saves back into it
        AppDriver.tapRow(dangers, "楼道堆放杂物");
        ChuzuwuReportCreateActivity edit = driver.waitFor(ChuzuwuReportCreateActivity.class);
        driver.waitText("清理杂物");
        // type also checks that the rectify field sits under the 整改建议 label.
        type(edit, ViewIds.rectify, "整改建议", "清理杂物并张贴警示");
        AppDriver.tap(edit.findViewById(ViewIds.save));
        driver.waitFor(ChuzuwuReportExeListActivity.class);
        // The list shows the edited text once the save returns.
        driver.waitText("清理杂物并张贴警示");
        // add
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(dangers.findViewById(R.id.fab_add));
        ChuzuwuReportCreateActivity add = driver.waitFor(ChuzuwuReportCreateActivity.class);
        type(add, ViewIds.risk_des, "隐患描述", "电动车楼内充电");
        type(add, ViewIds.discovered_address, "发现位置", "二楼楼道");
        type(add, ViewIds.rectify, "整改建议", "禁止楼内充电");
        // Picks the electrical type and saves, back on the list.
        saveAsElectrical(add);
        driver.waitText("电动车楼内充电");
        // The new row shows the location typed, followed by a newline.
        assertTrue(AppDriver.textOf(AppDriver.listRow(dangers, "电动车楼内充电")).contains("二楼楼道\n"));
        // delete
        driver.settle(Duration.ofSeconds(1));
        // Deletes the stored danger, not the new one; the checks below show only it goes.
        AppDriver.tap(AppDriver.listRow(dangers, "楼道堆放杂物").findViewById(R.id.iv_delete));
        driver.confirm();
        driver.settle(Duration.ofSeconds(1));
        assertFalse(AppDriver.screenText(dangers).contains("楼道堆放杂物"));
        assertTrue(AppDriver.screenText(dangers).contains("电动车楼内充电"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void hiddenDangersAreDeletedOneAfterAnother() {
        CzbTaskListActivity list = openList();
        ChuzuwuTaskExecuteActivity execute = driver.openTask(list, 1, "城中村出租屋C栋", ChuzuwuTaskExecuteActivity.class);
        // Waits on requests rather than on text, because the rows are only found later.
        driver.waitRequests();
        AppDriver.tap(execute.findViewById(R.id.yinghuan));
        ChuzuwuReportExeListActivity dangers = driver.waitFor(ChuzuwuReportExeListActivity.class);
        driver.waitRequests();
        // Each danger is added through the same create-and-classify steps, one after another.
        for (String danger : new String[] {"疏散通道堵塞", "电线私拉乱接", "安全出口上锁"}) {
            driver.settle(Duration.ofSeconds(1));
            AppDriver.tap(dangers.findViewById(R.id.fab_add));
            ChuzuwuReportCreateActivity add = driver.waitFor(ChuzuwuReportCreateActivity.class);
            type(add, ViewIds.risk_des, "隐患描述", danger);
            saveAsElectrical(add);
            driver.waitText(danger);
        }
        driver.settle(Duration.ofSeconds(1));
        // the first added row, then the last one, whose row moved up without being bound again
        for (String danger : new String[] {"疏散通道堵塞", "安全出口上锁"}) {
            // Each delete is confirmed and given a second before checking that the row is gone.
            AppDriver.tap(AppDriver.listRow(dangers, danger).findViewById(R.id.iv_delete));
            driver.confirm();
            driver.settle(Duration.ofSeconds(1));
            assertFalse(AppDriver.screenText(dangers).contains(danger));
        }
        // The middle row, never deleted, is still listed.
        assertTrue(AppDriver.screenText(dangers).contains("电线私拉乱接"));
    }

    @Test
    public void serviceRemarkIsSavedAndShown() {
        CzbTaskListActivity list = openList();
        ChuzuwuTaskExecuteActivity execute = driver.openTask(list, 1, "城中村出租屋C栋", ChuzuwuTaskExecuteActivity.class);
        driver.waitText("服务备注");
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(execute.findViewById(R.id.remark));
        CzRemarkEditActivity remark = driver.waitFor(CzRemarkEditActivity.class);
        // The field is tapped before setText.
        AppDriver.tap(remark.findViewById(ViewIds.remark));
        ((EditText) remark.findViewById(ViewIds.remark)).setText("已向租户讲解用电安全");
        AppDriver.tap(remark.findViewById(ViewIds.save));
        // Saving returns to the execute screen.
        driver.waitFor(ChuzuwuTaskExecuteActivity.class);
        // opened again, the remark comes back from the server
        AppDriver.tap(execute.findViewById(R.id.remark));
        driver.waitFor(CzRemarkEditActivity.class);
        // The reopened editor is filled from the server, so the wait is on the field text, not on
        // the screen.
        driver.waitFor(a -> ((EditText) a.findViewById(ViewIds.remark)).getText().toString().equals("已向租户讲解用电安全"),
                Duration.ofSeconds(10));
    }

    @Test
    public void finishedTaskShowsItsSections() {
        CzbTaskListActivity list = openList();
        // Task D in tab 2 opens the finished-task screen, not an execute screen.
        ChuzuwuTaskDoneActivity done = driver.openTask(list, 2, "城中村出租屋D栋", ChuzuwuTaskDoneActivity.class);
        driver.waitText("平台审核通过");
        // The finished task lists its attachment.
        assertTrue(AppDriver.screenText(done).contains("附件1"));
        AppDriver.tap(done.findViewById(R.id.fengxian_pg));
        ChuzuwuFormDetailActivity forms = driver.waitFor(ChuzuwuFormDetailActivity.class);
        driver.waitText("用火用电");
        AppDriver.tapRow(forms, "用火用电");
        driver.waitFor(ChuzuwuFormListActivity.class);
        driver.waitText("是否私拉乱接电线");
        // Two backs close the form answers and then the list of forms.
        back();
        back();
        driver.waitFor(ChuzuwuTaskDoneActivity.class);
        AppDriver.tap(done.findViewById(R.id.yinghuan));
        ChuzuwuReportListActivity dangers = driver.waitFor(ChuzuwuReportListActivity.class);
        driver.waitText("灭火器过期");
        AppDriver.tapRow(dangers, "灭火器过期");
        // A hidden-danger row opens its details with the stored rectification.
        driver.waitFor(RentHiddenDangerDetailsActivity.class);
        driver.waitText("更换灭火器");
        back();
        back();
        driver.waitFor(ChuzuwuTaskDoneActivity.class);
        AppDriver.tap(done.findViewById(R.id.remark));
        // The remark opens read-only with the stored text.
        driver.waitFor(CzbRemarkDetailActivity.class);
        driver.waitText("房东已承诺一周内整改");
        back();
        driver.waitFor(ChuzuwuTaskDoneActivity.class);
        AppDriver.tap(done.findViewById(R.id.task_details));
        // The task-details row shows the stored address.
        driver.waitFor(CzRentTaskDetailActivity.class);
        driver.waitText("石牌村4号门口");
    }

    @Test
    public void messageCentreOpensTheTask() {
        openList();
        // Closing the list leaves the main screen on top, where the message tab is.
        back();
        MainActivity main = driver.waitFor(MainActivity.class);
        ChildFragment2 messages = driver.messageTab(main);
        // bussinessID 7005 with jump_type lease_task is the message handed to handleJump.
        MessageCenter message = new Gson().fromJson("{\"messageID\":101,\"bussinessID\":7005,"
                + "\"payload\":\"{\\\"jump_type\\\":\\\"lease_task\\\",\\\"jump_title\\\":\\\"出租屋检查\\\"}\"}", MessageCenter.class);
        messages.handleJump(message);
        // The jump opens the waiting-task detail screen, here for task E, with its sign button
        // visible.
        CzRentTaskExecuteDetailActivity detail = driver.waitFor(CzRentTaskExecuteDetailActivity.class);
        driver.waitText("城中村出租屋E栋");
        assertEquals(View.VISIBLE, detail.findViewById(ViewIds.sign_btn).getVisibility());
    }

    // ---- rules ----

    @Test
    public void statusChoosesTheTaskScreen() {
        CzbTaskListActivity list = openList();
        // Each case is {status, expected screen}: 1 opens the waiting detail, 2 and 12 the execute
        // screen, 11 the finished screen.
        String[][] cases = {{"1", CzRentTaskExecuteDetailActivity.class.getName()},
                {"2", ChuzuwuTaskExecuteActivity.class.getName()},
                {"12", ChuzuwuTaskExecuteActivity.class.getName()},
                {"11", ChuzuwuTaskDoneActivity.class.getName()}};
        for (String[] c : cases) {
            CzbTasks task = new CzbTasks();
            task.setObject_id(7005);
            task.setStatus(Integer.parseInt(c[0]));
            ServiceTypeObj type = new ServiceTypeObj();
            // The lease_task process model is what sends these tasks to 出租保 screens.
            type.setProcessModel("lease_task");
            task.setService_type_obj(type);
            // Each open is spaced more than a second after the last one.
            driver.settle(Duration.ofMillis(1100));
            TaskRouter.getInstance().openTaskDetail(list, task);
            driver.settle(Duration.ofMillis(300));
            // The screen opened is the top activity after the short settle.
            assertEquals(c[1], driver.top().getClass().getName());
            // Closing it returns to the list for the next case.
            back();
            driver.waitFor(CzbTaskListActivity.class);
        }
        CzbTasks other = new CzbTasks();
        other.setStatus(1);
        ServiceTypeObj env = new ServiceTypeObj();
        // A task with process model env_task is not opened by this router call: the list stays on
        // top.
        env.setProcessModel("env_task");
        other.setService_type_obj(env);
        TaskRouter.getInstance().openTaskDetail(list, other);
        driver.settle(Duration.ofMillis(300));
        assertEquals(list, driver.top());
    }

    @Test
    public void fireRiskScoreSumsAnswersAndColoursByLevel() {
        CzbTaskListActivity list = openList();
        // D栋 is finished with one answer of 10: orange.
        ChuzuwuTaskDoneActivity done = driver.openTask(list, 2, "城中村出租屋D栋", ChuzuwuTaskDoneActivity.class);
        // The score view of finished task D reads 10 once loaded.
        driver.waitFor(a -> "10".equals(((android.widget.TextView) a.findViewById(ViewIds.score)).getText().toString()),
                Duration.ofSeconds(10));
        android.graphics.drawable.GradientDrawable badge =
                (android.graphics.drawable.GradientDrawable) done.findViewById(ViewIds.parent_score).getBackground();
        // For a score of 10 the badge colour is #FB8C00.
        assertEquals(android.graphics.Color.parseColor("#FB8C00"), badge.getColor().getDefaultColor());
    }
}
