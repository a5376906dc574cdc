package com.cs.jigou_anzefuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cs.jigou_anzefuwu.taskList.OrganTaskListActivity;
import com.cs.jigou_anzefuwu.task_ruchangpeixun.detail.JgTaskDetailActivity;
import com.cs.jigou_anzefuwu.task_ruchangpeixun.done.JgServiceTaskDetailActivity;
import com.cs.jigou_anzefuwu.task_ruchangpeixun.execute.JgTaskExecuteActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgFkTaskDetailActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.JgRiskReportActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.JgEditReportActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.JgSubmitFailedException;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.JgSubmitMap;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.ReportSubmitTask;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.JgInExecuteActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic.JgCompanyBasicInfoFormActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk.JgMainRisk;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk.JgMainRiskActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.sign.JgSignInActivity;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;
import com.google.gson.Gson;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.main.home.MainMenuItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.organ.nav.ViewIds;

/**
 * The organ (机构安责) tasks, each job from the home menu against the server stand-in, then the
 * rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class OrganTaskTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer(0);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // ---- helpers ----

    /** Logs in as expert01 and opens the 机构服务 item of the home menu. */
    private OrganTaskListActivity openList() {
        return openFromMenu(driver.login("expert01", "expert123"));
    }

    private OrganTaskListActivity openFromMenu(MainActivity main) {
        driver.waitFor(a -> findMenu(a.getWindow().getDecorView()) != null, Duration.ofSeconds(10));
        GridView grid = findMenu(main.getWindow().getDecorView());
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("机构服务".equals(((MainMenuItem) grid.getAdapter().getItem(i)).title)) {
                grid.performItemClick(null, i, i);
            }
        }
        return driver.waitFor(OrganTaskListActivity.class);
    }

    private static GridView findMenu(View view) {
        if (view instanceof GridView && ((GridView) view).getAdapter() != null
                && ((GridView) view).getAdapter().getCount() > 0
                && ((GridView) view).getAdapter().getItem(0) instanceof MainMenuItem) {
            for (int i = 0; i < ((GridView) view).getAdapter().getCount(); i++) {
                if ("机构服务".equals(((MainMenuItem) ((GridView) view).getAdapter().getItem(i)).title)) {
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

    private static boolean tapRow(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder out = new StringBuilder();
                collect(list.getChildAt(i), out);
                if (out.toString().contains(text)) {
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

    private <T extends Activity> T openTask(OrganTaskListActivity list, int tab, String name, Class<T> screen) {
        ((ViewPager) list.findViewById(ViewIds.viewpager)).setCurrentItem(tab);
        waitText(name);
        if (!tapRow(list.getWindow().getDecorView(), name)) {
            throw new AssertionError("no row " + name + " in " + AppDriver.screenText(list));
        }
        return driver.waitFor(screen);
    }

    // ---- jobs ----

    @Test
    public void listShowsTasksByTab() {
        OrganTaskListActivity list = openList();
        waitText("金陵化工厂");
        ((ViewPager) list.findViewById(ViewIds.viewpager)).setCurrentItem(1);
        waitText("浦口物流园");
        ((ViewPager) list.findViewById(ViewIds.viewpager)).setCurrentItem(2);
        waitText("六合酒店");
    }

    @Test
    public void riskControlWaitingDetailLeadsToSignIn() {
        OrganTaskListActivity list = openList();
        JgFkTaskDetailActivity detail = openTask(list, 0, "金陵化工厂", JgFkTaskDetailActivity.class);
        waitText("现场签到");
        assertTrue(AppDriver.screenText(detail).contains("南京市鼓楼区中山路1号"));
        detail.findViewById(ViewIds.bottom_button).performClick();
        driver.waitFor(JgSignInActivity.class);
    }

    @Test
    public void drillWaitingDetailShowsQrCodeAndSignButton() {
        OrganTaskListActivity list = openList();
        JgTaskDetailActivity detail = openTask(list, 0, "鼓楼商场", JgTaskDetailActivity.class);
        waitText("鼓楼商场");
        driver.settle(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, detail.findViewById(ViewIds.sign_btn).getVisibility());
    }

    @Test
    public void drillRecordSentInProgressOpensTheResult() {
        OrganTaskListActivity list = openList();
        JgTaskExecuteActivity execute = openTask(list, 0, "江宁仓储", JgTaskExecuteActivity.class);
        ((EditText) execute.findViewById(ViewIds.risk_content)).setText("仓库消防疏散演练");
        execute.findViewById(ViewIds.submit).performClick();
        driver.waitFor(JgServiceTaskDetailActivity.class);
    }

    @Test
    public void drillResultShowsTheRecordedScene() {
        OrganTaskListActivity list = openList();
        openTask(list, 2, "六合酒店", JgServiceTaskDetailActivity.class);
        waitText("酒店大堂消防疏散演练");
    }

    @Test
    public void reportInEditingShowsItsSections() {
        OrganTaskListActivity list = openList();
        JgEditReportActivity edit = openTask(list, 1, "浦口物流园", JgEditReportActivity.class);
        waitText("主要风险（1）");
        assertTrue(AppDriver.screenText(edit).contains("企业基本情况（已完成）"));
    }

    @Test
    public void siteWorkOpensTheCompanyFormWithItsQuestions() {
        OrganTaskListActivity list = openList();
        JgInExecuteActivity execute = openTask(list, 0, "秦淮机械厂", JgInExecuteActivity.class);
        waitText("秦淮机械厂·现场风控");
        execute.findViewById(ViewIds.company_basic).performClick();
        driver.waitFor(JgCompanyBasicInfoFormActivity.class);
        waitText("是否有专职安全管理人员");
    }

    @Test
    public void finishedReportOpensFromTheDoneTab() {
        OrganTaskListActivity list = openList();
        openTask(list, 2, "栖霞电子厂", JgRiskReportActivity.class);
        waitText("栖霞电子厂·现场风控");
    }

    @Test
    public void messageCentreOpensTheRiskControlTask() {
        openList();
        driver.top().finish();
        MainActivity main = driver.waitFor(MainActivity.class);
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        driver.settle(Duration.ofSeconds(2));
        ChildFragment2 messages = null;
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChildFragment2) {
                messages = (ChildFragment2) fragment;
            }
        }
        MessageCenter message = new Gson().fromJson("{\"messageID\":102,\"bussinessID\":8101,"
                + "\"payload\":\"{\\\"jump_type\\\":\\\"organ_task\\\",\\\"jump_title\\\":\\\"现场风控\\\"}\"}", MessageCenter.class);
        messages.handleJump(message);
        driver.waitFor(JgFkTaskDetailActivity.class);
        waitText("金陵化工厂");
    }

    // ---- rules ----

    /** One site-work submit: company info, then main risks whose first one has no name. */
    private static Map<String, Object> submitWithUnnamedRisk(long taskId) {
        JgSubmitMap map = new JgSubmitMap();
        JgSubmitMap.CompanyInfoSubmit1 intro = new JgSubmitMap.CompanyInfoSubmit1();
        intro.setTaskId(taskId);
        intro.setCategory("introduction");
        intro.setQA("[{\"risk_item_id\":1,\"final_result\":\"秦淮机械厂\"}]");
        map.setCompanyInfoSubmit1(intro);
        JgSubmitMap.MainRiskSubmit risks = new JgSubmitMap.MainRiskSubmit();
        risks.setTaskId(taskId);
        risks.setQA("[{\"risk_name\":\"\",\"risk_content\":\"冲压机无防护罩\"}]");
        map.setMainRiskSubmit(risks);
        JgSubmitMap.FormListSubmit forms = new JgSubmitMap.FormListSubmit();
        forms.setTaskId(taskId);
        map.setFormListSubmit(forms);
        Map<String, Object> params = new HashMap<>();
        params.put("submitMap", map);
        return params;
    }

    @Test
    public void submitChainStopsAtTheFirstRefusedStepAndTheTaskStaysOnSite() throws Exception {
        OrganTaskListActivity list = openList();
        Map<String, Object> report = new HashMap<>();
        report.put("task_id", 8102L);
        report.put("address", "南京市秦淮区");
        ReportSubmitTask task = new ReportSubmitTask(list, report);
        task.setParams(submitWithUnnamedRisk(8102L));
        try {
            task.execute();
            throw new AssertionError("the chain went through");
        } catch (JgSubmitFailedException e) {
            assertEquals("风险名称不能为空", e.getMessage());
        }
        // the report was never created: a fresh list still shows the task as on site
        list.finish();
        MainActivity main = driver.waitFor(MainActivity.class);
        driver.settle(Duration.ofSeconds(1));
        OrganTaskListActivity again = openFromMenu(main);
        ((ViewPager) again.findViewById(ViewIds.viewpager)).setCurrentItem(0);
        waitText("秦淮机械厂");
    }

    /** Picks an entry of the latest list dialog. */
    private void choose(int position) {
        android.widget.ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        driver.settle(Duration.ofMillis(300));
    }

    private static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Records one accident type rated by the severity and probability entries given; returns its grade. */
    private int gradeOf(int severity, int probability) {
        JgMainRiskActivity risk = driver.launch(JgMainRiskActivity.class);
        ((EditText) risk.findViewById(ViewIds.risk_name)).setText("冲压作业");
        risk.findViewById(ViewIds.add).performClick();
        choose(0);
        risk.findViewById(ViewIds.rl_sequence_severity).performClick();
        choose(severity);
        risk.findViewById(ViewIds.rl_accident_incidence).performClick();
        choose(probability);
        risk.onOptionsItemSelected(new RoboMenuItem(ViewIds.save));
        JgMainRisk saved = org.robolectric.Shadows.shadowOf(risk).getResultIntent().getParcelableExtra("risk");
        // the grade goes to the server in the risk's JSON
        return new Gson().toJsonTree(saved.getSubmitClass().getAccidents().get(0)).getAsJsonObject().get("grade").getAsInt();
    }

    @Test
    public void severityTimesProbabilityGivesTheRiskGrade() {
        driver.login("expert01", "expert123");
        assertEquals(3, gradeOf(0, 0));
        assertEquals(4, gradeOf(0, 4));
        assertEquals(1, gradeOf(4, 0));
        assertEquals(2, gradeOf(1, 0));
    }
}
