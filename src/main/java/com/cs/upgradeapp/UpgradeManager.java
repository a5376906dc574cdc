/*
 * Drives an app-update check. UpgradeBuilder collects the request URL, context, extra parameters,
 * response keys, listener and notification settings. checkUpdate sends the request through
 * UpgradeResultHandler, and CheckResultRelay returns the result map to handleResult. A found
 * Upgrade is checked on an ApkCheckThread, which posts it to the handler; showUpgradeDialog then
 * builds the prompt. The prompt's buttons start a foreground or service download, dismiss it, or
 * mark the version as ignored.
 */
package com.cs.upgradeapp;

import android.content.Context;
import android.os.Handler;

import com.cs.upgradeapp.entity.Notify;
import com.cs.upgradeapp.entity.Upgrade;
import com.cs.upgradeapp.request.Request;
import com.cs.upgradeapp.request.UpgradeRequest;
import com.cs.upgradeapp.ui.BaseHandler;
import com.cs.upgradeapp.ui.UpgradeResultHandler;
import com.cs.upgradeapp.util.ApkInstaller;
import com.cs.upgradeapp.util.CacheUtils;
import com.cs.upgradeapp.util.FileUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 版本更新管理类
 */
public class UpgradeManager implements UpgradeTarget {

    /**
     * Created through the no-argument Handler constructor, which needs a looper on the current
     * thread, so UpgradeManager must be built on such a thread, normally the main one.
     */
    Handler handler;
    /**
     * Replaced as a whole by setBuilder; the default builder from the constructor has no URL or
     * context.
     */
    UpgradeBuilder builder;

    public UpgradeManager() {
        this.handler = new UpgradeHandler(this);
        this.builder = newBuilder();
    }

    public void handleResult(Map<String, Object> result) {
        // A "result" entry marks a found update and holds the Upgrade; without it the map is
        // reported to the listener as a failure.
        if (result.containsKey("result")) {
            Upgrade upgrade = (Upgrade) result.get("result");
            if (builder.listener != null) {
                // The listener hears of success before the APK check starts, so it fires before
                // any dialog can appear.
                builder.listener.onSuccess(result);
            }
            new ApkCheckThread(this, upgrade).start();
        } else if (builder.listener != null) {
            builder.listener.onFailure(result);
        }
    }

    public void checkUpdate() {
        Map<String, Object> params = builder.params;
        // Writes the installed version code into the builder's params map, so the entry stays in
        // that map after the call.
        params.put("androidVersionCode", ApkInstaller.getVersionCode(builder.context));
        // 构造请求
        Request request = createDownloader(params);
        UpgradeResultHandler handler = new UpgradeResultHandler(builder.context);
        handler.load(params, request);
        BaseHandler.Options opts = new BaseHandler.Options();
        // Mandatory checks show a loading indicator; no toast is shown in either case.
        opts.setShowLoading(builder.mandatory);
        opts.setShowToast(false);
        handler.setOptions(opts);
        handler.setCallback(new CheckResultRelay(this));
    }

    public void setBuilder(UpgradeBuilder builder) {
        this.builder = builder;
    }

    public static UpgradeBuilder newBuilder() {
        return new UpgradeBuilder();
    }

    public Request createDownloader(Map<String, Object> map) {
        // Throws NullPointerException when setUrl or setContext was never called on the builder.
        if (builder.url == null) {
            throw new NullPointerException("download url is null !!!");
        }
        if (builder.context == null) {
            throw new NullPointerException("context is null !!!");
        }
        return new UpgradeRequest(builder.context,
                map, builder.url, builder.keys);
    }

    void showUpgradeDialog(Upgrade upgrade) {
        // The comparison ignores case, so "yes" and "Yes" both count as forced; any other value
        // makes the update optional.
        boolean isForceUpdate = "YES".equals(upgrade.getIsForceUpdate().toUpperCase());
        boolean isIgnored = CacheUtils.readFlag(builder.context, upgrade.getVersionName());
        // The prompt is skipped only when the update is optional, this version was ignored and the
        // builder is not mandatory. For example, an ignored optional version still prompts when
        // mandatory is true.
        if (!isForceUpdate && isIgnored && !builder.mandatory) {
            return;
        }
        UpgradeDialog dialog = new UpgradeDialog(builder.context);
        dialog.setMessage(builder.dialogTitle);
        dialog.setTitle("大小:" + FileUtils.formatSize(upgrade.getSize()) +
                "\n" + upgrade.getContent());
        dialog.setPositiveButton("更新", new UpdateClickListener(this, dialog, isForceUpdate, upgrade));
        // Forced updates get only the update button. Optional updates from a mandatory builder add
        // cancel, and optional, non-mandatory ones add cancel and ignore.
        if (!isForceUpdate) {
            dialog.setNegativeButton("取消", new CancelClickListener(this, dialog));
        }
        if (!builder.mandatory && !isForceUpdate) {
            dialog.setNeutralButton("忽略此版本", new IgnoreClickListener(this, upgrade, dialog));
        }
        dialog.show();
        dialog.setCancelable(false);
    }

    public void notifyFailure(Map<String, Object> result) {
        if (builder.listener != null) {
            builder.listener.onFailure(result);
        }
    }



    /**
     * Fluent settings for UpgradeManager in which every setter returns the same builder. context
     * and notify are package-visible because UpdateClickListener reads them to start downloads.
     */
    public static class UpgradeBuilder {

        private Map<String, Object> params;
        private String url;
        private String dialogTitle;
        /**
         * When true, it shows a loading indicator during the check, removes the ignore option and
         * makes an ignored version prompt again.
         */
        private boolean mandatory;
        /**
         * Response field names handed to UpgradeRequest when the request is built.
         */
        private ResponseKeys keys;
        private UpgradeResultListener listener;
        Context context;
        Notify  notify;

        /**
         * Holds the response field names; each getter returns one of the defaults set below.
         */
        public static class ResponseKeys {
            private String keyName         = "name";
            private String keyVersionCode  = "androidVersionCode";
            private String keyVersionName  = "androidVersionName";
            private String keyUrl          = "url";
            private String keySize         = "size";
            private String keyContent      = "content";
            private String keyMandatory    = "mandatoryUpgrade";

            public String getNameKey() {
                return keyName;
            }

            public String getUrlKey() {
                return keyUrl;
            }

            public String getContentKey() {
                return keyContent;
            }

            public String getSizeKey() {
                return keySize;
            }

            public String getVersionCodeKey() {
                return keyVersionCode;
            }

            public String getVersionNameKey() {
                return keyVersionName;
            }

            public String getMandatoryKey() {
                return keyMandatory;
            }
        }

        public UpgradeBuilder() {
            this.keys = new ResponseKeys();
            this.params = new HashMap<>();
            // Default text passed to the dialog's setMessage.
            this.dialogTitle = "更新提示";
            // Each builder gets a fresh Notify, which the notification setters below write into.
            this.notify = new Notify();
        }

        public UpgradeBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public UpgradeBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public UpgradeBuilder setNotifyIcon(int iconId) {
            this.notify.setSmallIcon(iconId);
            return this;
        }

        public UpgradeBuilder setMandatory(boolean mandatory) {
            this.mandatory = mandatory;
            return this;
        }

        public UpgradeBuilder setNotifyLargeIcon(int iconId) {
            this.notify.setIcon(iconId);
            return this;
        }

        public UpgradeBuilder setParams(Map<String, Object> params) {
            // A null map is ignored and the previous one is kept. A non-null map is stored as
            // given, not copied, so checkUpdate's version-code entry lands in the caller's map.
            if (null != params) {
               this.params = params;
            }
            return this;
        }

        public UpgradeBuilder setListener(UpgradeResultListener listener) {
            this.listener = listener;
            return this;
        }

        public UpgradeBuilder setNotifyTitle(String title) {
            this.notify.setTitle(title);
            return this;
        }

        public UpgradeBuilder setNotifyId(int id) {
            this.notify.setId(id);
            return this;
        }
    }

}
