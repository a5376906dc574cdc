/*
 * Registers this device with the server for push messages to the current user. doRequest sends the
 * bound channel id, the App's push client id as token, the user id and fixed client and device
 * types to /push/regist, logs the reply and parses it. It returns null on every path, whether it
 * skips, succeeds or not.
 */
package com.cs.thirdparty.push;

import app.util.FileSaver;
import app.config.ServerUrls;
import app.net.request2.BaseRequest;

import android.content.Context;
import android.util.Log;

import com.cs.basemodule.bean.User;
import com.cs.push.PushUtils;
import com.cs.thirdparty.app.App;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册推送
 */

public class RegisterPushRequest extends BaseRequest {


    public RegisterPushRequest(Context context, Map<String, Object> requestParams) {
        super(context, requestParams);
    }

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> requestParams) throws JSONException {
        App app = (App) context.getApplicationContext();
        User user = app.getCurrentUser();
        String channelId = PushUtils.getBind(context);
        // Registration is skipped when there is no bound channel, the user id is 0, or the App has
        // no push client id yet.
        if (channelId == null || user.getUserID() == 0 || app.getPushClientId() == null) {
            return null;
        }

        Map<String, Object> requestBody = new HashMap<String, Object>();

        requestBody.put("channelID", channelId);
        requestBody.put("token", app.getPushClientId());
        requestBody.put("userID", user.getUserID());
        requestBody.put("clientType", "zhuanjia");
        requestBody.put("deviceType", 3);

        String url = ServerUrls.buildUrl("/push/regist");
        String json = FileSaver.post(url, requestBody);
        Log.e("注册推送", json);

        JSONObject jsonObj = new JSONObject(json);
        // getInt only checks that "ret" exists and is numeric; a missing or non-numeric value
        // throws JSONException out of doRequest, and the value itself is not used.
        jsonObj.getInt("ret");

        return null;
    }
}
