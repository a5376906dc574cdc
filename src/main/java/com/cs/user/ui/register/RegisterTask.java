/*
 * The second step after a passing phone check posts the same params to the register endpoint and
 * stores its ret and a message in the shared result.
 */
package com.cs.user.ui.register;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterTask extends PhoneCheckTask {
    public RegisterTask(Context context) {
        super(context);
    }

    @Override
    protected void sendRequest(Map<String, Object> params) throws JSONException {
        String url = ApiDomain.serviceUrl("/base/account/register");
        String rsp = FileSaver.post(url, params);
        JSONObject json = new JSONObject(rsp);
        int ret = json.getInt("ret");
        result.put("ret", ret);
        // A zero ret stores a fixed success text; any other ret needs msg in the response, because
        // getString throws JSONException when it is missing.
        if (json.getInt("ret") == 0) {
            result.put("msg", "注册成功");
        } else {
            result.put("msg", json.getString("msg"));
        }
    }
}
