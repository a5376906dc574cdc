package com.cs.zhengfu_anzefuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.jeeancommon.module.chooseClassifyType.ChooseClassifyActivity;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import com.cs.taskcommon.ui.feedbackview.FeedbackActivity;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;
import com.google.gson.Gson;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.main.home.MainMenuItem;
import com.cs.zhengfu_anzefuwu.taskList.ZfTaskListActivity;
import com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail.ZfTaskDetailActivity;
import com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done.ZfServiceTaskDetailActivity;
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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

/**
 * The government (政府服务) tasks, each job from the home menu against the server stand-in, then
 * the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp", shadows = AppDriver.SiteGeocoder.class)
public class GovTaskTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer(0);
        AppDriver.SiteGeocoder.address = null;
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

    /** Opens the 政府服务 item again from the main screen the list returned to. */
    private ZfTaskListActivity reopenList() {
        MainActivity main = driver.waitFor(MainActivity.class);
        driver.settle(Duration.ofSeconds(1));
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

    private static void giveFix() {
        AppDriver.giveFix(32.05, 118.79, "南京市六合区雄州路6号");
    }

    /** Opens the named task from the given tab of the list. */
    private <T extends Activity> T openTask(ZfTaskListActivity list, int tab, String name, Class<T> screen) {
        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(tab);
        waitText(name);
        assertTrue(tapRow(list.getWindow().getDecorView(), name));
        return driver.waitFor(screen);
    }

    /** Waits for the given screen to be on top again and resumes it, as Android does. */
    private void resumed(Activity screen) {
        driver.waitFor(a -> a == screen, Duration.ofSeconds(10));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        driver.settle(Duration.ofMillis(500));
    }

    /** Closes the top screen and waits for the given one to be on top again. */
    private void back(Activity to) {
        driver.top().finish();
        driver.waitFor(a -> a == to, Duration.ofSeconds(10));
        driver.settle(Duration.ofMillis(300));
    }

    private static View rowOf(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (textOf(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the input of the list row that shows the given text. */
    private static void typeInto(Activity screen, String row, String value) {
        View found = rowOf(screen.getWindow().getDecorView(), row);
        findEdit(found).setText(value);
    }

    private static android.widget.EditText findEdit(View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** Picks an entry of the latest list dialog. */
    private void choose(int position) {
        android.widget.ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        driver.settle(Duration.ofMillis(300));
    }

    /** Taps the view that shows exactly the given text. */
    private static void clickText(Activity screen, String text) {
        View found = withText(screen.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no " + text + " in " + AppDriver.screenText(screen));
        }
        found.performClick();
    }

    private static View withText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the screen's add button. */
    private static void clickFab(Activity screen) {
        View fab = fab(screen.getWindow().getDecorView());
        fab.performClick();
    }

    private static View fab(View view) {
        if (view instanceof com.google.android.material.floatingactionbutton.FloatingActionButton) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = fab(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.settle(Duration.ofMillis(500));
    }

    // ---- jobs ----

    @Test
    public void listShowsTasksInThreeTabs() {
        ZfTaskListActivity list = openList();
        waitText("玄武化工厂");
        assertTrue(AppDriver.screenText(list).contains("秦淮商场"));
        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitText("江宁工业园");
        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(2);
        waitText("建邺体育馆");
        assertTrue(AppDriver.screenText(list).contains("雨花化工厂"));
    }

    @Test
    public void signInFromTheRowOpensTheSiteWorkAndDropsTheWaitingRow() {
        giveFix();
        ZfTaskListActivity list = openList();
        waitText("浦口钢铁厂");
        rowOf(list.getWindow().getDecorView(), "浦口钢铁厂").findViewById(R.id.btn_signin).performClick();
        ZfSignInActivity sign = driver.waitFor(ZfSignInActivity.class);
        driver.settle(Duration.ofSeconds(1));
        Attachment photo = new Attachment();
        photo.setAttachmentId("1");
        photo.setAttachmentType(Attachment.TYPE_IMAGE);
        ((MediaPickerView) sign.findViewById(R.id.photo_picker)).onSuccess(Collections.singletonList(photo));
        sign.onSingin(null);
        confirm();
        driver.waitFor(ZfInExecuteActivity.class);
        waitText("浦口钢铁厂");
        back(list);
        assertFalse(AppDriver.screenText(list).contains("浦口钢铁厂"));
    }

    @Test
    public void waitingRiskTaskOpensItsDetailAndSignIn() {
        openList();
        waitText("玄武化工厂");
        assertTrue(tapRow(driver.top().getWindow().getDecorView(), "玄武化工厂"));
        ZfFkTaskDetailActivity detail = driver.waitFor(ZfFkTaskDetailActivity.class);
        waitText("现场签到");
        assertTrue(AppDriver.screenText(detail).contains("玄武化工厂"));
        detail.findViewById(R.id.bottom_button).performClick();
        ZfSignInActivity sign = driver.waitFor(ZfSignInActivity.class);
        assertTrue(AppDriver.screenText(sign).contains("南京市玄武区北京东路1号"));
    }

    @Test
    public void waitingDrillShowsItsCodeAndSignsIn() {
        openList();
        waitText("秦淮商场");
        assertTrue(tapRow(driver.top().getWindow().getDecorView(), "秦淮商场"));
        ZfTaskDetailActivity detail = driver.waitFor(ZfTaskDetailActivity.class);
        waitText("市应急管理局");
        View sign = detail.findViewById(app.resource2.ViewIds.sign_btn);
        driver.waitFor(a -> sign.getVisibility() == View.VISIBLE, Duration.ofSeconds(10));
        driver.waitFor(a -> a.findViewById(R.id.qr_code_layout).getVisibility() == View.VISIBLE, Duration.ofSeconds(10));
        driver.settle(Duration.ofSeconds(1));
        sign.performClick();
        ZfSignInActivity signIn = driver.waitFor(ZfSignInActivity.class);
        assertTrue(AppDriver.screenText(signIn).contains("南京市秦淮区中华路2号"));
    }

    @Test
    public void reportInEditingEditsEachSection() {
        ZfTaskListActivity list = openList();
        ZfEditReportActivity editor = openTask(list, 1, "江宁工业园", ZfEditReportActivity.class);
        waitText("企业基本信息（已完成）");
        assertTrue(AppDriver.screenText(editor).contains("企业基本管理情况（未完成）"));
        // company info: one more answer
        editor.findViewById(R.id.company_basic_info).performClick();
        ZfCompanyInfoInEditReportActivity info = driver.waitFor(ZfCompanyInfoInEditReportActivity.class);
        waitText("从业人数");
        typeInto(info, "从业人数", "300人");
        info.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        resumed(editor);
        // management: a choice
        editor.findViewById(R.id.company_basic_management).performClick();
        ZfCompanyManageInEditReportActivity manage = driver.waitFor(ZfCompanyManageInEditReportActivity.class);
        waitText("安全管理机构");
        assertTrue(tapRow(manage.getWindow().getDecorView(), "安全管理机构"));
        choose(0);
        manage.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        resumed(editor);
        waitText("企业基本管理情况（已完成）");
        // live dangers: one added with its classification
        editor.findViewById(R.id.live_danger).performClick();
        ZfSceneListInEditActivity dangers = driver.waitFor(ZfSceneListInEditActivity.class);
        driver.settle(Duration.ofSeconds(1));
        clickFab(dangers);
        ZfAddAndEditSceneRiskActivity danger = driver.waitFor(ZfAddAndEditSceneRiskActivity.class);
        ((VoiceSpeehEditText) danger.findViewById(R.id.risk_des)).getEditView().setText("配电箱门未关闭");
        danger.findViewById(R.id.risk_type).performClick();
        ChooseClassifyActivity classify = driver.waitFor(ChooseClassifyActivity.class);
        waitText("用电安全");
        assertTrue(tapRow(classify.getWindow().getDecorView(), "用电安全"));
        driver.waitFor(a -> a == danger, Duration.ofSeconds(10));
        danger.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        driver.waitFor(a -> a == dangers, Duration.ofSeconds(10));
        waitText("配电箱门未关闭");
        dangers.finish();
        resumed(editor);
        // main risks: one added
        editor.findViewById(R.id.main_risk).performClick();
        ZfMainRiskListInEditActivity risks = driver.waitFor(ZfMainRiskListInEditActivity.class);
        risks.findViewById(R.id.fab_add).performClick();
        ZfMainRiskInEditActivity risk = driver.waitFor(ZfMainRiskInEditActivity.class);
        ((VoiceSpeehEditText) risk.findViewById(R.id.risk_name)).setText("粉尘爆炸");
        risk.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        driver.waitFor(a -> a == risks, Duration.ofSeconds(10));
        waitText("粉尘爆炸");
        risks.finish();
        resumed(editor);
        waitText("主要风险（1）");
        assertTrue(AppDriver.screenText(editor).contains("现场隐患（1）"));
    }

    @Test
    public void finishedDrillShowsItsRecordedResult() {
        openList();
        waitText("建邺体育馆");
        assertTrue(tapRow(driver.top().getWindow().getDecorView(), "建邺体育馆"));
        waitText("组织全馆人员疏散演练");
        assertTrue(AppDriver.screenText(driver.top()).contains("演练有序"));
    }

    @Test
    public void drillInProgressSignsOutAndMovesToTheProcessTab() {
        giveFix();
        ZfTaskListActivity list = openList();
        ZfExecuteActivity execute = openTask(list, 0, "六合加油站", ZfExecuteActivity.class);
        waitText("六合加油站");
        driver.settle(Duration.ofSeconds(1));
        execute.findViewById(R.id.bottom_button).performClick();
        driver.waitFor(a -> a == list, Duration.ofSeconds(10));
        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitText("六合加油站");
    }

    @Test
    public void finishedDrillShowsItsResultAndDetailTabs() {
        ZfTaskListActivity list = openList();
        ZfServiceTaskDetailActivity done = openTask(list, 2, "建邺体育馆", ZfServiceTaskDetailActivity.class);
        waitText("组织全馆人员疏散演练");
        ((ViewPager) done.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitText("南京市建邺区江东中路5号");
    }

    @Test
    public void siteWorkKeepsTheCompanyFormsOnTheDevice() {
        ZfTaskListActivity list = openList();
        ZfInExecuteActivity execute = openTask(list, 0, "鼓楼仓库", ZfInExecuteActivity.class);
        waitText("鼓楼仓库·现场风控");
        execute.findViewById(R.id.company_basic_info).performClick();
        ZfCompanyBasicInfoFormActivity info = driver.waitFor(ZfCompanyBasicInfoFormActivity.class);
        waitText("单位名称");
        typeInto(info, "单位名称", "鼓楼仓储公司");
        info.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        driver.waitFor(a -> a == execute, Duration.ofSeconds(10));
        execute.findViewById(R.id.company_basic_management).performClick();
        ZfCompanyBasicManagementFormActivity manage = driver.waitFor(ZfCompanyBasicManagementFormActivity.class);
        waitText("安全管理机构");
        assertTrue(tapRow(manage.getWindow().getDecorView(), "安全管理机构"));
        choose(1);
        manage.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        driver.waitFor(a -> a == execute, Duration.ofSeconds(10));
        // both forms come back from the device
        execute.findViewById(R.id.company_basic_info).performClick();
        driver.waitFor(ZfCompanyBasicInfoFormActivity.class);
        waitText("鼓楼仓储公司");
        back(execute);
        execute.findViewById(R.id.company_basic_management).performClick();
        driver.waitFor(ZfCompanyBasicManagementFormActivity.class);
        waitText("未设立");
    }

    @Test
    public void siteWorkRecordsAMainRiskWithItsAccidentAndMeasure() {
        ZfTaskListActivity list = openList();
        ZfInExecuteActivity execute = openTask(list, 0, "鼓楼仓库", ZfInExecuteActivity.class);
        waitText("鼓楼仓库·现场风控");
        execute.findViewById(R.id.main_risk).performClick();
        // with nothing kept yet the list opens the risk editor at once
        ZfMainRiskActivity risk = driver.waitFor(ZfMainRiskActivity.class);
        ((VoiceSpeehEditText) risk.findViewById(R.id.risk_name)).setText("货架倒塌");
        risk.findViewById(R.id.choose_accident_type).performClick();
        ChooseAccidentTypeActivity types = driver.waitFor(ChooseAccidentTypeActivity.class);
        waitText("机械伤害");
        assertTrue(tapRow(types.getWindow().getDecorView(), "物体打击"));
        types.onOptionsItemSelected(new RoboMenuItem(R.id.complete));
        driver.waitFor(a -> a == risk, Duration.ofSeconds(10));
        waitText("物体打击");
        View accident = rowOf(risk.getWindow().getDecorView(), "物体打击");
        accident.findViewById(R.id.rl_sequence_severity).performClick();
        choose(1);
        accident.findViewById(R.id.rl_accident_incidence).performClick();
        choose(4);
        ((VoiceSpeehEditText) accident.findViewById(R.id.precautionary_meassure_dailys)).setText("货架定期检查");
        risk.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        ZfMainRiskListActivity risks = driver.waitFor(ZfMainRiskListActivity.class);
        waitText("货架倒塌");
        risks.finish();
        driver.waitFor(a -> a == execute, Duration.ofSeconds(10));
        // kept on the device with the grade of severity 2 x probability 5 (red) and the measure
        String kept = app.util.PrefsHelper.getStringOrEmpty(risks, "9103ZfMainRiskListActivity");
        assertTrue(kept, kept.contains("\"grade\":4") && kept.contains("货架定期检查"));
    }

    @Test
    public void siteWorkChoosesPreviewsAndFillsACheckForm() {
        ZfTaskListActivity list = openList();
        ZfInExecuteActivity execute = openTask(list, 0, "鼓楼仓库", ZfInExecuteActivity.class);
        waitText("鼓楼仓库·现场风控");
        execute.findViewById(R.id.live_danger).performClick();
        confirm();
        ZfChooseTaskTypeActivity chooser = driver.waitFor(ZfChooseTaskTypeActivity.class);
        waitText("消防安全隐患排查表");
        String forms = AppDriver.screenText(chooser);
        assertTrue(forms.contains("危险化学品企业隐患排查表"));
        assertFalse(forms.contains("停用的旧版排查表"));
        assertFalse(forms.contains("工贸企业隐患排查表"));
        rowOf(chooser.getWindow().getDecorView(), "危险化学品企业隐患排查表").findViewById(R.id.preview).performClick();
        driver.waitFor(ZfPreviewActivity.class);
        waitText("可燃气体报警装置是否完好");
        back(chooser);
        assertTrue(tapRow(chooser.getWindow().getDecorView(), "消防安全隐患排查表"));
        ZfFormListActivity form = driver.waitFor(ZfFormListActivity.class);
        waitText("疏散通道是否畅通");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        driver.waitFor(a -> a == execute, Duration.ofSeconds(10));
    }

    @Test
    public void siteWorkLeavesTheSiteThroughTheSubmitChain() {
        giveFix();
        ZfTaskListActivity list = openList();
        ZfInExecuteActivity execute = openTask(list, 0, "栖霞码头", ZfInExecuteActivity.class);
        waitText("栖霞码头·现场风控");
        execute.findViewById(R.id.company_basic_info).performClick();
        ZfCompanyBasicInfoFormActivity info = driver.waitFor(ZfCompanyBasicInfoFormActivity.class);
        waitText("单位名称");
        typeInto(info, "单位名称", "栖霞港务公司");
        info.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        driver.waitFor(a -> a == execute, Duration.ofSeconds(10));
        driver.settle(Duration.ofSeconds(1));
        execute.findViewById(R.id.submit).performClick();
        confirm();
        ZfEditReportActivity editor = driver.waitFor(ZfEditReportActivity.class);
        waitText("企业基本信息（已完成）");
        editor.findViewById(R.id.company_basic_info).performClick();
        driver.waitFor(ZfCompanyInfoInEditReportActivity.class);
        waitText("栖霞港务公司");
    }

    @Test
    public void finishedRiskReportOpensEachSection() {
        ZfTaskListActivity list = openList();
        ZfRiskReportActivity report = openTask(list, 2, "雨花化工厂", ZfRiskReportActivity.class);
        waitText("雨花化工厂");
        clickText(report, "企业基本信息");
        driver.waitFor(ZfCompanyBasicInfoActivity.class);
        waitText("120人");
        back(report);
        clickText(report, "企业基本管理情况");
        driver.waitFor(ZfCompanyBasicManagementActivity.class);
        waitText("已设立");
        back(report);
        clickText(report, "主要风险");
        ZfCompanyMainRiskActivity risks = driver.waitFor(ZfCompanyMainRiskActivity.class);
        waitText("储罐泄漏");
        assertTrue(tapRow(risks.getWindow().getDecorView(), "储罐泄漏"));
        driver.waitFor(ZfMainRiskDetailsActivity.class);
        waitText("每日巡检围堰");
        assertTrue(AppDriver.screenText(driver.top()).contains("配备吸附棉"));
        back(risks);
        back(report);
        clickText(report, "服务备注");
        driver.waitFor(ZfRemarkDetailActivity.class);
        waitText("企业已承诺一周内整改");
        back(report);
        clickText(report, "风控建议");
        driver.waitFor(ZfRiskControlProposalActivity.class);
        waitText("建议完善储罐区巡检制度");
        back(report);
        clickText(report, "任务详情");
        driver.waitFor(ZfExecuteDetailsActivity.class);
        waitText("南京市雨花台区软件大道7号");
    }

    @Test
    public void liveDangerOfTheFinishedReportTakesAReplyInItsThread() {
        ZfTaskListActivity list = openList();
        ZfRiskReportActivity report = openTask(list, 2, "雨花化工厂", ZfRiskReportActivity.class);
        waitText("雨花化工厂");
        driver.settle(Duration.ofSeconds(1));
        clickText(report, "现场隐患");
        ZfCompanyMainHiddenActivity dangers = driver.waitFor(ZfCompanyMainHiddenActivity.class);
        waitText("消防通道堆放杂物");
        assertTrue(tapRow(dangers.getWindow().getDecorView(), "消防通道堆放杂物"));
        ZfRiskInformDetailsActivity detail = driver.waitFor(ZfRiskInformDetailsActivity.class);
        waitText("二号仓库北侧");
        detail.findViewById(R.id.iv_edit).performClick();
        FeedbackActivity reply = driver.waitFor(FeedbackActivity.class);
        ((android.widget.EditText) reply.findViewById(R.id.content)).setText("已督促企业清理");
        reply.findViewById(R.id.submit).performClick();
        driver.waitFor(a -> a == detail, Duration.ofSeconds(10));
        waitText("已督促企业清理");
    }

    @Test
    public void auditHistoryListsTheReviews() {
        ZfTaskListActivity list = openList();
        ZfEditReportActivity editor = openTask(list, 1, "江宁工业园", ZfEditReportActivity.class);
        waitText("企业基本信息");
        editor.findViewById(R.id.audit).performClick();
        ZfAuditInfoActivity audits = driver.waitFor(ZfAuditInfoActivity.class);
        waitText("主要风险描述不完整");
    }

    @Test
    public void messageCentreOpensTheRiskTaskAndTheDrill() {
        MainActivity main = driver.login("expert01", "expert123");
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        driver.settle(Duration.ofSeconds(2));
        ChildFragment2 messages = null;
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChildFragment2) {
                messages = (ChildFragment2) fragment;
            }
        }
        messages.handleJump(message(9101, "gov_task"));
        driver.waitFor(ZfFkTaskDetailActivity.class);
        waitText("玄武化工厂");
        back(main);
        messages.handleJump(message(9102, "gov_service_task"));
        driver.waitFor(ZfTaskDetailActivity.class);
        waitText("秦淮商场");
    }

    private static MessageCenter message(long taskId, String jumpType) {
        return new Gson().fromJson("{\"messageID\":" + taskId + ",\"bussinessID\":" + taskId
                + ",\"payload\":\"{\\\"jump_type\\\":\\\"" + jumpType + "\\\"}\"}", MessageCenter.class);
    }

    // ---- rules ----

    @Test
    public void submitChainStopsAtTheRefusedMainRisksAndTheTaskStaysOnSite() throws Exception {
        ZfTaskListActivity list = openList();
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
        risks.setQ_a("[{\"submitClass\":");
        map.setMainRiskSubmit(risks);
        ZfSubmitMap.FormListSubmit forms = new ZfSubmitMap.FormListSubmit();
        forms.setTaskId(9103);
        forms.setQ_a("");
        map.setFormListSubmit(forms);
        java.util.Map<String, Object> report = new java.util.HashMap<>();
        report.put("task_id", 9103L);
        report.put("address", "南京市鼓楼区");
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("submitMap", map);
        ReportSubmitTask task = new ReportSubmitTask(list, report);
        task.setParams(params);
        try {
            task.execute();
            throw new AssertionError("the chain went through");
        } catch (ZfSubmitFailedException e) {
            assertEquals("数据格式错误", e.getMessage());
        }
        // no report was created: the task is still waiting on site
        list.finish();
        ZfTaskListActivity again = reopenList();
        ((ViewPager) again.findViewById(R.id.viewpager)).setCurrentItem(0);
        waitText("鼓楼仓库");
    }

    @Test
    public void hiddenDangerGradeNamesCountFromOne() {
        Activity any = driver.login("expert01", "expert123");
        String[] names = any.getResources().getStringArray(app.resource2.ArrayRes.risk_level);
        assertEquals(names[0], HiddenGradeFormatter.getRiskLevelName(any, 1));
        assertEquals("", HiddenGradeFormatter.getRiskLevelName(any, 0));
        assertEquals("", HiddenGradeFormatter.getRiskLevelName(any, names.length + 1));
    }
}
