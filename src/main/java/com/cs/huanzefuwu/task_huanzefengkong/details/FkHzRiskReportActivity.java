package com.cs.huanzefuwu.task_huanzefengkong.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.res2.ViewIds;
import app.util.PrefsHelper;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.huanzefuwu.task_huanzefengkong.entity.HzFkTaskDetail;
import com.cs.huanzefuwu.task_huanzefengkong.list.FkHzAuditInfoActivity;
import com.cs.huanzefuwu.task_huanzefengkong.task.RecordListTask;
import com.cs.huanzefuwu.task_huanzefengkong.task.RecordUnreadTask;
import com.cs.huanzefuwu.task_huanzefengkong.task.TaskDetailTask;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

/**
 * Report view for a finished task: it shows the detail, record list and unread audit count.
 */
@RouterAnno(
        host = "HuanZeFuWu",
        path = "HuanZeFengKong_TaskDone",
        desc = "环责风控任务完成界面"
)
public class FkHzRiskReportActivity extends BaseToolbarActivity {
    long taskId;
    ChooseView auditView;
    private DetailTitleView titleView;
    HzFkTaskDetail taskDetail;

    private void initViews() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle("风控报告");
        initToolbar(toolbarOptions);

        auditView = findViewById(ViewIds.audit);
        titleView = findViewById(ViewIds.title);
        if (getIntent().hasExtra("taskId")) {
            taskId = getIntent().getLongExtra("taskId", 0);
        }
        // Shows the passed company name immediately, before the detail arrives to replace it with
        // the task name.
        if (getIntent().hasExtra("company_name") && !TextUtils.isEmpty(getIntent().getStringExtra("company_name"))) {
            titleView.setValue(getIntent().getStringExtra("company_name"));
        }

        // Record loading is skipped for id 0. The audit and detail requests in onCreate are not
        // guarded and still send 0.
        if (taskId != 0) loadRecords(taskId);

    }
    private void loadRecords(long id) {
        HttpRequest httpRequest = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setEnabled(false);
        httpRequest.setLoadingOptions(loadingOptions);
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("task_id", id);
        httpRequest.request(params,new RecordListTask(this));
        httpRequest.setListener(new RecordListListener(this));
    }

    void refreshCompanyName() {
        if ( taskDetail != null && taskDetail.getTaskName() != null){
            titleView.setValue(taskDetail.getTaskName());
        }
    }

    /**
     * Asks for records newer than the time stored under "since_at<taskId>", whose result is shown
     * in the audit row.
     */
    private void loadAuditRecords() {
        long sinceAt = PrefsHelper.getLong(FkHzRiskReportActivity.this, "since_at" + taskId);
        TextView auditText = auditView.getValueView();
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("since_at", sinceAt);
        RecordUnreadTask recordUnreadTask = new RecordUnreadTask(FkHzRiskReportActivity.this);
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setEnabled(false);
        httpRequest.setLoadingOptions(loadingOptions);
        httpRequest.request(params, recordUnreadTask);
        httpRequest.setListener(new UnreadRecordListener(this, auditText));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.huanzefengkong_risk_report_activity);
        initViews();
        loadAuditRecords();
        loadReportData();
    }
    /**
     * These handlers use taskDetail, so they throw if tapped before loadReportData returns.
     */
    public void onClickTaskInfo(View view) {
        FkHzEnvRiskDetailsActivity.start(FkHzRiskReportActivity.this,taskDetail.getTaskId());
    }

    public void onClickBasicInfo(View view) {
        FkHzBasicSituationActivity.start(FkHzRiskReportActivity.this,taskDetail.getTaskId());
    }

    public void onClickBasicManagement(View view) {
        FkHzManagementStatusDetailsActivity.start(FkHzRiskReportActivity.this, taskDetail, "企业环境风险管理现状");
    }

    public void onClickBasicProblem(View view) {
        FkHzRiskBusinessProblemActivity.start(FkHzRiskReportActivity.this,taskDetail.getTaskId());
    }
    public void onClickBasicSuggestion(View view) {
        FkHzRiskServiceSuggestionsActivity.start(FkHzRiskReportActivity.this,taskDetail.getTaskId());
    }
    public void onClickAudit(View view) {
        FkHzAuditInfoActivity.start(FkHzRiskReportActivity.this,taskDetail.getTaskId());
    }

    private void loadReportData() {
        HttpRequest httpRequest = new HttpRequest(this);

        Map<String,Object> params = new HashMap<String,Object>();
        params.put("task_id",taskId);
        httpRequest.request(params,new TaskDetailTask(this));
        httpRequest.setListener(new ReportDetailListener(this));
    }
}
