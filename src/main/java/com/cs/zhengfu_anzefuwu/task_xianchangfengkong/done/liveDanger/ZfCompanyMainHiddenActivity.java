/*
 * Lists the live-danger records of one task through the shared list-search screen. start stores
 * the task id and a feedback flag as extras, initToolbar copies the id into taskId, and
 * getRequestParams sends it with ZfCompanyMainHiddenLoadTask. Tapping a row opens
 * ZfRiskInformDetailsActivity for that record's task item id.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger;

import app.net.request.ApiRequest;
import app.resource2.StringRes;

import android.app.Activity;
import android.content.Intent;

import com.cs.jeeancommon.ui.base.BaseListSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ZfCompanyMainHiddenActivity extends BaseListSearchActivity<MainHiddenItem> {
	private long taskId; // 任务id

	@Override
	protected Map<String, Object> getRequestParams() {
		Map<String, Object> params = new HashMap<>();
		params.put("task_id", taskId);
		return params;
	}

	@Override
	protected void onItemSelected(int position, MainHiddenItem item) {
		// The flag defaults to false and is passed unchanged to the details screen, which uses it
		// to decide whether the info header and the empty-feedback message appear.
		boolean isShowFeedback = getIntent().getBooleanExtra("isShowFeedback", false);
		// A row without a record does nothing when tapped.
		if (item.getDetail() != null) {
			ZfRiskInformDetailsActivity.start(this, item.getDetail().getTaskItemId(), isShowFeedback);
		}
	}

	@Override
	protected ApiRequest getSearchRequest() {
		return new ZfCompanyMainHiddenLoadTask(this);
	}

	@Override
	protected String getToolbarTitle() {
		return getString(StringRes.live_danger_record);
	}

	@Override
	protected void initToolbar() {
		if (getIntent().hasExtra("tasksId")) {
			taskId = getIntent().getLongExtra("tasksId", 0);
		}
		super.initToolbar();
	}

	public static void start(Activity activity, long taskId, boolean isShowFeedback) {
		Intent intent = new Intent(activity, ZfCompanyMainHiddenActivity.class);
		intent.putExtra("tasksId", taskId);
		intent.putExtra("isShowFeedback", isShowFeedback);
		activity.startActivityForResult(intent, 10000);
	}
}
