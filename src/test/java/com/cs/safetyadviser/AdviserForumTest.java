/*
 * Drives the adviser-service and forum screens end to end under Robolectric on a 360x640dp screen.
 * Each test logs in through one AppDriver, opens a home-menu entry, taps views where they are
 * shown and waits for server-backed text, then checks screen text, toasts or the top activity.
 * Private helpers flatten a view tree into text, find list rows by scrolling a RecyclerView in
 * half-height steps, pick options from the newest list dialog and find the ViewPager page on
 * screen by comparing its left edge with the pager's scroll offset. setUp starts the server before
 * every test, and every test begins with a login that depends on it.
 */
package com.cs.safetyadviser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.cs.safetyadviser.chooseCompany.ChooseCompanyActivity;
import com.cs.safetyadviser.create.CreateServiceActivity;
import com.cs.safetyadviser.create.EditServiceActivity;
import com.cs.safetyadviser.customer.detail.CustomerDetailActivity;
import com.cs.safetyadviser.record.ServiceRecordActivity;
import com.cs.safetyadviser.record.TabListActivity;
import com.cs.safetyadviser.record.detail.ServiceDetailActivity;
import com.cs.safetyforum.details.WdQuestionDetailsActivity;
import com.cs.safetyforum.edit.WdAnswerEditActivity;
import com.cs.safetyforum.list.WdQuestionsListActivity;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.splash.ClearActivity;
import com.cs.user.ui.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The adviser and forum jobs from the home menu against the server stand-in on a phone-sized
 * screen, each control tapped where the screen shows it, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AdviserForumTest {
    /**
     * JUnit 4 builds a new instance of the class for each test method, so each test gets its own
     * driver.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, because each test's first step is a login that needs the server.
        AppDriver.startServer(0);
    }

    // ---- driving helpers ----

    private MainActivity login(String account, String password) {
        MainActivity main = driver.login(account, password);
        // The home menu's entry text appearing shows that login finished and the menu has loaded,
        // so openMenu can find its entries.
        driver.waitText("安全服务");
        // A short settle lets pending main-thread work finish before the caller taps a menu entry.
        driver.settle(Duration.ofSeconds(1));
        return main;
    }

    /**
     * Builds the text depth first in pre-order, with one line per TextView. EditText and Button
     * are TextViews too, so typed values and button labels are included. Visibility is not
     * checked, so hidden views add their text as well. A view that is neither a TextView nor a
     * group adds nothing.
     */
    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The row of the list whose text holds the given text, scrolling down the list to it. */
    private static View row(RecyclerView list, String contains) {
        // RecyclerView attaches only the rows near the viewport, so each pass checks the rows
        // attached now and then scrolls. The search gives up after 20 passes, and the error shows
        // the text of whatever rows are attached at that point.
        for (int scrolls = 0; scrolls < 20; scrolls++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i)).contains(contains)) {
                    return list.getChildAt(i);
                }
            }
            // The step is half the list's height. Math.max keeps it at least one pixel when the
            // list has not been laid out and its height is 0.
            list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            // Idling the main looper runs layout, which attaches the newly scrolled rows before
            // the next pass.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no row with " + contains + " in " + text(list));
    }

    /** Picks the option with the given text in the list dialog that is open now. */
    private void pick(String option) {
        // Expects the previous tap to have opened a dialog holding a ListView with id
        // dialog_listview. If no dialog is open, or it has no such list, the lookups below fail.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.dialog_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The match is exact, on String.valueOf of each adapter item, and the first match is
            // tapped. A name that is only a substring of an option is not picked.
            if (option.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                driver.tapItem(list, i);
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    /** Types into the edit box of the form row, where the screen shows it. */
    private static void fill(Activity activity, int id, String value) {
        // Each form field is a row container, so the EditText is found inside it by type before
        // typing into it as shown on screen.
        AppDriver.typeShown(AppDriver.find(activity.findViewById(id), EditText.class), value);
    }

    private TabListActivity openServices() {
        // This account has adviser qualification. The unqualified account in the first job test is
        // sent to a gate screen instead.
        MainActivity main = login("expert01", "expert123");
        driver.openMenu(main, "顾问服务");
        TabListActivity tabs = driver.waitFor(TabListActivity.class);
        // Waiting for a company name known to the server data means the first page's list has
        // loaded.
        driver.waitText("金陵化工有限公司");
        return tabs;
    }

    /** Taps the tab of the given index and returns the list of the page it shows. */
    private RecyclerView page(TabListActivity tabs, int index) {
        // Tapping the tab's own view follows the user's path, and the assertion below checks that
        // the pager followed the tab.
        AppDriver.tap(((TabLayout) tabs.findViewById(R.id.tab_layout)).getTabAt(index).view);
        ViewPager pager = tabs.findViewById(R.id.view_pager);
        assertEquals(index, pager.getCurrentItem());
        driver.settle(Duration.ofSeconds(1));
        // The list is taken from the page on screen, not from the activity, because each pager
        // page has its own view with id recyclerview.
        return shownPage(pager).findViewById(R.id.recyclerview);
    }

    /** The page of the pager that is on screen. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // ViewPager lays pages side by side, and the visible page is the one whose left edge
            // equals the pager's scroll offset. With page width W and page 1 selected, scrollX is
            // W, so the child at left W matches. The child index alone is not used, because child
            // order need not match page order.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }

    private WdQuestionsListActivity openForum(String account, String password) {
        MainActivity main = login(account, password);
        driver.openMenu(main, "安全服务");
        WdQuestionsListActivity list = driver.waitFor(WdQuestionsListActivity.class);
        driver.waitText("叉车司机需要什么证");
        return list;
    }

    /** The texts of every row of the list, read while scrolling it from its top to its end. */
    private static String allRows(RecyclerView list) {
        // Starting at the top means rows above the current position are not missed. Rows seen in
        // two passes are appended twice, which is harmless for contains checks.
        list.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        for (int scrolls = 0; scrolls < 20; scrolls++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                out.append(text(list.getChildAt(i)));
            }
            // The loop stops once the list cannot scroll further down, or after 20 passes for a
            // very long list.
            if (!list.canScrollVertically(1)) {
                break;
            }
            list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return out.toString();
    }

    private static RecyclerView shownList(ViewPager pager) {
        // Takes the first RecyclerView found in the visible page.
        return AppDriver.find(shownPage(pager), RecyclerView.class);
    }

    private WdQuestionDetailsActivity openQuestion(WdQuestionsListActivity list, String title) {
        // the row of the shown page, once that page has loaded
        ViewPager pager = list.findViewById(R.id.viewpager);
        // Pages load asynchronously, so the wait is for rows to be attached. The lambda re-reads
        // the visible page on each check.
        driver.waitFor(a -> shownList(pager).getChildCount() > 0, Duration.ofSeconds(15));
        AppDriver.tap(row(shownList(pager), title));
        WdQuestionDetailsActivity details = driver.waitFor(WdQuestionDetailsActivity.class);
        driver.waitText(title);
        return details;
    }

    // ---- jobs ----

    @Test
    public void unqualifiedExpertSeesStoredQualificationTip() {
        MainActivity main = login("expert03", "expert789");
        driver.openMenu(main, "顾问服务");
        Activity gate = driver.waitFor(NoAdviserQualificationActivity.class);
        driver.waitText("您还没有安全顾问资质，请联系客服开通");
        // Checks that the tip screen also carries the contact number shown alongside the tip.
        assertTrue(AppDriver.screenText(gate).contains("400-000-0000"));
    }

    @Test
    public void myServicesShowPendingAndFilledRecords() {
        TabListActivity tabs = openServices();
        RecyclerView pending = page(tabs, 0);
        // Pending rows show the edit controls. Row 202 checks that filled rows hide them.
        assertEquals(View.VISIBLE, row(pending, "秦淮商贸广场").findViewById(R.id.edit_layout).getVisibility());
        RecyclerView filled = page(tabs, 1);
        // The filled row is found by its consultation text, and the assertion ties that row to its
        // company.
        assertTrue(text(row(filled, "疏散通道")).contains("秦淮商贸广场"));
        assertEquals(View.GONE, row(filled, "金陵化工有限公司").findViewById(R.id.edit_layout).getVisibility());
    }

    @Test
    public void addConsultationRecordWithPickers() {
        TabListActivity tabs = openServices();
        // A non-null drawable shows that the add button has its icon set.
        assertNotNull(((android.widget.ImageView) tabs.findViewById(R.id.fab_add)).getDrawable());
        AppDriver.tap(tabs.findViewById(R.id.fab_add));
        CreateServiceActivity create = driver.waitFor(CreateServiceActivity.class);
        AppDriver.tap(create.findViewById(R.id.choose_company));
        ChooseCompanyActivity choose = driver.waitFor(ChooseCompanyActivity.class);
        driver.waitText("秦淮商贸广场");
        AppDriver.tap(row(choose.findViewById(R.id.recyclerview), "秦淮商贸广场"));
        // The pick returns to the same CreateServiceActivity instance, so the create reference
        // stays valid for later taps.
        driver.waitFor(CreateServiceActivity.class);
        // The settle gives the company's position options time to load before the position picker
        // is opened.
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(create.findViewById(R.id.choose_position));
        pick("消防控制室值班员");
        AppDriver.tap(create.findViewById(R.id.choose_type));
        pick("消防设施");
        AppDriver.tap(create.findViewById(R.id.choose_way));
        pick("现场咨询");
        fill(create, R.id.name, "张伟");
        fill(create, R.id.phone, "13700000000");
        fill(create, R.id.question, "喷淋系统多久检测一次？");
        fill(create, R.id.suggest, "每年至少全面检测一次。");
        // The submit menu item is clicked through the Robolectric shadow, since menu items are not
        // views that can be tapped.
        shadowOf(create).clickMenuItem(R.id.submit);
        driver.waitFor(TabListActivity.class);
        driver.settle(Duration.ofSeconds(2));
        // Re-selecting tab 1 reads the list again after the return, and the new record's type
        // appears among the filled records.
        assertTrue(text(page(tabs, 1)).contains("消防设施"));
    }

    @Test
    public void changingCompanyClearsThePositionOfTheOldOne() {
        TabListActivity tabs = openServices();
        AppDriver.tap(tabs.findViewById(R.id.fab_add));
        CreateServiceActivity create = driver.waitFor(CreateServiceActivity.class);
        // The order matters. A position is picked for the first company, and then the company is
        // changed, so the final check shows the old choice was cleared.
        for (String company : new String[]{"金陵化工有限公司", "秦淮商贸广场"}) {
            AppDriver.tap(create.findViewById(R.id.choose_company));
            ChooseCompanyActivity choose = driver.waitFor(ChooseCompanyActivity.class);
            driver.waitText(company);
            AppDriver.tap(row(choose.findViewById(R.id.recyclerview), company));
            driver.waitFor(CreateServiceActivity.class);
            driver.settle(Duration.ofSeconds(1));
            if (company.equals("金陵化工有限公司")) {
                AppDriver.tap(create.findViewById(R.id.choose_position));
                pick("一线员工");
            }
        }
        // the fire company's positions have no 一线员工
        assertFalse(text(create.findViewById(R.id.choose_position)).contains("一线员工"));
    }

    @Test
    public void editPendingRecordFillsIt() {
        TabListActivity tabs = openServices();
        // The tap goes to the edit control inside the pending row, not to the row itself.
        AppDriver.tap(row(page(tabs, 0), "金陵化工有限公司").findViewById(R.id.edit));
        EditServiceActivity edit = driver.waitFor(EditServiceActivity.class);
        // The form opens prefilled with the pending record's contact name, which shows the
        // record's data loaded.
        driver.waitText("陈刚");
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(edit.findViewById(R.id.choose_position));
        pick("安全管理人员");
        AppDriver.tap(edit.findViewById(R.id.choose_type));
        pick("应急预案");
        fill(edit, R.id.question, "应急预案多久演练一次？");
        fill(edit, R.id.suggest, "每半年至少演练一次。");
        shadowOf(edit).clickMenuItem(R.id.submit);
        driver.waitFor(TabListActivity.class);
        driver.settle(Duration.ofSeconds(2));
        // filled, the record leaves the pending list
        assertTrue(text(page(tabs, 1)).contains("应急预案"));
        assertFalse(text(page(tabs, 0)).contains("金陵化工有限公司"));
    }

    @Test
    public void viewRecordShowsItsConsultation() {
        TabListActivity tabs = openServices();
        AppDriver.tap(row(page(tabs, 1), "疏散通道"));
        driver.waitFor(ServiceDetailActivity.class);
        driver.waitText("节假日临时摊位能否占用通道？");
        driver.waitText("不得占用疏散通道。");
    }

    @Test
    public void customerDetailAndServiceHistory() {
        TabListActivity tabs = openServices();
        // The right-hand tab switches the same activity to its customer list, which is then looked
        // up by id on the activity.
        AppDriver.tap(tabs.findViewById(R.id.tab_right));
        driver.waitText("危险化学品生产");
        AppDriver.tap(row(tabs.findViewById(R.id.recyclerview), "金陵化工有限公司"));
        CustomerDetailActivity detail = driver.waitFor(CustomerDetailActivity.class);
        driver.waitText("基础化学原料制造");
        // the address row's navigation icon asks for a map app, none being installed
        AppDriver.tapShown(detail.findViewById(R.id.local_icon));
        assertEquals("请安装百度、高德或者腾讯地图", ShadowToast.getTextOfLatestToast());
        // Service history opens from a labelled text in the detail screen, found by its text.
        AppDriver.tapText(detail, "服务记录");
        Activity history = driver.waitFor(ServiceRecordActivity.class);
        driver.waitText("危化品储存");
        // The history lists only this customer's records, so the other company's name must be
        // absent.
        assertFalse(AppDriver.screenText(history).contains("秦淮商贸广场"));
    }

    @Test
    public void browseQuestionsByTabAndCategory() {
        WdQuestionsListActivity list = openForum("expert01", "expert123");
        ViewPager pager = list.findViewById(R.id.viewpager);
        // The first tab lists all questions, including ones the expert has already answered.
        assertTrue(allRows(shownList(pager)).contains("液氨储罐需要多久检测一次？"));
        // the category strip is in once its names show
        driver.waitText("特种设备");
        // A TabLayout's first child is the strip holding the tab views, so index 2 on that strip
        // is the third category.
        ViewGroup tags = (ViewGroup) ((ViewGroup) list.findViewById(R.id.tablayout_type)).getChildAt(0);
        AppDriver.tap(tags.getChildAt(2));
        driver.settle(Duration.ofSeconds(2));
        // The list is read again after the category change, from the top, to catch rows anywhere
        // in it.
        String shown = allRows(shownList(pager));
        assertTrue(shown, shown.contains("商场消防通道宽度有什么要求？"));
        assertFalse(shown, shown.contains("液氨储罐"));
    }

    /** Narrowed to a category the expert has no answer in, 我的回答 drops its old rows and says so. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void myAnswersNarrowedToAnEmptyCategoryShowNoRows() {
        WdQuestionsListActivity list = openForum("expert01", "expert123");
        // Tab 2 is the expert's own answers.
        AppDriver.tap(((TabLayout) list.findViewById(R.id.tablayout)).getTabAt(2).view);
        // The page view is captured once, and the waits below re-read its text on each check.
        View mine = ((ViewPager) list.findViewById(R.id.viewpager)).getChildAt(2);
        driver.waitFor(a -> text(mine).contains("商场消防通道宽度有什么要求？"), Duration.ofSeconds(10));
        AppDriver.tapText(list, "特种设备");
        // After narrowing, the page's empty-state text must appear, and the old row's text must be
        // gone from the same view.
        driver.waitFor(a -> text(mine).contains("暂无数据"), Duration.ofSeconds(10));
        assertFalse(text(mine).contains("商场消防通道"));
    }

    @Test
    public void readQuestionWithItsAnswers() {
        WdQuestionDetailsActivity details = openQuestion(openForum("expert01", "expert123"), "液氨储罐需要多久检测一次？");
        driver.waitText("压力容器一般每3至6年进行一次定期检验");
        // An answer prompt on the detail screen means the expert may still add an answer.
        assertTrue(AppDriver.screenText(details).contains("我来回答"));
    }

    @Test
    public void answerQuestion() {
        WdQuestionDetailsActivity details = openQuestion(openForum("expert01", "expert123"), "动火作业需要办理审批吗？");
        // The chosen question starts with no answers, so the answer saved below is the only one.
        driver.waitText("暂无回答");
        AppDriver.tap(details.findViewById(R.id.iv_edit));
        WdAnswerEditActivity edit = driver.waitFor(WdAnswerEditActivity.class);
        ((EditText) edit.findViewById(R.id.content)).setText("须办理动火作业许可证并落实监护。");
        shadowOf(edit).clickMenuItem(R.id.submit);
        driver.waitFor(WdQuestionDetailsActivity.class);
        driver.waitText("须办理动火作业许可证并落实监护。");
        // After submitting, the screen's answer prompt changes to the answered wording.
        assertTrue(AppDriver.screenText(details).contains("我已回答"));
    }

    @Test
    public void editMyAnswer() {
        WdQuestionDetailsActivity details = openQuestion(openForum("expert01", "expert123"), "商场消防通道宽度有什么要求？");
        driver.waitText("商场疏散通道净宽不应小于1.4米");
        RecyclerView rows = details.findViewById(R.id.recyclerview);
        // Only the expert's own answer row carries the question_edit control that opens it for
        // editing.
        AppDriver.tap(row(rows, "商场疏散通道净宽").findViewById(R.id.question_edit));
        WdAnswerEditActivity edit = driver.waitFor(WdAnswerEditActivity.class);
        EditText content = edit.findViewById(R.id.content);
        // The edit screen opens prefilled with the existing answer text.
        assertTrue(content.getText().toString().contains("1.4米"));
        content.setText("疏散通道净宽不应小于1.4米，且不得堆放物品。");
        shadowOf(edit).clickMenuItem(R.id.submit);
        driver.waitFor(WdQuestionDetailsActivity.class);
        driver.waitText("且不得堆放物品");
    }

    // ---- rules ----

    @Test
    public void createFormRefusesAnEmptyFieldAndKeepsTheScreen() {
        TabListActivity tabs = openServices();
        AppDriver.tap(tabs.findViewById(R.id.fab_add));
        CreateServiceActivity create = driver.waitFor(CreateServiceActivity.class);
        AppDriver.tap(create.findViewById(R.id.choose_position));
        // Opening the position picker before a company is chosen is refused with a toast, and no
        // dialog opens.
        assertEquals("请选择咨询择企业", ShadowToast.getTextOfLatestToast());
        shadowOf(create).clickMenuItem(R.id.submit);
        driver.settle(Duration.ofSeconds(1));
        // Submitting the empty form is refused with a toast, and the create screen stays on top.
        assertEquals("请选择咨询企业", ShadowToast.getTextOfLatestToast());
        assertEquals(create, driver.top());
    }

    @Test
    public void emptyAnswerIsRefusedAndKeepsTheScreen() {
        WdQuestionDetailsActivity details = openQuestion(openForum("expert01", "expert123"), "动火作业需要办理审批吗？");
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(details.findViewById(R.id.iv_edit));
        WdAnswerEditActivity edit = driver.waitFor(WdAnswerEditActivity.class);
        driver.settle(Duration.ofMillis(500));
        ((EditText) edit.findViewById(R.id.content)).setText("");
        shadowOf(edit).clickMenuItem(R.id.submit);
        driver.settle(Duration.ofMillis(500));
        assertEquals("请输入回答内容", ShadowToast.getTextOfLatestToast());
        // isFinishing being false shows the screen did not start closing after the refused submit.
        assertTrue(driver.top() == edit && !edit.isFinishing());
    }

    @Test
    public void forumTabsSplitUnansweredAndMine() {
        WdQuestionsListActivity list = openForum("expert01", "expert123");
        ViewPager pager = list.findViewById(R.id.viewpager);
        // Here the page is switched through the pager directly, not by tapping a tab as page()
        // does.
        pager.setCurrentItem(1);
        driver.settle(Duration.ofSeconds(2));
        // Page 1 holds only unanswered questions, so an already answered question must be absent.
        String unanswered = text(pager.getChildAt(1));
        assertTrue(unanswered.contains("叉车司机需要什么证？"));
        assertFalse(unanswered.contains("液氨储罐"));
        pager.setCurrentItem(2);
        driver.settle(Duration.ofSeconds(2));
        // Page 2 holds only questions the expert answered, so an unanswered one must be absent.
        String mine = text(pager.getChildAt(2));
        assertTrue(mine.contains("商场消防通道宽度有什么要求？"));
        assertFalse(mine.contains("叉车司机"));
    }

}
