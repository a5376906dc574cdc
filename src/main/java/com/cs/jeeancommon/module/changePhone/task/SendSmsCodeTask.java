/*
 * Second stage, run after the phone check passes. It posts the same params to the sms changePhone
 * endpoint and replaces ret in the shared map with the SMS reply's ret, adding msg only when that
 * ret is non-zero. For example, a check ret of 0 followed by an SMS ret of 1 leaves ret 1 in the
 * result.
 */
package com.cs.jeeancommon.module.changePhone.task;

import app.util.FileSaver;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SendSmsCodeTask extends CheckPhoneTask {

	public SendSmsCodeTask(Context context, String baseUrl) {
		super(context, baseUrl);
	}

	@Override
	protected void onResponse(Map<String, Object> params) throws JSONException {
		String url = baseUrl + "/base/sms/changePhone";
		String response = FileSaver.request(url, params);
		JSONObject json = new JSONObject(response);
		result.put("ret", json.getInt("ret"));
		if (json.getInt("ret") != 0) {
			if (json.has("msg")) {
				String msg = json.getString("msg");
				result.put("msg", msg);
			}
		}
	}
}
