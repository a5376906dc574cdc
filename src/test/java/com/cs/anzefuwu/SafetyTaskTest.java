/*
 * Robolectric tests that drive the app the way a user would. Each test logs in, opens the task
 * list from the home menu, finds a task by its subject, and opens that task's screens. It then
 * asserts on views, toasts and text that come back from the server. setUp starts the server and
 * grants runtime permissions before every test, and it feeds a GPS position and a geocoder result
 * so that sign-in screens get a location and an address. The helpers walk fragments, RecyclerView
 * adapters and view trees to reach rows, and they rely on the driver's polling waits to wait for
 * asynchronous loads. A screen that closes hands control back through returnTo, which restarts the
 * screen underneath before its refreshed values are checked.
 */
package com.cs.anzefuwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cs.anzefuwu.common.ui.sign.AZSignInActivity;
import com.cs.anzefuwu.task_anquanpinggu.done.BlogDetailActivity;
import com.cs.anzefuwu.task_anquanpinggu.done.BlogH5Activity;
import com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification.ProblemConclusionActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification.ProblemMenuActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification.ProblemRectificationActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification.ProblemSummaryImageActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification.RectificationMenuActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.special.SpecialFormActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.special.SpecialMenuActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.special.SpecialOtherActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.special.SpecialSubMenuActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.special.create.CreateItemActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.visitSign.VisitSignInActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.visitSign.VisitSignListActivity;
import com.cs.anzefuwu.common.ui.feedback.FeedbackInfoActivity;
import com.cs.anzefuwu.task_anquanpinggu.detail.TasksDetailsActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.TaskExecuteActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.analysisMeasures.AnalysisMeasuresActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.companyBasic.CompanyBasicInfoFormActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.dangerous.AddDangerousActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.dangerous.DangerousActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.dangerous.DangerousMenuActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.dangerous.SaveRemarkActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.planeLayout.PlaneLayoutActivity;
import com.cs.anzefuwu.task_biaozhunhua.detail.BzhDetailActivity;
import com.cs.anzefuwu.task_biaozhunhua.done.BzhOtherDetailActivity;
import com.cs.anzefuwu.task_biaozhunhua.execute.BzhExecuteActivity;
import com.cs.anzefuwu.task_dianqijiance.detail.DqjcTaskDetailActivity;
import com.cs.anzefuwu.task_dianqijiance.done.DqjcBlogDetailActivity;
import com.cs.anzefuwu.task_dianqijiance.execute.DqjcExecuteActivity;
import com.cs.anzefuwu.task_jizhongpeixun.detail.JzpxTaskDetailActivity;
import com.cs.anzefuwu.task_jizhongpeixun.done.JzpxBlogDetailActivity;
import com.cs.anzefuwu.task_jizhongpeixun.execute.JzpxExecuteActivity;
import com.cs.anzefuwu.task_ruchangpeixun.detail.RcpxTaskDetailActivity;
import com.cs.anzefuwu.task_ruchangpeixun.done.RcpxBlogDetailActivity;
import com.cs.anzefuwu.task_ruchangpeixun.execute.RcpxExecuteActivity;
import com.cs.anzefuwu.task_xianchangfengkong.detail.FkTaskDetailActivity;
import com.cs.anzefuwu.task_xianchangfengkong.done.FkRiskReportActivity;
import com.cs.anzefuwu.task_xianchangfengkong.edit.FkEditReportActivity;
import com.cs.anzefuwu.task_xianchangfengkong.execute.FkExecuteActivity;
import com.cs.anzefuwu.tasklist.SafeTaskItem;
import com.cs.anzefuwu.tasklist.SafeTaskListActivity;
import com.cs.connect.ConnectCompanyActivity;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.cs.taskcommon.entity.Tasks;
import com.cs.taskcommon.ui.sign.SignInInfoActivity;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * The 安责 tasks shared by all service types (list, sign-in, audit history, company link, message
 * centre) and the 安全评估 jobs against the server stand-in, each from the home menu's task list
 * (a screen the router opens is started with the extras the router gives it), then the rules they
 * rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SafetyTaskTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own driver and
     * no driver state carries over between tests.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Started here rather than once per class, so it happens again before every test method.
        AppDriver.startServer(0);
        // Granting these permissions up front makes runtime permission checks pass, so the
        // location, photo and storage paths run without a permission dialog stopping the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        Context app = RuntimeEnvironment.getApplication();
        // The position is built on the GPS provider, with a fixed latitude and longitude.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(32.06);
        location.setLongitude(118.78);
        // The position is stamped with the current time rather than left at zero.
        location.setTime(System.currentTimeMillis());
        // Pushes the position through the shadowed LocationManager, so listeners and
        // last-known-location queries on that provider see it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // A single address line is all that reverse lookups return. The sign-in tests then wait
        // for server-side address text, not for this line.
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "南京市栖霞区仙林大道1号");
        // Sets the result list that the shadowed Geocoder hands back from reverse lookups,
        // whatever coordinates are passed in.
        shadowOf(new android.location.Geocoder(app)).setFromLocation(Collections.singletonList(address));
    }

    // ---- helpers ----

    private SafeTaskListActivity openList() {
        // Logs in with the test expert account and goes through the home menu, so the list is
        // reached the same way a user reaches it.
        return openFromMenu(driver.login("expert01", "expert123"));
    }

    /** The task of a tab's row whose subject is the given text, as the list holds it. */
    private Tasks taskOf(SafeTaskListActivity list, int tab, String subject) {
        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(tab);
        // Tab index 0, 1 or 2 selects the fragment's "type" argument. Any other index throws
        // ArrayIndexOutOfBoundsException.
        String type = new String[]{"waiting_exe", "process", "done"}[tab];
        // A one-element array lets the polling lambda hand its result out, because a lambda cannot
        // assign to a local variable.
        final Tasks[] found = {null};
        // Polls for up to 15 seconds, because the tab's fragment, its view and its pages all
        // arrive asynchronously after setCurrentItem.
        driver.waitFor(a -> {
            RecyclerView rows = tabList(list, type);
            // A null list means the tab's fragment or its view does not exist yet. In that case
            // the poll simply tries again.
            found[0] = rows == null ? null : find(rows, subject);
            // Only scrolls once the list exists and the task was not found. Each miss pushes
            // further down, so every poll can bring in one more page.
            if (found[0] == null && rows != null) {
                // not on the pages loaded so far: scrolling to the end loads the next page
                rows.scrollBy(0, 100000);
            }
            // Returning true stops the polling only once the task has been found.
            return found[0] != null;
        }, Duration.ofSeconds(15));
        return found[0];
    }

    /** The list of the tab (waiting_exe, process, done). */
    private static RecyclerView tabList(SafeTaskListActivity list, String type) {
        // Fragments are matched by their "type" argument, not by their position, so the order in
        // which the ViewPager created them does not matter.
        for (androidx.fragment.app.Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            // A fragment that has been created but has no view yet is skipped, and the caller sees
            // null until its view exists.
            if (fragment.getArguments() != null && type.equals(fragment.getArguments().getString("type"))
                    && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerview);
            }
        }
        // Null covers both cases: no fragment for this type, or no view yet.
        return null;
    }

    /**
     * Searches depth first and returns the first task whose subject matches exactly. Adapter items
     * are read directly, so rows that are loaded but scrolled off screen still count.
     */
    private static Tasks find(View view, String subject) {
        // The adapter is checked before the children, so a task is found through its adapter item
        // even when its row view has been recycled.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof FlexibleAdapter) {
            FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) ((RecyclerView) view).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Object item = adapter.getItem(i);
                // Items of any other class in the adapter are skipped. The given subject is the
                // receiver of equals, so a task with a null subject just does not match.
                if (item instanceof SafeTaskItem && subject.equals(((SafeTaskItem) item).getTask().getSubject())) {
                    return ((SafeTaskItem) item).getTask();
                }
            }
        }
        // Only reached when the view's own adapter held no match. The recursion then carries on
        // into every child view.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Tasks t = find(((ViewGroup) view).getChildAt(i), subject);
                if (t != null) {
                    return t;
                }
            }
        }
        // Null tells callers that nothing in this subtree matched.
        return null;
    }

    /** The rows of the list's tab (waiting_exe, process, done). */
    private static int rowsOf(SafeTaskListActivity list, String type) {
        // Assumes the tab's list already exists, because a null from tabList fails here. Callers
        // reach a tab through taskOf first.
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) tabList(list, type).getAdapter();
        int n = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Only SafeTaskItem entries are counted, so any other kind of adapter item does not
            // inflate the row count.
            n += adapter.getItem(i) instanceof SafeTaskItem ? 1 : 0;
        }
        return n;
    }

    /** Opens the 安全评估 hub of a task of the list, as the router does for a signed-in or editing task. */
    private TaskExecuteActivity openHub(String subject, int tab) {
        // Logs in afresh and opens the list before going to the hub. Tests that already hold a
        // list use showHub instead.
        return showHub(openList(), subject, tab);
    }

    private TaskExecuteActivity showHub(SafeTaskListActivity list, String subject, int tab) {
        // Starts the hub directly with the Tasks object the list holds, which skips the row-click
        // router entirely.
        TaskExecuteActivity.start(list, taskOf(list, tab, subject));
        // The hub instance is kept, so later polls and row reads look at this screen even after
        // others open above it.
        TaskExecuteActivity hub = driver.waitFor(TaskExecuteActivity.class);
        // the sections show once the task's details and section counts have come
        driver.waitFor(a -> hub.findViewById(R.id.layout).getVisibility() == View.VISIBLE
                && !rowValue(hub, "rectify").isEmpty(), Duration.ofSeconds(15));
        return hub;
    }

    /** The screen comes back to the front after the one above it closed, as Android restarts it. */
    private void returnTo(Activity activity) {
        // Waits until the activity handed to the predicate is this one, so the screen above it has
        // really closed.
        driver.waitFor(a -> a == activity, Duration.ofSeconds(10));
        // Calls the restart step by hand. The tests then wait for values that appear only after
        // the screen runs that step.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(activity);
        // Half a second gives the requests started on restart time to come back before the caller
        // polls.
        driver.settle(Duration.ofMillis(500));
    }

    private static String rowValue(Activity hub, String tag) {
        // Looks the row up by its tag inside the hub's layout container. A tag with no matching
        // view, or one that is not an AbsFormView, fails here.
        return ((AbsFormView) hub.findViewById(R.id.layout).findViewWithTag(tag)).getValue();
    }

    /** Types into the open bottom input and confirms it. */
    private void type(String text) {
        // Settling first gives the bottom input's popup window time to appear, so
        // getLatestPopupWindow returns it and not an earlier one.
        driver.settle(Duration.ofMillis(300));
        View root = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The first EditText found in the popup gets the text. The confirm view is then clicked to
        // submit it.
        AppDriver.find(root, EditText.class).setText(text);
        root.findViewById(app.res.ids.Id.confirm).performClick();
        // Settling afterwards lets the confirmed value reach the screen before the caller goes on.
        driver.settle(Duration.ofMillis(300));
    }

    // ---- jobs: shared ----

    @Test
    public void listShowsTabsByStatusPagesAndSearch() {
        SafeTaskListActivity list = openList();
        // Finding a task on the first page loads that page, which is what makes the exact count
        // below possible.
        taskOf(list, 0, "秦淮食品加工有限公司·安全评估");
        // the waiting tab holds more tasks than a page: scrolling to the end brings the rest
        assertEquals(20, rowsOf(list, "waiting_exe"));
        // This task is only reached by the scrolling inside taskOf, which loads the next page.
        taskOf(list, 0, "滨江化工仓库·安全评估");
        // More than 20 rows confirms that a second page has been added onto the first one.
        assertTrue(rowsOf(list, "waiting_exe") > 20);
        taskOf(list, 1, "六合电镀厂·安全评估");
        taskOf(list, 2, "金陵机械制造厂·安全评估");
        // search: every tab shows only the matching tasks
        driver.tapAction(list, SafeTaskListActivityIds.SEARCH);
        type("溧水塑料");
        // Waits for the searched results on two tabs at once, because each tab reloads on its own:
        // the done tab empties and the waiting tab holds a single row.
        driver.waitFor(a -> rowsOf(list, "done") == 0 && rowsOf(list, "waiting_exe") == 1, Duration.ofSeconds(10));
        taskOf(list, 0, "溧水塑料厂·安全评估");
        // The process tab is checked last. By then the other two tabs have already shown the
        // search results.
        assertEquals(0, rowsOf(list, "process"));
    }

    @Test
    public void auditFeedbackHistoryListsTheReviews() {
        SafeTaskListActivity list = openList();
        // The feedback history is keyed only by the task's object id, not by the whole task.
        FeedbackInfoActivity.start(list, taskOf(list, 2, "金陵机械制造厂·安全评估").getObject_id());
        driver.waitFor(FeedbackInfoActivity.class);
        driver.waitText("平台审核通过");
        // Once the first review text has appeared, the second is checked on the same screen text
        // without another wait.
        assertTrue(AppDriver.screenText(driver.top()).contains("服务机构审核通过"));
    }

    @Test
    public void companyLinkIsCheckedAndItsPageOpens() {
        TaskExecuteActivity hub = openHub("栖霞溶剂厂·安全评估", 0);
        // The notice text only appears for a task whose company is not linked. Its presence is
        // what offers the invite action.
        driver.waitText("企业将无法接收任何信息");
        AppDriver.tapText(hub, "邀请关联");
        driver.waitFor(ConnectCompanyActivity.class);
    }

    // ---- jobs: 安全评估 ----

    @Test
    public void pendingTaskShowsDetailsAndSignRecords() {
        SafeTaskListActivity list = openList();
        // A task on the waiting tab is one that has not been signed in, so its details show the
        // bottom sign-in button.
        TasksDetailsActivity.start(list, taskOf(list, 0, "秦淮食品加工有限公司·安全评估"));
        TasksDetailsActivity pending = driver.waitFor(TasksDetailsActivity.class);
        driver.waitText("吴经理");
        // Tapping the bottom button opens the sign-in screen. It is closed at once, because this
        // test only checks that it opens.
        AppDriver.tapShown(pending.findViewById(R.id.bottom_button));
        driver.waitFor(AZSignInActivity.class).finish();
        // Both screens are finished and then given a settle, so the list is back on top before the
        // next task is started.
        pending.finish();
        driver.settle(Duration.ofMillis(300));
        TasksDetailsActivity.start(list, taskOf(list, 0, "长江仓储物流中心·安全评估"));
        // Waiting on the class alone could return the earlier details screen, which may still
        // exist while it finishes. The identity check makes sure this is the new one.
        TasksDetailsActivity signed = (TasksDetailsActivity) driver.waitFor(a -> a instanceof TasksDetailsActivity && a != pending, Duration.ofSeconds(10));
        driver.waitText("长江仓储物流中心");
        // A signed-in task shows no bottom sign-in button.
        assertEquals(View.GONE, signed.findViewById(R.id.bottom_button).getVisibility());
        // The click handler is called directly with no view, so the test does not depend on where
        // the sign record row sits.
        signed.onClickSignInfo(null);
        driver.waitFor(SignInInfoActivity.class);
        // The sign record screen is confirmed by waiting for the address text that the server
        // returns for that record.
        driver.waitText("南京市栖霞区龙潭港路3号");
    }

    @Test
    public void hubLeavesTheSiteThenSendsTheReport() {
        TaskExecuteActivity hub = openHub("玄武涂料厂·安全评估", 0);
        // The company info row starts unfilled for this task.
        assertEquals("未填写", rowValue(hub, "company_info"));
        // On a waiting-tab task, the report action followed by confirmation moves the task on and
        // returns to the list, as the later tab checks show.
        driver.tapAction(hub, R.id.create_report);
        driver.confirm();
        driver.waitFor(SafeTaskListActivity.class);
        // The list on top is read after the wait, so the next hub is started from it rather than
        // from a new login.
        SafeTaskListActivity list = (SafeTaskListActivity) driver.top();
        // The same action on a process-tab task sends its report.
        // theReportIsNotSentWithoutTheCompanyInfo covers the case where that is refused.
        TaskExecuteActivity editing = showHub(list, "雨花印染厂·安全评估", 1);
        driver.tapAction(editing, R.id.create_report);
        driver.confirm();
        driver.waitFor(SafeTaskListActivity.class);
        // The list is finished and reopened from the home menu, so both tabs load again with the
        // new statuses.
        list.finish();
        MainActivity main = driver.waitFor(MainActivity.class);
        // A second's pause before opening the menu route again is the same gap kept between routes
        // in homeMenuListOpensEachTaskByTypeAndStatus.
        driver.settle(Duration.ofSeconds(1));
        SafeTaskListActivity again = openFromMenu(main);
        // The first task is now found on the process tab and the second on the done tab. That
        // proves each report action moved its task one status on.
        taskOf(again, 1, "玄武涂料厂·安全评估");
        taskOf(again, 2, "雨花印染厂·安全评估");
    }

    @Test
    public void companyBasicInfoIsFilledAndSaved() {
        TaskExecuteActivity hub = openHub("溧水塑料厂·安全评估", 0);
        hub.onClickCompanyBasic(null);
        CompanyBasicInfoFormActivity form = driver.waitFor(CompanyBasicInfoFormActivity.class);
        driver.waitText("从业人员数量");
        RecyclerView rows = form.findViewById(R.id.recyclerview);
        // The second row child is taken as the employee-count row. This depends on the form's row
        // order and on that row being laid out.
        EditText count = AppDriver.find(rows.getChildAt(1), EditText.class);
        count.setText("86");
        AppDriver.tapRow(form, "所属行业");
        // Chooses the first option of the picker that the industry row opens.
        driver.choose(0);
        driver.tapAction(form, R.id.save);
        // Saving closes the form. returnTo then restarts the hub, so its row value is refreshed.
        returnTo(hub);
        // Two items filled, the count and the industry, are reported in the row's text.
        driver.waitFor(a -> "已填写2项".equals(rowValue(hub, "company_info")), Duration.ofSeconds(10));
    }

    @Test
    public void companyManagementIsFilledAndSaved() {
        TaskExecuteActivity hub = openHub("华东精细化工有限公司·安全评估", 1);
        // Checks that the management row starts unfilled, so the value after saving can only come
        // from this save.
        assertEquals("未填写", rowValue(hub, "basic_management"));
        hub.onClickCompanyManagement(null);
        CompanyBasicInfoFormActivity form = driver.waitFor(CompanyBasicInfoFormActivity.class);
        driver.waitText("安全管理机构");
        AppDriver.tapRow(form, "安全管理机构");
        driver.choose(0);
        driver.tapAction(form, R.id.save);
        returnTo(hub);
        // Choosing one option in a single field makes the row report one filled item.
        driver.waitFor(a -> "已填写1项".equals(rowValue(hub, "basic_management")), Duration.ofSeconds(10));
    }

    @Test
    public void plantLayoutDrawingIsUploaded() throws Exception {
        TaskExecuteActivity hub = openHub("高淳陶瓷厂·安全评估", 0);
        AppDriver.tapShown(hub.findViewById(R.id.layout).findViewWithTag("plane_layout"));
        PlaneLayoutActivity layout = driver.waitFor(PlaneLayoutActivity.class);
        // The settle gives the drawing list time to load before its last row is used.
        driver.settle(Duration.ofSeconds(1));
        // the add row, the list's last, tapped where it shows (the picker it opens is answered here)
        ListView drawings = AppDriver.find(layout.getWindow().getDecorView(), ListView.class);
        // The add row is always the list's last entry, so its index is the count minus one.
        AppDriver.tapPickerItem(drawings, drawings.getCount() - 1);
        // The picker that the add row opens is answered with a file, which the screen then adds as
        // a drawing.
        driver.answerPicker(layout);
        // A count of 2 means one drawing plus the add row. The list is found again on each poll,
        // in case it has been rebuilt.
        driver.waitFor(a -> AppDriver.find(layout.getWindow().getDecorView(), ListView.class).getAdapter().getCount() == 2, Duration.ofSeconds(10));
        driver.tapAction(layout, R.id.save);
        returnTo(hub);
        // The hub counts drawings alone, so one uploaded drawing reads as one.
        driver.waitFor(a -> "1张".equals(rowValue(hub, "plane_layout")), Duration.ofSeconds(10));
    }

    @Test
    public void chemicalsAreAddedEditedAndDeleted() {
        TaskExecuteActivity hub = openHub("栖霞溶剂厂·安全评估", 0);
        // Opens the storage-site chemicals menu. useSiteChemicalIsAdded opens the use-site menu
        // through its own handler.
        hub.onClickCompanySaveDangerous(null);
        DangerousMenuActivity menu = driver.waitFor(DangerousMenuActivity.class);
        tapMenu(menu, "危险化学品");
        DangerousActivity chemicals = driver.waitFor(DangerousActivity.class);
        chemicals.onClickAdd(null);
        AddDangerousActivity add = driver.waitFor(AddDangerousActivity.class);
        // storage sites have no use procedure
        assertEquals(View.GONE, add.findViewById(R.id.layout).findViewWithTag("working_procedure").getVisibility());
        ((AbsFormView) add.findViewById(R.id.name)).setValue("甲醇");
        // The handler is called with the risk-category view, because it opens the picker tied to
        // that view.
        add.onClickRiskCategory(add.findViewById(R.id.risk_category));
        // Option 0 shows up as the first category when the record is reopened for editing, as the
        // check below confirms.
        driver.choose(0);
        driver.tapAction(add, R.id.save);
        // The list screen is restarted after saving, so the new record shows in it.
        returnTo(chemicals);
        driver.waitText("甲醇");
        AppDriver.tapRow(chemicals, "甲醇");
        AddDangerousActivity edit = driver.waitFor(AddDangerousActivity.class);
        // The edit screen loads the record asynchronously, so its name is polled before the other
        // fields are read.
        driver.waitFor(a -> "甲醇".equals(((AbsFormView) edit.findViewById(R.id.name)).getValue()), Duration.ofSeconds(10));
        assertEquals("甲类", ((AbsFormView) edit.findViewById(R.id.risk_category)).getValue());
        ((AbsFormView) edit.findViewById(R.id.name)).setValue("乙醇");
        driver.tapAction(edit, R.id.save);
        returnTo(chemicals);
        driver.waitText("乙醇");
        RecyclerView rows = chemicals.findViewById(R.id.recyclerview);
        // The row holding the edited record is the first laid-out child. Its delete control then
        // needs a confirmation.
        AppDriver.tapShown(rows.getChildAt(0).findViewById(R.id.delete));
        driver.confirm();
        // The whole screen's text is checked, so the record counts as gone only when no view shows
        // the name.
        driver.waitFor(a -> !AppDriver.screenText(a).contains("乙醇"), Duration.ofSeconds(10));
    }

    @Test
    public void useSiteChemicalIsAdded() {
        TaskExecuteActivity hub = openHub("秦淮食品加工有限公司·安全评估", 1);
        // Use sites reach the same chemicals screens as storage sites, but through this handler.
        hub.onClickCompanyUseDangerous(null);
        DangerousMenuActivity menu = driver.waitFor(DangerousMenuActivity.class);
        tapMenu(menu, "危险化学品");
        DangerousActivity chemicals = driver.waitFor(DangerousActivity.class);
        chemicals.onClickAdd(null);
        AddDangerousActivity add = driver.waitFor(AddDangerousActivity.class);
        // use sites give the use procedure
        AbsFormView procedure = (AbsFormView) add.findViewById(R.id.layout).findViewWithTag("working_procedure");
        // The use procedure field shows here, where the storage-site form hides it.
        assertEquals(View.VISIBLE, procedure.getVisibility());
        ((AbsFormView) add.findViewById(R.id.name)).setValue("液氨");
        add.onClickRiskCategory(add.findViewById(R.id.risk_category));
        // Chooses the second risk category for this record.
        driver.choose(1);
        procedure.setValue("冷库制冷");
        driver.tapAction(add, R.id.save);
        returnTo(chemicals);
        driver.waitText("液氨");
    }

    /** Taps the add cell of the screen's photo grid and answers the picker with a photo. */
    private void pickPhoto(Activity screen) throws Exception {
        // The grid sits inside the screen's photo picker view, so any screen passed in must
        // contain a photo_picker with an image_grid.
        android.widget.GridView photos = (android.widget.GridView) screen.findViewById(R.id.photo_picker).findViewById(R.id.image_grid);
        // Position 0 is tapped as the add cell, which opens the picker.
        AppDriver.tapPickerItem(photos, 0);
        // The picker is answered with a photo, which lands in the screen's photo grid.
        driver.answerPicker(screen);
    }

    private void tapMenu(Activity menu, String title) {
        // Waits for the title text first, so the rows exist before the view tree is walked.
        driver.waitText(title);
        // A title with no matching row leaves this as null, and the click then fails.
        View row = findTitled(menu.getWindow().getDecorView(), title);
        row.performClick();
        // The settle lets the screen that the row opens start before the caller waits for it.
        driver.settle(Duration.ofMillis(300));
    }

    private static View findTitled(View view, String title) {
        // Matches on a prefix, because a row's text can carry its value or a count after the
        // title. A title that is the start of an earlier row's title would match that row instead.
        if (view instanceof AbsFormView && AppDriver.textOf(view).startsWith(title)) {
            return view;
        }
        // Walks the children depth first and returns the first match, in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTitled(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means nothing in this subtree matched.
        return null;
    }

    @Test
    public void evaluationOpinionOnStoredChemicalsIsKept() {
        TaskExecuteActivity hub = openHub("栖霞溶剂厂·安全评估", 0);
        hub.onClickCompanySaveDangerous(null);
        DangerousMenuActivity menu = driver.waitFor(DangerousMenuActivity.class);
        tapMenu(menu, "评估意见");
        SaveRemarkActivity opinion = driver.waitFor(SaveRemarkActivity.class);
        View requirement = opinion.findViewById(R.id.layout).findViewWithTag("requirement");
        // The handler opens the choice picker for the requirement field.
        opinion.onClickRequirement(requirement);
        // Choosing option index 1 stores "2" as the field's param, as the check after reopening
        // shows. The index and the stored param differ by one.
        driver.choose(1);
        ((AbsFormView) opinion.findViewById(R.id.layout).findViewWithTag("total_mass")).setValue("12");
        driver.tapAction(opinion, R.id.save);
        // Saving returns straight to the menu, and no restart is needed because the menu is
        // reopened.
        driver.waitFor(DangerousMenuActivity.class);
        // Reopening the same entry loads the saved opinion from the server, not from the screen
        // that just closed.
        tapMenu(menu, "评估意见");
        SaveRemarkActivity again = driver.waitFor(SaveRemarkActivity.class);
        AbsFormView shown = (AbsFormView) again.findViewById(R.id.layout).findViewWithTag("requirement");
        // The reopened screen fills in asynchronously, so the value is polled before its param is
        // read.
        driver.waitFor(a -> "不符合".equals(shown.getValue()), Duration.ofSeconds(10));
        assertEquals("2", shown.getParam());
    }

    @Test
    public void remarkOnChemicalsIsKept() {
        TaskExecuteActivity hub = openHub("秣陵胶粘剂厂·安全评估", 1);
        hub.onClickCompanyUseDangerous(null);
        DangerousMenuActivity menu = driver.waitFor(DangerousMenuActivity.class);
        tapMenu(menu, "备注");
        SaveRemarkActivity remark = driver.waitFor(SaveRemarkActivity.class);
        ((AbsFormView) remark.findViewById(R.id.remarks)).setValue("胶粘剂调配间通风不足");
        driver.tapAction(remark, R.id.save);
        driver.waitFor(DangerousMenuActivity.class);
        tapMenu(menu, "备注");
        SaveRemarkActivity again = driver.waitFor(SaveRemarkActivity.class);
        // The reopened remark screen must show the exact saved text.
        driver.waitFor(a -> "胶粘剂调配间通风不足".equals(((AbsFormView) again.findViewById(R.id.remarks)).getValue()),
                Duration.ofSeconds(10));
    }

    @Test
    public void mainRiskAnalysisIsSaved() {
        TaskExecuteActivity hub = openHub("江宁锂电厂·安全评估", 0);
        // The analysis row starts unfilled for this task.
        assertEquals("未填写", rowValue(hub, "analysis"));
        hub.onClickAnalysis(null);
        AnalysisMeasuresActivity analysis = driver.waitFor(AnalysisMeasuresActivity.class);
        // Pending requests finish first, so the form's loaded content is in place before new
        // values are set on it.
        driver.waitRequests();
        ((AbsFormView) analysis.findViewById(R.id.analysis)).setValue("电解液泄漏引发火灾");
        ((AbsFormView) analysis.findViewById(R.id.measures)).setValue("设置防泄漏托盘与可燃气体报警");
        driver.tapAction(analysis, R.id.save);
        returnTo(hub);
        // Once both fields are saved, the hub's analysis row reports itself as filled.
        driver.waitFor(a -> "已填写".equals(rowValue(hub, "analysis")), Duration.ofSeconds(10));
    }


    @Test
    public void specialChecklistFindsAProblemAndItsRectification() throws Exception {
        TaskExecuteActivity hub = openHub("浦口农药厂·安全评估", 0);
        // The special row is reached by its tag in the hub layout. otherChecklistItemIsCreated
        // opens the same menu through onClickEstimate.
        AppDriver.tapShown(hub.findViewById(R.id.layout).findViewWithTag("special"));
        SpecialMenuActivity menu = driver.waitFor(SpecialMenuActivity.class);
        tapMenu(menu, "危险化学品储存安全评估");
        SpecialSubMenuActivity classifies = driver.waitFor(SpecialSubMenuActivity.class);
        tapMenu(classifies, "储存场所");
        SpecialFormActivity form = driver.waitFor(SpecialFormActivity.class);
        driver.waitText("危化品是否专库储存");
        RecyclerView rows = form.findViewById(R.id.recyclerview);
        // The first laid-out row holds the question waited for above. Tapping it opens its answer
        // picker.
        AppDriver.tapShown(rows.getChildAt(0).findViewById(R.id.question_layout));
        // Choice 1 is the non-conforming answer. That is why a reason is needed before saving is
        // accepted.
        driver.choose(1);
        // a non-conforming answer needs its reason
        AppDriver.tapShown(rows.getChildAt(0).findViewById(R.id.reason));
        // The reason is entered through the bottom input, which type fills in and confirms.
        type("危化品与杂物混存");
        driver.tapAction(form, R.id.save);
        returnTo(classifies);
        // After the save, the sub-menu shows its count as 1/2. The screen is then finished and the
        // menu restarted.
        driver.waitText("1/2");
        classifies.finish();
        returnTo(menu);
        // The menu's count also changes, to 1/4.
        driver.waitText("1/4");
        menu.finish();
        returnTo(hub);
        // One non-conforming answer shows up as one problem on the hub's problem row.
        driver.waitFor(a -> "1项".equals(rowValue(hub, "problem")), Duration.ofSeconds(10));
        hub.onClickProblem(null);
        ProblemMenuActivity problems = driver.waitFor(ProblemMenuActivity.class);
        problems.findViewById(R.id.problem).performClick();
        driver.waitFor(ProblemRectificationActivity.class);
        // The problem screen lists the question that was answered as non-conforming.
        driver.waitText("危化品是否专库储存");
        driver.top().finish();
        returnTo(problems);
        problems.findViewById(R.id.images).performClick();
        ProblemSummaryImageActivity images = driver.waitFor(ProblemSummaryImageActivity.class);
        // The settle lets the image screen load before its photo grid is used.
        driver.settle(Duration.ofSeconds(1));
        pickPhoto(images);
        // The picker's adapter must hold exactly one uploaded image id before saving.
        driver.waitFor(a -> ((com.cs.jeeancommon.ui.view.picker.MediaPickerView) images.findViewById(R.id.photo_picker)).getImagesAdapter().getIds().size() == 1, Duration.ofSeconds(10));
        driver.tapAction(images, R.id.save);
        returnTo(problems);
        problems.finish();
        returnTo(hub);
        hub.onClickRectify(null);
        RectificationMenuActivity rectify = driver.waitFor(RectificationMenuActivity.class);
        rectify.findViewById(R.id.remark).performClick();
        ProblemConclusionActivity conclusion = driver.waitFor(ProblemConclusionActivity.class);
        // Pending requests finish before the conclusion is set, so the loaded content is in place
        // first.
        driver.waitRequests();
        ((AbsFormView) conclusion.findViewById(R.id.content)).setValue("已督促企业设置专用仓库");
        driver.tapAction(conclusion, R.id.save);
        // Saving the conclusion returns to the rectification menu.
        driver.waitFor(RectificationMenuActivity.class);
        rectify.findViewById(R.id.remark).performClick();
        ProblemConclusionActivity again = driver.waitFor(ProblemConclusionActivity.class);
        // The reopened conclusion must show the saved text, which proves it was stored.
        driver.waitFor(a -> "已督促企业设置专用仓库".equals(((AbsFormView) again.findViewById(R.id.content)).getValue()),
                Duration.ofSeconds(10));
    }

    @Test
    public void otherChecklistItemIsCreated() {
        TaskExecuteActivity hub = openHub("浦口农药厂·安全评估", 0);
        // The estimate handler opens the same special menu that the hub's special row opens.
        hub.onClickEstimate(null);
        SpecialMenuActivity menu = driver.waitFor(SpecialMenuActivity.class);
        tapMenu(menu, "其他检查项");
        SpecialOtherActivity other = driver.waitFor(SpecialOtherActivity.class);
        other.onClickAdd(null);
        CreateItemActivity create = driver.waitFor(CreateItemActivity.class);
        ((AbsFormView) create.findViewById(R.id.check_project)).setValue("仓库管理");
        ((AbsFormView) create.findViewById(R.id.question)).setValue("是否建立出入库台账");
        ((AbsFormView) create.findViewById(R.id.according)).setValue("企业管理制度");
        driver.tapAction(create, R.id.save);
        driver.waitFor(SpecialOtherActivity.class);
        // The new item appears on the other-items screen under its question text.
        driver.waitText("是否建立出入库台账");
    }

    @Test
    public void returnVisitIsSignedInAndOut() throws Exception {
        // the hub of a task in its report offers the return visits
        TaskExecuteActivity hub = openHub("六合电镀厂·安全评估", 1);
        // The visit-sign control sits outside the hub's section layout.
        AppDriver.tapShown(hub.findViewById(R.id.visit_sign));
        VisitSignListActivity visits = driver.waitFor(VisitSignListActivity.class);
        // The settle gives the visit list time to load before the add row is looked up.
        driver.settle(Duration.ofSeconds(1));
        // the add row opens the return-visit sign-in (route Anzefuwu/VisitSignin) with the task
        tapMenu(visits, "新增");
        VisitSignInActivity sign = driver.waitFor(VisitSignInActivity.class);
        // Two seconds give the sign-in screen time to get the simulated position and the geocoded
        // address.
        driver.settle(Duration.ofSeconds(2));
        pickPhoto(sign);
        AppDriver.tap(sign.findViewById(R.id.signin_button));
        // Signing in needs a confirmation, after which the screen returns to the visit list.
        driver.confirm();
        driver.waitFor(VisitSignListActivity.class);
        // The list is read from the instance kept earlier. The record counts once it is shown
        // along with its address text.
        driver.waitFor(a -> ((RecyclerView) visits.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 1
                && AppDriver.screenText(a).contains("南京市"), Duration.ofSeconds(10));
        // leaving: the add row again, as a sign-out (no photos)
        driver.settle(Duration.ofSeconds(1));
        tapMenu(visits, "新增");
        // The identity check makes sure this is the new sign-in screen, not the first one still
        // finishing.
        VisitSignInActivity out = (VisitSignInActivity) driver.waitFor(a -> a instanceof VisitSignInActivity && a != sign, Duration.ofSeconds(10));
        driver.settle(Duration.ofSeconds(2));
        // Switching to sign-out before submitting records a leaving entry, with no photo picked.
        AppDriver.tap(out.findViewById(R.id.sign_out));
        AppDriver.tap(out.findViewById(R.id.signin_button));
        driver.confirm();
        driver.waitFor(VisitSignListActivity.class);
        // A second record, together with the sign-out time label, shows that the leaving entry was
        // stored.
        driver.waitFor(a -> ((RecyclerView) visits.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2
                && AppDriver.screenText(a).contains("签出时间"), Duration.ofSeconds(10));
    }

    @Test
    public void finishedReportOpensItsSections() throws Exception {
        SafeTaskListActivity list = openList();
        Tasks task = taskOf(list, 2, "金陵机械制造厂·安全评估");
        // The report screen is started with the three extras the router passes, so opening it does
        // not depend on the row click.
        list.startActivity(new Intent(list, BlogDetailActivity.class).putExtra("taskId", task.getObject_id())
                .putExtra("tasks", task).putExtra("typeName", task.getService_type_name()));
        BlogDetailActivity report = driver.waitFor(BlogDetailActivity.class);
        // The report screen shows its rectification heading once it has loaded.
        driver.waitText("安全评估整改情况");
        AppDriver.tapRow(report, "企业安全管理现状");
        BlogH5Activity page = driver.waitFor(BlogH5Activity.class);
        // The shadowed WebView records the last URL it was asked to load.
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.commonview_web_view)).getLastLoadedUrl();
        // The URL must carry the details path, the management category and this task's id. The URL
        // itself is the failure message.
        assertTrue(url, url.contains("/details.basicInfo") && url.contains("category=aqpg_basic_management")
                && url.contains("task_id=" + task.getObject_id()));
        // The URL is fetched straight from the server, and the returned page must name the
        // company.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("金陵机械制造厂"));
        }
    }

    // ---- from the start (home menu, list rows, message centre) ----

    private SafeTaskListActivity openFromMenu(MainActivity main) {
        // The list is opened through the home menu entry named here.
        driver.openMenu(main, "安责险服务");
        return driver.waitFor(SafeTaskListActivity.class);
    }

    /** The row view of a tab's list showing the task, scrolled into view. */
    private View rowOf(SafeTaskListActivity list, String type, Tasks task) {
        // Unlike tabList, this does not skip a fragment without a view. The type given must have a
        // created tab.
        for (androidx.fragment.app.Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && type.equals(fragment.getArguments().getString("type"))) {
                RecyclerView rows = fragment.getView().findViewById(R.id.recyclerview);
                FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) rows.getAdapter();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (adapter.getItem(i) instanceof SafeTaskItem
                            && ((SafeTaskItem) adapter.getItem(i)).getTask().getObject_id() == task.getObject_id()) {
                        // Scrolling to the row first makes it laid out, so it has a view holder to
                        // click.
                        rows.scrollToPosition(i);
                        driver.settle(Duration.ofMillis(300));
                        return rows.findViewHolderForAdapterPosition(i).itemView;
                    }
                }
            }
        }
        // The error names the task's subject, which shows which lookup failed.
        throw new AssertionError("no row " + task.getSubject());
    }

    /** The screen the router opens for a task of the model in the status (TaskRouter's table). */
    private static Class<?> screenFor(String model, int status) {
        // Groups the status as follows: 1 goes to 0 (details), 2 goes to 1, 3, 12 or 22 go to 2,
        // and any other status goes to 3. For example, status 12 with model "task" gives
        // FkEditReportActivity.
        int group = status == 1 ? 0 : status == 2 ? 1 : Arrays.asList(3, 12, 22).contains(status) ? 2 : 3;
        switch (model) {
            case "safety_eval":
                return new Class<?>[]{TasksDetailsActivity.class, TaskExecuteActivity.class, TaskExecuteActivity.class, BlogDetailActivity.class}[group];
            case "task":
                return new Class<?>[]{FkTaskDetailActivity.class, FkExecuteActivity.class, FkEditReportActivity.class, FkRiskReportActivity.class}[group];
            case "service_task":
                return new Class<?>[]{RcpxTaskDetailActivity.class, RcpxExecuteActivity.class, RcpxBlogDetailActivity.class, RcpxBlogDetailActivity.class}[group];
            case "other":
                return new Class<?>[]{DqjcTaskDetailActivity.class, DqjcExecuteActivity.class, DqjcBlogDetailActivity.class, DqjcBlogDetailActivity.class}[group];
            case "bzh_other":
                return new Class<?>[]{BzhDetailActivity.class, BzhExecuteActivity.class, BzhOtherDetailActivity.class, BzhOtherDetailActivity.class}[group];
            // Any model not listed above maps to the last table.
            default:
                return new Class<?>[]{JzpxTaskDetailActivity.class, JzpxExecuteActivity.class, JzpxBlogDetailActivity.class, JzpxBlogDetailActivity.class}[group];
        }
    }

    @Test
    public void homeMenuListOpensEachTaskByTypeAndStatus() {
        SafeTaskListActivity list = openList();
        // Each entry gives the tab's type argument, the tab index, and the task's subject.
        String[][] rows = {{"waiting_exe", "0", "秦淮食品加工有限公司·安全评估"}, {"waiting_exe", "0", "长江仓储物流中心·安全评估"},
                {"process", "1", "华东精细化工有限公司·安全评估"}, {"done", "2", "金陵机械制造厂·安全评估"},
                {"waiting_exe", "0", "华东精细化工有限公司·现场风控"}, {"waiting_exe", "0", "金陵机械制造厂·入场培训"},
                {"waiting_exe", "0", "华东精细化工有限公司·电气检测"}, {"waiting_exe", "0", "秦淮食品加工有限公司·标准化"},
                {"waiting_exe", "0", "金陵机械制造厂·集中服务"}};
        for (String[] row : rows) {
            Tasks task = taskOf(list, Integer.parseInt(row[1]), row[2]);
            // The expected screen comes from the task's process model and status, as the list
            // returns them.
            Class<?> screen = screenFor(task.getService_type_obj().getProcessModel(), task.getStatus());
            // The row is clicked, so the opening goes through the router and not a direct start.
            rowOf(list, row[0], task).performClick();
            // The wait takes any instance of the expected class, which also covers subclasses.
            Activity opened = driver.waitFor(screen::isInstance, Duration.ofSeconds(15));
            opened.finish();
            // The list must be back on top before the next row is clicked.
            driver.waitFor(a -> a == list, Duration.ofSeconds(10));
            // the router refuses the same route again within a second
            driver.settle(Duration.ofSeconds(1));
        }
    }

    @Test
    public void signInFromTheRowOpensTheAssessment() throws Exception {
        SafeTaskListActivity list = openList();
        // The row's own sign-in button starts the sign-in without opening the task's details
        // first.
        AppDriver.tap(rowOf(list, "waiting_exe", taskOf(list, 0, "滨江化工仓库·安全评估")).findViewById(R.id.btn_signin));
        AZSignInActivity sign = driver.waitFor(AZSignInActivity.class);
        // Two seconds give the sign-in screen time to get the position and the address.
        driver.settle(Duration.ofSeconds(2));
        pickPhoto(sign);
        AppDriver.tap(sign.findViewById(R.id.signin_button));
        driver.confirm();
        // signed in: the router opens the assessment hub, whose task information shows the sign record
        TaskExecuteActivity hub = driver.waitFor(TaskExecuteActivity.class);
        // This waits only for visibility, unlike showHub, which also waits for the section counts.
        driver.waitFor(a -> hub.findViewById(R.id.layout).getVisibility() == View.VISIBLE, Duration.ofSeconds(15));
        hub.onClickTaskInfo(null);
        TasksDetailsActivity info = driver.waitFor(TasksDetailsActivity.class);
        driver.waitText("签到签退记录");
        // The details opened from the hub belong to a signed-in task, so there is no bottom
        // button.
        assertEquals(View.GONE, info.findViewById(R.id.bottom_button).getVisibility());
        info.onClickSignInfo(null);
        driver.waitFor(SignInInfoActivity.class);
        // The sign record shows the address the server returns for this sign-in.
        driver.waitText("南京市滨江路1号");
    }

    @Test
    public void messageCentreOpensTheTask() {
        MainActivity main = driver.login("expert01", "expert123");
        ChildFragment2 messages = driver.messageTab(main);
        // The payload is JSON nested inside a string field, so its quotes are escaped twice. Its
        // jump_type picks the safety evaluation task screens.
        MessageCenter message = new Gson().fromJson("{\"messageID\":9,\"bussinessID\":5008,"
                + "\"payload\":\"{\\\"jump_type\\\":\\\"safety_eval\\\",\\\"jump_title\\\":\\\"安全评估\\\"}\"}", MessageCenter.class);
        // The fragment's jump handler is called directly with the parsed message, skipping the tap
        // on a message row.
        messages.handleJump(message);
        TasksDetailsActivity detail = driver.waitFor(TasksDetailsActivity.class);
        driver.waitText("长江仓储物流中心·安全评估");
        // the message brings only the task id: the status comes with the details (signed in, no sign button)
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_button).getVisibility());
    }

    // ---- rules ----

    @Test
    public void aTaskWithoutReviewsShowsNoAuditRow() {
        TaskExecuteActivity hub = openHub("江宁锂电厂·安全评估", 0);
        // A task with no review records keeps the audit row hidden in the hub.
        assertEquals(View.GONE, hub.findViewById(R.id.layout_audit).getVisibility());
    }

    @Test
    public void theReportIsNotSentWithoutTheCompanyInfo() {
        TaskExecuteActivity hub = openHub("六合电镀厂·安全评估", 1);
        driver.tapAction(hub, R.id.create_report);
        driver.confirm();
        // The refusal only shows as a toast, so the toast text is polled.
        driver.waitFor(a -> "请填写企业基本情况".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(10));
        // The hub stays open, which shows that the refused report did not move the task on.
        assertFalse(hub.isFinishing());
    }

    @Test
    public void aNonConformingAnswerNeedsItsReason() {
        TaskExecuteActivity hub = openHub("溧水塑料厂·安全评估", 0);
        hub.onClickEstimate(null);
        SpecialMenuActivity menu = driver.waitFor(SpecialMenuActivity.class);
        tapMenu(menu, "危险化学品使用安全评估");
        SpecialFormActivity form = driver.waitFor(SpecialFormActivity.class);
        driver.waitText("作业人员是否经过培训");
        AppDriver.tapShown(((RecyclerView) form.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.question_layout));
        // Choice 1 is the non-conforming answer, and no reason is given before saving.
        driver.choose(1);
        driver.tapAction(form, R.id.save);
        // The toast names the question that lacks its reason.
        driver.waitFor(a -> "请填写不符合原因：作业人员是否经过培训".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(10));
        // The form stays open after the refused save.
        assertFalse(form.isFinishing());
    }

    /** The list's search menu id (SafeTaskListActivity.MENU_SEARCH). */
    static final class SafeTaskListActivityIds {
        /**
         * Must stay equal to the list activity's search menu id, because tapAction sends this
         * number.
         */
        static final int SEARCH = 1;
    }
}
