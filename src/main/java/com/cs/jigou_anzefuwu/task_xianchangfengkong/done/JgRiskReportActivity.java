/*
 * Shows a completed on-site risk task. onCreate reads the task id from the intent and then starts
 * three requests: one for the audit status, one that decides a dot on the audit row, and one for
 * the task details. Listener classes in this package write into the package-private fields, and
 * refreshTaskView runs once the task arrives. Row click handlers open detail screens keyed by
 * taskId, and some of them need the loaded task first. A pair of per-task preferences, since_at
 * and since_at_boolean, links the dot request to the audit click.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done;

import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.StringResIds;
import app.organ.nav.ViewIds;
import app.request.BaseLoadingHandler.LoadingOptions;
import app.request.HttpRequest;
import app.util.PrefsHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgExecuteDetailsActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.TaskDisplayRequest;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.companyBasic.JgCompanyBasicInfoActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.companyManage.JgCompanyBasicManagementActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.liveDanger.JgCompanyMainHiddenActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk.JgCompanyMainRiskActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.remark.JgRemarkDetailActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.suggest.JgRiskControlProposalActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.auditrecord.JgAuditRecordTask;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.feedback.AuditRecordTask;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.feedback.JgAuditInfoActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers this screen with the component router under this host and path so it can be opened by
 * route.
 */
@RouterAnno(
	host = "TaskJiGouAnZeFuWu",
	path = "XianChangFengKong_TaskDone",
	desc = "机构服务现场风控已完成界面"
)
public class JgRiskReportActivity extends BaseToolbarActivity {

	/**
	 * Package-private so that RiskReportLoadListener, RiskReportProgressListener and
	 * SinceDotListener can read or set them; taskId stays 0 when the intent has no taskId extra.
	 */
	long taskId;
	ChooseView auditView;
	JgTasksDisplay taskDisplay;
	private DetailTitleView titleView;
	private TextView tipView;
	private View tipLayoutView;

	private void initViews() {
		ToolbarOptions options = new ToolbarOptions();
		options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
		options.setTitle(getString(StringResIds.title_risk_report));
		setupToolbar(options);

		auditView = findViewById(ViewIds.audit);
		titleView = findViewById(ViewIds.title);
		tipView = findViewById(ViewIds.tip);
		tipLayoutView = findViewById(ViewIds.tip_layout);

		if (getIntent().hasExtra("taskId")) {
			taskId = getIntent().getLongExtra("taskId", 0L);
		}

		// The company name from the intent is a first title only; refreshTaskView replaces it with
		// the task name.
		if(getIntent().hasExtra("company_name") && !TextUtils.isEmpty(getIntent().getStringExtra("company_name"))){
			titleView.setValue(getIntent().getStringExtra("company_name"));
		}

		// Audit status is requested only for a non-zero id.
		if ( taskId != 0 ) {
			loadAuditStatus(taskId);
		}
	}

	private void loadAuditStatus(long auditId) {
		HttpRequest request = new HttpRequest(this);
		LoadingOptions loadingOptions = new LoadingOptions();
		loadingOptions.setRetryable(false);
		request.setLoadingOptions(loadingOptions);

		Map<String,Object> params = new HashMap<>();
		params.put("task_id", auditId);
		AuditRecordTask task = new AuditRecordTask(this);
		request.execute(params, task);
		// RiskReportProgressListener shows the audit row in onSuccess and hides it in onFinish.
		request.setListener(
			new RiskReportProgressListener(this)
		);
	}

	/**
	 * RiskReportLoadListener stores the parsed JgTasksDisplay from this request and then calls
	 * refreshTaskView.
	 */
	private void loadTaskDisplay() {
		HttpRequest request = new HttpRequest(this);
		Map<String,Object> params = new HashMap<>();
		params.put("task_id", taskId);
		TaskDisplayRequest task = new TaskDisplayRequest(this);
		request.execute(params, task);
		request.setListener(
			new RiskReportLoadListener(this)
		);
	}

	/**
	 * Does nothing until the task has loaded. Status 12 and status 3 each show their own tip text,
	 * and any other status hides the tip layout.
	 */
	final void refreshTaskView() {
		if ( taskDisplay == null ) {
			return;
		}
		titleView.setValue(taskDisplay.getTaskName());
		tipLayoutView.setVisibility(View.VISIBLE);
        if(taskDisplay.getStatus() == 12){
            tipView.setText("请登录 www.portal.example 继续完善风控报告");
        } else if(taskDisplay.getStatus() == 3){
            tipView.setText("该任务已上传至“示例专家”网页版\n请登录 www.portal.example 继续完善风控报告");
        } else {
            tipLayoutView.setVisibility(View.GONE);
        }
	}

	/**
	 * Sets the dot flag for this task to false before opening the audit screen, so the next
	 * SinceDotListener success draws no dot; for taskId 42 the key is since_at_boolean42. The dot
	 * is also removed here straight away.
	 */
	public void onClickAudit(View view) {
		PrefsHelper.putBoolean(this,"since_at_boolean"+taskId,false);
		JgAuditInfoActivity.start(this, taskId);
		auditView.getValueView().setCompoundDrawables(null, null, null, null);
	}

	public void onClickCompanyBasicInfo(View v) {
		JgCompanyBasicInfoActivity.start(this, taskId);
	}

	public void onClickCompanyBasicManagement(View v) {
		JgCompanyBasicManagementActivity.start(this, taskId);
	}

	/**
	 * Returns until the task has loaded; the hidden-danger screen opens with editable true only
	 * when status is 11, and false otherwise.
	 */
	public void onClickLiveDanger(View v) {
		if ( taskDisplay == null ) {
			return;
		}
		boolean editable;
		editable = taskDisplay.getStatus() == 11;
		JgCompanyMainHiddenActivity.start(this,taskId, editable);
	}

	public void onClickMainRisk(View v) {
		JgCompanyMainRiskActivity.launch(this, taskId);
	}

	/**
	 * Returns without action until the task has loaded, because the remark screen needs the task's
	 * type.
	 */
	public void onClickRemark(View v) {
		if ( taskDisplay == null ) {
			return;
		}
		JgRemarkDetailActivity.start(this, taskId, taskDisplay.getType());
	}

	public void onClickRiskSuggest(View v) {
		JgRiskControlProposalActivity.start(this, taskId);
	}

	public void onClickTaskInfo(View v) {
		JgExecuteDetailsActivity.start(this, taskId);
	}

	/**
	 * The order matters: initViews sets taskId and auditView before setupSinceTip and
	 * loadTaskDisplay use them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutResIds.jg_edit_report_activity);
		initViews();
		setupSinceTip();
		loadTaskDisplay();
	}

	/**
	 * Asks for audit records since this task's stored since_at value, with no loading indicator
	 * and no retry; SinceDotListener then sets or clears the dot on the audit row's value view.
	 */
	private void setupSinceTip() {
		long pastAuditId = PrefsHelper.getLong(this, "since_at"+taskId);
		TextView valueView = auditView.getValueView();
		HttpRequest request = new HttpRequest(this);
		Map<String,Object> params = new HashMap<>();
		params.put("task_id", taskId);
		params.put("since_at", pastAuditId);
		JgAuditRecordTask task = new JgAuditRecordTask(this);
		LoadingOptions loadingOptions = new LoadingOptions();
		loadingOptions.setRetryable(false);
		loadingOptions.setEnabled(false);
		request.setLoadingOptions(loadingOptions);
		request.execute(params, task);
		request.setListener(
			new SinceDotListener(this, valueView)
		);
	}
}
