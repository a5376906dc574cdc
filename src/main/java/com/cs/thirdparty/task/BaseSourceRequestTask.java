package com.cs.thirdparty.task;

import android.content.Context;

import app.util.FileSaver;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Older request task without the session token: sends to url() (POST when isPost, else GET),
 * reads the ret/msg/data envelope and, on ret 0, puts request(data) under "result".
 */
public abstract class BaseSourceRequestTask extends ValidSourceTask {

    public BaseSourceRequestTask(Context context) {
        super(context, null);
    }

    public abstract String url();

    /** Turns the "data" text of a successful answer into the result. */
    public abstract Object request(String content) throws Exception;

    public boolean isPost() {
        return false;
    }

    @Override
    protected Map<String, Object> sendData(Map<String, Object> params) throws Exception {
        String body = isPost() ? FileSaver.post(url(), params) : FileSaver.get(url(), params);
        JSONObject json = new JSONObject(body);
        Map<String, Object> result = new HashMap<>();
        int ret = json.getInt("ret");
        result.put("ret", ret);
        if (json.has("msg")) {
            result.put("msg", json.get("msg"));
        }
        if (ret == 0 && !json.isNull("data")) {
            result.put("result", request(json.getString("data")));
        }
        return result;
    }
}
