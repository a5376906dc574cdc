/*
 * Lists the company basic-situation records of one task through the shared list-search screen.
 * start passes the task id as the tasksId extra, initToolbar copies it into taskId before the base
 * setup runs, and getRequestParams sends it with category actuality through CompanyBasicPresenter.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.companyManage;

import app.net.request.ApiRequest;
import app.resource2.StringRes;

import android.app.Activity;
import android.content.Intent;

import com.cs.jeeancommon.ui.base.BaseListSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ZfCompanyBasicManagementActivity extends BaseListSearchActivity<CompanyBasicItem> {
	/**
	 * Stays 0 when the screen was opened without the tasksId extra, and that 0 is then sent as
	 * task_id.
	 */
	private long taskId; // 任务id

	@Override
	protected Map<String, Object> getRequestParams() {
		Map<String, Object> params = new HashMap<>();
		params.put("task_id", taskId);
		params.put("category", "actuality");
		return params;
	}

	@Override
	protected void onItemSelected(int position, CompanyBasicItem item) {
	}

	@Override
	protected ApiRequest getSearchRequest() {
		return new CompanyBasicPresenter(this);
	}

	@Override
	protected String getToolbarTitle() {
		return getString(StringRes.title_company_basic);
	}

	@Override
	protected void initToolbar() {
		if (getIntent().hasExtra("tasksId")) {
			taskId = getIntent().getLongExtra("tasksId", 0);
		}
		super.initToolbar();
	}

	public static void start(Activity activity, long taskId) {
		Intent intent = new Intent(activity, ZfCompanyBasicManagementActivity.class);
		intent.putExtra("tasksId", taskId);
		// Request code 10000 is what the caller sees in its own onActivityResult when this screen
		// finishes.
		activity.startActivityForResult(intent, 10000);
	}
}
