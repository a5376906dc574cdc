/*
 * The second step after a passing phone check posts the params to the third-party user SMS
 * endpoint and copies ret into the shared result.
 */
package com.cs.user.ui.register;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyRegisterTask extends PhoneCheckTask {
    public ThirdPartyRegisterTask(Context context) {
        super(context);
    }

    @Override
    protected void sendRequest(Map<String, Object> params) throws JSONException {
        String url = ApiDomain.serviceUrl("/base/sms/registThirdPartyUser");
        String rsp = FileSaver.post(url, params);
        JSONObject json = new JSONObject(rsp);
        int ret = json.getInt("ret");
        result.put("ret", ret);
        // Adds msg only when the response has it and it is not a JSON null.
        if (json.has("msg")&&!json.isNull("msg")) {
            result.put("msg", json.getString("msg"));
        }
    }
}
