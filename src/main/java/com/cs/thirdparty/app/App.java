/*
 * Application class that sets up speech input, Bugly crash and patch handling, the router
 * component, push receivers and a file-saver interceptor at startup. It also tracks the current
 * user and push client id for session checks. attachBaseContext runs first and prepares multidex
 * and the patch runtime. onCreate then initialises the rest in an order where the user session
 * service exists before getCurrentUser is used. It also tells the push module which handler serves
 * each message type.
 */
package com.cs.thirdparty.app;

import app.speech.VoiceInput;
import app.util.AppUtils;
import app.util.FileSaver;
import app.util.Logger;

import android.content.Context;
import android.content.IntentFilter;

import androidx.multidex.MultiDex;

import com.cs.basemodule.bean.User;
import com.cs.basemodule.support.UserSessionManager;
import com.cs.common.baseapp.BaseApp;
import com.cs.push.MessageMapProvider;
import com.cs.push.message.MessageHandler;
import com.cs.push.message.MessagesReceiver;
import com.cs.push.task.BaseRegisterPush;
import com.cs.thirdparty.interceptor.CommonParamsInterceptor;
import com.cs.thirdparty.push.BaiduPushRegister;
import com.cs.thirdparty.push.MessagePushTask;
import com.iflytek.cloud.SpeechUtility;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.Config;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;

public class App extends BaseApp implements MessageMapProvider {
    private User user;//当前用户
    private String pushClientId;
    private long loginTime = 0;
    private UserSessionManager userService;

    /**
     * The cast holds only while BaseApp.getApp() returns an App.
     */
    public static App getInstance() {
        return (App) BaseApp.getApp();
    }

    private void initBugly() {
        Beta.enableHotfix = true;
        Beta.canAutoDownloadPatch = true;//自动下载补丁
        Beta.canAutoPatch = true;//自动合成补丁
        Beta.canNotifyUserRestart = true;//补丁更新后提示用户重启
        Beta.betaPatchListener = new BugglyPatchListener(this);//添加自定义补丁监听器
        //设置模式
        Bugly.setIsDevelopmentDevice(getApplicationContext(), false);//发布版本,为false
        //初始化Bugly
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // The channel reported to Bugly comes from the ENVIRONMENT meta-data value.
        String channel = AppUtils.getMetaValue(getApplicationContext(), "ENVIRONMENT");
        Bugly.setAppChannel(getApplicationContext(), channel);
    }

    /**
     * Component.init must come before ServiceManager.get, which fills userService; repeated opens
     * of one route within 1000 ms are blocked.
     */
    private void initComponent() {
        //针对路由组件
        Component.init(false, Config.with(this)
                .defaultScheme("router")
                .useRouteRepeatCheckInterceptor(true)//短时间内重复打开同一页面会被拦截
                .routeRepeatCheckDuration(1000)
                .tipWhenUseApplication(true)
                .optimizeInit(true)
                .autoRegisterModule(true)
                .build());
        //用户会话服务管理
        userService = ServiceManager.get(UserSessionManager.class);
    }

    private void registerPushReceivers() {
        //未读数量接收器
        MessagesReceiver messagesReceiver = new MessagesReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.cs.push.receiver.unread");
        intentFilter.addAction("com.cs.push.receiver.changed");
        // Unread-count and change broadcasts both reach the same MessagesReceiver.
        registerReceiver(messagesReceiver, intentFilter);
        //推送注册接收器
        BaiduPushRegister baiduPushRegister = new BaiduPushRegister();
        IntentFilter pushFilter = new IntentFilter();
        pushFilter.addAction(BaseRegisterPush.registerAction);
        registerReceiver(baiduPushRegister, pushFilter);
    }

    public void setPushClientId(String id) {
        this.pushClientId = id;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so secondary dex files and the patch runtime are in place
        // before onCreate runs.
        MultiDex.install(this);//分包模式
        Beta.installTinker();//补丁
    }

    /**
     * Not named getUser: Context.getUser() returns the process's UserHandle.
     */
    public User getCurrentUser() {
        // Refreshes the cached user from the session service on each call; this needs
        // initComponent to have run, and it leaves loginTime unchanged.
        user = userService.getUser();
        return user;
    }

    public String getPushClientId() {
        return pushClientId;
    }

    /**
     * session是否有效
     * 如果没有登录,那么loginTime为0，session就无效
     */
    public boolean isSessionValid() {
        if (user != null && pushClientId != null) {
            long now = System.currentTimeMillis();
            // 28 * 60 * 1000 = 1,680,000 ms, so a login 29 minutes ago gives a larger difference
            // and the check fails. loginTime moves only in setUser, so a user filled in by
            // getCurrentUser alone keeps loginTime 0 and never passes.
            int SESSION_OUT = 28 * 60 * 1000;
            if ((now - loginTime) <= SESSION_OUT) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        Logger.log("App", "创建应用:" + System.currentTimeMillis() + "," + this);
        super.onCreate();
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");//语音识别appid
        VoiceInput.getInstance().init(this);
        initBugly();
        initComponent();
        registerPushReceivers();
        FileSaver.addInterceptor(new CommonParamsInterceptor());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Beta.unInit();
        VoiceInput.getInstance().release();
    }

    public void setUser(User user) {
        this.user = user;
        // Starts the session window counted by isSessionValid.
        this.loginTime = System.currentTimeMillis();
    }

    @Override
    public HashMap<String, MessageHandler> getMessageMap() {
        // Builds a new map on every call, with one message type key.
        HashMap<String, MessageHandler> messageTaskMap = new HashMap<>();
        messageTaskMap.put("unread_xiaoxi", new MessagePushTask(this));
        return messageTaskMap;
    }
}
