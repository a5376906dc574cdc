/*
 * Handles the reply to the sign post. On success it parses the result JSON into a SignInfo with
 * Gson and returns it to the caller as the signin extra with RESULT_OK. It then shows a toast and
 * hands the SignInfo to onSignInSuccess. Failures do nothing here.
 */
package com.cs.taskcommon.base;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.cs.common.listener.ResultListener;
import com.cs.taskcommon.entity.SignInfo;
import com.google.gson.Gson;

import java.util.Map;

class SignInResultListener implements ResultListener {
	final BaseSignInActivity activity;

	SignInResultListener(BaseSignInActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Map<String, Object> result) {
		// A reply without data (ret 0 and no "result") still counts as signed, with no record.
		Object json = result.get("result");
		SignInfo signInfo = json == null ? new SignInfo() : new Gson().fromJson(json.toString(), SignInfo.class);
		Intent intent = new Intent();
		intent.putExtra("signin", signInfo);
		// setResult comes before onSignInSuccess, so a subclass that finishes there still delivers
		// this result.
		activity.setResult(Activity.RESULT_OK, intent);
		Toast.makeText(activity, "提交成功！", Toast.LENGTH_SHORT).show();
		activity.onSignInSuccess(signInfo);
	}

	@Override
	public void onFailure(Map<String, Object> result) {

	}
}
