/*
 * Request task for the government service task search endpoint. It parses the response's "list"
 * array into GovTasks with Gson and tags each task with the request's data_status. It then wraps
 * each one in a GovTaskItem and stores those wrappers under "items" in resultMap.
 */
package com.cs.zhengfu_anzefuwu.taskList;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务任务加载
 */
public class GovTasksLoader extends TokenRequestTask {

	public GovTasksLoader(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public Object parseResponse(String response) throws JSONException {
		JSONObject jsonObject = new JSONObject(response);
		// Throws JSONException when the response has no "list" key.
		String arrayStr = jsonObject.getString("list");
		Type listType = new GovTasksListType(this).getType();
		List<GovTasks> items = new Gson().fromJson(arrayStr, listType);
		List data = new ArrayList();
		if (StringUtils.isNotEmpty(items)) {
			for (int i = 0, size = items.size(); i < size; i++) {
				GovTasks tasks = items.get(i);
				// params must contain "data_status", which ZfTaskListFragment.loadTasks puts
				// there; otherwise get returns null and toString throws.
				tasks.setData_type(params.get("data_status").toString());
				data.add(new GovTaskItem(tasks));
			}
		}
		// Stored even when nothing parsed, as an empty list. The method itself returns the
		// unwrapped GovTasks list.
		resultMap.put("items", data);
		return items;
	}

	@Override
	public String getUrl() {
		return ApiDomain.resolveDomain("/gov_service_task/search");
	}
}
