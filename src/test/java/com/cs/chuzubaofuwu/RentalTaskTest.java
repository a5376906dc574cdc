package com.cs.chuzubaofuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.cs.thirdparty.ui.main.home.MainMenuItem;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;
import com.cs.user.ui.login.LoginActivity;
import com.google.gson.Gson;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.base.task.router.TaskRouter;
import app.resource.ViewIds;

/**
 * The rental-house (出租保) tasks, each job from the home menu against the server stand-in, then
 * the rules they rest on: which screen a task's status opens, and the fire-risk score.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class RentalTaskTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer(0);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // ---- helpers ----

    /** Logs in as expert01 and opens the 出租保服务 item of the home menu. */
    private CzbTaskListActivity openList() {
        return openFromMenu(driver.login("expert01", "expert123"));
    }

    private CzbTaskListActivity openFromMenu(MainActivity main) {
        driver.waitFor(a -> findMenu(a.getWindow().getDecorView()) != null, Duration.ofSeconds(10));
        GridView grid = findMenu(main.getWindow().getDecorView());
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("出租保服务".equals(((MainMenuItem) grid.getAdapter().getItem(i)).title)) {
                grid.performItemClick(null, i, i);
            }
        }
        return driver.waitFor(CzbTaskListActivity.class);
    }

    private static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static GridView findMenu(View view) {
        if (view instanceof GridView && ((GridView) view).getAdapter() != null
                && ((GridView) view).getAdapter().getCount() > 0
                && ((GridView) view).getAdapter().getItem(0) instanceof MainMenuItem) {
            for (int i = 0; i < ((GridView) view).getAdapter().getCount(); i++) {
                if ("出租保服务".equals(((MainMenuItem) ((GridView) view).getAdapter().getItem(i)).title)) {
                    return (GridView) view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = findMenu(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void waitText(String text) {
        driver.waitFor(a -> AppDriver.screenText(a).contains(text), Duration.ofSeconds(15));
    }

    /** Taps the list row of the screen whose text contains the given words. */
    private void tapRow(Activity activity, String text) {
        if (!tapRow(activity.getWindow().getDecorView(), text)) {
            throw new AssertionError("no row " + text + " in " + AppDriver.screenText(activity));
        }
    }

    private static boolean tapRow(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (textOf(list.getChildAt(i)).contains(text)) {
                    list.getChildAt(i).performClick();
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapRow(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void back() {
        driver.top().finish();
        driver.settle(Duration.ofMillis(300));
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks an entry of the latest list dialog. */
    private void choose(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = findList(dialog.getWindow().getDecorView());
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        driver.settle(Duration.ofMillis(300));
    }

    private void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.settle(Duration.ofMillis(500));
    }

    private <T extends Activity> T openTask(CzbTaskListActivity list, int tab, String subject, Class<T> screen) {
        ((ViewPager) list.findViewById(ViewIds.viewpager)).setCurrentItem(tab);
        waitText(subject);
        tapRow(list, subject);
        return driver.waitFor(screen);
    }

    // ---- jobs ----

    @Test
    public void listShowsTasksInThreeTabs() {
        CzbTaskListActivity list = openList();
        waitText("城中村出租屋A栋");
        ((ViewPager) list.findViewById(ViewIds.viewpager)).setCurrentItem(1);
        waitText("城中村出租屋C栋");
        ((ViewPager) list.findViewById(ViewIds.viewpager)).setCurrentItem(2);
        waitText("城中村出租屋D栋");
        assertTrue(AppDriver.screenText(list).contains("城中村出租屋D栋"));
    }

    @Test
    public void signInOpensTheExecuteScreen() {
        CzbTaskListActivity list = openList();
        CzRentTaskExecuteDetailActivity waiting = openTask(list, 0, "城中村出租屋A栋", CzRentTaskExecuteDetailActivity.class);
        waitText("广州市天河区石牌村1号");
        driver.settle(Duration.ofSeconds(1));
        // the device has a GPS fix
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.33);
        fix.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) waiting.getSystemService(
                android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        waiting.onClickSign(null);
        CzbSignInActivity sign = driver.waitFor(CzbSignInActivity.class);
        driver.settle(Duration.ofSeconds(1));
        Attachment photo = new Attachment();
        photo.setAttachmentId("1");
        photo.setAttachmentType(Attachment.TYPE_IMAGE);
        ((MediaPickerView) sign.findViewById(R.id.photo_picker)).onSuccess(Collections.singletonList(photo));
        sign.onSingin(null);
        confirm();
        driver.waitFor(ChuzuwuTaskExecuteActivity.class);
        waitText("城中村出租屋A栋");
    }

    @Test
    public void waitingTaskShowsDetailsAndSignButton() {
        CzbTaskListActivity list = openList();
        CzRentTaskExecuteDetailActivity waiting = openTask(list, 0, "城中村出租屋E栋", CzRentTaskExecuteDetailActivity.class);
        waitText("平安出租保服务中心");
        assertTrue(AppDriver.screenText(waiting).contains("出租屋消防安全检查"));
        assertEquals(View.VISIBLE, waiting.findViewById(ViewIds.sign_btn).getVisibility());
    }

    @Test
    public void leavingSiteThenSendingReportMovesTheTaskOn() {
        CzbTaskListActivity list = openList();
        ChuzuwuTaskExecuteActivity execute = openTask(list, 0, "城中村出租屋B栋", ChuzuwuTaskExecuteActivity.class);
        waitText("未评估");
        execute.onOptionsItemSelected(new RoboMenuItem(ViewIds.sign_out));
        confirm();
        Activity editing = driver.waitFor(a -> a instanceof ChuzuwuTaskExecuteActivity && a != execute,
                Duration.ofSeconds(10));
        waitText("编辑报告");
        driver.settle(Duration.ofSeconds(1));
        editing.onOptionsItemSelected(new RoboMenuItem(ViewIds.send_report));
        confirm();
        driver.waitFor(CzbTaskListActivity.class);
        list.finish();
        MainActivity main = driver.waitFor(MainActivity.class);
        driver.settle(Duration.ofSeconds(1));
        CzbTaskListActivity again = openFromMenu(main);
        ((ViewPager) again.findViewById(ViewIds.viewpager)).setCurrentItem(2);
        waitText("城中村出租屋B栋");
    }

    @Test
    public void fireRiskFormsAreAnsweredAndScored() {
        CzbTaskListActivity list = openList();
        ChuzuwuTaskExecuteActivity execute = openTask(list, 0, "城中村出租屋F栋", ChuzuwuTaskExecuteActivity.class);
        waitText("未评估");
        execute.OnClickPingGu(null);
        ChuzuwuBasicFormActivity forms = driver.waitFor(ChuzuwuBasicFormActivity.class);
        waitText("用火用电");
        tapRow(forms, "用火用电");
        ChuzuwuFormExecuteActivity form = driver.waitFor(ChuzuwuFormExecuteActivity.class);
        waitText("是否私拉乱接电线");
        tapRow(form, "是否私拉乱接电线");
        choose(1);
        tapRow(form, "是否使用大功率电器");
        choose(1);
        form.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        driver.waitFor(ChuzuwuBasicFormActivity.class);
        waitText("已评估");
        driver.settle(Duration.ofSeconds(1));
        tapRow(forms, "电气设备检查");
        ChuzuwuElectricApplianceActivity electric = driver.waitFor(ChuzuwuElectricApplianceActivity.class);
        waitText("电气设备（0）");
        electric.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        driver.waitFor(ChuzuwuBasicFormActivity.class);
        forms.finish();
        driver.waitFor(ChuzuwuTaskExecuteActivity.class).finish();
        driver.waitFor(CzbTaskListActivity.class);
        driver.settle(Duration.ofSeconds(1));
        tapRow(list, "城中村出租屋F栋");
        driver.waitFor(ChuzuwuTaskExecuteActivity.class);
        // 10 + 5 from the two answers: below the red line, orange.
        driver.waitFor(a -> "15".equals(((android.widget.TextView) a.findViewById(ViewIds.score)).getText().toString()),
                Duration.ofSeconds(10));
        assertTrue(AppDriver.screenText(driver.top()).contains("评估中"));
    }

    @Test
    public void hiddenDangersAreListedAddedEditedAndDeleted() {
        CzbTaskListActivity list = openList();
        ChuzuwuTaskExecuteActivity execute = openTask(list, 1, "城中村出租屋C栋", ChuzuwuTaskExecuteActivity.class);
        waitText("1条");
        execute.OnClickYingHuan(null);
        ChuzuwuReportExeListActivity dangers = driver.waitFor(ChuzuwuReportExeListActivity.class);
        waitText("楼道堆放杂物");
        // edit: the rectify field shows the stored description and saves back into it
        tapRow(dangers, "楼道堆放杂物");
        ChuzuwuReportCreateActivity edit = driver.waitFor(ChuzuwuReportCreateActivity.class);
        waitText("清理杂物");
        View rectify = edit.findViewById(ViewIds.rectify);
        ((com.cs.commonview.weight.textview.editview.VoiceSpeehEditText) rectify).setText("清理杂物并张贴警示");
        edit.onOptionsItemSelected(new RoboMenuItem(ViewIds.save));
        driver.waitFor(ChuzuwuReportExeListActivity.class);
        waitText("清理杂物并张贴警示");
        // add
        driver.settle(Duration.ofSeconds(1));
        dangers.onClickAdd(null);
        ChuzuwuReportCreateActivity add = driver.waitFor(ChuzuwuReportCreateActivity.class);
        ((com.cs.commonview.weight.textview.editview.VoiceSpeehEditText) add.findViewById(ViewIds.risk_des)).setText("电动车楼内充电");
        add.onChooseType(null);
        Activity classify = driver.waitFor(a -> a != add && !(a instanceof ChuzuwuReportCreateActivity), Duration.ofSeconds(10));
        classify.setResult(Activity.RESULT_OK, new android.content.Intent().putExtra("classifyId", 33L).putExtra("classifyName", "电气隐患"));
        classify.finish();
        driver.waitFor(ChuzuwuReportCreateActivity.class);
        add.onOptionsItemSelected(new RoboMenuItem(ViewIds.save));
        driver.waitFor(ChuzuwuReportExeListActivity.class);
        waitText("电动车楼内充电");
        // delete
        driver.settle(Duration.ofSeconds(1));
        dangers.onRiskClick(0);
        confirm();
        driver.settle(Duration.ofSeconds(1));
        assertFalse(AppDriver.screenText(dangers).contains("楼道堆放杂物"));
        assertTrue(AppDriver.screenText(dangers).contains("电动车楼内充电"));
    }

    @Test
    public void serviceRemarkIsSavedAndShown() {
        CzbTaskListActivity list = openList();
        ChuzuwuTaskExecuteActivity execute = openTask(list, 1, "城中村出租屋C栋", ChuzuwuTaskExecuteActivity.class);
        waitText("服务备注");
        driver.settle(Duration.ofSeconds(1));
        execute.OnClickRemark(null);
        CzRemarkEditActivity remark = driver.waitFor(CzRemarkEditActivity.class);
        ((EditText) remark.findViewById(ViewIds.remark)).setText("已向租户讲解用电安全");
        remark.onOptionsItemSelected(new RoboMenuItem(ViewIds.save));
        driver.waitFor(ChuzuwuTaskExecuteActivity.class);
        // opened again, the remark comes back from the server
        execute.OnClickRemark(null);
        driver.waitFor(CzRemarkEditActivity.class);
        driver.waitFor(a -> ((EditText) a.findViewById(ViewIds.remark)).getText().toString().equals("已向租户讲解用电安全"),
                Duration.ofSeconds(10));
    }

    @Test
    public void finishedTaskShowsItsSections() {
        CzbTaskListActivity list = openList();
        ChuzuwuTaskDoneActivity done = openTask(list, 2, "城中村出租屋D栋", ChuzuwuTaskDoneActivity.class);
        waitText("平台审核通过");
        assertTrue(AppDriver.screenText(done).contains("附件1"));
        done.OnClickPingGu(null);
        ChuzuwuFormDetailActivity forms = driver.waitFor(ChuzuwuFormDetailActivity.class);
        waitText("用火用电");
        tapRow(forms, "用火用电");
        driver.waitFor(ChuzuwuFormListActivity.class);
        waitText("是否私拉乱接电线");
        back();
        back();
        driver.waitFor(ChuzuwuTaskDoneActivity.class);
        done.OnClickYingHuan(null);
        ChuzuwuReportListActivity dangers = driver.waitFor(ChuzuwuReportListActivity.class);
        waitText("灭火器过期");
        tapRow(dangers, "灭火器过期");
        driver.waitFor(RentHiddenDangerDetailsActivity.class);
        waitText("更换灭火器");
        back();
        back();
        driver.waitFor(ChuzuwuTaskDoneActivity.class);
        done.OnClickRemark(null);
        driver.waitFor(CzbRemarkDetailActivity.class);
        waitText("房东已承诺一周内整改");
        back();
        driver.waitFor(ChuzuwuTaskDoneActivity.class);
        done.OnClickDetail(null);
        driver.waitFor(CzRentTaskDetailActivity.class);
        waitText("石牌村4号门口");
    }

    @Test
    public void messageCentreOpensTheTask() {
        openList();
        back();
        MainActivity main = driver.waitFor(MainActivity.class);
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        driver.settle(Duration.ofSeconds(2));
        ChildFragment2 messages = null;
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChildFragment2) {
                messages = (ChildFragment2) fragment;
            }
        }
        MessageCenter message = new Gson().fromJson("{\"messageID\":101,\"bussinessID\":7005,"
                + "\"payload\":\"{\\\"jump_type\\\":\\\"lease_task\\\",\\\"jump_title\\\":\\\"出租屋检查\\\"}\"}", MessageCenter.class);
        messages.handleJump(message);
        CzRentTaskExecuteDetailActivity detail = driver.waitFor(CzRentTaskExecuteDetailActivity.class);
        waitText("城中村出租屋E栋");
        assertEquals(View.VISIBLE, detail.findViewById(ViewIds.sign_btn).getVisibility());
    }

    // ---- rules ----

    @Test
    public void statusChoosesTheTaskScreen() {
        CzbTaskListActivity list = openList();
        String[][] cases = {{"1", CzRentTaskExecuteDetailActivity.class.getName()},
                {"2", ChuzuwuTaskExecuteActivity.class.getName()},
                {"12", ChuzuwuTaskExecuteActivity.class.getName()},
                {"11", ChuzuwuTaskDoneActivity.class.getName()}};
        for (String[] c : cases) {
            CzbTasks task = new CzbTasks();
            task.setObject_id(7005);
            task.setStatus(Integer.parseInt(c[0]));
            ServiceTypeObj type = new ServiceTypeObj();
            type.setProcessModel("lease_task");
            task.setService_type_obj(type);
            driver.settle(Duration.ofMillis(1100));
            TaskRouter.getInstance().openTaskDetail(list, task);
            driver.settle(Duration.ofMillis(300));
            assertEquals(c[1], driver.top().getClass().getName());
            back();
            driver.waitFor(CzbTaskListActivity.class);
        }
        CzbTasks other = new CzbTasks();
        other.setStatus(1);
        ServiceTypeObj env = new ServiceTypeObj();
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
        ChuzuwuTaskDoneActivity done = openTask(list, 2, "城中村出租屋D栋", ChuzuwuTaskDoneActivity.class);
        driver.waitFor(a -> "10".equals(((android.widget.TextView) a.findViewById(ViewIds.score)).getText().toString()),
                Duration.ofSeconds(10));
        android.graphics.drawable.GradientDrawable badge =
                (android.graphics.drawable.GradientDrawable) done.findViewById(ViewIds.parent_score).getBackground();
        assertEquals(android.graphics.Color.parseColor("#FB8C00"), badge.getColor().getDefaultColor());
    }
}
