/*
 * Shows the report of a completed task. The DzxTasks passed as the "tasks" intent extra supplies
 * the first title, the feedback view's data and the object id that each sub-screen is opened with.
 * onCreate sets the layout, wires the views, then starts a TaskDetailTask request.
 * TaskDetailResultListener stores the TaskDetail on this activity and calls showCompanyName, which
 * replaces the subject with the task name. The onClick methods each open one section of the
 * report.
 */
package com.cs.daozefuwu.fengxianpinggu.complete;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.res.DrawableResources;
import app.base.res.LayoutResources;
import app.base.res.StringResources;
import app.res.ViewIds;

import android.os.Bundle;
import android.view.View;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.daozefuwu.common.entity.DzxTasks;
import com.cs.daozefuwu.common.entity.TaskDetail;
import com.cs.daozefuwu.fengxianpinggu.complete.companyBasic.CompanyBasicInfoActivity;
import com.cs.daozefuwu.fengxianpinggu.complete.mainRisk.ReportMainRiskSubActivity;
import com.cs.daozefuwu.fengxianpinggu.complete.remark.RemarkActivity;
import com.cs.daozefuwu.fengxianpinggu.complete.suggest.RiskSuggestActivity;
import com.cs.daozefuwu.fengxianpinggu.detail.TasksDetailsActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.TaskDetailTask;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.taskcommon.ui.feedbackview.ReportFeedbackView;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers this screen with the router under host TaskDaoZeFuwu and path FengXianPingGu_TaskDone.
 */
@RouterAnno(desc = "道责服务已完成详情", host = "TaskDaoZeFuwu", path = "FengXianPingGu_TaskDone")
public class ReportDetailActivity extends BaseToolbarActivity {

    private DetailTitleView titleView;
    private ReportFeedbackView feedbackView;
    private DzxTasks tasks;
    /**
     * Package-private so TaskDetailResultListener can set it, and null until the detail request
     * succeeds.
     */
    TaskDetail taskDetail;

    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        options.setTitle(getString(StringResources.title_risk_report));
        applyToolbarOptions(options);

        // The "tasks" extra is required, because without it tasks is null and the following calls
        // throw.
        tasks = getIntent().getParcelableExtra("tasks");
        feedbackView = findViewById(ViewIds.report_feedback);
        titleView = findViewById(ViewIds.company_name);
        titleView.setValue(tasks.getSubject());

        // The feedback view loads its data from the examine_show endpoint for this task's object
        // id.
        feedbackView.bind(ApiDomain.resolveDomain("/report/examine_show"), tasks.getObject_id());
    }

    private void loadReport() {
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> urlParams = new HashMap<>();
        urlParams.put("task_id", tasks.getObject_id());
        TaskDetailTask reportDetailTask = new TaskDetailTask(this);
        httpRequest.request(urlParams, reportDetailTask);
        httpRequest.setResultListener(new TaskDetailResultListener(this));
    }

    final void showCompanyName() {
        // Returns without changes if no detail has arrived yet.
        if (taskDetail == null) return;
        titleView.setValue(taskDetail.getTaskName());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views, and initViews must run before
        // loadReport, which reads tasks.
        setContentView(LayoutResources.daozefuwu_report_detail);
        initViews();
        loadReport();
    }

    public void onClickCompanyBasic(View view) {
        // The category, here "introduction", becomes the list request's category parameter, and
        // the title becomes the toolbar title.
        CompanyBasicInfoActivity.start(this, tasks.getObject_id(), "introduction", "企业基本情况");
    }

    public void onClickCompanyManagement(View view) {
        CompanyBasicInfoActivity.start(this, tasks.getObject_id(), "actuality", "企业基础管理");
    }


    public void onClickRemark(View view) {
        RemarkActivity.start(this, tasks.getObject_id(), tasks.getService_type());
    }

    public void onClickRiskSuggest(View view) {
        RiskSuggestActivity.start(this, tasks.getObject_id());
    }

    public void onClickMainRisk(View view) {
        // Main risks need the company id as well as the task object id.
        ReportMainRiskSubActivity.start(this, tasks.getObject_id(), tasks.getCompany_id());
    }

    public void onClickTaskInfo(View view) {
        TasksDetailsActivity.start(this, tasks);
    }

}
