/*
 * On push registration, starts a RegisterPushRequest through a TaskLauncher, but only when
 * PushUtils reports a bound channel id; the clientId given to onRegister is not used here.
 */
package com.cs.thirdparty.push;

import android.content.Context;

import com.cs.push.PushUtils;
import com.cs.push.task.BaseRegisterPush;

import app.download.task.TaskLauncher;

/**
 * 推送注册
 */
public class BaiduPushRegister extends BaseRegisterPush {

    @Override
    protected void onRegister(Context context, String clientId) {
        String channelId = PushUtils.getBind(context);
        if (channelId != null) {
            // Null params, since RegisterPushRequest reads everything it sends from the App and
            // PushUtils itself.
            RegisterPushRequest signInRequest = new RegisterPushRequest(context, null);
            TaskLauncher signInLauncher = new TaskLauncher(context, signInRequest);
            signInLauncher.execute();
        }
    }
}
