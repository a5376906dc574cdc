/*
 * Robolectric tests that sign in through AppDriver, pick the main screen's third tab and check the
 * agency list and the evaluation center against the server's canned answers. Each test logs in
 * fresh with its own driver, and some start the app a second time with another driver to see what
 * stays stored. The list and tab helpers read only the rows that are laid out. Results depend on
 * the account used, expert01 or expert03.
 */
package com.cs.serviceagency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cs.commonview.weight.checkBox.SelectMultiCheckGroup;
import com.cs.evaluatecenter.EvaluateCenterActivity;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.thirdparty.AppDriver;
import com.cs.thirdparty.R;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.splash.ClearActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The More tab's agency (机构) and evaluation (评价) rows against the server stand-in: invitations
 * and the linked agencies, the credit header and its evaluation lists, and the two "new data"
 * dots; then the rules they rest on (the dots go once the data is seen, the label rows).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AgencyTest {
    /**
     * JUnit makes a new instance for every test, so each test gets a new driver. Its constructor
     * turns clicks back on and lets leftover answers from earlier tests run out on the main
     * looper.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Port 0 asks for any free port. Only the first call in the JVM starts the server; later
        // calls just point the proxy properties at it again.
        AppDriver.startServer(0);
    }

    // ---- helpers ----

    /** Logs in and shows the More tab. */
    private MainActivity moreTab(String account, String password) {
        MainActivity main = driver.login(account, password);
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        driver.settle(Duration.ofSeconds(2));
        return main;
    }

    /** Starts the app again (the stored user is signed in silently) and shows the More tab. */
    private static MainActivity restartToMoreTab() {
        // A second driver with an empty stack, so the relaunch does not mix with the first run's
        // Activities. The test can only pass if MainActivity comes up without a login, using the
        // account that is already stored.
        AppDriver restart = new AppDriver();
        restart.launch(ClearActivity.class);
        MainActivity main = (MainActivity) restart.waitFor(a -> a instanceof MainActivity, Duration.ofSeconds(20));
        restart.settle(Duration.ofSeconds(1));
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        restart.settle(Duration.ofSeconds(2));
        return main;
    }

    private static boolean dotShown(MainActivity main, int row) {
        // getCompoundDrawables returns left, top, right, bottom. Index 2 is the drawable at the
        // right of the value text, and the dot counts as shown when one is set there.
        return ((ChooseView) main.findViewById(row)).getValueView().getCompoundDrawables()[2] != null;
    }

    private ServiceAgencyActivity openAgencies(MainActivity main) {
        // A plain performClick, unlike AppDriver.tap in openEvaluations, which first scrolls the
        // row into view and fails if it is not shown.
        main.findViewById(R.id.service_agency).performClick();
        ServiceAgencyActivity agencies = driver.waitFor(ServiceAgencyActivity.class);
        driver.settle(Duration.ofSeconds(2));
        return agencies;
    }

    private EvaluateCenterActivity openEvaluations(MainActivity main) {
        AppDriver.tap(main.findViewById(R.id.assessment_center));
        EvaluateCenterActivity center = driver.waitFor(EvaluateCenterActivity.class);
        // The tab titles only contain this text once the center's counts have arrived, so the wait
        // covers the screen's first request.
        driver.waitText("好评(");
        return center;
    }

    /** The names of the agency list's rows, each with "+" when it has an agree button. */
    private static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        List<String> out = new ArrayList<>();
        // getChildCount covers only the rows laid out on screen, not every item of the adapter, so
        // rows scrolled off are missed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View agree = row.findViewById(R.id.btn_agree);
            // The "+" depends only on whether the row has a btn_agree view at all; that view's
            // visibility is not checked.
            out.add(((TextView) row.findViewById(R.id.company_name)).getText() + (agree != null ? "+" : ""));
        }
        return out;
    }

    private static View row(Activity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.company_name)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " in " + rows(screen));
    }

    /** The evaluation list of the given tab of the center (0 all, 1 good, 2 medium, 3 bad). */
    private static RecyclerView tabList(EvaluateCenterActivity center, int tab) {
        // Tab 0 maps to null. Objects.equals then picks the fragment whose "type" argument is
        // missing or null. Fragments that have no view yet are skipped, so only tabs already
        // created can be found.
        String type = new String[]{null, "good", "medium", "bad"}[tab];
        for (androidx.fragment.app.Fragment fragment : center.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && java.util.Objects.equals(type, fragment.getArguments().getString("type"))) {
                return AppDriver.find(fragment.getView(), RecyclerView.class);
            }
        }
        throw new AssertionError("tab " + tab + " not shown");
    }

    // ---- jobs ----

    @Test
    public void invitationIsAcceptedAfterConfirming() {
        ServiceAgencyActivity agencies = openAgencies(moreTab("expert01", "expert123"));
        assertTrue(rows(agencies).contains("华安安全评价有限公司+"));
        row(agencies, "华安安全评价有限公司").findViewById(R.id.btn_agree).performClick();
        driver.settle(Duration.ofMillis(300));
        // The agree tap opens a confirmation dialog, and the invitation is accepted only once its
        // positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.settle(Duration.ofSeconds(2));
        // the accepted invitation is now among the linked agencies, the other one still waits
        assertTrue(rows(agencies).contains("华安安全评价有限公司"));
        assertTrue(rows(agencies).contains("众诚应急技术服务中心+"));
        // Three rows remain: the accepted agency with no "+", the other invitation with "+", and
        // one agency that was already linked.
        assertEquals(3, rows(agencies).size());
    }

    @Test
    public void linkedAgenciesFollowTheInvitations() {
        ServiceAgencyActivity agencies = openAgencies(moreTab("expert01", "expert123"));
        List<String> rows = rows(agencies);
        assertTrue(rows.toString(), rows.contains("正源环境咨询有限公司") && rows.contains("众诚应急技术服务中心+"));
        // the open invitations (with their agree button) come first, the linked agencies after them
        boolean linkedSeen = false;
        for (String row : rows) {
            assertFalse(rows.toString(), linkedSeen && row.endsWith("+"));
            // linkedSeen turns true at the first row without "+", and any "+" row after that fails
            // the test. For example, [A+, B, C+] fails at C+, while [A+, B, C] passes.
            linkedSeen |= !row.endsWith("+");
        }
    }

    @Test
    public void newInvitationDotShowsUntilTheListIsSeen() {
        MainActivity main = moreTab("expert01", "expert123");
        assertTrue(dotShown(main, R.id.service_agency));
        openAgencies(main);
        // The dot must stay hidden after a full restart, so having seen the list is stored, not
        // only kept in memory.
        assertFalse(dotShown(restartToMoreTab(), R.id.service_agency));
    }

    @Test
    public void creditHeaderShowsScoreLabelsAndServedCompanies() {
        EvaluateCenterActivity center = openEvaluations(moreTab("expert01", "expert123"));
        // This header text appears last, so waiting for it means every header field has been
        // filled.
        driver.waitText("服务企业 3");
        String shown = AppDriver.screenText(center);
        assertTrue(shown, shown.contains("专家评价中心"));
        assertTrue(shown, shown.contains("评价数 4"));
        assertTrue(shown, shown.contains("好评率 50%"));
        assertTrue(shown, shown.contains("专业 2"));
        assertTrue(shown, shown.contains("好评(2)") && shown.contains("中评(1)") && shown.contains("差评(1)"));
    }

    @Test
    public void evaluationsAreBrowsedByKindWithPaging() {
        EvaluateCenterActivity center = openEvaluations(moreTab("expert03", "expert789"));
        driver.settle(Duration.ofSeconds(1));
        RecyclerView all = tabList(center, 0);
        // The first page of the all tab holds 20 items. Scrolling down 100000 px reaches the end
        // of the list, which loads the next page, bringing the total to 21.
        assertEquals(20, all.getAdapter().getItemCount());
        all.scrollBy(0, 100000);
        driver.settle(Duration.ofSeconds(2));
        assertEquals(21, all.getAdapter().getItemCount());
        ViewPager pager = center.findViewById(R.id.viewpager);
        // These are the good, medium and bad counts for tabs 1 to 3. 14 + 3 + 4 = 21, the same as
        // the all tab once fully paged.
        int[] counts = {14, 3, 4};
        for (int tab = 1; tab <= 3; tab++) {
            pager.setCurrentItem(tab);
            driver.settle(Duration.ofSeconds(2));
            assertEquals("tab " + tab, counts[tab - 1], tabList(center, tab).getAdapter().getItemCount());
        }
    }

    @Test
    public void newEvaluationDotShowsOnce() {
        assertTrue(dotShown(moreTab("expert01", "expert123"), R.id.assessment_center));
        // Showing the More tab once is enough to clear the evaluation dot; unlike the agency dot,
        // the center does not need to be opened.
        assertFalse(dotShown(restartToMoreTab(), R.id.assessment_center));
    }

    // ---- rules ----

    @Test
    public void noInvitationAndNoAgencyShowsTheEmptyText() {
        MainActivity main = moreTab("expert03", "expert789");
        // expert03 has no invitation, so the agency dot never shows for this account.
        assertFalse(dotShown(main, R.id.service_agency));
        ServiceAgencyActivity agencies = openAgencies(main);
        assertEquals(View.VISIBLE, agencies.findViewById(R.id.empty_view).getVisibility());
        assertTrue(AppDriver.screenText(agencies).contains("您还没有关联机构"));
    }

    @Test
    public void everyLabelGetsARowPlaceAndUnusedOnesAreUnchecked() {
        EvaluateCenterActivity center = openEvaluations(moreTab("expert03", "expert789"));
        SelectMultiCheckGroup labels = center.findViewById(R.id.checkGroup);
        // seven labels in rows of three: three rows, the last with one label
        assertEquals(3, labels.getChildCount());
        List<String> checked = new ArrayList<>();
        List<String> unchecked = new ArrayList<>();
        for (int r = 0; r < labels.getChildCount(); r++) {
            ViewGroup line = (ViewGroup) labels.getChildAt(r);
            for (int c = 0; c < line.getChildCount(); c++) {
                CheckBox box = (CheckBox) line.getChildAt(c);
                // The last row holds boxes that are not visible to fill its empty places. Counting
                // only visible boxes gives 4 checked plus 3 unchecked, which is 7 labels.
                if (box.getVisibility() == View.VISIBLE) {
                    (box.isChecked() ? checked : unchecked).add(box.getText().toString());
                }
            }
        }
        assertEquals(4, checked.size());
        assertTrue(checked.toString(), checked.contains("专业 14") && checked.contains("响应及时 1"));
        assertEquals(3, unchecked.size());
        // A label used zero times still shows, with its count of 0, and stays unchecked.
        assertTrue(unchecked.toString(), unchecked.contains("准时 0"));
    }
}
