/*
 * Describes the request for one hidden danger's details, sent to the scene_task_show endpoint. It
 * parses the whole response body into a RiskInformDetails with Gson.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

//隐患详情
public class RiskInformDetailsTask extends TokenRequestTask {
	public RiskInformDetailsTask(Context context) {
		super(context);
	}
	
	@Override
	public Object parseResponse(String content) {
		Gson gson = new Gson();
		// Gson returns null for an empty body, which the listener treats as no details.
		RiskInformDetails info = gson.fromJson(content, RiskInformDetails.class);
		return info;
	}

	@Override
	public String getUrl() {
		// The same URL helper builds every endpoint in this package.
		return ApiDomain.insuranceUrl("/report/scene_task_show");
	}
}
