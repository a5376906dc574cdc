package com.cs.common.baseapp;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Application base: keeps the running instance for static access and answers whether the device
 * has a network connection.
 */
public class BaseApp extends Application {

    private static BaseApp app;

    private final NetworkState networkState = new NetworkState();

    private final Settings config = new Settings();

    public BaseApp() {
        app = this;
    }

    public static BaseApp getApp() {
        return app;
    }

    public static BaseApp getInstance() {
        return app;
    }

    public static Context getAppContext() {
        return app;
    }

    public NetworkState getNetworkState() {
        return networkState;
    }

    public NetworkState getNetworkMonitor() {
        return networkState;
    }

    public NetworkState getNetworkMng() {
        return networkState;
    }

    public Settings getConfig() {
        return config;
    }

    /**
     * Reads the connection state from ConnectivityManager at each call.
     */
    public class NetworkState {

        public boolean isAvailable() {
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }

        public boolean isConnected() {
            return isAvailable();
        }

        public boolean isCanConnect() {
            return isAvailable();
        }
    }

    /**
     * App-wide switches; nothing turns enabled on yet.
     */
    public static class Settings {

        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
