/*
 * Handles the server reply to a first-time password change. On success it pulls the new token out
 * of the JSON result, stores it in the account service and in the saved user along with the new
 * password, then closes the screen with RESULT_OK. On failure it only shows a message.
 */
package com.cs.password.activity;

import android.app.Activity;

import com.cs.basemodule.bean.User;
import com.cs.common.listener.ResultListener;

import app.util.ToastUtils;
import app.password.res.StringResources;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class FirstPasswordUpdateCallback implements ResultListener {
    final FirstModifyPasswordActivity activity;
    final String password;

    FirstPasswordUpdateCallback(FirstModifyPasswordActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // The result entry is read as JSON text. A reply without a token makes getString throw, so
        // the catch below leaves the screen open with nothing saved.
        String newToken = map.get("result").toString();
        try {
            JSONObject tokenJson = new JSONObject(newToken);
            String token = tokenJson.getString("token");
            activity.accountService.updateToken(token);
            User user = activity.userService.getUser();
            user.setToken(token);
            user.setPassword(password);
            activity.userService.updateUser(user);
            activity.setResult(Activity.RESULT_OK);
            ToastUtils.show(activity.getString(StringResources.update_password_success));
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }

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
