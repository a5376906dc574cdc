/*
 * Tests the shared modules inside the app against the stub server that setUp starts before each
 * test. A test logs in through AppDriver and opens a screen by route, by intent or by adding a
 * view. It then types text straight into fields and taps rows or controls. It asserts on result
 * intents, shown text, toasts or replies to direct HTTP posts. restorePhone runs after each test
 * and puts expert01's phone back only when phoneChanged was set. Private helpers walk the view
 * tree: text(View) gathers the visible TextView texts, and clickRow, click and find build taps on
 * them.
 */
package com.cs.jeeancommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.basemodule.support.UserSessionManager;
import com.cs.chuzubaofuwu.task_chuzuwu.sign.CzbSignInActivity;
import com.cs.commonview.weight.video.record.record.RecordVideoActivity;
import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.gridselector.BaseChooseRegionActivity;
import com.cs.gridselector.ChooseRegionActivity;
import com.cs.gridselector.entity.Grid;
import com.cs.jeeancommon.module.changePhone.ChangePhone1Activity;
import com.cs.jeeancommon.module.changePhone.ChangePhone2Activity;
import com.cs.jeeancommon.module.chooseClassifyType.ChooseClassifyActivity;
import com.cs.jeeancommon.module.chooseIndustryType.ChooseIndustryTypeActivity;
import com.cs.jeeancommon.module.chooseIndustryType.IndustrySmallType;
import com.cs.jeeancommon.module.chooseIndustryType.SearchIndustryTypeActivity;
import com.cs.jeeancommon.module.tianyancha.CompanyListTask;
import com.cs.jeeancommon.module.tianyancha.SearchTianyanchaActivity;
import com.cs.jeeancommon.module.tianyancha.TycCompany;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView2;
import com.cs.jeeancommon.ui.view.picker.video.VideoPicker;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.cs.linkageselector.Selector;
import com.cs.linkageselector.SelectorDialog;
import com.cs.linkageselector.SelectorTab;
import com.cs.taskcommon.entity.AccidentType;
import com.cs.taskcommon.ui.chooseAccidentType.ChooseAccidentTypeActivity;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.user.ui.auth.edit.AuthenticationActivity;
import com.cs.user.ui.auth.edit.AuthenticationFragment1;
import com.cs.user.ui.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.mylhyl.acp.AcpActivity;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.service.ServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.classify.route.ClassifyRouter;
import stub.server.StubServer;

/**
 * Jobs of the shared modules (change phone, classify, industry and accident type pickers, company
 * search with history, region levels, the linked selector dialog, the location interceptor)
 * through the running program against the server stand-in, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonJobsTest {
    /**
     * Expert01's phone before any change; phoneChangeChecks expects the session to still hold it.
     */
    private static final String PHONE = "13800000001";
    /**
     * The number the change test moves expert01 to and then requests a code for.
     */
    private static final String NEW_PHONE = "13600000046";
    private final AppDriver driver = new AppDriver();
    /**
     * Set by the change test just after it taps complete, so the phone is restored even if a later
     * assertion in that test fails.
     */
    private boolean phoneChanged;

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer(0);
    }

    /** The server stand-in lives for the whole run: a changed phone is set back for later tests. */
    @After
    public void restorePhone() throws Exception {
        if (phoneChanged) {
            String login = AppDriver.post("/base/account/login", "account=expert01&password=expert123");
            // Pulls the token value out of the login reply; (?s) lets the dots run across line
            // breaks. If no token matches, replaceAll hands back the whole reply unchanged.
            String token = login.replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
            // A code is requested for the old phone first, so that StubServer.smsCode has a code
            // for it on the next post.
            AppDriver.post("/base/sms/changePhone", "phone=" + PHONE);
            AppDriver.post("/base/account/changePhone", "phone=" + PHONE + "&token=" + token + "&code=" + StubServer.smsCode(PHONE));
        }
    }

    // ---- jobs ----

    @Test
    public void changePhoneFromMoreTabWithPasswordAndSmsCode() {
        ChangePhone2Activity second = phoneStep2();
        // The hint shows the second step's phone field is present.
        assertEquals("请输入手机号", ((EditText) second.findViewById(R.id.check_et_phone)).getHint().toString());
        // the white words stand on a coloured button
        assertNotNull(second.findViewById(R.id.check_btn_complete).getBackground());
        type(second, R.id.check_et_phone, NEW_PHONE);
        AppDriver.tapText(second, "获取验证码");
        // The code button shows only digits once its countdown runs, which shows the server
        // accepted the code request.
        driver.waitFor(a -> text(a, R.id.check_btn_code).matches("\\d+"), Duration.ofSeconds(10));
        type(second, R.id.check_et_code, StubServer.smsCode(NEW_PHONE));
        AppDriver.tapText(second, "完成");
        phoneChanged = true;
        driver.waitFor(LoginActivity.class);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        // Logging in with the new phone and pulling the phone field out of the reply confirms the
        // server moved the account.
        assertEquals(NEW_PHONE, AppDriver.post("/base/account/login", "account=" + NEW_PHONE + "&password=expert123")
                .replaceAll("(?s).*\"phone\":\"(\\d+)\".*", "$1"));
    }

    @Test
    public void classifySearchRouteReturnsTheTappedClassify() {
        MainActivity main = login("expert01", "expert123");
        ClassifyRouter.openClassifySearch(main, 7);
        ChooseClassifyActivity screen = driver.waitFor(ChooseClassifyActivity.class);
        driver.waitFor(a -> text(screen.findViewById(R.id.recyclerview)).contains("危险化学品"), Duration.ofSeconds(10));
        clickRow(screen.findViewById(R.id.recyclerview), "危险化学品");
        // Tapping a row sets the result intent with the classify's name and its id, 5 for 危险化学品.
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("危险化学品", result.getStringExtra("classifyName"));
        assertEquals(5L, result.getLongExtra("classifyId", 0));
    }

    @Test
    public void industryTypeByTwoPanesAndBySearch() {
        MainActivity main = login("expert01", "expert123");
        main.startActivityForResult(new Intent(main, ChooseIndustryTypeActivity.class), 3);
        ChooseIndustryTypeActivity picker = driver.waitFor(ChooseIndustryTypeActivity.class);
        driver.waitFor(a -> text(picker.findViewById(R.id.lv_left)).contains("建筑业"), Duration.ofSeconds(10));
        clickRow(picker.findViewById(R.id.lv_left), "建筑业");
        // Lets the right pane redraw with 建筑业's types before it is read.
        driver.settle(Duration.ofMillis(300));
        assertTrue(text(picker.findViewById(R.id.rv_right)).contains("市政工程"));
        assertFalse(text(picker.findViewById(R.id.rv_right)).contains("机械加工"));
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(picker.findViewById(R.id.search));
        SearchIndustryTypeActivity search = driver.waitFor(SearchIndustryTypeActivity.class);
        type(search, R.id.search, "纺织");
        AppDriver.tapText(search, "搜索");
        // The a == search check makes sure the results belong to the search screen and not to the
        // two panes behind it.
        driver.waitFor(a -> a == search && text(search.findViewById(R.id.recyclerview)).contains("纺织"), Duration.ofSeconds(10));
        clickRow(search.findViewById(R.id.recyclerview), "纺织");
        // back on the two panes with the found type's group on the right, then picked there
        driver.waitFor(a -> a == picker && text(picker.findViewById(R.id.rv_right)).contains("机械加工"), Duration.ofSeconds(10));
        // only the three types of 制造业 stay on the right, none of 建筑业 shown before
        assertEquals(3, ((RecyclerView) picker.findViewById(R.id.rv_right)).getAdapter().getItemCount());
        clickRow(picker.findViewById(R.id.rv_right), "纺织");
        IndustrySmallType type = shadowOf(picker).getResultIntent().getParcelableExtra("industryType");
        // 纺织 comes back with type id 103.
        assertEquals(103L, type.getTypeID());
    }

    @Test
    public void companySearchReturnsDetailAndKeepsHistory() {
        MainActivity main = login("expert01", "expert123");
        Router.with(main).host("CommonModule").path("tianYanCha").requestCode(5).forward();
        SearchTianyanchaActivity search = driver.waitFor(SearchTianyanchaActivity.class);
        type(search, R.id.search, "港安");
        AppDriver.tapText(search, "搜索");
        driver.waitFor(a -> text(search.findViewById(R.id.recyclerview)).contains("宁波港安物流有限公司"), Duration.ofSeconds(10));
        assertTrue(text(search.findViewById(R.id.recyclerview)).contains("浙江"));
        // The empty view is hidden once results are shown.
        assertEquals(View.GONE, search.findViewById(R.id.empty_view).getVisibility());
        AppDriver.tap(AppDriver.rowOf(search.findViewById(R.id.recyclerview), "宁波港安物流有限公司"));
        // The wait ends once the screen is finishing or no longer on top, after which its result
        // intent can be read.
        driver.waitFor(a -> search.isFinishing() || a != search, Duration.ofSeconds(10));
        TycCompany company = shadowOf(search).getResultIntent().getParcelableExtra("tyccompany");
        assertEquals(6001L, company.getTycId());
        // the next search screen offers the query as history; a tap on it searches again
        driver.settle(Duration.ofSeconds(1));
        Router.with(main).host("CommonModule").path("tianYanCha").forward();
        // The earlier instance is excluded so the wait finds the newly opened screen.
        Activity again = driver.waitFor(a -> a instanceof SearchTianyanchaActivity && a != search, Duration.ofSeconds(10));
        RecyclerView history = again.findViewById(R.id.history_recyclerView);
        assertTrue(text(history).contains("港安"));
        // Tapping the history entry runs the search again without typing.
        AppDriver.tap(AppDriver.rowOf(history, "港安"));
        driver.waitFor(a -> text(again.findViewById(R.id.recyclerview)).contains("宁波港安物流有限公司"), Duration.ofSeconds(10));
        // the clear control empties the box, the back control leaves the screen
        AppDriver.tap(again.findViewById(R.id.clear_input_text));
        assertEquals("", text(again, R.id.search));
        AppDriver.tap(again.findViewById(R.id.search_back));
        // isFinishing is true right after the back tap, before the screen has gone.
        assertTrue(again.isFinishing());
    }

    @Test
    public void regionLevelsToALeafAndUnlimitedAtAParent() {
        AuthenticationFragment1 form = certificationForm();
        AppDriver.tap(form.getView().findViewById(R.id.user_city));
        // Each tapped level opens a new BaseChooseRegionActivity. The wait therefore looks for the
        // top screen that lists the next name before tapping it.
        for (String name : new String[]{"浙江省", "杭州市", "西湖区", "西溪街道"}) {
            driver.waitFor(a -> a instanceof BaseChooseRegionActivity
                    && text(a.findViewById(R.id.recyclerview)).contains(name), Duration.ofSeconds(10));
            clickRow(driver.top().findViewById(R.id.recyclerview), name);
        }
        // 西溪街道 has no children (ret 20000): it is the answer and every level closes
        driver.waitFor(AuthenticationActivity.class);
        String city = ((AbsFormView) form.getView().findViewById(R.id.user_city)).getValue();
        for (String name : new String[]{"浙江省", "杭州市", "西湖区", "西溪街道"}) {
            // The field value is passed as the message so a failure shows what the field holds.
            assertTrue(city, city.contains(name));
        }
        // unlimited: below 江苏省 the "不限" row takes 江苏省 itself
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(form.getView().findViewById(R.id.user_city));
        // The first level is a ChooseRegionActivity, and it lists the provinces.
        driver.waitFor(a -> a instanceof ChooseRegionActivity && text(a.findViewById(R.id.recyclerview)).contains("江苏省"), Duration.ofSeconds(10));
        clickRow(driver.top().findViewById(R.id.recyclerview), "江苏省");
        Activity level2 = driver.waitFor(a -> a instanceof BaseChooseRegionActivity
                && text(a.findViewById(R.id.recyclerview)).contains("南京市"), Duration.ofSeconds(10));
        // The name_layout control holds the 不限 row, and its result is the parent level, 江苏省.
        AppDriver.tap(level2.findViewById(R.id.name_layout));
        Grid taken = shadowOf(level2).getResultIntent().getParcelableExtra("grid");
        assertEquals("江苏省", taken.getName());
        driver.waitFor(AuthenticationActivity.class);
    }

    @Test
    public void linkedSelectorDialogReportsThePathToALeaf() {
        MainActivity main = login("expert01", "expert123");
        List<String> path = new ArrayList<>();
        // A two-level tree: 燃气灶 and 照明 have no children, while 电磁炉 has the child 嵌入式, so tapping
        // 嵌入式 reaches a leaf at depth three.
        SelectorTab tab = new SelectorTab();
        tab.setTitle("类别");
        tab.setList(list(node("厨房电器", list(node("燃气灶", null), node("电磁炉", list(node("嵌入式", null))))),
                node("照明", null)));
        SelectorDialog.builder().setContext(main).setTitle("选择电器").setTab(tab)
                .setCompleteListener((selected, leaf) -> {
                    for (Selector s : selected) {
                        path.add(s.getName());
                    }
                }).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        driver.settle(Duration.ofMillis(300));
        click(dialog.getWindow().getDecorView(), "厨房电器");
        driver.settle(Duration.ofMillis(300));
        click(dialog.getWindow().getDecorView(), "电磁炉");
        driver.settle(Duration.ofMillis(300));
        // 电磁炉 stays shown after the tap, because the dialog moves to its children rather than
        // finishing.
        assertTrue(text(dialog.getWindow().getDecorView()).contains("电磁炉"));
        click(dialog.getWindow().getDecorView(), "嵌入式");
        driver.settle(Duration.ofMillis(300));
        assertEquals(List.of("厨房电器", "电磁炉", "嵌入式"), path);
        // Reaching a leaf closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void accidentTypesKeepThePassedChoiceAndAddTapped() {
        MainActivity main = login("expert01", "expert123");
        // The pre-chosen ids are strings. The result holds the passed id 2 first, then 6 for the
        // tapped 火灾.
        ArrayList<String> ids = new ArrayList<>(List.of("2"));
        ChooseAccidentTypeActivity.start(main, ids);
        ChooseAccidentTypeActivity screen = driver.waitFor(ChooseAccidentTypeActivity.class);
        driver.waitFor(a -> text(screen.findViewById(R.id.recyclerview)).contains("高处坠落"), Duration.ofSeconds(10));
        clickRow(screen.findViewById(R.id.recyclerview), "火灾");
        // The complete menu item sets the result before the list is read.
        shadowOf(screen).clickMenuItem(R.id.complete);
        ArrayList<AccidentType> chosen = (ArrayList<AccidentType>) shadowOf(screen).getResultIntent().getSerializableExtra("data");
        List<Integer> chosenIds = new ArrayList<>();
        for (Object t : chosen) {
            chosenIds.add(((AccidentType) t).getId());
        }
        assertEquals(List.of(2, 6), chosenIds);
    }

    @Test
    public void locationInterceptorHoldsTheRouteUntilGranted() {
        MainActivity main = login("expert01", "expert123");
        Router.with(main).host("TaskChuZuBaoFuwu").path("Signin").putParcelable("tasks", new CzbTasks()).forward();
        AcpActivity ask = driver.waitFor(AcpActivity.class);
        // A denial makes the interceptor drop the route, leaving the main screen on top.
        ask.onRequestPermissionsResult(0x0ACB, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        driver.settle(Duration.ofSeconds(1));
        assertEquals(main, driver.top());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // With location granted, the same route goes through to the sign-in screen.
        Router.with(main).host("TaskChuZuBaoFuwu").path("Signin").putParcelable("tasks", new CzbTasks()).forward();
        driver.waitFor(a -> a instanceof CzbSignInActivity, Duration.ofSeconds(10));
    }

    // ---- rules ----

    /** Password, phone form, phone taken on the server and a wrong SMS code each stop the change. */
    @Test
    public void phoneChangeChecks() {
        ChangePhone1Activity first = phoneStep1();
        type(first, R.id.check_et_password, "wrong");
        // With a wrong password the next step is refused with a toast and the first screen stays.
        shadowOf(first).clickMenuItem(R.id.next);
        assertEquals("请输入正确密码", ShadowToast.getTextOfLatestToast());
        assertEquals(first, driver.top());
        ChangePhone2Activity second = phoneStep2(first);
        // Seven digits fail the phone format check before any request is made.
        type(second, R.id.check_et_phone, "1380000");
        AppDriver.tap(second.findViewById(R.id.check_btn_code));
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        type(second, R.id.check_et_phone, PHONE);
        // The current phone is refused on the spot.
        AppDriver.tap(second.findViewById(R.id.check_btn_code));
        assertEquals("与当前手机号相同", ShadowToast.getTextOfLatestToast());
        // another account's phone: the server refuses to send a code, so no countdown starts
        type(second, R.id.check_et_phone, "13800000002");
        AppDriver.tap(second.findViewById(R.id.check_btn_code));
        driver.settle(Duration.ofSeconds(2));
        assertEquals("获取验证码", text(second, R.id.check_btn_code));
        type(second, R.id.check_et_phone, NEW_PHONE);
        AppDriver.tap(second.findViewById(R.id.check_btn_code));
        driver.waitFor(a -> text(a, R.id.check_btn_code).matches("\\d+"), Duration.ofSeconds(10));
        // Picks whichever of two codes differs from the real one, so the code is always wrong.
        type(second, R.id.check_et_code, "000000".equals(StubServer.smsCode(NEW_PHONE)) ? "111111" : "000000");
        AppDriver.tap(second.findViewById(R.id.check_btn_complete));
        driver.settle(Duration.ofSeconds(2));
        assertEquals(second, driver.top());
        // The session still holds the old phone, and phoneChanged stays false, so restorePhone
        // does nothing.
        assertEquals(PHONE, ServiceManager.get(UserSessionManager.class).getUser().getPhone());
    }

    /** A full page of 20 asks for the next one on scrolling to the end; a shorter page ends the list. */
    @Test
    public void pagedListEndsAtAShortPage() {
        MainActivity main = login("expert01", "expert123");
        // A paged list is built by hand and placed in the main screen's content so it can lay out
        // and scroll.
        SwipeRefreshView<?> list = new SwipeRefreshView<>(main);
        RecyclerView rows = new RecyclerView(main);
        list.addView(rows);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(list);
        list.setAdapter(rows);
        Map<String, Object> params = new HashMap<>();
        params.put("name", "科技");
        // PULL_FROM_END loads the next page when the list is scrolled to its end. The search
        // keyword goes in through the params map.
        list.setMode(SwipeRefreshView.Mode.PULL_FROM_END).setParams(params).setTask(new CompanyListTask(main)).load();
        driver.waitFor(a -> list.getAllItems().size() == 20, Duration.ofSeconds(10));
        rows.scrollBy(0, 100000);
        // The second page brings 3 more, for 23 in all. Because 3 is fewer than 20, it is the last
        // page.
        driver.waitFor(a -> list.getAllItems().size() == 23, Duration.ofSeconds(10));
        rows.scrollBy(0, 100000);
        driver.settle(Duration.ofSeconds(2));
        // A further scroll to the end adds nothing.
        assertEquals(23, list.getAllItems().size());
    }

    /** Scrolling to the end asks for the next page of the searched keyword, whatever the box says since. */
    @Test
    public void nextPageKeepsTheSearchedKeyword() {
        MainActivity main = login("expert01", "expert123");
        main.startActivity(new Intent(main, PagedCompanySearch.class));
        PagedCompanySearch search = driver.waitFor(PagedCompanySearch.class);
        type(search, R.id.search, "科技");
        AppDriver.tapText(search, "搜索");
        RecyclerView rows = search.findViewById(R.id.recyclerview);
        driver.waitFor(a -> text(rows).contains("杭州云帆科技有限公司"), Duration.ofSeconds(10));
        // The box now reads 港安, but no new search is started.
        type(search, R.id.search, "港安");
        driver.waitFor(a -> {
            // The scroll is repeated inside the predicate because the rows of the next page only
            // arrive after a scroll reaches the end. 杭州卓越科技有限公司 shows up only on the second page
            // of 科技.
            rows.scrollBy(0, 100000);
            return text(rows).contains("杭州卓越科技有限公司");
        }, Duration.ofSeconds(10));
    }

    /** The second media picker shows its add tile; a tap on it opens the system picker. */
    @Test
    public void secondMediaPickerAddTileOpensThePicker() {
        MainActivity main = login("expert01", "expert123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MediaPickerView2 picker = new MediaPickerView2(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(picker);
        driver.settle(Duration.ofMillis(300));
        GridView grid = AppDriver.find(picker, GridView.class);
        // With no photos, the grid shows only the add tile.
        assertEquals(1, grid.getChildCount());
        AppDriver.tapPickerItem(grid, 0);
        // The add tile starts a picker intent for a result, with action GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(main).peekNextStartedActivityForResult().intent.getAction());
    }

    /** Photos given to the second media picker are shown before its add tile. */
    @Test
    public void secondMediaPickerShowsGivenPhotos() {
        MainActivity main = login("expert01", "expert123");
        MediaPickerView2 picker = new MediaPickerView2(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(picker);
        picker.setData(List.of(AppDriver.photo("1"), AppDriver.photo("2")));
        driver.settle(Duration.ofMillis(300));
        assertEquals(2, picker.getImagesAdapter().getAttachments().size());
        // Two photos plus the add tile make three tiles.
        assertEquals(3, AppDriver.find(picker, GridView.class).getChildCount());
    }

    /** A video recorded for a page that opened the video picker comes back to that page. */
    @Test
    public void recordedVideoReturnsToThePageThatAsked() {
        MainActivity main = login("expert01", "expert123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        VideoPage page = new VideoPage();
        // commitNow attaches the fragment at once, so it is in place when the picker asks on its
        // behalf.
        main.getSupportFragmentManager().beginTransaction().add(page, "video").commitNow();
        new VideoPicker(main).pick(page, 1);
        driver.settle(Duration.ofMillis(300));
        // 拍摄 is the dialog choice that opens the recorder.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍摄");
        RecordVideoActivity record = driver.waitFor(RecordVideoActivity.class);
        // The result is set before finishing so that it reaches the page.
        record.setResult(Activity.RESULT_OK, new Intent().putExtra("videoPath", "clip.mp4"));
        record.finish();
        driver.waitFor(a -> a == main, Duration.ofSeconds(10));
        // The page's onActivityResult received the recorder's path.
        assertEquals("clip.mp4", page.videoPath);
    }

    // ---- steps ----

    /** The company search with paging on. */
    public static class PagedCompanySearch extends SearchTianyanchaActivity {
        @Override
        protected boolean isLoadMoreEnabled() {
            return true;
        }
    }

    /** A page that keeps the video path it is handed. */
    public static class VideoPage extends Fragment {
        String videoPath;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Keeps whatever extractVideoPath makes of the result, given its request code and
            // result code.
            videoPath = RecordVideoActivity.extractVideoPath(requestCode, resultCode, data);
        }
    }

    private MainActivity login(String account, String password) {
        return driver.login(account, password);
    }

    private ChangePhone1Activity phoneStep1() {
        MainActivity main = login("expert01", "expert123");
        // Tab 2 is the tab that holds the phone entry. The wait for the user's name shows its data
        // has loaded.
        AppDriver.tap(((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).view);
        driver.waitText("王建国");
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(main.findViewById(R.id.more_phone));
        return driver.waitFor(ChangePhone1Activity.class);
    }

    private ChangePhone2Activity phoneStep2() {
        return phoneStep2(phoneStep1());
    }

    /**
     * Typing the right password and pressing next reaches the second step; the first screen passed
     * in may already have failed a check.
     */
    private ChangePhone2Activity phoneStep2(ChangePhone1Activity first) {
        type(first, R.id.check_et_password, "expert123");
        shadowOf(first).clickMenuItem(R.id.next);
        return driver.waitFor(ChangePhone2Activity.class);
    }

    private AuthenticationFragment1 certificationForm() {
        // Certification is opened for expert02. The wait for 李明 shows the form has loaded.
        AuthenticationActivity create = driver.certification("expert02", "expert456");
        driver.waitText("李明");
        for (Fragment f : create.getSupportFragmentManager().getFragments()) {
            if (f instanceof AuthenticationFragment1) {
                return (AuthenticationFragment1) f;
            }
        }
        // Fails the test if the certification screen holds no first page.
        throw new AssertionError("no first certification page");
    }

    /**
     * A null child list marks a leaf.
     */
    private static Selector node(String name, ArrayList<Selector> children) {
        Selector s = new Selector();
        s.setName(name);
        s.setList(children);
        return s;
    }

    private static ArrayList<Selector> list(Selector... items) {
        // Copied into a mutable ArrayList, the list type that setList takes.
        return new ArrayList<>(List.of(items));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts shown under a view, one per line. */
    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        // A view that is not visible is skipped along with everything under it, so hidden text
        // never counts.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(text(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    /** Taps the row of a list that shows the text. */
    private void clickRow(View list, String shown) {
        ViewGroup rows = (ViewGroup) list;
        // Only the rows laid out as children are scanned, so rows scrolled out of view are not
        // found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (text(row).contains(shown)) {
                if (list instanceof ListView) {
                    ListView lv = (ListView) list;
                    // ListView child indexes count from the first visible row, so the offset turns
                    // the child index into an adapter position. For example, child 2 with first
                    // visible position 5 taps item 7.
                    driver.tapItem(lv, lv.getFirstVisiblePosition() + i);
                } else {
                    AppDriver.tap(row);
                }
                return;
            }
        }
        // The error lists every text under the list to show what was there instead.
        throw new AssertionError("no row shows " + shown + " in\n" + text(list));
    }

    /** Taps the innermost clickable view above the text. */
    private static void click(View root, String shown) {
        View target = find(root, shown);
        assertNotNull("not shown: " + shown, target);
        // Climbs from the matched text to the nearest clickable ancestor. If none is clickable,
        // the topmost view reached is tapped.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        AppDriver.tap(target);
    }

    private static View find(View view, String shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Needs an exact, whole-text match. The search goes depth first and returns the first
        // visible match.
        if (view instanceof TextView && shown.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
