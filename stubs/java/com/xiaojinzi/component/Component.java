// Small working replacement of the xiaojinzi Component router's entry point, written from its
// callers in this tree.
package com.xiaojinzi.component;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.xiaojinzi.component.cache.ClassCache;
import com.xiaojinzi.component.impl.RouterCenter;
import com.xiaojinzi.component.impl.RouterDegradeCenter;
import com.xiaojinzi.component.impl.application.ModuleApplicationImpl;
import com.xiaojinzi.component.impl.fragment.FragmentCenter;
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter;
import com.xiaojinzi.component.impl.service.ServiceCenter;
import com.xiaojinzi.component.support.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the router: keeps the configuration, follows which Activity is on top, and registers the
 * generated tables of the app's modules.
 */
public class Component {
    /**
     * The module hosts that have generated tables under com.xiaojinzi.component.impl. A table whose
     * class is not on the class path is skipped.
     */
    private static final String[] HOSTS = {
            "app", "base", "user", "taskcommon", "anzefuwu", "chuzuwufuwu", "daozefuwu",
            "EvaluateCenter", "huanzefuwu", "jeeanCommon", "jiangonganzefuwu", "jigou_anzefuwu",
            "password", "SafetyAdviser", "SafetyForum", "ServiceAgency", "zhengfu_anzefuwu"};

    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static Config config;

    /**
     * The debug flag switches nothing in this replacement.
     */
    public static void init(boolean isDebug, Config config) {
        Component.config = config;
        ClassCache.clear();
        synchronized (ACTIVITIES) {
            ACTIVITIES.clear();
        }
        config.application.registerActivityLifecycleCallbacks(new ActivityTracker());
        if (config.autoRegisterModule) {
            for (String host : HOSTS) {
                registerModule(host);
            }
        }
    }

    /**
     * A module with a generated ModuleApplication registers its own tables in its onCreate; for the
     * others each center is asked for the host's table directly.
     */
    private static void registerModule(String host) {
        ModuleApplicationImpl module = (ModuleApplicationImpl) Utils.newGenerated("impl.application", host, "ModuleApplicationGeneratedDefault");
        if (module != null) {
            module.initList();
            module.onCreate(config.application);
            return;
        }
        RouterCenter.getInstance().register(host);
        ServiceCenter.getInstance().register(host);
        InterceptorCenter.getInstance().register(host);
        RouterDegradeCenter.getInstance().register(host);
        FragmentCenter.getInstance().register(host);
    }

    public static Application getApplication() {
        return config.application;
    }

    public static Config getConfig() {
        return config;
    }

    /**
     * The most recently created Activity that is not yet destroyed, or null.
     */
    public static Activity getTopActivity() {
        synchronized (ACTIVITIES) {
            return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
        }
    }

    private static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (ACTIVITIES) {
                ACTIVITIES.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (ACTIVITIES) {
                ACTIVITIES.remove(activity);
            }
        }
    }
}
