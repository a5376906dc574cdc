/*
 * Shows a finished on-site risk-control task as a set of entries that open sub-screens for company
 * info, management, hazards, main risks, remarks, proposals, task details and audit feedback. On
 * creation it reads the task id and company name from the intent, then issues up to three requests
 * in order: feedback, which shows or hides the audit row; audit state, which marks that row with a
 * dot; and task detail, which sets the title and a status tip. Each request hands its result to a
 * small listener that writes back into this activity's package-private fields.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.StringRes;
import app.resource2.ViewIds;
import app.util.PrefsHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.TaskDetailLoader;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfExecuteDetailsActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.companyBasic.ZfCompanyBasicInfoActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.companyManage.ZfCompanyBasicManagementActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger.ZfCompanyMainHiddenActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk.ZfCompanyMainRiskActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.remark.ZfRemarkDetailActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.suggest.ZfRiskControlProposalActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.audit.ZfAuditRecordTask;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback.FeedbackLoader;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback.ZfAuditInfoActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

/**
 * 政府现场风控已完成页面
 */
@RouterAnno(
        desc = "政府现场风控任务已完成界面",
        host = "TaskZhengFuAnZeFuWu",
        path = "XianChangFengKong_TaskDone"
)
public class ZfRiskReportActivity extends BaseToolbarActivity
{
    /**
     * Stays 0 when the intent has no "taskId" extra; then the feedback request is skipped, but the
     * audit and detail requests still send 0.
     */
    long taskId;

    /**
     * Null until RiskReportLoadListener stores the loaded detail; handlers that need it return
     * early until then.
     */
    ZfTasksDisplay tasksDisplay;

    /**
     * Package-private so RiskReportTipListener can change its visibility and
     * RiskReportMarkListener receives its value view.
     */
    ChooseView auditView;
    private TextView tipView;
    private View tipLayout;
    private DetailTitleView titleView;

    private void initViews() {
        BaseToolbarActivity.ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle(getString(StringRes.title_risk_report));
        setupToolbar(options);
        auditView = findViewById(ViewIds.audit);
        titleView = findViewById(ViewIds.title);
        tipView = findViewById(ViewIds.tip);
        tipLayout = findViewById(ViewIds.tip_layout);

        if (this.getIntent().hasExtra("taskId")) {
            this.taskId = this.getIntent().getLongExtra("taskId", 0);
        }
        // The company name is only a first title; showTaskDisplay overwrites it with the task name
        // once details load.
        if (this.getIntent().hasExtra("company_name") && !TextUtils.isEmpty(this.getIntent().getStringExtra("company_name"))) {
            titleView.setValue(this.getIntent().getStringExtra("company_name"));
        }
        // Called inside initViews, so the feedback request goes out before the audit and detail
        // requests in onCreate.
        if (this.taskId != 0) {
            loadFeedback(this.taskId);
        }
    }

    /**
     * Requests the task detail by task id; TaskDetailLoader parses the response and
     * RiskReportLoadListener stores the result and calls showTaskDisplay.
     */
    private void loadTaskDisplay() {
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("task_id", taskId);
        httpRequest.execute(params, new TaskDetailLoader(this));
        httpRequest.setListener(new RiskReportLoadListener(this));
    }

    /**
     * Sets the title to the task name, then shows the tip row with a status-specific message for
     * status 12 or 3 and hides it for any other status.
     */
    final void showTaskDisplay() {
        if (tasksDisplay == null) return;

        titleView.setValue(tasksDisplay.getTaskName());

        // Made visible up front so both message branches only set text; the final else hides it
        // again.
        tipLayout.setVisibility(View.VISIBLE);
        if (tasksDisplay.getStatus() == 12) {
            tipView.setText("请登录 www.safety-portal.example 继续完善风控报告");
        } else if (tasksDisplay.getStatus() == 3) {
            tipView.setText("该任务已上传至“安全服务平台”网页版\n请登录 www.safety-portal.example 继续完善风控报告");
        } else {
            tipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for audit records newer than the time stored under "since_at" plus task id (task 42
     * reads "since_at42"), with loading options set to not retryable and not enabled, then lets
     * RiskReportMarkListener mark the audit row.
     */
    private void loadAuditState() {
        final long sinceTime = PrefsHelper.getLong(this, "since_at" + taskId);
        // Looked up here and passed to the listener, which sets or clears the dot on it.
        final TextView valueView = auditView.getValueView();
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> param = new HashMap<>();
        param.put("task_id", taskId);
        param.put("since_at", sinceTime);
        ZfAuditRecordTask auditTask = new ZfAuditRecordTask(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setRetryable(false);
        options.setEnabled(false);
        request.setLoadingOptions(options);
        request.execute(param, auditTask);
        request.setListener(new RiskReportMarkListener(this, valueView));
    }

    /**
     * Clears the new-audit flag and removes the dot before leaving for the audit info screen, so
     * later audit-state loads show no dot until the flag is set true again.
     */
    public void onClickAudit(View view) {
        PrefsHelper.putBoolean(this, "since_at_boolean" + taskId, false);
        ZfAuditInfoActivity.start(this, taskId);
        auditView.getValueView().setCompoundDrawables(null, null, null, null);
    }

    public void onClickCompanyBasicInfo(View view) {
        ZfCompanyBasicInfoActivity.start(this, taskId);
    }

    public void onClickCompanyBasicManagement(View view) {
        ZfCompanyBasicManagementActivity.start(this, taskId);
    }

    /**
     * isReadyDisplay is true only for status 11; nothing opens before the detail has loaded.
     */
    public void onClickLiveDanger(View view) {
        if (tasksDisplay == null) return;
        final boolean isReadyDisplay = tasksDisplay.getStatus() == 11;
        ZfCompanyMainHiddenActivity.start(this, taskId, isReadyDisplay);
    }

    public void onClickMainRisk(View view) {
        ZfCompanyMainRiskActivity.start(this, taskId);
    }

    public void onClickRemark(View view) {
        if (tasksDisplay == null) return;
        // Forwards the loaded task type; does nothing before the detail has loaded.
        ZfRemarkDetailActivity.start(this, taskId, tasksDisplay.getType());
    }

    public void onClickRiskSuggest(View view) {
        ZfRiskControlProposalActivity.start(this, taskId);
    }

    public void onClickTaskInfo(View view) {
        ZfExecuteDetailsActivity.start(this, taskId);
    }

    /**
     * Order matters: the layout must exist before initViews looks up views, and initViews must set
     * taskId before both loads read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes2.zf_edit_report_activity);
        initViews();

        loadAuditState();

        loadTaskDisplay();
    }

    /**
     * Checks feedback for the task; success shows the audit row and failure hides it. Unlike
     * loadAuditState, only retry is turned off here.
     */
    private void loadFeedback(final long taskId) {
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setRetryable(false);
        request.setLoadingOptions(options);
        Map<String, Object> param = new HashMap<>();
        param.put("task_id", taskId);
        FeedbackLoader feedbackLoader = new FeedbackLoader(this);
        request.execute(param, feedbackLoader);
        request.setListener(new RiskReportTipListener(this));
    }

}
