/*
 * Base screen that shows a company's basic information as a list, with subclasses deciding what is
 * loaded and how it is shown. onCreate sets the layout, then initView builds the toolbar and
 * adapter and reads the intent extras, then initData sends the request. That request uses
 * subclass-supplied params and config, and its result returns through CompanyInfoLoadListener into
 * loadItems and showItems. This order matters: the adapter must exist before results arrive, and
 * subclass hooks may read tasksDisplay and category.
 */
package com.cs.zhengfu_anzefuwu.base;

import android.view.View;
import app.net.request.ApiRequest;
import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.StringRes;
import app.resource2.ViewIds;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseEditActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;
import java.util.Map;

/**
 * 政府派单企业基本情况表单
 */

public abstract class  ZfBaseCompanyInfoFormActivity<T extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem> extends BaseEditActivity
		implements FlexibleAdapter.OnItemClickListener {

	protected RecyclerView recyclerView;
	public BaseListFlexAdapter<T> adapter;
	protected ZfTasksDisplay tasksDisplay;
	protected String category;
	protected int stateType;

	private void initView() {
		BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
		toolbarOptions.setTitle("企业基本情况");
		toolbarOptions.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
		setupToolbar(toolbarOptions);
		recyclerView = findViewById(ViewIds.recyclerview);
		adapter = new BaseListFlexAdapter<>(this);
		// Registers this activity as the item click listener, so taps arrive in onItemClick.
		adapter.addListener(this);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// Null when the caller passed no "tasks" extra; getCacheKey falls back to id 0 in that
		// case.
		tasksDisplay = getIntent().getParcelableExtra("tasks");
		category = getIntent().getStringExtra("category");
		// Defaults to 0 when the extra is absent.
		stateType = getIntent().getIntExtra("com.cs.zhengfu_anzefuwu.base.STATE_TYPE", 0);
	}

	@Override
	public boolean onItemClick(View view, int position) {
		onItemClicked(position);
		// Returning false tells FlexibleAdapter not to activate the clicked item.
		return false;
	}

	@Override
	protected String getExitWarning() {
		if (needsCreateWarning()) {
			return getString(StringRes.dialog_create_warning);
		}
		return null;
	}

	/**
	 * Hook for subclasses; with the default false, getExitWarning returns null.
	 */
	protected boolean needsCreateWarning() {
		return false;
	}

	protected String getCacheKey() {
		// The key is the task id with the category string appended. For example, id 15 and
		// category "a" give "15a"; with no tasks, "0a". A null category is appended as the text
		// "null".
		long taskId = tasksDisplay != null ? tasksDisplay.getTaskId() : 0;
		return taskId + category;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initView, which looks up ViewIds.recyclerview in this layout.
		setContentView(LayoutRes2.taskcommon_recyclerview_layout);
		initView();
		// Runs after initView so the adapter exists and the extras are read before the request is
		// built.
		initData();
	}

	private void initData() {
		HttpRequest request = new HttpRequest(this);
		request.setParams(getLoadParams(), getLoadConfig());
		request.start(new CompanyInfoLoadListener(this));
	}

	protected abstract Map<String, Object> getLoadParams();

	protected abstract ApiRequest getLoadConfig();

	protected abstract List<T> loadItems(Map<String, Object> result);

	protected abstract void onItemClicked(int position);

	void showItems(List<T> items) {
		// Inserts at position 0, ahead of anything already in the adapter, so a second load adds
		// to the list rather than replacing it.
		adapter.addItems(0, items);
		adapter.notifyDataSetChanged();
	}
}
