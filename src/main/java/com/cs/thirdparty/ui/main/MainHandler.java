package com.cs.thirdparty.ui.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.config.ServerUrls;
import app.util.PrefsHelper;

import com.cs.thirdparty.R;
import com.cs.upgradeapp.UpgradeManager;
import com.cs.upgradeapp.UpgradeResultListener;

import java.util.Map;

/**
 * Runs the main screen's work once its permission is granted: message 21 checks for a new version
 * (the "check upgrade" row) and records under "version_State" whether one was found.
 */
public class MainHandler extends Handler implements UpgradeResultListener {
    private final Activity activity;

    public MainHandler(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 21) {
            UpgradeManager manager = new UpgradeManager();
            manager.setBuilder(UpgradeManager.newBuilder()
                    .setContext(activity)
                    .setUrl(ServerUrls.getUpgradeUrl())
                    .setMandatory(true)
                    .setNotifyTitle(activity.getString(R.string.app_name))
                    .setNotifyIcon(R.drawable.ic_logo)
                    .setListener(this));
            manager.checkUpdate();
        }
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        PrefsHelper.putBoolean(activity, "version_State", true);
    }

    @Override
    public void onFailure(Map<String, Object> data) {
        PrefsHelper.putBoolean(activity, "version_State", false);
    }
}
