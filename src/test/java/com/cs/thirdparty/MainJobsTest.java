/*
 * Robolectric tests that check the main screen's More-tab, message-tab and partner-page behaviour,
 * plus two rules underneath them, by logging in through an AppDriver and then acting on the
 * running screens. Before each test a local server is started. Most tests call loginToTab, then
 * tap views, let the main looper settle for a set time or until a condition holds, and read the
 * results through Robolectric shadows: dialogs, started services and activities, notifications,
 * loaded URLs and saved preferences. The message tests share messages, messageRows and tapMessage,
 * which find the message fragment, wait for its list and tap one row. The last two tests skip the
 * screens and call handleJump and HttpUtils.downloadFile directly, the latter against an
 * in-process HTTP server.
 */
package com.cs.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PrefsHelper;

import com.cs.chuzubaofuwu.task_chuzuwu.detail.CzRentTaskExecuteDetailActivity;
import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.connect.ConnectCompanyActivity;
import com.cs.connect.ConnectCompanyLauncher;
import com.cs.connect.entity.Customer;
import com.cs.huanzefuwu.task_huanzefengkong.details.FkHzInEnvRiskDetailsActivity;
import com.cs.push.message.MessagesReceiver;
import com.cs.thirdparty.ui.about.AboutActivity;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.cs.thirdparty.ui.main.messageCenter.MessageCenter;
import com.cs.thirdparty.ui.main.messageCenter.MessageItem;
import com.cs.thirdparty.ui.splash.ClearActivity;
import com.cs.upgradeapp.UpgradeService;
import com.cs.upgradeapp.util.HttpUtils;
import com.cs.user.ui.login.LoginActivity;
import com.cs.jigou_anzefuwu.task_ruchangpeixun.detail.JgTaskDetailActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgFkTaskDetailActivity;
import com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail.ZfTaskDetailActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfFkTaskDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

/**
 * The main screen's jobs through the running program: the More tab's update check and version page, pushed
 * messages, the message rows' swipe and jump, the voice accent and the partner connect page; then the rules
 * they rest on. No screen in the tree embeds the audio recorder, so it has no job here.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * JUnit 4 builds a new test-class instance for each test, so every test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so any login or request made inside a test comes after this
        // call.
        AppDriver.startServer(0);
    }

    /**
     * Logs in with the fixed test account, taps the tab at the given index, then lets two seconds
     * pass so the tab's fragment can load. The tests use 0 for the connect test, 1 for messages
     * and 2 for More.
     */
    private MainActivity loginToTab(int tab) {
        MainActivity main = driver.login("expert01", "expert123");
        // getTabAt gives null for an index with no tab, so a bad index fails here with a
        // NullPointerException.
        AppDriver.tap(((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(tab).view);
        driver.settle(Duration.ofSeconds(2));
        return main;
    }

    /** The installed app's version; storage (for the download) is allowed. */
    private static void setInstalledVersion(int code) {
        Application app = allowStorage();
        // Writes into the shadow package manager's own PackageInfo, so any later version lookup
        // for this package sees the given code. For example, 2 matches the server's newest, which
        // is what the first update test relies on.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = code;
    }

    private static Application allowStorage() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants both read and write, so the download's storage permission checks pass without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return app;
    }

    /**
     * Depth-first search that checks the view itself before its children, left to right, and
     * returns the first Button whose text matches exactly, or null. contentEquals is needed
     * because getText returns a CharSequence, not a String.
     */
    private static Button button(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Looks only at the activity's top-level fragments and fails the test with a clear message if
     * the message fragment has not been added yet.
     */
    private static ChildFragment2 messages(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChildFragment2) {
                return (ChildFragment2) fragment;
            }
        }
        throw new AssertionError("message tab not shown");
    }

    // ---- update check and version page (More tab) ----

    /** The installed version equals the server's newest one: no dialog is offered. */
    @Test
    public void upgradeCheckAtNewestVersionOffersNothing() {
        setInstalledVersion(2);
        MainActivity main = loginToTab(2);
        // Set to true before the check, so the assertion below shows that the check itself cleared
        // it.
        PrefsHelper.putBoolean(main, "version_State", true);
        AppDriver.tap(main.findViewById(R.id.more_upgrade));
        driver.settle(Duration.ofSeconds(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog may return an older dialog or null, so the test only fails if the latest
        // dialog shows the size label of an update offer.
        assertTrue(dialog == null || !AppDriver.textOf(dialog.getWindow().getDecorView()).contains("大小:"));
        assertFalse(PrefsHelper.getBoolean(main, "version_State"));
    }

    /** The app as built is older than the server's newest: dialog with size and notes, download by the service, install intent. */
    @Test
    public void upgradeOfferedDownloadsAndAsksToInstall() {
        // The installed version is left as built, which is older than the server's newest, so an
        // offer is expected.
        allowStorage();
        MainActivity main = loginToTab(2);
        AppDriver.tap(main.findViewById(R.id.more_upgrade));
        // Waits up to ten seconds for a dialog whose text contains the size label that marks the
        // update offer.
        driver.waitFor(a -> ShadowDialog.getLatestDialog() != null
                && AppDriver.textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("大小:"), Duration.ofSeconds(10));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.textOf(dialog).contains("修复已知问题"));
        // If no button has this label, button returns null and the tap gets null.
        AppDriver.tap(button(dialog, "更新"));

        // Robolectric records started services without running them, so the test takes the
        // recorded intent and drives the service itself below.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpgradeService.class.getName(), service.getComponent().getClassName());
        // create followed by startCommand with flags 0 and start id 1 gives the service the same
        // lifecycle calls a real start would.
        Robolectric.buildService(UpgradeService.class, service).create().startCommand(0, 1);
        Intent install = null;
        // Up to 40 rounds, each advancing the main looper by 250 ms and sleeping 50 ms of real
        // time so the download's background work can progress. That is at least 2 s of real time
        // and 10 s of looper time. Started activities that are not ACTION_VIEW are taken off the
        // queue and dropped.
        for (int i = 0; i < 40 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                install = next;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
            }
        }
        assertNotNull(install);
        // The package-archive MIME type is the one the system installer handles.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The flag is set again once the download has finished.
        assertTrue(PrefsHelper.getBoolean(main, "version_State"));
    }

    @Test
    public void versionRowOpensAboutWithAppVersion() {
        MainActivity main = loginToTab(2);
        AppDriver.tap(main.findViewById(R.id.more_version));
        // Waits until the about page is the current activity. The page must show both the app's
        // name and the version line.
        AboutActivity about = driver.waitFor(AboutActivity.class);
        String shown = AppDriver.screenText(about);
        assertTrue(shown.contains(about.getString(R.string.app_name)));
        assertTrue(shown.contains("版本 1.0.0"));
    }

    @Test
    public void voiceRowKeepsChosenAccentForVoiceInput() {
        MainActivity main = loginToTab(2);
        AppDriver.tap(main.findViewById(R.id.more_voice));
        // The voice row opens a dialog with a list. Choosing item 1 must save that accent under
        // "voice" and show it on the More screen.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listview);
        driver.tapItem(list, 1);
        assertEquals("四川话", PrefsHelper.getStringOrEmpty(main, "voice"));
        assertTrue(AppDriver.screenText(main).contains("四川话"));
    }

    // ---- messages ----

    /**
     * An "unread" push fetches the messages since the stored date, shows a notification that
     * opens the message tab, and puts the new rows on top of the list.
     */
    @Test
    public void unreadPushNotifiesAndPrependsTheNewRow() {
        MainActivity main = loginToTab(1);
        FlexibleAdapter<?> rows = messageRows(main);
        // Count taken before the newest row is removed. The push must add exactly that row back,
        // so the count returns to this value.
        int before = rows.getItemCount();
        // Row 0 holds the newest message because the list is ordered newest first.
        MessageCenter newest = ((MessageItem) rows.getItem(0)).getMessage();
        // As if the list had been loaded just before the newest message arrived.
        PrefsHelper.putLong(main, "unread_xiaoxi", ((MessageItem) rows.getItem(1)).getMessage().getCreateDate());
        // Drops the newest row so the list matches the stored date set above and the push has one
        // message to add.
        rows.removeItem(0);

        // Marks "unread_xiaoxi" so the receiver fetches messages newer than the stored date.
        MessagesReceiver.sendUnreadMark(main, "unread_xiaoxi");
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        driver.waitFor(a -> !shadowOf(manager).getAllNotifications().isEmpty(), Duration.ofSeconds(10));
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // The title carries the count of fetched messages: one here, since only the removed
        // message is newer than row 1's date.
        assertEquals("新消息(1)", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(before, rows.getItemCount());
        assertEquals(newest.getMessageID(), ((MessageItem) rows.getItem(0)).getMessage().getMessageID());
        // After the fetch, the stored date moves forward to the newest message's create date.
        assertEquals(newest.getCreateDate().longValue(), PrefsHelper.getLong(main, "unread_xiaoxi"));
        // A later push that brings two messages the list already shows keeps one row of each.
        PrefsHelper.putLong(main, "unread_xiaoxi", ((MessageItem) rows.getItem(2)).getMessage().getCreateDate());
        // With row 2's date stored, the fetch returns rows 0 and 1, which are already shown. The
        // title must read (2) while the row count stays the same, so no duplicates are added.
        MessagesReceiver.sendUnreadMark(main, "unread_xiaoxi");
        // Polls the first notification's title until it shows the second push's count.
        driver.waitFor(a -> "新消息(2)".equals(shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE)),
                Duration.ofSeconds(10));
        assertEquals(before, rows.getItemCount());

        // contentIntent is a PendingIntent, and its shadow gives back the Intent it wraps.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        main.startActivity(open);
        // Waits for a MainActivity other than the one already open, then checks that it opened on
        // tab 1.
        Activity opened = driver.waitFor(a -> a != main && a instanceof MainActivity, Duration.ofSeconds(5));
        assertEquals(1, ((TabLayout) opened.findViewById(R.id.main_tabs)).getSelectedTabPosition());
    }

    /** Tapping a message row opens the business page that the task's own module shows for it. */
    @Test
    public void messageRowOpensItsTaskPage() {
        MainActivity main = loginToTab(1);
        FlexibleAdapter<?> rows = messageRows(main);
        // String.valueOf turns a null payload into "null", so messages without a payload are
        // skipped instead of throwing.
        tapMessage(main, rows, m -> String.valueOf(m.getPayload()).contains("lease_task"));
        CzRentTaskExecuteDetailActivity detail = driver.waitFor(CzRentTaskExecuteDetailActivity.class);
        driver.waitText("城中村出租屋E栋");
        // The detail page receives the task as a parcelable under "tasks", and its object id must
        // be 7005.
        assertEquals(7005, ((CzbTasks) detail.getIntent().getParcelableExtra("tasks")).getObject_id());
        // each env-task message opens the 环责 task it names
        driver.back(main);
        // Messages 4 and 10 both open the same detail page type, so each is told apart by the text
        // it shows.
        tapMessage(main, rows, m -> m.getMessageID() == 4);
        driver.waitFor(FkHzInEnvRiskDetailsActivity.class);
        driver.waitText("绿源化工环境风险排查");
        driver.back(main);
        tapMessage(main, rows, m -> m.getMessageID() == 10);
        driver.waitText("蓝天电镀环境风险排查");
    }

    /** Scrolls the message list to the row of the first message that passes the check and taps it. */
    private void tapMessage(MainActivity main, FlexibleAdapter<?> rows, Predicate<MessageCenter> which) {
        // Linear search from row 0 for the first match; it assumes a matching message is among the
        // loaded rows.
        int position = 0;
        while (!which.test(((MessageItem) rows.getItem(position)).getMessage())) {
            position++;
        }
        RecyclerView list = messages(main).getView().findViewById(R.id.recyclerview);
        // Scrolls first because findViewHolderForAdapterPosition returns null for a row that is
        // not laid out. The short settle lets layout run before the holder is looked up.
        list.scrollToPosition(position);
        driver.settle(Duration.ofMillis(300));
        // Taps the row's inner content view with id layout_content_recycler, not the row's root
        // view.
        AppDriver.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_content_recycler));
    }

    /** The message list once its first page is in. */
    private FlexibleAdapter<?> messageRows(MainActivity main) {
        // Waits until the adapter is set, holds more than one item and has at least one laid-out
        // child, then returns the adapter.
        RecyclerView list = messages(main).getView().findViewById(R.id.recyclerview);
        driver.waitFor(a -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1
                && list.getChildCount() > 0, Duration.ofSeconds(10));
        driver.settle(Duration.ofMillis(300));
        return (FlexibleAdapter<?>) list.getAdapter();
    }

    // ---- partner connect page ----

    @Test
    public void connectCompanyPageShowsCustomerAndOpensPartnerPage() {
        MainActivity main = loginToTab(0);
        // Customer fields set here become the page's query parameters. The token field must appear
        // in the URL.
        Customer customer = new Customer();
        customer.setOrganName("华东安全科技有限公司");
        customer.setOrganID(4001);
        customer.setCustomerID(6001);
        customer.setOrganType(2);
        customer.setToken("t-1");
        ConnectCompanyLauncher.ConnectCompanyLauncherBuilder builder = ConnectCompanyLauncher.builder();
        builder.setBaseUrl("http://partner.example/connect");
        builder.setToolbarBackIcon(R.drawable.ic_arrow_back_white_24dp);
        builder.setToolbarTitleColor(android.R.color.white);
        builder.setParams(customer);
        // Starts the connect page from the main screen with the chosen base URL, toolbar back
        // icon, title colour and customer.
        builder.start(main);

        ConnectCompanyActivity page = driver.waitFor(ConnectCompanyActivity.class);
        String shown = AppDriver.screenText(page);
        assertTrue(shown.contains("关联企业"));
        assertTrue(shown.contains("华东安全科技有限公司"));
        String url = shadowOf((WebView) page.findViewById(R.id.connect_web)).getLastLoadedUrl();
        // The expected URL is the base URL followed by token, organID, customerID and organType,
        // in that order, taken from the customer above.
        assertEquals("http://partner.example/connect?token=t-1&organID=4001&customerID=6001&organType=2", url);
    }

    // ---- rules ----

    /** Each government and organ task type opens its own module's page, not the other's. */
    @Test
    public void messageJumpOpensThePageOfItsOwnModule() {
        MainActivity main = loginToTab(1);
        // Each case pairs a jump_type with the class name of the detail page it must open.
        String[][] cases = {{"gov_task", ZfFkTaskDetailActivity.class.getName()},
                {"gov_service_task", ZfTaskDetailActivity.class.getName()},
                {"organ_task", JgFkTaskDetailActivity.class.getName()},
                {"organ_service_task", JgTaskDetailActivity.class.getName()}};
        for (String[] c : cases) {
            // The payload is a JSON string inside the JSON, so it is escaped twice: once for Java
            // and once for the outer JSON. The field name bussinessID is spelled as MessageCenter
            // expects.
            MessageCenter message = new Gson().fromJson("{\"messageID\":900,\"bussinessID\":8101,\"payload\":"
                    + "\"{\\\"jump_type\\\":\\\"" + c[0] + "\\\",\\\"jump_title\\\":\\\"任务\\\"}\"}", MessageCenter.class);
            // Calls the fragment's jump handler directly, without going through the list.
            messages(main).handleJump(message);
            // getNextStartedActivity removes the intent from the queue, so each round reads only
            // the intent its own jump started.
            Intent started = shadowOf(main).getNextStartedActivity();
            // Uses the jump type as the failure message, so a failing case names itself.
            assertEquals(c[0], c[1], started.getComponent().getClassName());
        }
    }

    /** A download whose length the server does not send still completes, with no negative progress. */
    @Test
    public void downloadOfUnknownLengthCompletes() throws Exception {
        byte[] body = new byte[300_000];
        for (int i = 0; i < body.length; i++) {
            // The cast keeps the low eight bits, so the bytes cycle through all 256 values.
            body[i] = (byte) i;
        }
        // Port 0 asks the system for a free port, and a backlog of 0 leaves the queue length to
        // the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", ex -> {
            // A length of 0 makes HttpServer send the body chunked, without a Content-Length
            // header, which is the case under test.
            ex.sendResponseHeaders(200, 0);
            // Closing the body stream ends the exchange.
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String proxyHost = System.getProperty("http.proxyHost");
        // Clears any configured proxy so the loopback request goes straight to the local server;
        // the finally block restores it.
        System.clearProperty("http.proxyHost");
        List<Integer> progress = new ArrayList<>();
        try {
            // Collects msg.arg1 from every message the download posts, which carries its progress.
            Handler handler = new Handler(Looper.getMainLooper(), msg -> progress.add(msg.arg1));
            // The AtomicBoolean starts false.
            String path = HttpUtils.downloadFile(RuntimeEnvironment.getApplication(),
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk", handler, 102, new AtomicBoolean());
            // Runs the queued progress messages, so the list is complete before it is checked.
            shadowOf(Looper.getMainLooper()).idle();
            // The saved file must hold all 300,000 bytes even though no length was sent.
            assertEquals(body.length, Files.readAllBytes(new File(path).toPath()).length);
        } finally {
            System.setProperty("http.proxyHost", proxyHost);
            server.stop(0);
        }
        // Every recorded progress value must be zero or more. An empty list passes.
        for (int p : progress) {
            assertTrue(p >= 0);
        }
    }
}
