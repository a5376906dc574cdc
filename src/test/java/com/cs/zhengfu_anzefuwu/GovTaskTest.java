package com.cs.zhengfu_anzefuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.main.home.MainMenuItem;
import com.cs.zhengfu_anzefuwu.taskList.ZfTaskListActivity;
import com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail.ZfTaskDetailActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfFkTaskDetailActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.ZfEditReportActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger.HiddenGradeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The government (政府服务) tasks, each job from the home menu against the server stand-in, then
 * the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class GovTaskTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer(0);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // ---- helpers ----

    /** Logs in as expert01 and opens the 政府服务 item of the home menu. */
    private ZfTaskListActivity openList() {
        MainActivity main = driver.login("expert01", "expert123");
        driver.waitFor(a -> findMenu(a.getWindow().getDecorView()) != null, Duration.ofSeconds(10));
        GridView grid = findMenu(main.getWindow().getDecorView());
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("政府服务".equals(((MainMenuItem) grid.getAdapter().getItem(i)).title)) {
                grid.performItemClick(null, i, i);
            }
        }
        return driver.waitFor(ZfTaskListActivity.class);
    }

    private static GridView findMenu(View view) {
        if (view instanceof GridView && ((GridView) view).getAdapter() != null) {
            for (int i = 0; i < ((GridView) view).getAdapter().getCount(); i++) {
                Object item = ((GridView) view).getAdapter().getItem(i);
                if (item instanceof MainMenuItem && "政府服务".equals(((MainMenuItem) item).title)) {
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

    // ---- jobs ----

    @Test
    public void waitingTabListsTheExpertsGovTasks() {
        ZfTaskListActivity list = openList();
        waitText("玄武化工厂");
        String text = AppDriver.screenText(driver.top());
        assertTrue(text, text.contains("秦淮商场"));
        assertTrue(list != null);
    }

    @Test
    public void waitingRiskTaskOpensItsDetailWithSignIn() {
        openList();
        waitText("玄武化工厂");
        assertTrue(tapRow(driver.top().getWindow().getDecorView(), "玄武化工厂"));
        ZfFkTaskDetailActivity detail = driver.waitFor(ZfFkTaskDetailActivity.class);
        waitText("现场签到");
        assertTrue(AppDriver.screenText(detail).contains("玄武化工厂"));
    }

    @Test
    public void waitingDrillShowsItsDetailAndTheSignInButton() {
        openList();
        waitText("秦淮商场");
        assertTrue(tapRow(driver.top().getWindow().getDecorView(), "秦淮商场"));
        ZfTaskDetailActivity detail = driver.waitFor(ZfTaskDetailActivity.class);
        waitText("市应急管理局");
        View sign = detail.findViewById(app.resource2.ViewIds.sign_btn);
        driver.waitFor(a -> sign.getVisibility() == View.VISIBLE, Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, sign.getVisibility());
    }

    @Test
    public void inProgressRiskTaskOpensTheReportEditorWithItsProgress() {
        openList();
        waitText("江宁工业园");
        assertTrue(tapRow(driver.top().getWindow().getDecorView(), "江宁工业园"));
        ZfEditReportActivity editor = driver.waitFor(ZfEditReportActivity.class);
        waitText("企业基本信息（已完成）");
        String text = AppDriver.screenText(editor);
        assertTrue(text, text.contains("主要风险（0）"));
        assertTrue(text, text.contains("企业基本管理情况（未完成）"));
    }

    @Test
    public void finishedDrillShowsItsRecordedResult() {
        openList();
        waitText("建邺体育馆");
        assertTrue(tapRow(driver.top().getWindow().getDecorView(), "建邺体育馆"));
        waitText("组织全馆人员疏散演练");
        assertTrue(AppDriver.screenText(driver.top()).contains("演练有序"));
    }

    // ---- rules ----

    @Test
    public void hiddenDangerGradeNamesCountFromOne() {
        Activity any = driver.login("expert01", "expert123");
        String[] names = any.getResources().getStringArray(app.resource2.ArrayRes.risk_level);
        assertEquals(names[0], HiddenGradeFormatter.getRiskLevelName(any, 1));
        assertEquals("", HiddenGradeFormatter.getRiskLevelName(any, 0));
        assertEquals("", HiddenGradeFormatter.getRiskLevelName(any, names.length + 1));
    }
}
