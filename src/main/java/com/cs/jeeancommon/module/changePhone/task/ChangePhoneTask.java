/*
 * Final change request: posts the form params to the account changePhone endpoint and turns the
 * JSON reply into a result map.
 */
package com.cs.jeeancommon.module.changePhone.task;

import app.util.FileSaver;

import android.content.Context;

import com.cs.jeeancommon.task.RequestTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneTask extends RequestTask {

	private String baseUrl;
	private String phone;

	public ChangePhoneTask(Context context, String baseUrl, String phone) {
		super(context, null);
		this.baseUrl = baseUrl;
		this.phone = phone;
	}

	@Override
	protected Map<String, Object> doRequest(Map<String, Object> params)
			throws JSONException {
		String url = baseUrl + "/base/account/changePhone";
		String response = FileSaver.request(url, params);
		JSONObject json = new JSONObject(response);

		Map<String, Object> result = new HashMap<String, Object>();

		// ret is always copied, and a reply without ret throws JSONException. msg is copied
		// whenever present, on success and failure alike. phone is added from the constructor, so
		// listeners get the submitted number back.
		result.put("ret", json.getInt("ret"));
		if (json.getInt("ret") == 0) {

			if (json.has("msg")) {
				String msg = json.getString("msg");
				result.put("msg", msg);
			}

		} else {
			if (json.has("msg")) {
				String msg = json.getString("msg");
				result.put("msg", msg);
			}
		}

		result.put("phone" , phone);

		return result;
	}
	
}
