package com.cs.huanzefuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cs.huanzefuwu.common.ui.feedback.FeedbackInfoActivity;
import com.cs.huanzefuwu.common.ui.sign.HzSignInActivity;
import com.cs.huanzefuwu.task_huanzefengkong.details.FkHzInEnvRiskDetailsActivity;
import com.cs.huanzefuwu.task_huanzefengkong.details.FkHzInExecuteActivity;
import com.cs.huanzefuwu.task_huanzefengkong.details.FkHzRiskBusinessProblemActivity;
import com.cs.huanzefuwu.task_huanzefengkong.details.FkHzRiskReportActivity;
import com.cs.huanzefuwu.task_huanzefengkong.edit.FkHzBasicSituationActivity;
import com.cs.huanzefuwu.task_huanzefengkong.edit.FkHzBusinessProblemActivity;
import com.cs.huanzefuwu.task_huanzefengkong.edit.FkHzEditReportActivity;
import com.cs.huanzefuwu.task_huanzefengkong.list.FkHzManagementStatusActivity;
import com.cs.huanzefuwu.task_huanzefengkong.list.FkHzManagementStatusFormActivity;
import com.cs.huanzefuwu.tasklist.EnvTaskListActivity;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.main.home.MainMenuItem;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;
import com.google.gson.Gson;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import com.cs.huanzefuwu.task_huanzefengkong.details.FkHzEnvRiskDetailsActivity;
import com.cs.taskcommon.ui.sign.SignInInfoActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import app.resource.ViewIds;
import app.util.PrefsHelper;

/**
 * The env-liability (环责) risk-control tasks, each job from the home menu against the server
 * stand-in, then the rules they rest on: drafts kept per task (and cleared once the report is
 * created, checked with that job), and the parts a report cannot be created without.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class EnvTaskTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer(0);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        giveFix();
    }

    /** Gives the device a GPS position with an address, as the location client reads it. */
    private static void giveFix() {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.3);
        location.setLongitude(120.7);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "苏州市工业园区星湖街13号");
        shadowOf(new android.location.Geocoder(app)).setFromLocation(Collections.singletonList(address));
    }

    // ---- helpers ----

    private EnvTaskListActivity openList() {
        return openFromMenu(driver.login("expert01", "expert123"));
    }

    private EnvTaskListActivity openFromMenu(MainActivity main) {
        driver.waitFor(a -> findMenu(a.getWindow().getDecorView()) != null, Duration.ofSeconds(10));
        GridView grid = findMenu(main.getWindow().getDecorView());
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("环责险服务".equals(((MainMenuItem) grid.getAdapter().getItem(i)).title)) {
                grid.performItemClick(null, i, i);
            }
        }
        return driver.waitFor(EnvTaskListActivity.class);
    }

    private static GridView findMenu(View view) {
        if (view instanceof GridView && ((GridView) view).getAdapter() != null) {
            for (int i = 0; i < ((GridView) view).getAdapter().getCount(); i++) {
                Object item = ((GridView) view).getAdapter().getItem(i);
                if (item instanceof MainMenuItem && "环责险服务".equals(((MainMenuItem) item).title)) {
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

    private void waitText(String text) {
        driver.waitFor(a -> AppDriver.screenText(a).contains(text), Duration.ofSeconds(15));
    }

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

    private <T extends Activity> T openTask(EnvTaskListActivity list, int tab, String subject, Class<T> screen) {
        ((ViewPager) list.findViewById(ViewIds.viewpager)).setCurrentItem(tab);
        waitText(subject);
        tapRow(list, subject);
        return driver.waitFor(screen);
    }

    /**
     * Robolectric's Geocoder answers per instance, so the location client's own Geocoder finds no
     * address for the fix; the execute screen's fix gets the address the device would name.
     */
    private void addressTheFix(FkHzInExecuteActivity execute) {
        driver.settle(Duration.ofSeconds(1));
        try {
            java.lang.reflect.Field field = FkHzInExecuteActivity.class.getDeclaredField("location");
            field.setAccessible(true);
            ((com.amap.api.location.AMapLocation) field.get(execute)).setAddress("苏州市工业园区星湖街13号");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the first basic-situation choice and the first management question, as drafts. */
    private void fillDrafts(FkHzInExecuteActivity execute) {
        execute.onClickBasicInfo(null);
        FkHzBasicSituationActivity basic = driver.waitFor(FkHzBasicSituationActivity.class);
        waitText("是否有环评批复");
        tapRow(basic, "是否有环评批复");
        choose(0);
        basic.findViewById(R.id.hz_save).performClick();
        driver.waitFor(FkHzInExecuteActivity.class);

        execute.onClickBasicManagement(null);
        FkHzManagementStatusActivity categories = driver.waitFor(FkHzManagementStatusActivity.class);
        waitText("废水管理");
        tapRow(categories, "废水管理");
        FkHzManagementStatusFormActivity form = driver.waitFor(FkHzManagementStatusFormActivity.class);
        waitText("废水是否达标排放");
        tapRow(form, "废水是否达标排放");
        choose(0);
        form.findViewById(R.id.hz_save).performClick();
        driver.waitFor(FkHzManagementStatusActivity.class);
        categories.findViewById(R.id.hz_save).performClick();
        driver.waitFor(FkHzInExecuteActivity.class);
    }

    // ---- jobs ----

    @Test
    public void listShowsEnvTasksInThreeTabs() {
        EnvTaskListActivity list = openList();
        waitText("绿源化工环境风险排查");
        ((ViewPager) list.findViewById(ViewIds.viewpager)).setCurrentItem(1);
        waitText("白云涂料环境风险排查");
        ((ViewPager) list.findViewById(ViewIds.viewpager)).setCurrentItem(2);
        waitText("金桥冶炼环境风险排查");
    }

    @Test
    public void waitingTaskShowsItsDetails() {
        EnvTaskListActivity list = openList();
        openTask(list, 0, "绿源化工环境风险排查", FkHzInEnvRiskDetailsActivity.class);
        waitText("企业环境风险现场排查");
        assertTrue(AppDriver.screenText(driver.top()).contains("人保环责险服务中心"));
    }

    @Test
    public void signInStartsFromTheWaitingTask() {
        EnvTaskListActivity list = openList();
        FkHzInEnvRiskDetailsActivity waiting = openTask(list, 0, "清水印染环境风险排查", FkHzInEnvRiskDetailsActivity.class);
        waitText("企业环境风险现场排查");
        driver.settle(Duration.ofSeconds(1));
        waiting.onClickSign(null);
        HzSignInActivity sign = driver.waitFor(HzSignInActivity.class);
        driver.settle(Duration.ofSeconds(1));
        Attachment photo = new Attachment();
        photo.setAttachmentId("1");
        photo.setAttachmentType(Attachment.TYPE_IMAGE);
        ((MediaPickerView) sign.findViewById(R.id.photo_picker)).onSuccess(Collections.singletonList(photo));
        sign.onSingin(null);
        confirm();
        driver.waitFor(FkHzInExecuteActivity.class);
        waitText("清水印染环境风险排查");
    }

    @Test
    public void taskInfoShowsTheSignInRecord() {
        EnvTaskListActivity list = openList();
        FkHzInExecuteActivity execute = openTask(list, 0, "青山制药环境风险排查", FkHzInExecuteActivity.class);
        waitText("青山制药环境风险排查");
        driver.settle(Duration.ofSeconds(1));
        execute.onClickTaskInfo(null);
        FkHzEnvRiskDetailsActivity info = driver.waitFor(FkHzEnvRiskDetailsActivity.class);
        waitText("已签到");
        info.findViewById(app.res2.ViewIds.sign_status).performClick();
        driver.waitFor(SignInInfoActivity.class);
        waitText("苏州市吴中区药谷路6号");
    }

    @Test
    public void executeFillsDraftsAndLeavingTheSiteCreatesTheReport() {
        EnvTaskListActivity list = openList();
        FkHzInExecuteActivity execute = openTask(list, 0, "蓝天电镀环境风险排查", FkHzInExecuteActivity.class);
        waitText("蓝天电镀环境风险排查");
        fillDrafts(execute);
        execute.onClickBasicProblem(null);
        FkHzBusinessProblemActivity problem = driver.waitFor(FkHzBusinessProblemActivity.class);
        ((com.cs.commonview.weight.textview.editview.VoiceSpeehEditText) problem.findViewById(R.id.risk_suggest)).setText("废水排口标识缺失");
        problem.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        driver.waitFor(FkHzInExecuteActivity.class);
        addressTheFix(execute);
        execute.onOptionsItemSelected(new RoboMenuItem(R.id.create_report));
        confirm();
        driver.waitFor(EnvTaskListActivity.class);
        ((ViewPager) list.findViewById(ViewIds.viewpager)).setCurrentItem(1);
        list.finish();
        MainActivity main = driver.waitFor(MainActivity.class);
        driver.settle(Duration.ofSeconds(1));
        EnvTaskListActivity again = openFromMenu(main);
        ((ViewPager) again.findViewById(ViewIds.viewpager)).setCurrentItem(1);
        waitText("蓝天电镀环境风险排查");
        // the task's drafts went with the created report
        assertEquals("", PrefsHelper.getStringOrEmpty(again, "8003listItem"));
        assertEquals("", PrefsHelper.getStringOrEmpty(again, "8003basicinfo"));
        assertEquals("", PrefsHelper.getStringOrEmpty(again, "8003FkHzBusinessProblemActivity"));
    }

    @Test
    public void editedReportIsSentForReview() {
        EnvTaskListActivity list = openList();
        FkHzEditReportActivity edit = openTask(list, 1, "碧海造纸环境风险排查", FkHzEditReportActivity.class);
        waitText("已填写");
        driver.settle(Duration.ofSeconds(1));
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.send_report));
        confirm();
        driver.waitFor(EnvTaskListActivity.class);
        list.finish();
        MainActivity main = driver.waitFor(MainActivity.class);
        driver.settle(Duration.ofSeconds(1));
        EnvTaskListActivity again = openFromMenu(main);
        ((ViewPager) again.findViewById(ViewIds.viewpager)).setCurrentItem(2);
        waitText("碧海造纸环境风险排查");
    }

    @Test
    public void reviewFeedbackIsRead() {
        EnvTaskListActivity list = openList();
        FkHzEditReportActivity edit = openTask(list, 1, "白云涂料环境风险排查", FkHzEditReportActivity.class);
        waitText("白云涂料环境风险排查");
        driver.settle(Duration.ofSeconds(1));
        edit.onClickAudit(null);
        driver.waitFor(FeedbackInfoActivity.class);
        waitText("危废台账照片缺失，请补充");
    }

    @Test
    public void finishedReportShowsItsSections() {
        EnvTaskListActivity list = openList();
        FkHzRiskReportActivity report = openTask(list, 2, "金桥冶炼环境风险排查", FkHzRiskReportActivity.class);
        waitText("金桥冶炼环境风险排查");
        driver.settle(Duration.ofSeconds(1));
        report.onClickBasicProblem(null);
        driver.waitFor(FkHzRiskBusinessProblemActivity.class);
        waitText("危废间标识不全");
    }

    @Test
    public void messageCentreOpensTheEnvTask() {
        openList();
        driver.top().finish();
        driver.settle(Duration.ofMillis(300));
        MainActivity main = driver.waitFor(MainActivity.class);
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        driver.settle(Duration.ofSeconds(2));
        ChildFragment2 messages = null;
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChildFragment2) {
                messages = (ChildFragment2) fragment;
            }
        }
        MessageCenter message = new Gson().fromJson("{\"messageID\":102,\"bussinessID\":8001,"
                + "\"payload\":\"{\\\"jump_type\\\":\\\"env_task\\\",\\\"jump_title\\\":\\\"环责风控\\\"}\"}", MessageCenter.class);
        messages.handleJump(message);
        driver.waitFor(FkHzInEnvRiskDetailsActivity.class);
        waitText("绿源化工环境风险排查");
    }

    // ---- rules ----

    /** A draft belongs to its task: saving one for a task leaves every other task's draft alone. */
    @Test
    public void draftsAreKeptPerTask() {
        EnvTaskListActivity list = openList();
        FkHzInExecuteActivity execute = openTask(list, 0, "青山制药环境风险排查", FkHzInExecuteActivity.class);
        waitText("青山制药环境风险排查");
        execute.onClickBasicProblem(null);
        FkHzBusinessProblemActivity problem = driver.waitFor(FkHzBusinessProblemActivity.class);
        ((com.cs.commonview.weight.textview.editview.VoiceSpeehEditText) problem.findViewById(R.id.risk_suggest)).setText("药渣露天堆放");
        problem.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        driver.waitFor(FkHzInExecuteActivity.class);
        assertEquals("药渣露天堆放", PrefsHelper.getStringOrEmpty(execute, "8004FkHzBusinessProblemActivity"));
        assertEquals("", PrefsHelper.getStringOrEmpty(execute, "8001FkHzBusinessProblemActivity"));
    }

    /** Without the basic situation and management drafts the report is refused and the task stays. */
    @Test
    public void reportNeedsTheBasicSituationAndManagementParts() {
        EnvTaskListActivity list = openList();
        FkHzInExecuteActivity execute = openTask(list, 0, "青山制药环境风险排查", FkHzInExecuteActivity.class);
        waitText("青山制药环境风险排查");
        addressTheFix(execute);
        execute.onOptionsItemSelected(new RoboMenuItem(R.id.create_report));
        confirm();
        driver.settle(Duration.ofSeconds(2));
        assertTrue(driver.top() instanceof FkHzInExecuteActivity);
        assertEquals("请填写企业基本情况", ShadowToast.getTextOfLatestToast());
    }
}
