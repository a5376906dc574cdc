package com.cs.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;

import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import com.cs.taskcommon.base.BaseSignInActivity;
import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.main.home.MainMenuItem;
import com.cs.thirdparty.ui.main.messageCenter.ChildFragment2;
import com.google.android.material.tabs.TabLayout;
import com.cs.thirdparty.ui.splash.ClearActivity;
import com.cs.user.ui.auth.chooseRole.AuthenticationChooseActivity;
import com.cs.user.ui.auth.edit.AuthenticationActivity;
import com.cs.user.ui.auth.result.AuthenticationResultActivity;
import com.cs.user.ui.login.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import app.api.domain.ApiDomain;
import stub.server.StubServer;

/**
 * Drives the app in its host: starts the server stand-in and points the JVM proxy at it, launches
 * Activities as the app starts them (for-result ones hand their result back when they finish),
 * lets the main looper's clock run and reads what the top screen shows.
 */
public class AppDriver {
    private static HttpServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private Bitmap frame;
    private Bitmap dialogFrame;
    /** Intents the app sent to other apps, in order. */
    public final List<Intent> outside = new ArrayList<>();

    public AppDriver() {
        // ButterKnife ignores clicks until a runnable posted on the clicked view enables them
        // again; a view detached at the end of an earlier test never runs it, so each run starts
        // with clicks enabled.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Answers to requests of an earlier test still arrive for screens that are gone: let them
        // land and run them out here, before this run's screens exist.
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException | InterruptedException stale) {
                // an earlier test's screen is gone
            }
        }
    }

    /** Starts the server stand-in once per JVM on a free port (or the given one) and proxies HTTP to it. */
    public static synchronized void startServer(int port) throws Exception {
        if (server == null) {
            server = StubServer.start(port);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public <T extends Activity> T launch(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        stack.add(controller);
        requestCodes.add(-1);
        intents.add(controller.getIntent());
        settle(Duration.ofMillis(200));
        return controller.get();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Cold-starts the app, signs in on the login screen and returns the main screen. */
    public MainActivity login(String account, String password) {
        signIn(account, password);
        MainActivity main = waitFor(MainActivity.class);
        // The router refuses the same route again within a second.
        settle(Duration.ofSeconds(1));
        return main;
    }

    private void signIn(String account, String password) {
        launch(ClearActivity.class);
        LoginActivity login = waitFor(LoginActivity.class);
        ((EditText) login.findViewById(R.id.username)).setText(account);
        ((EditText) login.findViewById(R.id.userpass)).setText(password);
        tapText(login, login.getString(R.string.user_login_button));
    }

    /** Signs in with an account not yet certified and opens the certification form of the 安全专家 role. */
    public AuthenticationActivity certification(String account, String password) {
        signIn(account, password);
        AuthenticationResultActivity result = waitFor(AuthenticationResultActivity.class);
        settle(Duration.ofSeconds(1));
        tap(result.findViewById(R.id.attestation));
        AuthenticationChooseActivity choose = waitFor(AuthenticationChooseActivity.class);
        settle(Duration.ofSeconds(2));
        tap(choose.findViewById(R.id.item_safe));
        return waitFor(AuthenticationActivity.class);
    }

    /** Runs the app until the top screen passes the check, or fails after the given time. */
    public Activity waitFor(Predicate<Activity> check, Duration limit) {
        long end = System.currentTimeMillis() + limit.toMillis();
        while (System.currentTimeMillis() < end) {
            settle(Duration.ofMillis(250));
            Activity top = top();
            if (top != null && check.test(top)) {
                return top;
            }
        }
        throw new AssertionError("screen not reached; top is " + top() + " showing " + (top() == null ? "" : screenText(top())));
    }

    public <T extends Activity> T waitFor(Class<T> type) {
        return type.cast(waitFor(type::isInstance, Duration.ofSeconds(20)));
    }

    /**
     * Lets the clock run for the given time, following started and finished Activities; the top
     * screen draws a frame each step, which moves its sliding pages and scrolls along.
     */
    /** Lets the requests under way (the screen's own load) answer before a test fills the screen. */
    public void waitRequests() {
        waitFor(a -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "HttpRequest".equals(t.getName())),
                Duration.ofSeconds(20));
        settle(Duration.ofMillis(200));
    }

    public void settle(Duration time) {
        long step = 50;
        for (long t = 0; t < time.toMillis(); t += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            follow();
            drawTop();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void drawTop() {
        Activity top = top();
        if (top != null && top.getWindow() != null) {
            frame = draw(top.getWindow().getDecorView(), frame);
        }
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            dialogFrame = draw(dialog.getWindow().getDecorView(), dialogFrame);
        }
    }

    private static Bitmap draw(View screen, Bitmap frame) {
        if (screen.getWidth() == 0 || screen.getHeight() == 0) {
            return frame;
        }
        if (frame == null || frame.getWidth() != screen.getWidth() || frame.getHeight() != screen.getHeight()) {
            frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        }
        screen.draw(new android.graphics.Canvas(frame));
        return frame;
    }

    private void follow() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<Intent> forResult = new ArrayList<>();
        for (int i = 0; i < stack.size(); i++) {
            ShadowActivity shadow = shadowOf(stack.get(i).get());
            ShadowActivity.IntentForResult next;
            while ((next = shadow.getNextStartedActivityForResult()) != null) {
                forResult.add(next.intent);
                start(next.intent, next.requestCode);
            }
        }
        Intent intent;
        while ((intent = app.getNextStartedActivity()) != null) {
            boolean done = false;
            for (int i = 0; i < forResult.size() && !done; i++) {
                if (forResult.get(i).filterEquals(intent)) {
                    forResult.remove(i);
                    done = true;
                }
            }
            if (!done) {
                start(intent, -1);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing()) {
                ShadowActivity shadow = shadowOf(activity);
                stack.remove(i).pause().stop().destroy();
                int code = requestCodes.remove(i);
                Intent started = intents.remove(i);
                if (code != -1 && i > 0) {
                    shadowOf(stack.get(i - 1).get()).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        if (intent.getComponent() == null) {
            outside.add(intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < stack.size(); i++) {
                if (type.isInstance(stack.get(i).get())) {
                    while (stack.size() > i + 1) {
                        stack.remove(stack.size() - 1).pause().stop().destroy();
                        requestCodes.remove(requestCodes.size() - 1);
                        intents.remove(intents.size() - 1);
                    }
                    stack.get(i).newIntent(intent);
                    return;
                }
            }
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        requestCodes.add(requestCode);
        intents.add(intent);
    }

    /** The texts of the visible TextViews of a screen, one per line. */
    public static String screenText(Activity activity) {
        return textOf(activity.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews below a view, one per line. */
    public static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Runs the app until the top screen shows the given text. */
    public Activity waitText(String text) {
        return waitFor(a -> screenText(a).contains(text), Duration.ofSeconds(15));
    }

    /** Runs the app until the top screen is of the named class (for screens not imported). */
    public Activity screen(String simpleName) {
        return waitFor(a -> a.getClass().getSimpleName().equals(simpleName), Duration.ofSeconds(20));
    }

    /** The first view of the given type at or below a view, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row below a view whose text contains the given words, or null. */
    public static View rowOf(View view, String text) {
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

    /** Taps the list row of the screen whose text contains the given words. */
    public static void tapRow(Activity activity, String text) {
        View row = rowOf(activity.getWindow().getDecorView(), text);
        if (row == null) {
            throw new AssertionError("no row " + text + " in " + screenText(activity));
        }
        tap(row);
    }

    /**
     * Scrolls the view onto the screen as a user does and checks that it is shown there: visible
     * up its parents, of non-zero size and not clipped away; fails otherwise.
     */
    public static View shown(View view) {
        if (view == null) {
            throw new AssertionError("no such view on screen");
        }
        // A page of a pager is swiped to first.
        for (View page = view; page.getParent() instanceof View; page = (View) page.getParent()) {
            if (page.getParent() instanceof ViewPager) {
                ViewPager pager = (ViewPager) page.getParent();
                if (pager.getWidth() > 0 && page.getLeft() != pager.getScrollX()) {
                    pager.setCurrentItem(page.getLeft() / pager.getWidth(), false);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                }
            }
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // The next frame lays the screen out after the scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        if (!onScreen(view)) {
            throw new AssertionError("not shown: " + view + " " + view.getWidth() + "x" + view.getHeight());
        }
        return view;
    }

    /** Whether the view is on the screen as it stands: shown, of non-zero size and not clipped away. */
    public static boolean onScreen(View view) {
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(new Rect());
    }

    /** Taps a view that is shown on screen (scrolled to first). */
    public static void tap(View view) {
        shown(view).performClick();
    }

    /**
     * Swipes a row to the left by the width of the view it hides on its right, as a finger does,
     * and lets the screen draw until the row has slid open.
     */
    public void swipeOpen(View row, View revealed) {
        int width = revealed.getWidth();
        int slop = android.view.ViewConfiguration.get(row.getContext()).getScaledTouchSlop();
        long t = SystemClock.uptimeMillis();
        float x = row.getWidth() - 10;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        x -= slop + 2;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, 10, 0));
        x -= width / 2f + 2;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, 10, 0));
        // The row slides while the screen draws.
        for (int i = 0; i < 20 && row.getScrollX() != width; i++) {
            settle(Duration.ofMillis(50));
        }
    }

    /**
     * Taps an item of a list or grid where it is shown: a touch down and up at the centre of the
     * item's view, as a finger does, so the list reports the item click.
     */
    public void tapItem(AbsListView list, int position) {
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            settle(Duration.ofMillis(100));
        }
        View item = shown(list.getChildAt(position - list.getFirstVisiblePosition()));
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent lift = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(press);
        list.dispatchTouchEvent(lift);
        press.recycle();
        lift.recycle();
        settle(Duration.ofMillis(300));
    }

    /**
     * Taps a view that is shown on screen (scrolled to first) and says what it is: a button or
     * text its word, a form row its title, an image a drawable; fails when nothing takes the tap.
     */
    public static void tapShown(View view) {
        shown(view);
        String says = "-";
        if (view instanceof TextView) {
            CharSequence hint = ((TextView) view).getHint();
            says = ((TextView) view).getText() + (hint == null ? "" : hint.toString());
        } else if (view instanceof com.cs.jeeancommon.ui.widget.form.AbsFormView) {
            says = ((com.cs.jeeancommon.ui.widget.form.AbsFormView) view).getTitle();
        } else if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() == null
                && view.getBackground() == null) {
            says = "";
        }
        if (says == null || says.trim().isEmpty()) {
            throw new AssertionError("says nothing: " + view);
        }
        if (!view.performClick()) {
            throw new AssertionError("nothing takes the tap: " + view);
        }
    }

    /** Taps the report's section of the given title and waits for its screen to show the given text. */
    public <T extends Activity> T openSection(Activity report, String title, Class<T> screen, String shown) {
        tapText(report, title);
        T opened = waitFor(screen);
        waitText(shown);
        return opened;
    }

    /** Closes the top screen and waits for the given one to be on top again. */
    public void back(Activity to) {
        top().finish();
        waitFor(a -> a == to, Duration.ofSeconds(10));
        settle(Duration.ofMillis(300));
    }

    /** Waits for the given screen to be on top again and resumes it, as Android does. */
    public void resumed(Activity screen) {
        waitFor(a -> a == screen, Duration.ofSeconds(10));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        settle(Duration.ofMillis(500));
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** Posts a form to the server stand-in at the app's service address and returns the answer. */
    public static String post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ApiDomain.serviceUrl(path)).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the given tab of the screen's tab strip where it shows and lets its page slide in. */
    public void showTab(Activity screen, int tab) {
        tap(find(screen.getWindow().getDecorView(), TabLayout.class).getTabAt(tab).view);
        settle(Duration.ofMillis(500));
    }

    /** Shows the given tab of a task list, taps the task's row and returns the screen it opens. */
    public <T extends Activity> T openTask(Activity list, int tab, String subject, Class<T> screen) {
        ViewPager pager = list.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab);
        // The row is tapped once the tab has slid onto the screen and its list is scrolled to it.
        waitFor(a -> a == list && onScreen(scrolledTo(pager, subject)), Duration.ofSeconds(15));
        tap(scrolledTo(pager, subject));
        return waitFor(screen);
    }

    /** As openTask, as a user does on the screen: scrolls the tab's list to the task's row shown there and taps it. */
    public <T extends Activity> T openShownTask(Activity list, int tab, String subject, Class<T> screen) {
        tap(shownRow(list, subject, list.findViewById(R.id.viewpager), tab));
        return waitFor(screen);
    }

    /** Scrolls the screen's shown lists down, as a user does, until a row with the given words shows; returns it. */
    public View shownRow(Activity activity, String text) {
        return shownRow(activity, text, null, 0);
    }

    /** As shownRow, on the given tab of the pager, shown again should the screen turn to another as it loads. */
    private View shownRow(Activity activity, String text, ViewPager pager, int tab) {
        View decor = activity.getWindow().getDecorView();
        for (int i = 0; i < 60; i++) {
            if (pager != null && pager.getCurrentItem() != tab) {
                pager.setCurrentItem(tab, false);
            }
            settle(Duration.ofMillis(250));
            View row = visibleRow(decor, text);
            if (row != null) {
                return row;
            }
            scrollLists(decor);
        }
        throw new AssertionError("no row " + text + " in " + screenText(activity));
    }

    /** The list row below a view that shows on the screen with the given words, or null. */
    private static View visibleRow(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (textOf(row).contains(text) && row.getGlobalVisibleRect(new Rect())) {
                    return row;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = visibleRow(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void scrollLists(View view) {
        if (view instanceof RecyclerView && view.getGlobalVisibleRect(new Rect())) {
            view.scrollBy(0, view.getHeight() / 3);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps a toolbar action where it shows, as a user does: the action's view carries the menu item's id. */
    public void tapAction(Activity screen, int id) {
        settle(Duration.ofMillis(100));
        tap(screen.findViewById(id));
        settle(Duration.ofMillis(300));
    }

    /** The first image at or below a view that reacts to a tap, or null. */
    public static View tappableImage(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappableImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page a pager shows, or null while it slides. */
    private static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The row of the shown tab's list that shows the subject; else scrolls that list on (from its
     * top again once at its end), as a user looks for it, and returns null.
     */
    private static View scrolledTo(ViewPager pager, String subject) {
        View page = page(pager);
        RecyclerView list = page == null ? null : find(page, RecyclerView.class);
        if (list == null) {
            return null;
        }
        View row = rowOf(list, subject);
        if (row == null && list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
        } else if (row == null) {
            list.scrollToPosition(0);
        }
        return row;
    }

    /**
     * Searches a task list for the task number, shows the tab and, once that tab lists just the
     * task, taps its row; returns the screen the task router opens.
     */
    public Activity openFound(Activity list, long taskId, int tab, String subject, String screenName) {
        tapText(list, "搜索");
        settle(Duration.ofMillis(300));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        VoiceSpeehEditText keyword = sheet.findViewById(R.id.et_additional_remarks);
        keyword.getEditView().setText(String.valueOf(taskId));
        tap(sheet.findViewById(R.id.confirm));
        ViewPager pager = list.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab, false);
        waitFor(a -> a == list && onlyRow(pager, subject) != null, Duration.ofSeconds(15));
        tap(onlyRow(pager, subject));
        return screen(screenName);
    }

    /** The row of the shown tab when that tab lists one task, of the given subject; else null. */
    private static View onlyRow(ViewPager pager, String subject) {
        View page = page(pager);
        RecyclerView list = page == null ? null : find(page, RecyclerView.class);
        if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && list.getChildCount() == 1 && textOf(list.getChildAt(0)).contains(subject)) {
            return list.getChildAt(0);
        }
        return null;
    }

    /** The row views of the screen's list (R.id.recyclerview, else its first list), in order. */
    public static List<View> rows(Activity activity) {
        View byId = activity.findViewById(R.id.recyclerview);
        RecyclerView list = byId instanceof RecyclerView ? (RecyclerView) byId
                : find(activity.getWindow().getDecorView(), RecyclerView.class);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** The row of the screen's list (as rows() finds it) that shows the text. */
    public static View listRow(Activity activity, String text) {
        for (View row : rows(activity)) {
            if (textOf(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + screenText(activity));
    }

    /** Answers the picker the screen opened (the system picker) with a photo on the device. */
    public void answerPicker(Activity host) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(host).peekNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle(Duration.ofSeconds(2));
    }

    /** Picks an entry of the latest list dialog. */
    public void choose(int position) {
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        tapItem(list, position);
    }

    /** Presses the positive button of the latest alert dialog. */
    public void confirm() {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        settle(Duration.ofMillis(500));
    }

    /** Once the main screen shows its home menu, taps the menu item of the given title. */
    public void openMenu(MainActivity main, String title) {
        // The home page loads its menu twice on start and rebuilds its grids with each answer: the
        // icon is tapped once its grid has stayed on the page for a moment, again if it was lost.
        // A menu whose route first asks the server opens its screen only once that has answered.
        for (int tries = 0; tries < 5 && top() == main; tries++) {
            waitFor(a -> menuItem(main, title) >= 0, Duration.ofSeconds(10));
            GridView grid = menu(main.getWindow().getDecorView(), title);
            settle(Duration.ofMillis(500));
            if (menu(main.getWindow().getDecorView(), title) == grid && menuItem(main, title) >= 0) {
                try {
                    tapItem(grid, menuItem(main, title));
                    waitRequests();
                } catch (AssertionError lost) {
                    if (menu(main.getWindow().getDecorView(), title) == grid) {
                        throw lost;
                    }
                }
            }
        }
    }

    /** The grid position of the home menu item of the given title, or -1. */
    private static int menuItem(MainActivity main, String title) {
        GridView grid = menu(main.getWindow().getDecorView(), title);
        for (int i = 0; grid != null && i < grid.getAdapter().getCount(); i++) {
            Object item = grid.getAdapter().getItem(i);
            View icon = grid.getChildAt(i - grid.getFirstVisiblePosition());
            // Once laid out in the page: tapItem scrolls to it and checks that it shows.
            if (item instanceof MainMenuItem && title.equals(((MainMenuItem) item).title)
                    && icon != null && icon.isShown() && icon.getHeight() > 0) {
                return i;
            }
        }
        return -1;
    }

    /** Once the main screen is back on top, taps its home menu item of the given title again. */
    public void reopenMenu(String title) {
        MainActivity main = waitFor(MainActivity.class);
        settle(Duration.ofSeconds(1));
        openMenu(main, title);
    }

    private static GridView menu(View view, String title) {
        if (view instanceof GridView && ((GridView) view).getAdapter() != null) {
            for (int i = 0; i < ((GridView) view).getAdapter().getCount(); i++) {
                Object item = ((GridView) view).getAdapter().getItem(i);
                if (item instanceof MainMenuItem && title.equals(((MainMenuItem) item).title)) {
                    return (GridView) view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = menu(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Shows the main screen's message tab and returns its message list. */
    public ChildFragment2 messageTab(MainActivity main) {
        tap(((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).view);
        settle(Duration.ofSeconds(2));
        ChildFragment2 messages = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChildFragment2) {
                messages = (ChildFragment2) fragment;
            }
        }
        return messages;
    }

    /** An uploaded photo, as the media picker hands it over. */
    public static Attachment photo(String id) {
        Attachment photo = new Attachment();
        photo.setAttachmentId(id);
        photo.setAttachmentType(Attachment.TYPE_IMAGE);
        return photo;
    }

    /** Signs in on the sign-in screen with a photo taken on site and confirms it. */
    public void signIn(BaseSignInActivity sign) {
        ((MediaPickerView) sign.findViewById(R.id.photo_picker)).onSuccess(Collections.singletonList(photo("1")));
        tap(sign.findViewById(R.id.signin_button));
        confirm();
    }

    /** Gives the device a GPS position at the given site, as the location client reads it. */
    public static void giveFix(double latitude, double longitude, String address) {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
        SiteGeocoder.address = address;
    }

    /** Types into a field as a user does, once it is scrolled into view and shown. */
    public static void typeShown(EditText field, String text) {
        shown(field);
        field.setText(text);
    }

    /** Taps the shown view of the screen that says the given text, or the clickable view that holds it. */
    public static void tapText(Activity screen, String text) {
        tapText(screen.getWindow().getDecorView(), text);
    }

    /** Taps the shown view below the root that says the given text, or the clickable view that holds it. */
    public static void tapText(View root, String text) {
        View found = withText(root, text);
        if (found == null) {
            throw new AssertionError("no " + text + " in " + textOf(root));
        }
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        tap(found);
    }

    /** The device's geocoder on site: every position resolves to the site's address once one is set. */
    @Implements(android.location.Geocoder.class)
    public static class SiteGeocoder {
        public static String address;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            if (address == null) {
                return Collections.emptyList();
            }
            Address found = new Address(Locale.CHINA);
            found.setLatitude(latitude);
            found.setLongitude(longitude);
            found.setAddressLine(0, address);
            return Collections.singletonList(found);
        }
    }

    /**
     * The word a status badge (ListColorTextView) draws where it can be read, or "" when the badge
     * is hidden, 0 px, or draws its word in no size or no colour.
     */
    public static String badgeWord(View badge) {
        if (!badge.isShown() || badge.getWidth() == 0 || badge.getHeight() == 0) {
            return "";
        }
        StringBuilder word = new StringBuilder();
        badge.draw(new Canvas(Bitmap.createBitmap(badge.getWidth(), badge.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (paint.getTextSize() > 0 && Color.alpha(paint.getColor()) > 0) {
                    word.append(text);
                }
            }
        });
        return word.toString();
    }

    /** Taps a floating add button where it shows; fails when it draws no image. */
    public static void tapFab(View fab) {
        if (fab == null || ((ImageView) fab).getDrawable() == null) {
            throw new AssertionError("shows no image: " + fab);
        }
        tapShown(fab);
    }

    /**
     * Taps a shown item of a list or grid whose tap asks another app for a result (the system
     * picker): as tapItem, but the request stays for answerPicker to answer.
     */
    public static void tapPickerItem(AbsListView list, int position) {
        View item = shown(list.getChildAt(position - list.getFirstVisiblePosition()));
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Recreates a screen of the stack as a rotation does; it keeps its place and gets its results. */
    public void recreate(Activity screen) {
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() == screen) {
                controller.recreate();
                return;
            }
        }
        throw new AssertionError("not on the stack: " + screen);
    }
}
