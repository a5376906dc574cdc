/*
 * Token-authenticated request that fetches the scene risk list and turns the JSON array into list
 * rows. parseResponse wraps each risk in a SceneRiskItem, and that item's delete clicks are
 * forwarded back to this task's DeleteRequestListener.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import app.util.StringUtils;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SceneRiskListTask extends TokenRequestTask {

	/**
	 * 删除请求的监听器
	 */
	public static interface DeleteRequestListener {
		public void onDeleteRequest(SceneRiskItem item, int position);
	}

	/**
	 * Each RiskDeleteForwarder reads this at click time, so it can be set after parsing. While it
	 * is null, delete clicks are dropped, even though parsed rows still show their delete icon.
	 */
	DeleteRequestListener listener;

	public SceneRiskListTask(Context context) {
		super(context);
	}

	public void setDeleteRequestListener(DeleteRequestListener listener) {
		this.listener = listener;
	}

	@Override
	public String getUrl() {
		return ApiDomain.resolveDomain("/gov_report/scene_task_list");
	}

	@Override
	public Object parseResponse(String responseBody) {
		Type listType = new RiskListTypeToken(this)
				.getType();
		List<ZfSceneRiskInEdit > riskList = new Gson().fromJson(
				responseBody, listType);
		List<SceneRiskItem> items = new ArrayList<SceneRiskItem>();
		if (StringUtils.isNotEmpty(riskList)) {
			int size = riskList.size();
			for (int i = 0; i < size; ++i) {
				ZfSceneRiskInEdit risk = riskList.get(i);
				SceneRiskItem riskItem = new SceneRiskItem(risk);
				riskItem.setDeleteListener(new RiskDeleteForwarder(
						this, riskItem));
				items.add(riskItem);
			}
		}
		// The rows go into resultMap under "items" and stay empty when StringUtils.isNotEmpty
		// rejects the parsed list. The raw model list is what the method returns.
		resultMap.put("items", items);
		return riskList;
	}
	
}
