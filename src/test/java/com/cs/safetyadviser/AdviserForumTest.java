package com.cs.safetyadviser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cs.jeeancommon.ui.widget.form.AbsFormView;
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
 * The adviser and forum jobs from the home menu against the server stand-in, then the rules they
 * rest on. The screen is tall, so that every row of a list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class AdviserForumTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer(0);
    }

    // ---- driving helpers ----

    private MainActivity login(String account, String password) {
        MainActivity main = driver.login(account, password);
        driver.waitText("安全服务");
        driver.settle(Duration.ofSeconds(1));
        return main;
    }

    /** Taps the home menu item of the given function key (its icon carries the key as its tag). */
    private void tapMenu(MainActivity main, String key) {
        tapMenu(main.getWindow().getDecorView(), key);
    }

    private static boolean tapMenu(View view, String key) {
        if (view instanceof GridView) {
            GridView grid = (GridView) view;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View item = grid.getAdapter().getView(i, null, grid);
                if (key.equals(item.findViewById(R.id.iv_menu).getTag())) {
                    grid.performItemClick(item, i, grid.getAdapter().getItemId(i));
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapMenu(((ViewGroup) view).getChildAt(i), key)) {
                    return true;
                }
            }
        }
        return false;
    }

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

    /** The row of the list whose text holds the given text. */
    private static View row(RecyclerView list, String contains) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(contains)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + contains + " in " + text(list));
    }

    /** Picks the option with the given text in the list dialog that is open now. */
    private void pick(String option) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.dialog_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (option.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    private static void fill(Activity activity, int id, String value) {
        ((AbsFormView) activity.findViewById(id)).setValue(value);
    }

    private TabListActivity openServices() {
        MainActivity main = login("expert01", "expert123");
        tapMenu(main, "anquanguwen");
        TabListActivity tabs = driver.waitFor(TabListActivity.class);
        driver.waitText("金陵化工有限公司");
        return tabs;
    }

    private RecyclerView page(TabListActivity tabs, int index) {
        ViewPager pager = tabs.findViewById(R.id.view_pager);
        pager.setCurrentItem(index);
        driver.settle(Duration.ofMillis(500));
        return pager.getChildAt(index).findViewById(R.id.recyclerview);
    }

    private WdQuestionsListActivity openForum(String account, String password) {
        MainActivity main = login(account, password);
        tapMenu(main, "anquanwenda");
        WdQuestionsListActivity list = driver.waitFor(WdQuestionsListActivity.class);
        driver.waitText("叉车司机需要什么证");
        return list;
    }

    /** The row holding the text in any list of the pager, or null. */
    private static View pageRow(View view, String contains) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i)).contains(contains)) {
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = pageRow(((ViewGroup) view).getChildAt(i), contains);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private WdQuestionDetailsActivity openQuestion(WdQuestionsListActivity list, String title) {
        // the row of the shown page, once that page has loaded
        driver.waitFor(a -> pageRow(list.findViewById(R.id.viewpager), title) != null, Duration.ofSeconds(15));
        pageRow(list.findViewById(R.id.viewpager), title).performClick();
        WdQuestionDetailsActivity details = driver.waitFor(WdQuestionDetailsActivity.class);
        driver.waitText(title);
        return details;
    }

    // ---- jobs ----

    @Test
    public void unqualifiedExpertSeesStoredQualificationTip() {
        MainActivity main = login("expert03", "expert789");
        tapMenu(main, "anquanguwen");
        Activity gate = driver.waitFor(NoAdviserQualificationActivity.class);
        driver.waitText("您还没有安全顾问资质，请联系客服开通");
        assertTrue(AppDriver.screenText(gate).contains("400-000-0000"));
    }

    @Test
    public void myServicesShowPendingAndFilledRecords() {
        TabListActivity tabs = openServices();
        RecyclerView pending = page(tabs, 0);
        assertEquals(View.VISIBLE, row(pending, "秦淮商贸广场").findViewById(R.id.edit_layout).getVisibility());
        RecyclerView filled = page(tabs, 1);
        assertTrue(text(row(filled, "疏散通道")).contains("秦淮商贸广场"));
        assertEquals(View.GONE, row(filled, "金陵化工有限公司").findViewById(R.id.edit_layout).getVisibility());
    }

    @Test
    public void addConsultationRecordWithPickers() {
        TabListActivity tabs = openServices();
        tabs.findViewById(R.id.fab_add).performClick();
        CreateServiceActivity create = driver.waitFor(CreateServiceActivity.class);
        create.onClickCompany(null);
        ChooseCompanyActivity choose = driver.waitFor(ChooseCompanyActivity.class);
        driver.waitText("秦淮商贸广场");
        row(choose.findViewById(R.id.recyclerview), "秦淮商贸广场").performClick();
        driver.waitFor(CreateServiceActivity.class);
        driver.settle(Duration.ofSeconds(1));
        create.onClickPosition(create.findViewById(R.id.choose_position));
        pick("消防控制室值班员");
        create.onClickType(create.findViewById(R.id.choose_type));
        pick("消防设施");
        create.onClickWay(create.findViewById(R.id.choose_way));
        pick("现场咨询");
        fill(create, R.id.name, "张伟");
        fill(create, R.id.phone, "13700000000");
        fill(create, R.id.question, "喷淋系统多久检测一次？");
        fill(create, R.id.suggest, "每年至少全面检测一次。");
        shadowOf(create).clickMenuItem(R.id.submit);
        driver.waitFor(TabListActivity.class);
        driver.settle(Duration.ofSeconds(2));
        assertTrue(text(page(tabs, 1)).contains("消防设施"));
    }

    @Test
    public void editPendingRecordFillsIt() {
        TabListActivity tabs = openServices();
        row(page(tabs, 0), "金陵化工有限公司").findViewById(R.id.edit).performClick();
        EditServiceActivity edit = driver.waitFor(EditServiceActivity.class);
        driver.waitText("陈刚");
        driver.settle(Duration.ofSeconds(1));
        edit.onClickPosition(edit.findViewById(R.id.choose_position));
        pick("安全管理人员");
        edit.onClickType(edit.findViewById(R.id.choose_type));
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
        row(page(tabs, 1), "疏散通道").performClick();
        driver.waitFor(ServiceDetailActivity.class);
        driver.waitText("节假日临时摊位能否占用通道？");
        driver.waitText("不得占用疏散通道。");
    }

    @Test
    public void customerDetailAndServiceHistory() {
        TabListActivity tabs = openServices();
        tabs.findViewById(R.id.tab_right).performClick();
        driver.waitText("危险化学品生产");
        row(tabs.findViewById(R.id.recyclerview), "金陵化工有限公司").performClick();
        CustomerDetailActivity detail = driver.waitFor(CustomerDetailActivity.class);
        driver.waitText("基础化学原料制造");
        detail.onClickServerRecord(null);
        Activity history = driver.waitFor(ServiceRecordActivity.class);
        driver.waitText("危化品储存");
        assertFalse(AppDriver.screenText(history).contains("秦淮商贸广场"));
    }

    @Test
    public void browseQuestionsByTabAndCategory() {
        WdQuestionsListActivity list = openForum("expert01", "expert123");
        driver.waitText("液氨储罐需要多久检测一次？");
        // the category strip is in once its names show
        driver.waitText("特种设备");
        list.onTagChange(0, false, 2);
        driver.settle(Duration.ofSeconds(2));
        String shown = AppDriver.screenText(list);
        assertTrue(shown.contains("商场消防通道宽度有什么要求？"));
        assertFalse(shown.contains("液氨储罐"));
    }

    /** Narrowed to a category the expert has no answer in, 我的回答 drops its old rows and says so. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void myAnswersNarrowedToAnEmptyCategoryShowNoRows() {
        WdQuestionsListActivity list = openForum("expert01", "expert123");
        AppDriver.tap(((TabLayout) list.findViewById(R.id.tablayout)).getTabAt(2).view);
        View mine = ((ViewPager) list.findViewById(R.id.viewpager)).getChildAt(2);
        driver.waitFor(a -> text(mine).contains("商场消防通道宽度有什么要求？"), Duration.ofSeconds(10));
        AppDriver.clickText(list, "特种设备");
        driver.waitFor(a -> text(mine).contains("暂无数据"), Duration.ofSeconds(10));
        assertFalse(text(mine).contains("商场消防通道"));
    }

    @Test
    public void readQuestionWithItsAnswers() {
        WdQuestionDetailsActivity details = openQuestion(openForum("expert01", "expert123"), "液氨储罐需要多久检测一次？");
        driver.waitText("压力容器一般每3至6年进行一次定期检验");
        assertTrue(AppDriver.screenText(details).contains("我来回答"));
    }

    @Test
    public void answerQuestion() {
        WdQuestionDetailsActivity details = openQuestion(openForum("expert01", "expert123"), "动火作业需要办理审批吗？");
        driver.waitText("暂无回答");
        details.onClickEdit(null);
        WdAnswerEditActivity edit = driver.waitFor(WdAnswerEditActivity.class);
        ((EditText) edit.findViewById(R.id.content)).setText("须办理动火作业许可证并落实监护。");
        shadowOf(edit).clickMenuItem(R.id.submit);
        driver.waitFor(WdQuestionDetailsActivity.class);
        driver.waitText("须办理动火作业许可证并落实监护。");
        assertTrue(AppDriver.screenText(details).contains("我已回答"));
    }

    @Test
    public void editMyAnswer() {
        WdQuestionDetailsActivity details = openQuestion(openForum("expert01", "expert123"), "商场消防通道宽度有什么要求？");
        driver.waitText("商场疏散通道净宽不应小于1.4米");
        RecyclerView rows = details.findViewById(R.id.recyclerview);
        row(rows, "商场疏散通道净宽").findViewById(R.id.question_edit).performClick();
        WdAnswerEditActivity edit = driver.waitFor(WdAnswerEditActivity.class);
        EditText content = edit.findViewById(R.id.content);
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
        tabs.findViewById(R.id.fab_add).performClick();
        CreateServiceActivity create = driver.waitFor(CreateServiceActivity.class);
        create.onClickPosition(create.findViewById(R.id.choose_position));
        assertEquals("请选择咨询择企业", ShadowToast.getTextOfLatestToast());
        shadowOf(create).clickMenuItem(R.id.submit);
        driver.settle(Duration.ofSeconds(1));
        assertEquals("请选择咨询企业", ShadowToast.getTextOfLatestToast());
        assertEquals(create, driver.top());
    }

    @Test
    public void emptyAnswerIsRefusedAndKeepsTheScreen() {
        WdQuestionDetailsActivity details = openQuestion(openForum("expert01", "expert123"), "动火作业需要办理审批吗？");
        driver.settle(Duration.ofSeconds(1));
        details.onClickEdit(null);
        WdAnswerEditActivity edit = driver.waitFor(WdAnswerEditActivity.class);
        driver.settle(Duration.ofMillis(500));
        ((EditText) edit.findViewById(R.id.content)).setText("");
        shadowOf(edit).clickMenuItem(R.id.submit);
        driver.settle(Duration.ofMillis(500));
        assertEquals("请输入回答内容", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.top() == edit && !edit.isFinishing());
    }

    @Test
    public void forumTabsSplitUnansweredAndMine() {
        WdQuestionsListActivity list = openForum("expert01", "expert123");
        ViewPager pager = list.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        driver.settle(Duration.ofSeconds(2));
        String unanswered = text(pager.getChildAt(1));
        assertTrue(unanswered.contains("叉车司机需要什么证？"));
        assertFalse(unanswered.contains("液氨储罐"));
        pager.setCurrentItem(2);
        driver.settle(Duration.ofSeconds(2));
        String mine = text(pager.getChildAt(2));
        assertTrue(mine.contains("商场消防通道宽度有什么要求？"));
        assertFalse(mine.contains("叉车司机"));
    }

}
