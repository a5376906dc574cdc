/*
 * Shows one live-danger record and its feedback thread. onCreate sets up the toolbar. initViews
 * finds the views, reads the taskId extra and attaches an empty adapter. loadFeedbackData then
 * sends task_item_id through ZfRiskInformDetailsLoadTask with ZfRiskInformDetailsListener as the
 * callback. bindDetails fills the detail lines and showFeedbacks rebuilds the feedback list. The
 * isShowFeedback extra controls the info header and the empty-feedback message.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.StringRes;
import app.resource2.ViewIds;
import app.util.DateUtils;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.basemodule.support.TokenProvider;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.taskcommon.ui.feedbackview.FeedBackInfo;
import com.cs.taskcommon.ui.feedbackview.FeedbackActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger.HiddenGradeFormatter;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZfRiskInformDetailsActivity extends BaseToolbarActivity {

	private TextView hiddenNameView;
	private DetailLineView hiddenTypeLine;
	private DetailLineView hiddenLevelLine;
	private DetailLineView placeLine;
	private DetailLineView remarkLine;
	private DetailLineImageView imageGrid;
	private TextView infoView;
	private RecyclerView recyclerView;
	private BaseListFlexAdapter<FeedBackItem> adapter;
	private DetailLineView timeLine;
	private TextView emptyTextView;
	private TextView emptyButton;
	private LinearLayout emptyView;
	/**
	 * Task item id of the shown record, read from the taskId extra; it is 0 when the extra is
	 * absent.
	 */
	private long taskId;
	ZfRiskInformDetails details;
	private ImageView editIcon;
	RelativeLayout riskInformLayout;

	private TokenProvider moduleService;

	/**
	 * Shows the feedback list and hides both empty-state views.
	 */
	private void showList() {
		recyclerView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		emptyButton.setVisibility(View.GONE);
	}

	/**
	 * Always hides the list, but shows the empty view with its fixed text only when isShowFeedback
	 * is set. The button is made INVISIBLE rather than GONE, so it keeps its space in the layout.
	 */
	private void showEmptyFeedback() {
		boolean isShowFeedback = getIntent().getBooleanExtra("isShowFeedback", false);
		recyclerView.setVisibility(View.GONE);
		if (isShowFeedback) {
			emptyView.setVisibility(View.VISIBLE);
			emptyButton.setVisibility(View.INVISIBLE);
			emptyTextView.setText("暂无咨询信息");
		}
	}

	private void initViews() {
		// start writes a record's task item id under the taskId key, and loadFeedbackData sends
		// that value as task_item_id.
		taskId = getIntent().getLongExtra("taskId", 0);
		moduleService = ServiceManager.get(TokenProvider.class);
		hiddenNameView = findViewById(ViewIds.hidden_name);
		hiddenTypeLine = findViewById(ViewIds.hidden_type);
		hiddenLevelLine = findViewById(ViewIds.hidden_level);
		placeLine = findViewById(ViewIds.place);
		remarkLine = findViewById(ViewIds.hidden_remark);
		imageGrid = findViewById(ViewIds.image_grid);
		timeLine = findViewById(ViewIds.tv_time);
		infoView = findViewById(ViewIds.tv_info);
		recyclerView = findViewById(ViewIds.recyclerview);
		emptyTextView = findViewById(ViewIds.empty_text);
		emptyButton = findViewById(ViewIds.empty_btn);
		emptyView = findViewById(ViewIds.empty_view);
		editIcon = findViewById(ViewIds.iv_edit);
		riskInformLayout = findViewById(ViewIds.rl_risk_infrom);

		boolean isShowFeedback = getIntent().getBooleanExtra("isShowFeedback", false);
		infoView.setVisibility(isShowFeedback ? View.VISIBLE : View.GONE);

		editIcon.setVisibility(View.GONE);
		// The adapter starts empty and is filled by showFeedbacks, which clears it first, so it
		// must exist before any load result arrives.
		adapter = new BaseListFlexAdapter<>(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
	}

	public void loadFeedbackData() {
		ZfRiskInformDetailsLoadTask task = new ZfRiskInformDetailsLoadTask(this);
		Map<String, Object> params = new HashMap<>();
		// This id is the only parameter, so a missing extra sends 0.
		params.put("task_item_id", taskId);
		HttpRequest request = new HttpRequest(this);
		request.execute(params, task);
		request.setCallback(new ZfRiskInformDetailsListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
			case RESULT_OK:
				if (requestCode == 115 && resultCode == 1000) {
				} else if (requestCode == 123) {
					// Only a RESULT_OK for request code 123 gets here. The list is made visible
					// before the reload so that fresh feedback entries can appear.
					showList();
					loadFeedbackData();
				}
				break;
		}
	}

	public void onClickEdit(View view) {

		// Opens the reply screen for the record's task item id, passing the upload and
		// feedback-creation endpoints resolved against the API domain.
		FeedbackActivity.start(this, details.getTaskItemId(),
				"回复", ApiDomain.resolveDomain("/upload"), ApiDomain.resolveDomain("/feedback/create"), DrawableRes.ic_arrow_back_white_24dp);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes2.zf_risk_inform_details_activity);
		ToolbarOptions options = new ToolbarOptions();
		options.setTitle2(getString(StringRes.live_danger_details));
		options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
		setToolbarConfig(options);
		// initViews must run before loadFeedbackData, because the load reads taskId and its
		// results need the adapter and views created there.
		initViews();
		loadFeedbackData();
	}

	public static void start(Activity activity, long taskId, boolean isShowFeedback) {
		Intent intent = new Intent(activity, ZfRiskInformDetailsActivity.class);
		intent.putExtra("taskId", taskId);
		intent.putExtra("isShowFeedback", isShowFeedback);
		activity.startActivityForResult(intent, 10000);
	}

	public void bindDetails(ZfRiskInformDetails details) {
		StringUtils.setText(hiddenNameView, details.getQuestion());
		MainHiddenItem.setLineText(hiddenTypeLine, details.getClassify());
		MainHiddenItem.setLineText(remarkLine, details.getDescription());
		MainHiddenItem.setLineText(placeLine, details.getDiscoveredAddress());
		MainHiddenItem.setLineText(hiddenLevelLine, HiddenGradeFormatter.getRiskLevelName(this, details.getHiddenTroubleGrade()));

		String timeStr = "";
		// A created_at of 0 or less leaves the string empty, and setLineText then hides the time
		// line. A positive value is treated as seconds: for example, 1600000000 becomes
		// 1600000000000 ms for DateUtils.
		if (details.getCreatedAt() > 0) {
			timeStr += DateUtils.formatTime(details.getCreatedAt() * 1000);
		}

		MainHiddenItem.setLineText(timeLine, timeStr);
		// The grid is shown for any non-null attachment list, including an empty one.
		imageGrid.setVisibility(details.getAttachments() != null ? View.VISIBLE : View.GONE);
		imageGrid.setImageList(details.getAttachments());
	}

	void showFeedbacks(List<FeedBackInfo> feedbacks) {
		// Clearing first makes each load replace the old entries instead of adding to them.
		adapter.clear();
		if (StringUtils.isNotEmpty(feedbacks)) {
			showList();
			int size = feedbacks.size();
			for (int i = 0; i < size; i++) {
				FeedBackInfo info = feedbacks.get(i);
				adapter.addItem(createFeedbackItem(info));
			}
			adapter.notifyDataSetChanged();
		} else {
			showEmptyFeedback();
		}
	}

	/**
	 * Each item gets its own FeedBackImageClickListener, bound to this activity and to that item.
	 */
	private FeedBackItem createFeedbackItem(FeedBackInfo info) {
		FeedBackItem item = new FeedBackItem(info);
		item.setItemClickListener(new FeedBackImageClickListener(this, item));
		return item;
	}

}
