/*
 * Two-stage request base. It first posts to the account checkPhone endpoint. Only when that reply
 * has ret 0 does it let the subclass run a follow-up request through onResponse, using the same
 * params. Both stages write into one shared result map.
 */
package com.cs.jeeancommon.module.changePhone.task;

import app.util.FileSaver;

import android.content.Context;

import com.cs.jeeancommon.task.RequestTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CheckPhoneTask extends RequestTask {

    protected String baseUrl;

    public CheckPhoneTask(Context context, String baseUrl) {
        super(context, null);
        this.baseUrl = baseUrl;
    }

    /**
     * Shared with subclasses and created per task instance; CheckPhoneNumberView builds a fresh
     * task for every send, so results never carry over between sends.
     */
    Map<String, Object> result = new HashMap<>();

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> params) throws JSONException {
        String url = baseUrl + "/base/account/checkPhone";
        String response = FileSaver.request(url, params);
        JSONObject json = new JSONObject(response);
        int ret = json.getInt("ret");
        result.put("ret", ret);
        // On ret 0 no msg is stored here, and the subclass may overwrite ret with its own outcome.
        if (ret == 0) {
            onResponse(params);
        } else {
            if (json.has("msg")) {
                String msg = json.getString("msg");
                result.put("msg", msg);
            }
        }
        return result;
    }

    protected abstract void onResponse(Map<String, Object> params) throws JSONException;
}
