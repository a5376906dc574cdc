/*
 * Runs a two-step request. It first posts the params to the phone-check endpoint, and only when
 * that ret is 0 does it hand the same params to the subclass's sendRequest for the real call. Both
 * steps write into one shared result map.
 */
package com.cs.user.ui.register;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.cs.jeeancommon.task.RequestTask;

public abstract class PhoneCheckTask extends RequestTask {

    /**
     * A subclass that writes ret replaces the check's 0, so the caller sees the second step's
     * code.
     */
    Map<String, Object> result;

    public PhoneCheckTask(Context context) {
        super(context, null);
        result = new HashMap<>();
    }

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> params) throws JSONException {
        String url = ApiDomain.serviceUrl("/base/account/checkPhone");
        String rsp = FileSaver.post(url, params);
        JSONObject json = new JSONObject(rsp);
        int ret = json.getInt("ret");
        result.put("ret", ret);

        if (ret == 0) {
            // 结果成功，发送真正的请求
            sendRequest(params);
        } else {
            // 结果异常，提示错误消息
            if (json.has("msg")) {
                String msg = json.getString("msg");
                result.put("msg", msg);
            }
        }
        return result;
    }

    protected abstract void sendRequest(Map<String, Object> params) throws JSONException;
}
