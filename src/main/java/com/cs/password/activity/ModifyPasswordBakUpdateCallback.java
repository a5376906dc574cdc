/*
 * Turns the password-change reply for ModifyPasswordActivity_bak into the screen's result. Success
 * returns RESULT_OK with the new password and token, shows a message and finishes. Failure shows
 * the server's msg or a default text.
 */
package com.cs.password.activity;

import android.app.Activity;
import android.content.Intent;

import com.cs.common.listener.ResultListener;

import app.util.ToastUtils;
import app.password.res.StringResources;

import java.util.Map;

import org.json.JSONObject;

class ModifyPasswordBakUpdateCallback implements ResultListener {
	final ModifyPasswordActivity_bak activity;
	final String password;
	
	ModifyPasswordBakUpdateCallback(ModifyPasswordActivity_bak activity, String password) {
		this.activity = activity;
		this.password = password;
	}
	
	@Override
	public void onSuccess(Map<String, Object> map) {
		// The result entry must already be a JSONObject, since any other type fails the cast.
		// optString gives "" when the token is absent, so the caller would then receive an empty
		// token.
		JSONObject result = (JSONObject) map.get("result");
		String newToken = result.optString("token");
		Intent intent = new Intent();
		intent.putExtra("password", this.password);
		intent.putExtra("token", newToken);
		this.activity.setResult(Activity.RESULT_OK, intent);
		ToastUtils.show(this.activity.getString(StringResources.update_password_success));
		this.activity.finish();
	}
	
	@Override
	public void onFailure(Map<String, Object> map) {
		String message;
		if (map.containsKey("msg")) {
			message = map.get("msg").toString();
		} else {
			message = this.activity.getString(StringResources.update_password_failure);
		}
		
		ToastUtils.show(message);
	}
}
