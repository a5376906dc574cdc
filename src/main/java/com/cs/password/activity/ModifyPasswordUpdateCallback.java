/*
 * Turns the password-change reply for ModifyPasswordActivity into the screen's result. On success
 * it reads the token from the JSON text and returns RESULT_OK with the password and token, shows a
 * message and finishes. On failure it shows the server's msg or a default text.
 */
package com.cs.password.activity;

import android.app.Activity;
import android.content.Intent;

import com.cs.common.listener.ResultListener;

import app.util.ToastUtils;
import app.password.res.StringResources;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ModifyPasswordUpdateCallback implements ResultListener {
    final ModifyPasswordActivity activity;
    final String password;

    ModifyPasswordUpdateCallback(ModifyPasswordActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // ModifyPasswordTask hands back the data object as a JSON string.
        String newToken;
        try {
            // Parsing toString() accepts either a JSON string or a JSONObject; optString yields ""
            // when the token is absent.
            newToken = new JSONObject(map.get("result").toString()).optString("token");
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning here leaves the screen open with no result set and no message shown.
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("password", password);
        intent.putExtra("token", newToken);
        activity.setResult(Activity.RESULT_OK, intent);
        ToastUtils.show(activity.getString(StringResources.update_password_success));
        activity.finish();
    }

    @Override
    public void onFailure(Map<String, Object> map) {
        String message;
        if (map.containsKey("msg")) {
            message = map.get("msg").toString();
        } else {
            message = activity.getString(StringResources.update_password_failure);
        }
        ToastUtils.show(message);
    }
}
