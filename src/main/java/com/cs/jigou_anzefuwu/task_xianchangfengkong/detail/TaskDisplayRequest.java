/*
 * Token-authenticated request for one task's details: ApiDomain resolves the task show path into
 * the URL, and Gson parses the response body into a JgTasksDisplay.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.detail;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class TaskDisplayRequest extends TokenRequestTask {

	public TaskDisplayRequest(Context context) {
		super(context);
	}

	@Override
	public Object parseResponse(String content) {
		Gson gson = new Gson();
		return gson.fromJson(
				content,
				JgTasksDisplay.class
		);
	}

	@Override
	public String getUrl() {
		return ApiDomain.resolveDomain("/service_task/show");
	}
}
