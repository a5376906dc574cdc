/*
 * Drives the app from a cleared start through login against StubServer and checks where each
 * account lands: the login screen, the main screen's service menu, the certification result
 * screen, or back on login. Each test starts the server in setUp, and most go through the shared
 * login helper, which fills both fields and taps the login button by its label. Where the server
 * answers asynchronously, the tests wait on a screen or on screen text rather than on a fixed
 * delay. The message and More tabs are reached by tab index, 1 and 2.
 */
package com.cs.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.google.android.material.tabs.TabLayout;
import com.cs.thirdparty.ui.splash.ClearActivity;
import com.cs.user.ui.auth.result.AuthenticationResultActivity;
import com.cs.user.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start: splash, login against the server stand-in, the certification gate and the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own driver and no screens
     * carry over from another test.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer(0);
    }

    /**
     * Returns the login screen itself rather than the next one, so a caller can check that it is
     * still on top after a refused login.
     */
    private LoginActivity login(String account, String password) {
        driver.launch(ClearActivity.class);
        LoginActivity login = driver.waitFor(LoginActivity.class);
        ((EditText) login.findViewById(R.id.username)).setText(account);
        ((EditText) login.findViewById(R.id.userpass)).setText(password);
        AppDriver.tapText(login, login.getString(R.string.user_login_button));
        return login;
    }

    @Test
    public void coldStartWithoutUserReachesLogin() {
        driver.launch(ClearActivity.class);
        driver.waitFor(LoginActivity.class);
    }

    @Test
    public void certifiedLoginShowsServerMenu() {
        login("expert01", "expert123");
        MainActivity main = driver.waitFor(MainActivity.class);
        // The predicate is tested against whichever screen is current, so the assertion below
        // reads the main screen directly to confirm the menu is there.
        driver.waitFor(a -> AppDriver.screenText(a).contains("安全服务"), Duration.ofSeconds(10));
        assertTrue(AppDriver.screenText(main).contains("安全服务"));
        // The icon on the second row of the first group opens its module.
        driver.settle(Duration.ofSeconds(1));
        driver.openMenu(main, "建工安责服务");
        driver.screen("TaskListActivity");
    }

    @Test
    public void storedUserLogsInSilentlyOnNextStart() {
        login("expert01", "expert123");
        driver.waitFor(MainActivity.class);
        driver.settle(Duration.ofSeconds(1));
        // A second driver acts as a new launch; only the user stored by the first login can let it
        // skip the login screen.
        AppDriver restart = new AppDriver();
        restart.launch(ClearActivity.class);
        // Waiting for either screen lets the assertion below report a wrong landing instead of
        // running into the timeout.
        restart.waitFor(a -> a instanceof MainActivity || a instanceof LoginActivity, Duration.ofSeconds(20));
        assertTrue(restart.top() instanceof MainActivity);
    }

    @Test
    public void wrongPasswordStaysOnLoginWithServerMessage() {
        LoginActivity login = login("expert01", "wrong-pass");
        // Gives the server's refusal time to arrive before checking the top screen and the toast.
        driver.settle(Duration.ofSeconds(2));
        assertEquals(login, driver.top());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messageTabListsAndDeletesOnServer() {
        login("expert01", "expert123");
        MainActivity main = driver.waitFor(MainActivity.class);
        AppDriver.tap(((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).view);
        driver.waitFor(a -> AppDriver.screenText(a).contains("编号"), Duration.ofSeconds(10));
        // Takes the message fragment from the fragment manager; if several match, the last one
        // listed is kept.
        ChildFragment2 messages = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChildFragment2) {
                messages = (ChildFragment2) fragment;
            }
        }
        RecyclerView list = messages.getView().findViewById(R.id.recyclerview);
        // The first row's text is read before the deletion so that it can be looked for
        // afterwards.
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.message_content)).getText().toString();
        View row = list.getChildAt(0);
        // The delete button is hidden under the row until the row is swiped open.
        driver.swipeOpen(row, row.findViewById(R.id.tv_delete_recycler));
        AppDriver.tap(row.findViewById(R.id.tv_delete_recycler));
        driver.settle(Duration.ofSeconds(2));
        // Reloading fetches the list from the server again, so the check below shows the deletion
        // reached the server and not just the adapter.
        messages.loadMessages();
        driver.settle(Duration.ofSeconds(2));
        assertFalse(AppDriver.screenText(main).contains(first));
        // Other messages are still listed, so one row was removed and the list was not simply
        // emptied.
        assertTrue(AppDriver.screenText(main).contains("编号"));
    }

    @Test
    public void moreTabShowsProfileAndLogsOut() {
        login("expert01", "expert123");
        MainActivity main = driver.waitFor(MainActivity.class);
        AppDriver.tap(((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).view);
        driver.waitFor(a -> AppDriver.screenText(a).contains("王建国")
                && AppDriver.screenText(a).contains("13800000001"), Duration.ofSeconds(10));
        // The router refuses the same route again within a second, as after a double tap.
        driver.settle(Duration.ofSeconds(1));
        AppDriver.tap(main.findViewById(R.id.exit));
        // Exit asks for confirmation first; the positive button of the newest dialog carries out
        // the logout.
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        driver.waitFor(LoginActivity.class);
    }

    @Test
    public void uncertifiedLoginLandsOnCertificationResult() {
        // This account has no certification, so the gate sends it to the result screen instead of
        // the main screen.
        login("expert02", "expert456");
        driver.waitFor(AuthenticationResultActivity.class);
    }
}
