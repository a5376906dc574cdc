/*
 * Shows the remark text and the attached images saved for one service record. start puts the
 * record id under tasksId and the service type under service_type; initView reads the id back and
 * builds the gallery, and loadData sends both values to /report/get_service_remark. RemarkListener
 * writes the reply into contentView and imageAdapter, which are package-private for that reason.
 */
package com.cs.daozefuwu.fengxianpinggu.complete.remark;

import app.request.HttpRequest;
import app.api.domain.ApiDomain;
import app.res.DrawableResources;
import app.core.res.LayoutIds;
import app.res.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.widget.form.attachment.AttachmentGallery;

import java.util.HashMap;
import java.util.Map;

public class RemarkActivity extends BaseToolbarActivity {
	private GridView imageGrid;
	/**
	 * Backs imageGrid; RemarkListener gives it the attachments.
	 */
	AttachmentGallery imageAdapter;
	TextView contentView;
	private long taskId;

	private void initView() {
		BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
		toolbarOptions.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
		toolbarOptions.setTitle2("备注");
		setToolbarConfig(toolbarOptions);
		// The key is tasksId, spelt the same as in start; changing one without the other leaves
		// the id at 0.
		taskId =  getIntent().getLongExtra("tasksId", 0l);
		imageGrid = findViewById(ViewIds.image_grid);
		contentView = findViewById(ViewIds.content);
		imageAdapter = new AttachmentGallery(this);
		imageGrid.setAdapter(imageAdapter);
	}

	private void loadData() {
		HttpRequest request = new HttpRequest(this);
		Map<String,Object> params = new HashMap<>();
		// Null when the launcher gave no service type.
		params.put("service_type", getIntent().getStringExtra("service_type"));
		params.put("data_id", taskId);
		RawGetTask task = new RawGetTask(this, ApiDomain.resolveDomain("/report/get_service_remark"));
		request.setRequest(params, task);
		request.setResultListener(new RemarkListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.daozefuwu_remark_info_acitvity);
		initView();
		loadData();
	}

	public static void start(Activity activity, long taskId, String serviceType) {
		Intent intent = new Intent(activity, RemarkActivity.class);
		intent.putExtra("tasksId", taskId);
		intent.putExtra("service_type", serviceType);
		activity.startActivityForResult(intent, 10000);
	}
}
