package com.cs.anzefuwu.task_xianchangfengkong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Address;
import android.view.View;
import android.widget.EditText;


import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.jeeancommon.ui.widget.form.InputVerticalView;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.popup.PopupHelper;
import app.util.PrefsHelper;

/**
 * The pending and on-site half of the 安责 现场风控 tasks against the server stand-in: the pending
 * task's details, sign-in and start, the risk-report example, and executing on site through the
 * submit chain; then the rules they rest on: the risk grade from severity and frequency, the
 * hazard grade, and the submit chain's order and its failure path. Tasks are opened from the home
 * menu's 安责 list, which routes them by status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = AppDriver.SiteGeocoder.class)
public class FkExecuteTest {
    private static final String PKG = "com.cs.anzefuwu.task_xianchangfengkong.";
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver.giveFix(32.1, 118.8, "南京市栖霞区龙潭港路3号");
    }

    // ---- helpers ----

    /**
     * Logs in, opens 安责险服务 from the home menu and taps the task in the list's first tab; the
     * task router then opens the screen for the task's status.
     */
    private void openFromList(String subject) {
        driver.openMenu(driver.login("expert01", "expert123"), "安责险服务");
        Activity list = driver.screen("SafeTaskListActivity");
        driver.waitText("现场风控");
        // the toolbar search, as its input popup hands over the typed keyword
        EditText keyword = new EditText(list);
        keyword.setText(subject);
        ((PopupHelper.InputCallback) list).onInput(null, keyword);
        driver.waitText(subject);
        AppDriver.tapRow(list, subject);
    }

    /** A pending task from the list: its waiting screen. */
    private Activity openWaiting(String subject) {
        openFromList(subject);
        Activity waiting = driver.screen("FkTaskDetailActivity");
        driver.waitText(subject);
        return waiting;
    }

    /** A signed-in task from the list: the router opens the on-site hub. */
    private Activity openHub(String subject) {
        openFromList(subject);
        Activity hub = driver.screen("FkExecuteActivity");
        driver.waitText(subject);
        return hub;
    }

    private void save(Activity activity) {
        driver.tapAction(activity, R.id.save);
        driver.settle(Duration.ofMillis(500));
    }

    /** Answers a text question of the company introduction and saves the questionnaire. */
    private void answerIntroduction(Activity hub, String answer) {
        hub.findViewById(R.id.company_basic_info).performClick();
        Activity form = driver.screen("FkCompanyBasicInfoFormActivity");
        driver.waitText("企业主要产品");
        InputVerticalView input = AppDriver.find(AppDriver.listRow(form, "企业主要产品"), InputVerticalView.class);
        input.getEditView().setText(answer);
        save(form);
        driver.screen("FkExecuteActivity");
    }

    /** In the open main-risk editor: names the risk and adds the first accident types. */
    private Activity startRisk(String name, int accidentTypes) {
        Activity editor = driver.screen("MainRiskActivity");
        ((VoiceSpeehEditText) editor.findViewById(R.id.risk_name)).setText(name);
        editor.findViewById(R.id.choose_accident_type).performClick();
        Activity types = driver.screen("ChooseAccidentTypeActivity");
        driver.waitText("物体打击");
        for (int i = 0; i < accidentTypes; i++) {
            AppDriver.tap(AppDriver.rows(types).get(i));
            driver.settle(Duration.ofMillis(200));
        }
        driver.tapAction(types, R.id.complete);
        return driver.screen("MainRiskActivity");
    }

    /** Sets severity and frequency (1-5) of the accident card at the position. */
    private void assess(Activity editor, int card, int severity, int frequency) {
        View row = AppDriver.rows(editor).get(card);
        AppDriver.tapShown(row.findViewById(R.id.rl_sequence_severity));
        driver.choose(severity - 1);
        AppDriver.tapShown(row.findViewById(R.id.rl_accident_incidence));
        driver.choose(frequency - 1);
    }

    /**
     * From the hub: picks the hazard checklist, opens its question and records it as a hazard of
     * the level at the given position; returns the open item screen.
     */
    private Activity recordHazard(Activity hub, String checklist, String question, int level) {
        Activity chooser = openChooser(hub, checklist);
        AppDriver.listRow(chooser, checklist).performClick();
        Activity forms = driver.screen("FkFormListActivity");
        driver.waitText(question);
        AppDriver.listRow(forms, question).performClick();
        Activity item = driver.screen("FKFormAddItemActivity");
        item.findViewById(R.id.risk_result).performClick();
        driver.choose(1);
        item.findViewById(R.id.risk_level).performClick();
        driver.choose(level);
        return item;
    }

    /** From the hub: asks for another checklist and returns the chooser once it lists the given one. */
    private Activity openChooser(Activity hub, String checklist) {
        hub.findViewById(R.id.live_danger).performClick();
        driver.settle(Duration.ofMillis(300));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity chooser = driver.screen("FkChooseTaskTypeActivity");
        driver.waitText(checklist);
        return chooser;
    }

    /** Scrolls the screen's list to its last row, as a user does, until that row shows the text. */
    private void waitLastRow(Activity activity, String text) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recyclerview);
        driver.waitFor(a -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return a == activity && AppDriver.screenText(a).contains(text);
        }, Duration.ofSeconds(15));
    }

    private static MessageCenter taskMessage(long taskId) {
        return new Gson().fromJson("{\"messageID\":501,\"bussinessID\":" + taskId + ","
                + "\"payload\":\"{\\\"jump_type\\\":\\\"task\\\",\\\"jump_title\\\":\\\"现场风控\\\"}\"}", MessageCenter.class);
    }

    private static JsonArray kept(String key) {
        String json = PrefsHelper.getStringOrEmpty(RuntimeEnvironment.getApplication(), key);
        return json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    // ---- jobs ----

    @Test
    public void pendingTaskShowsDetailsAndTheRiskReportExample() {
        Activity waiting = openWaiting("六合纺织有限公司·现场风控");
        String text = AppDriver.screenText(waiting);
        assertTrue(text, text.contains("刘安全  13900001101"));
        assertTrue(text, text.contains("现场签到"));
        AppDriver.tapShown(waiting.findViewById(R.id.risk_example));
        Activity example = driver.screen("PreviewImageActivity");
        AppDriver.shown(AppDriver.find(example.findViewById(R.id.commonview_content), android.widget.ImageView.class));
    }

    @Test
    public void signInStartsFromThePendingTask() {
        Activity waiting = openWaiting("六合纺织有限公司·现场风控");
        driver.waitText("现场签到");
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tapShown(waiting.findViewById(R.id.bottom_button));
        driver.screen("AZSignInActivity");
    }

    /** A message about a task opens its waiting screen whatever its status. */
    @Test
    public void startingASignedInTaskFromAMessageOpensTheOnSiteHub() {
        MainActivity main = driver.login("expert01", "expert123");
        ChildFragment2 messages = driver.messageTab(main);
        // a finished task's screen offers nothing to tap at its bottom
        messages.handleJump(taskMessage(5010));
        Activity finished = driver.screen("FkTaskDetailActivity");
        driver.waitText("华东精细化工有限公司·现场风控");
        assertFalse(AppDriver.onScreen(finished.findViewById(R.id.bottom_button)));
        driver.back(main);
        driver.settle(Duration.ofSeconds(1));
        messages.handleJump(taskMessage(5104));
        Activity waiting = driver.screen("FkTaskDetailActivity");
        driver.waitText("开始任务");
        AppDriver.tapShown(waiting.findViewById(R.id.bottom_button));
        driver.screen("FkExecuteActivity");
        driver.waitText("溧水电子有限公司·现场风控");
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void executeOnSiteAndLeaveTheSite() {
        Activity hub = openHub("江宁化纤有限公司·现场风控");
        answerIntroduction(hub, "化纤原料");
        assertTrue(PrefsHelper.getStringOrEmpty(hub, "5101introduction").contains("化纤原料"));

        // main risk sources: the empty list opens the editor at once
        hub.findViewById(R.id.main_risk).performClick();
        Activity editor = startRisk("纺丝车间", 1);
        assess(editor, 0, 2, 4);
        // a second daily measure comes from its add link and goes again through its delete link
        View card = AppDriver.rows(editor).get(0);
        AppDriver.tapShown(card.findViewById(R.id.tv_add));
        driver.settle(Duration.ofMillis(300));
        AppDriver.tapShown(card.findViewById(R.id.tv_delete));
        driver.confirm();
        driver.settle(Duration.ofMillis(300));
        assertFalse(AppDriver.textOf(card).contains("删除"));
        save(editor);
        Activity risks = driver.screen("FkMainRiskListActivity");
        driver.waitText("纺丝车间");
        // another risk starts from the add button over the list
        AppDriver.tapFab(risks.findViewById(R.id.fab_add));
        driver.screen("MainRiskActivity");
        driver.back(risks);
        risks.onBackPressed();
        driver.screen("FkExecuteActivity");
        assertEquals(1, kept("5101FkMainRiskListActivity").size());

        // hazards: choose a checklist, record an item, add one found outside the list
        Activity item = recordHazard(hub, "安责险企业现场隐患排查表", "安全出口是否畅通", 1);
        ((VoiceSpeehEditText) item.findViewById(R.id.describe)).setText("东侧安全出口堆放杂物");
        save(item);
        Activity forms = driver.screen("FkFormListActivity");
        forms.findViewById(R.id.add_type).performClick();
        Activity added = driver.screen("FormAddTypeActivity");
        ((VoiceSpeehEditText) added.findViewById(R.id.risk_type)).setText("用电安全");
        ((VoiceSpeehEditText) added.findViewById(R.id.risk_name)).setText("临时电线私拉乱接");
        added.findViewById(R.id.risk_level).performClick();
        driver.choose(0);
        save(added);
        driver.screen("FkFormListActivity");
        waitLastRow(forms, "临时电线私拉乱接");
        save(forms);
        driver.screen("FkExecuteActivity");
        assertEquals(4, kept("5101formlist").size());
        // the filled list reopens with what was recorded and added
        hub.findViewById(R.id.live_danger).performClick();
        driver.settle(Duration.ofMillis(300));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Activity reopened = driver.screen("FkFormListActivity");
        driver.waitText("安全出口是否畅通");
        assertTrue(AppDriver.textOf(AppDriver.listRow(reopened, "安全出口是否畅通")).contains("较大隐患"));
        waitLastRow(reopened, "临时电线私拉乱接");
        reopened.finish();
        driver.screen("FkExecuteActivity");

        // leaving the site sends everything and opens the report editor
        driver.settle(Duration.ofSeconds(1));
        hub.findViewById(R.id.submit).performClick();
        driver.confirm();
        driver.screen("FkEditReportActivity");
        assertEquals("", PrefsHelper.getStringOrEmpty(hub, "5101introduction"));
        assertEquals("", PrefsHelper.getStringOrEmpty(hub, "5101FkMainRiskListActivity"));
        assertEquals("", PrefsHelper.getStringOrEmpty(hub, "5101formlist"));
        // the task is now in its report: the waiting screen offers nothing to start
        Intent intent = new Intent().setClassName(hub, PKG + "detail.FkTaskDetailActivity");
        intent.putExtra("taskId", 5101L);
        driver.top().startActivity(intent);
        Activity again = driver.screen("FkTaskDetailActivity");
        driver.waitText("江宁化纤有限公司·现场风控");
        assertFalse(AppDriver.screenText(again).contains("开始任务"));
        assertFalse(AppDriver.screenText(again).contains("现场签到"));
    }

    @Test
    public void mainRiskEditedWhileItsListIsRecreatedIsKept() {
        Activity hub = openHub("溧水电子有限公司·现场风控");
        AppDriver.tap(hub.findViewById(R.id.main_risk));
        Activity editor = startRisk("焊接工位", 1);
        assess(editor, 0, 2, 4);
        save(editor);
        Activity risks = driver.screen("FkMainRiskListActivity");
        driver.waitText("焊接工位");
        AppDriver.tap(AppDriver.listRow(risks, "焊接工位"));
        editor = driver.screen("MainRiskActivity");
        // the list screen is rebuilt, as on a rotation, while the risk is being edited
        driver.recreate(risks);
        ((VoiceSpeehEditText) editor.findViewById(R.id.risk_name)).setText("切割工位");
        save(editor);
        driver.screen("FkMainRiskListActivity");
        driver.waitText("切割工位");
    }

    @Test
    public void checklistIsPreviewedFromTheChooser() {
        Activity chooser = openChooser(openHub("溧水电子有限公司·现场风控"), "安责险特种设备排查表");
        AppDriver.tapText(AppDriver.listRow(chooser, "安责险特种设备排查表"), "预览");
        driver.screen("PreviewActivity");
        driver.waitText("起重设备是否定期检验");
    }

    // ---- rules ----

    /** Risk grade (1 blue .. 4 red) of an accident from its severity (1 most severe) and frequency. */
    @Test
    public void riskGradeComesFromSeverityAndFrequency() {
        Activity hub = openHub("溧水电子有限公司·现场风控");
        hub.findViewById(R.id.main_risk).performClick();
        Activity editor = startRisk("焊接工位", 4);
        assess(editor, 0, 1, 5);
        assess(editor, 1, 3, 3);
        assess(editor, 2, 4, 3);
        assess(editor, 3, 5, 1);
        save(editor);
        Activity risks = driver.screen("FkMainRiskListActivity");
        risks.onBackPressed();
        driver.screen("FkExecuteActivity");
        JsonArray accidents = kept("5104FkMainRiskListActivity").get(0).getAsJsonObject()
                .getAsJsonObject("submitClass").getAsJsonArray("accidents");
        List<Integer> grades = new ArrayList<>();
        for (JsonElement a : accidents) {
            grades.add(a.getAsJsonObject().get("grade").getAsInt());
        }
        assertEquals(java.util.Arrays.asList(4, 3, 2, 1), grades);
    }

    /** Hazard grade: 1 一般隐患, 2 较大隐患, 3 重大隐患; a conforming item keeps no grade. */
    @Test
    public void hazardGradeIsNamedAndKeptOnlyForHazards() {
        Activity hub = openHub("溧水电子有限公司·现场风控");
        Activity item = recordHazard(hub, "安责险特种设备排查表", "起重设备是否定期检验", 2);
        save(item);
        Activity forms = driver.screen("FkFormListActivity");
        driver.waitText("重大隐患");
        AppDriver.listRow(forms, "起重设备是否定期检验").performClick();
        item = driver.screen("FKFormAddItemActivity");
        assertTrue(AppDriver.screenText(item).contains("重大隐患"));
        item.findViewById(R.id.risk_result).performClick();
        driver.choose(0);
        assertEquals(View.GONE, item.findViewById(R.id.risk_level).getVisibility());
        save(item);
        driver.screen("FkFormListActivity");
        save(forms);
        driver.screen("FkExecuteActivity");
        JsonObject edit = kept("5104formlist").get(0).getAsJsonObject().getAsJsonObject("local_edit");
        assertEquals(1, edit.get("result_state").getAsInt());
        assertEquals(0, edit.get("risk_level").getAsInt());
    }

    /**
     * The chain sends the introduction first, then the main risks, the hazards and the report; a
     * step the server refuses stops it there, with its reason shown, the task still on site and
     * everything kept for another try.
     */
    @Test
    public void submitChainStopsAtARefusedStep() {
        Activity hub = openHub("浦口建材有限公司·现场风控");
        answerIntroduction(hub, "水泥制品");
        String risk = "{\"submitClass\":{\"risk_name\":\"原料堆场\",\"old_id\":%d,\"accidents\":[{\"accident_type_id\":1,"
                + "\"accident_type_name\":\"物体打击\",\"severity\":2,\"frequency\":2,\"grade\":3,\"measures\":[]}]},"
                + "\"notSubmitClass\":{}}";
        PrefsHelper.putString(hub, "5102FkMainRiskListActivity",
                "[" + String.format(risk, 1) + "," + String.format(risk, 2) + "]");
        driver.settle(Duration.ofSeconds(1));
        hub.findViewById(R.id.submit).performClick();
        driver.confirm();
        driver.waitFor(a -> ShadowToast.getTextOfLatestToast() != null, Duration.ofSeconds(10));
        assertEquals("危险源名称重复：原料堆场", ShadowToast.getTextOfLatestToast());
        assertEquals("FkExecuteActivity", driver.top().getClass().getSimpleName());
        assertTrue(hub.findViewById(R.id.submit).isEnabled());
        assertTrue(PrefsHelper.getStringOrEmpty(hub, "5102introduction").contains("水泥制品"));
        assertEquals(2, kept("5102FkMainRiskListActivity").size());

        // the introduction went first: the company's questionnaire now starts from its answer
        PrefsHelper.removeKey(hub, "5102introduction");
        hub.findViewById(R.id.company_basic_info).performClick();
        Activity form = driver.screen("FkCompanyBasicInfoFormActivity");
        driver.waitText("水泥制品");
        form.finish();
        driver.screen("FkExecuteActivity");
        // the report was not created: the task is still on site
        Intent intent = new Intent().setClassName(hub, PKG + "detail.FkTaskDetailActivity");
        intent.putExtra("taskId", 5102L);
        hub.startActivity(intent);
        driver.screen("FkTaskDetailActivity");
        driver.waitText("开始任务");
    }
}
