/*
 * Robolectric tests for the organ task screens, driven through AppDriver from the 机构服务 menu item:
 * the task list with its three tabs, the waiting risk-control and drill details, on-site work with
 * its forms, the editing report and the finished report's sections. siteWork opens a waiting
 * task's site work from a fresh list; openFromMenu lets a test reopen the list from an existing
 * home screen without logging in again. The rule tests at the end call ReportSubmitTask and
 * JgMainRiskActivity directly: one checks that a refused submit step stops the chain and leaves
 * the task on site, the other checks the grade that a severity and probability pair gives. The
 * static geocoder address is reset before each test, so only tests that call giveFix have a fix.
 */
package com.cs.jigou_anzefuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic.JgCompanyInfo;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic.JgCompanyInfoItem;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk.JgMainRisk;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk.JgMainRiskActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk.JgMainRiskListActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.sign.JgSignInActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyManage.JgCompanyBasicManagementFormActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType.JgChooseTaskTypeActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType.JgPreviewActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.JgFormListActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.JgRemarkEditActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic.JgCompanyInfoInEditReportActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger.JgAddAndEditSceneRiskActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger.JgSceneListInEditActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.companyBasic.JgCompanyBasicInfoActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.companyManage.JgCompanyBasicManagementActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.liveDanger.JgCompanyMainHiddenActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.liveDanger.JgRiskInformDetailsActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk.JgCompanyMainRiskActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk.JgMainRiskDetailsActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.remark.JgRemarkDetailActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.suggest.JgRiskControlProposalActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgExecuteDetailsActivity;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;
import com.google.gson.Gson;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.organ.nav.ViewIds;

/**
 * The organ (机构安责) tasks, each job from the home menu against the server stand-in, then the
 * rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = AppDriver.SiteGeocoder.class)
public class OrganTaskTest {
    /**
     * One driver per test instance, holding the session and the waits used by every helper.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Starts the test server and clears any fix a previous test left in the static geocoder
        // address before permissions are granted.
        AppDriver.startServer(0);
        AppDriver.SiteGeocoder.address = null;
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // ---- helpers ----

    /** Logs in as expert01 and opens the 机构服务 item of the home menu. */
    private OrganTaskListActivity openList() {
        return openFromMenu(driver.login("expert01", "expert123"));
    }

    /**
     * Takes the home screen as an argument so a test that closed its list can reopen it from the
     * MainActivity already running, keeping the same session.
     */
    private OrganTaskListActivity openFromMenu(MainActivity main) {
        driver.openMenu(main, "机构服务");
        return driver.waitFor(OrganTaskListActivity.class);
    }

    private static void giveFix() {
        // A fix near the organ task sites; only the tests that sign in or leave the site call it.
        AppDriver.giveFix(31.98, 118.77, "南京市雨花台区宁双路8号");
    }

    /** Opens the site work of a waiting task from a fresh list. */
    private JgInExecuteActivity siteWork(String subject) {
        // Tab 0 is where tasks that can be worked on site are listed; the wait is on the screen
        // title, which joins the subject with ·现场风控.
        JgInExecuteActivity execute = driver.openShownTask(openList(), 0, subject, JgInExecuteActivity.class);
        driver.waitText(subject + "·现场风控");
        return execute;
    }

    /** Types into the input of the list row that shows the given text, as the user does with the field focused. */
    private static void typeInto(Activity screen, String row, String value) {
        // The row is found by its text and the first EditText under it is used; focus is given
        // before the text is set, the order the user's own typing produces.
        EditText edit = AppDriver.find(AppDriver.rowOf(screen.getWindow().getDecorView(), row), EditText.class);
        edit.requestFocus();
        edit.setText(value);
    }

    // ---- jobs ----

    @Test
    public void listShowsTasksByTab() {
        OrganTaskListActivity list = openList();
        driver.waitText("金陵化工厂");
        ((ViewPager) list.findViewById(ViewIds.viewpager)).setCurrentItem(1);
        driver.waitText("浦口物流园");
        ((ViewPager) list.findViewById(ViewIds.viewpager)).setCurrentItem(2);
        driver.waitText("六合酒店");
        // a finished task offers no sign-in
        assertFalse(AppDriver.rowOf(list.getWindow().getDecorView(), "六合酒店").findViewById(ViewIds.btn_signin).isShown());
    }

    @Test
    public void riskControlWaitingDetailLeadsToSignIn() {
        OrganTaskListActivity list = openList();
        JgFkTaskDetailActivity detail = driver.openShownTask(list, 0, "金陵化工厂", JgFkTaskDetailActivity.class);
        // The detail shows the site address and the sign-in label before the bottom button is
        // tapped.
        driver.waitText("现场签到");
        assertTrue(AppDriver.screenText(detail).contains("南京市鼓楼区中山路1号"));
        AppDriver.tap(detail.findViewById(ViewIds.bottom_button));
        driver.waitFor(JgSignInActivity.class);
    }

    @Test
    public void signInFromTheRowOpensTheSiteWorkAndDropsTheWaitingRow() {
        // giveFix must come before sign-in, since signIn needs a fix to complete.
        giveFix();
        OrganTaskListActivity list = openList();
        AppDriver.tap(driver.shownRow(list, "建邺化工厂").findViewById(ViewIds.btn_signin));
        JgSignInActivity sign = driver.waitFor(JgSignInActivity.class);
        driver.settle(Duration.ofSeconds(1));
        driver.signIn(sign);
        driver.waitFor(JgInExecuteActivity.class);
        driver.waitText("建邺化工厂·现场风控");
        // back returns to this same list, whose tab 0 must no longer list the signed-in task.
        driver.back(list);
        assertFalse(AppDriver.screenText(list).contains("建邺化工厂"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drillWaitingDetailShowsQrCodeAndSignButton() {
        OrganTaskListActivity list = openList();
        JgTaskDetailActivity detail = driver.openShownTask(list, 0, "鼓楼商场", JgTaskDetailActivity.class);
        driver.waitText("鼓楼商场");
        driver.waitFor(a -> a.findViewById(ViewIds.qr_code_layout).getVisibility() == View.VISIBLE, Duration.ofSeconds(10));
        driver.settle(Duration.ofSeconds(1));
        // the thumbnail shows the loaded code, not the error picture
        ImageView thumb = (ImageView) AppDriver.tappableImage(detail.findViewById(ViewIds.qr_code_layout));
        // Drawables loaded from the same resource share a ConstantState, so different states mean
        // the thumbnail holds something other than the error picture.
        assertFalse(detail.getDrawable(R.drawable.ic_empty_picture).getConstantState().equals(thumb.getDrawable().getConstantState()));
        // the code opens in its dialog, which offers to save it
        AppDriver.tap(thumb);
        driver.settle(Duration.ofMillis(500));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_save_picture));
        // The save runs in the background, so the test waits up to fifteen seconds for the success
        // toast.
        driver.waitFor(a -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), Duration.ofSeconds(15));
        // saved to the gallery under the task's id
        assertTrue(shadowOf(detail.getContentResolver()).getInsertStatements().stream()
                .anyMatch(s -> "8103".equals(s.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME))));
        AppDriver.tapShown(detail.findViewById(ViewIds.sign_btn));
        driver.waitFor(JgSignInActivity.class);
    }

    @Test
    public void drillRecordSentInProgressOpensTheResult() {
        OrganTaskListActivity list = openList();
        JgTaskExecuteActivity execute = driver.openShownTask(list, 0, "江宁仓储", JgTaskExecuteActivity.class);
        ((EditText) execute.findViewById(ViewIds.risk_content)).setText("仓库消防疏散演练");
        execute.findViewById(ViewIds.submit).performClick();
        driver.waitFor(JgServiceTaskDetailActivity.class);
    }

    @Test
    public void drillResultShowsTheRecordedSceneAndTheDetailTab() {
        OrganTaskListActivity list = openList();
        JgServiceTaskDetailActivity done = driver.openShownTask(list, 2, "六合酒店", JgServiceTaskDetailActivity.class);
        driver.waitText("酒店大堂消防疏散演练");
        assertTrue(AppDriver.screenText(done).contains("现场记录"));
        ((ViewPager) done.findViewById(ViewIds.viewpager)).setCurrentItem(1);
        driver.waitText("南京市鼓楼区中山路6号");
    }

    @Test
    public void reportInEditingIsWrittenAndGoesForReview() {
        OrganTaskListActivity list = openList();
        JgEditReportActivity edit = driver.openShownTask(list, 1, "浦口物流园", JgEditReportActivity.class);
        // The report arrives with one main risk and its company info already marked complete.
        driver.waitText("主要风险（1）");
        assertTrue(AppDriver.screenText(edit).contains("企业基本情况（已完成）"));
        driver.settle(Duration.ofSeconds(1));
        // company info
        edit.findViewById(ViewIds.company_basic).performClick();
        JgCompanyInfoInEditReportActivity info = driver.waitFor(JgCompanyInfoInEditReportActivity.class);
        driver.waitText("从业人数");
        typeInto(info, "从业人数", "80人");
        driver.tapAction(info, ViewIds.save);
        driver.resumed(edit);
        // a hidden danger
        edit.findViewById(ViewIds.live_danger).performClick();
        JgSceneListInEditActivity dangers = driver.waitFor(JgSceneListInEditActivity.class);
        dangers.findViewById(ViewIds.add).performClick();
        JgAddAndEditSceneRiskActivity danger = driver.waitFor(JgAddAndEditSceneRiskActivity.class);
        ((EditText) danger.findViewById(ViewIds.risk_name)).setText("叉车通道无标线");
        danger.findViewById(ViewIds.choose_view).performClick();
        // Option 1 of the choice the choose_view opens; the save that follows needs the danger's
        // name and this choice.
        driver.choose(1);
        driver.tapAction(danger, ViewIds.save);
        // The danger list must be back on top before the new row is looked for in it.
        driver.waitFor(a -> a == dangers, Duration.ofSeconds(10));
        driver.waitText("叉车通道无标线");
        // The danger list has no save of its own; closing it takes the test back to the report,
        // which must now count one hidden danger.
        dangers.finish();
        driver.resumed(edit);
        driver.waitText("现场隐患（1）");
        // the remark
        edit.findViewById(ViewIds.remark).performClick();
        JgRemarkEditActivity remark = driver.waitFor(JgRemarkEditActivity.class);
        ((EditText) remark.findViewById(ViewIds.remark)).setText("已与企业负责人沟通");
        driver.tapAction(remark, ViewIds.save);
        // The report must be on top again and settled before it is resumed, or the remark section
        // would be read before it shows 已完成.
        driver.waitFor(a -> a == edit, Duration.ofSeconds(10));
        driver.settle(Duration.ofSeconds(1));
        driver.resumed(edit);
        driver.waitText("服务备注（已完成）");
        // for review: the task leaves the editing tab for the done tab
        edit.findViewById(ViewIds.submit).performClick();
        driver.confirm();
        driver.waitFor(a -> a == list, Duration.ofSeconds(10));
        // The list is closed and reopened from the home screen so the done tab is fetched again
        // and shows the submitted task.
        list.finish();
        OrganTaskListActivity again = openFromMenu(driver.waitFor(MainActivity.class));
        ((ViewPager) again.findViewById(ViewIds.viewpager)).setCurrentItem(2);
        driver.waitText("浦口物流园");
    }

    @Test
    public void siteWorkOpensTheCompanyFormWithItsQuestions() {
        JgInExecuteActivity execute = siteWork("秦淮机械厂");
        execute.findViewById(ViewIds.company_basic).performClick();
        driver.waitFor(JgCompanyBasicInfoFormActivity.class);
        driver.waitText("是否有专职安全管理人员");
    }

    /**
     * Each section of a finished report is opened by its label, checked by one text it must show,
     * then left with back to the report before the next one.
     */
    @Test
    public void finishedReportOpensEachSection() {
        OrganTaskListActivity list = openList();
        JgRiskReportActivity report = driver.openShownTask(list, 2, "栖霞电子厂", JgRiskReportActivity.class);
        driver.waitText("栖霞电子厂·现场风控");
        driver.openSection(report, "企业基本情况", JgCompanyBasicInfoActivity.class, "栖霞电子厂");
        driver.back(report);
        driver.openSection(report, "企业基础管理", JgCompanyBasicManagementActivity.class, "已建立");
        driver.back(report);
        JgCompanyMainHiddenActivity dangers = driver.openSection(report, "现场隐患", JgCompanyMainHiddenActivity.class, "配电箱未上锁");
        AppDriver.tapRow(dangers, "配电箱未上锁");
        driver.waitFor(JgRiskInformDetailsActivity.class);
        driver.waitText("一号车间东门");
        driver.back(dangers);
        driver.back(report);
        JgCompanyMainRiskActivity risks = driver.openSection(report, "主要风险", JgCompanyMainRiskActivity.class, "焊接烟尘");
        AppDriver.tapRow(risks, "焊接烟尘");
        driver.waitFor(JgMainRiskDetailsActivity.class);
        driver.waitText("加装局部排风");
        // top is the main risk detail screen here, which must show both the added measure and this
        // second one.
        assertTrue(AppDriver.screenText(driver.top()).contains("配备防毒面具"));
        driver.back(risks);
        driver.back(report);
        driver.openSection(report, "服务备注", JgRemarkDetailActivity.class, "整改意见已当场告知");
        driver.back(report);
        JgRiskControlProposalActivity suggest = driver.openSection(report, "风险控制建议", JgRiskControlProposalActivity.class, "建议定期检测车间空气质量");
        // The proposal screen must show the suggestion's text, not the raw key it is stored under.
        assertFalse(AppDriver.screenText(suggest).contains("management_suggest"));
        driver.back(report);
        driver.openSection(report, "任务信息", JgExecuteDetailsActivity.class, "南京市栖霞区仙林大道7号");
    }

    @Test
    public void siteWorkKeepsTheManagementFormOnTheDevice() {
        JgInExecuteActivity execute = siteWork("秦淮机械厂");
        execute.findViewById(ViewIds.company_basic_management).performClick();
        JgCompanyBasicManagementFormActivity manage = driver.waitFor(JgCompanyBasicManagementFormActivity.class);
        driver.waitText("应急预案");
        AppDriver.tapRow(manage, "应急预案");
        // Option 1 of 应急预案 is the answer later shown as 未备案.
        driver.choose(1);
        driver.tapAction(manage, ViewIds.save);
        driver.waitFor(a -> a == execute, Duration.ofSeconds(10));
        execute.findViewById(ViewIds.company_basic_management).performClick();
        driver.waitFor(JgCompanyBasicManagementFormActivity.class);
        driver.waitText("未备案");
    }

    /** A choice question whose type comes with spaces around it opens its choices on a tap all the same. */
    @Test
    public void managementChoiceWithASpacedTypeOpensItsChoices() throws Exception {
        JgInExecuteActivity execute = siteWork("秦淮机械厂");
        execute.findViewById(ViewIds.company_basic_management).performClick();
        JgCompanyBasicManagementFormActivity manage = driver.waitFor(JgCompanyBasicManagementFormActivity.class);
        driver.waitText("应急预案");
        // question_type is private, so it is set through reflection on the loaded item whose
        // question is 应急预案.
        java.lang.reflect.Field type = JgCompanyInfo.class.getDeclaredField("question_type");
        type.setAccessible(true);
        for (JgCompanyInfoItem item : manage.adapter.getDataList()) {
            if ("应急预案".equals(item.getInfo().getQuestion())) {
                // The padded type replaces the one the server sent; only that one question is
                // changed.
                type.set(item.getInfo(), " choice_question ");
            }
        }
        // The adapter must rebind so the tap below reaches the row with the changed type.
        manage.adapter.notifyDataSetChanged();
        driver.settle(Duration.ofMillis(300));
        AppDriver.tapRow(manage, "应急预案");
        driver.settle(Duration.ofMillis(300));
        // The test expects the padded type to open the choice dialog just as the plain type does.
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        driver.choose(1);
        driver.waitText("未备案");
    }

    @Test
    public void siteWorkRecordsAMainRiskWithItsAccidentAndMeasure() {
        JgInExecuteActivity execute = siteWork("秦淮机械厂");
        execute.findViewById(ViewIds.main_risk).performClick();
        JgMainRiskListActivity risks = driver.waitFor(JgMainRiskListActivity.class);
        risks.findViewById(ViewIds.add).performClick();
        JgMainRiskActivity risk = driver.waitFor(JgMainRiskActivity.class);
        ((EditText) risk.findViewById(ViewIds.risk_name)).setText("冲压伤手");
        // add opens the accident type choice; option 2 is 机械伤害, whose row then holds the severity
        // and probability entries.
        risk.findViewById(ViewIds.add).performClick();
        driver.choose(2);
        driver.settle(Duration.ofMillis(300));
        View accident = AppDriver.rowOf(risk.getWindow().getDecorView(), "机械伤害");
        AppDriver.tap(accident.findViewById(ViewIds.rl_sequence_severity));
        // Severity entry 0 with probability entry 4 gives grade 4, the same pair gradeOf checks in
        // severityTimesProbabilityGivesTheRiskGrade.
        driver.choose(0);
        AppDriver.tap(accident.findViewById(ViewIds.rl_accident_incidence));
        driver.choose(4);
        driver.settle(Duration.ofMillis(300));
        View measure = AppDriver.rowOf(risk.getWindow().getDecorView(), "机械伤害").findViewById(ViewIds.precautionary_meassure_dailys);
        ((com.cs.commonview.weight.textview.editview.VoiceSpeehEditText) measure).setText("加装双手操作按钮");
        driver.tapAction(risk, ViewIds.save);
        driver.waitFor(a -> a == risks, Duration.ofSeconds(10));
        driver.waitText("冲压伤手");
        risks.finish();
        driver.waitFor(a -> a == execute, Duration.ofSeconds(10));
        // kept on the device for the site-work submit, with the measure and the red grade (4)
        String kept = app.util.PrefsHelper.getStringOrEmpty(execute, JgMainRiskListActivity.cacheKey(8102));
        assertTrue(kept, kept.contains("加装双手操作按钮") && kept.contains("\"grade\":4"));
    }

    @Test
    public void siteWorkChoosesPreviewsAndFillsAChecklist() {
        JgInExecuteActivity execute = siteWork("秦淮机械厂");
        execute.findViewById(ViewIds.live_danger).performClick();
        // Opening the hidden dangers asks first; confirming leads to the form chooser.
        driver.confirm();
        JgChooseTaskTypeActivity chooser = driver.waitFor(JgChooseTaskTypeActivity.class);
        driver.waitText("有限空间作业排查表");
        String forms = AppDriver.screenText(chooser);
        assertTrue(forms.contains("工贸企业隐患排查表"));
        assertFalse(forms.contains("消防安全隐患排查表"));
        // Each form row has a 预览 button that opens a read-only preview without choosing the form.
        AppDriver.tapText(AppDriver.rowOf(chooser.getWindow().getDecorView(), "工贸企业隐患排查表"), "预览");
        driver.waitFor(JgPreviewActivity.class);
        driver.waitText("设备防护装置是否齐全");
        driver.back(chooser);
        AppDriver.tapRow(chooser, "有限空间作业排查表");
        JgFormListActivity form = driver.waitFor(JgFormListActivity.class);
        driver.waitText("作业前是否通风检测");
        typeInto(form, "作业前是否通风检测", "已检测合格");
        driver.tapAction(form, ViewIds.save);
        driver.waitFor(a -> a == execute, Duration.ofSeconds(10));
        // the filled checklist is kept: 已填写的排查表 opens it with the answer
        execute.findViewById(ViewIds.live_danger).performClick();
        // The dialog shown on the second tap must be the latest one, so nothing may open another
        // dialog in between.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        driver.waitFor(JgFormListActivity.class);
        driver.waitText("已检测合格");
    }

    @Test
    public void siteWorkLeavesTheSiteAndOpensTheReport() {
        // The fix is needed for leaving the site; the company name is filled so the report's
        // company section opens as complete.
        giveFix();
        JgInExecuteActivity execute = siteWork("雨花仓储");
        execute.findViewById(ViewIds.company_basic).performClick();
        JgCompanyBasicInfoFormActivity info = driver.waitFor(JgCompanyBasicInfoFormActivity.class);
        driver.waitText("单位名称");
        typeInto(info, "单位名称", "雨花仓储公司");
        driver.tapAction(info, ViewIds.save);
        driver.waitFor(a -> a == execute, Duration.ofSeconds(10));
        driver.settle(Duration.ofSeconds(1));
        execute.findViewById(ViewIds.submit).performClick();
        driver.confirm();
        driver.waitFor(JgEditReportActivity.class);
        driver.waitText("企业基本情况（已完成）");
    }

    @Test
    public void messageCentreOpensTheRiskControlTask() {
        // The list is opened and closed only to log in and reach the home screen with its message
        // tab.
        openList();
        driver.top().finish();
        MainActivity main = driver.waitFor(MainActivity.class);
        ChildFragment2 messages = driver.messageTab(main);
        // The payload is a JSON string inside the message, escaped twice: jump_type chooses the
        // organ task screen and bussinessID 8101 is the task, 金陵化工厂.
        MessageCenter message = new Gson().fromJson("{\"messageID\":102,\"bussinessID\":8101,"
                + "\"payload\":\"{\\\"jump_type\\\":\\\"organ_task\\\",\\\"jump_title\\\":\\\"现场风控\\\"}\"}", MessageCenter.class);
        messages.handleJump(message);
        driver.waitFor(JgFkTaskDetailActivity.class);
        driver.waitText("金陵化工厂");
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
        // ReportSubmitTask reads the parts under the submitMap key.
        params.put("submitMap", map);
        return params;
    }

    @Test
    public void submitChainStopsAtTheFirstRefusedStepAndTheTaskStaysOnSite() throws Exception {
        OrganTaskListActivity list = openList();
        Map<String, Object> report = new HashMap<>();
        report.put("task_id", 8102L);
        report.put("address", "南京市秦淮区");
        // Run on the test thread with the open list as its screen; execute is expected to throw
        // rather than finish.
        ReportSubmitTask task = new ReportSubmitTask(list, report);
        task.setParams(submitWithUnnamedRisk(8102L));
        try {
            task.execute();
            throw new AssertionError("the chain went through");
        } catch (JgSubmitFailedException e) {
            // The refusal message reaches the caller as the exception's message.
            assertEquals("风险名称不能为空", e.getMessage());
        }
        // the report was never created: a fresh list still shows the task as on site
        list.finish();
        MainActivity main = driver.waitFor(MainActivity.class);
        driver.settle(Duration.ofSeconds(1));
        OrganTaskListActivity again = openFromMenu(main);
        ((ViewPager) again.findViewById(ViewIds.viewpager)).setCurrentItem(0);
        driver.waitText("秦淮机械厂");
    }

    /** Records one accident type rated by the severity and probability entries given; returns its grade. */
    private int gradeOf(int severity, int probability) {
        JgMainRiskActivity risk = driver.launch(JgMainRiskActivity.class);
        ((EditText) risk.findViewById(ViewIds.risk_name)).setText("冲压作业");
        risk.findViewById(ViewIds.add).performClick();
        driver.choose(0);
        risk.findViewById(ViewIds.rl_sequence_severity).performClick();
        driver.choose(severity);
        risk.findViewById(ViewIds.rl_accident_incidence).performClick();
        driver.choose(probability);
        driver.tapAction(risk, ViewIds.save);
        // The saved risk comes back in the result intent under the risk extra.
        JgMainRisk saved = org.robolectric.Shadows.shadowOf(risk).getResultIntent().getParcelableExtra("risk");
        // the grade goes to the server in the risk's JSON
        return new Gson().toJsonTree(saved.getSubmitClass().getAccidents().get(0)).getAsJsonObject().get("grade").getAsInt();
    }

    @Test
    public void severityTimesProbabilityGivesTheRiskGrade() {
        // Log in once; every gradeOf call then launches its own risk screen.
        driver.login("expert01", "expert123");
        // Severity entry 0 with probability entry 0 gives grade 3, entry 4 of probability raises
        // it to 4, entry 4 of severity drops it to 1 and entry 1 of severity to 2.
        assertEquals(3, gradeOf(0, 0));
        assertEquals(4, gradeOf(0, 4));
        assertEquals(1, gradeOf(4, 0));
        assertEquals(2, gradeOf(1, 0));
    }
}
