package com.cs.thirdparty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cs.thirdparty.ui.main.MainActivity;
import com.cs.thirdparty.ui.splash.ClearActivity;
import com.cs.user.ui.login.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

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
        launch(ClearActivity.class);
        LoginActivity login = waitFor(LoginActivity.class);
        ((EditText) login.findViewById(R.id.username)).setText(account);
        ((EditText) login.findViewById(R.id.userpass)).setText(password);
        login.onClickLogin(null);
        MainActivity main = waitFor(MainActivity.class);
        // The router refuses the same route again within a second.
        settle(Duration.ofSeconds(1));
        return main;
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

    /** Lets the clock run for the given time, following started and finished Activities. */
    public void settle(Duration time) {
        long step = 50;
        for (long t = 0; t < time.toMillis(); t += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            follow();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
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
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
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
}
