/*
 * Drives the screen for carrying out one safety-assessment task. It shows the task header, opens a
 * separate screen for each report section, fills the section rows with saved data, shows the
 * latest audit feedback, and submits either a service departure or a report for review. The task
 * comes in the "tasks" intent extra. Its status selects a config map in statusConfigs, and
 * getConfig reads the title, menu text, submit endpoint, visit-sign visibility and dialog text
 * from that map. Replies to network calls arrive through the listener classes in this package,
 * which write into this activity's package-visible fields and methods.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute;

import app.dialog.CommonDialogs;
import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.base.res.MenuIds;
import app.ids.ViewIds;
import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.anzefuwu.base.BaseTasksInfoActivity;
import com.cs.anzefuwu.common.ui.feedback.FeedbackLoader;
import com.cs.anzefuwu.common.ui.view.relevance.RelevanceView;
import com.cs.anzefuwu.task_anquanpinggu.detail.TasksDetail;
import com.cs.anzefuwu.task_anquanpinggu.detail.TasksDetailsActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.analysisMeasures.AnalysisMeasuresActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.companyBasic.CompanyBasicInfoFormActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.dangerous.DangerousMenuActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.planeLayout.PlaneLayoutActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification.ProblemMenuActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification.RectificationMenuActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.special.SpecialMenuActivity;
import com.cs.anzefuwu.task_anquanpinggu.execute.visitSign.VisitSignListActivity;
import com.cs.basemodule.support.TokenProvider;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.connect.entity.Customer;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.taskcommon.entity.Tasks;
import com.google.gson.Gson;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@RouterAnno(host = "Anzefuwu", path = "AnQuanPingGu_TaskProcess", desc = "安全评估任务执行中界面")
public class TaskExecuteActivity extends BaseTasksInfoActivity {
    /**
     * Taken from the "tasks" extra. Its object id keys every request and section screen, and its
     * status selects the config used by getConfig.
     */
    Tasks task;

    /**
     * Null until showResult parses the detail reply. While it is null, the header falls back to
     * the task subject, createRelevanceInfo returns null and menu selections are ignored.
     */
    TasksDetail taskDetail;

    private DetailTitleView titleView;
    private RelevanceView relevanceView;

    /**
     * Hidden only when the config's isShowVisit is "NO", which is status 2. A status with no
     * config gives "" from getConfig, so the row stays visible.
     */
    private ChooseView visitSignView;

    /**
     * Made visible when the detail arrives. fillFormValues scans its direct children for tagged
     * AbsFormView rows.
     */
    private LinearLayout formLayout;

    /**
     * Package-visible, like auditLayout and describeView, so FeedbackLoadListener can write the
     * latest audit result into them.
     */
    ChooseView feedbackView;

    LinearLayout auditLayout;

    TextView describeView;

    private View.OnClickListener auditClickListener = new FeedbackClickListener(this);

    /**
     * Builds the relevance info from the loaded detail. The inspector id becomes the organ id, the
     * company id becomes the customer id, and the token comes from the TokenProvider service.
     * Returns null before the detail is loaded or when the detail has no organ.
     */
    private RelevanceView.RelevanceInfo createRelevanceInfo() {
        TasksDetail detail = this.taskDetail;
        if (detail == null || detail.getOrgan() == null) {
            return null;
        }

        TokenProvider provider = ServiceManager.get(TokenProvider.class);
        Customer customer = new Customer();
        customer.setOrganName(detail.getOrgan().getOrganName());
        customer.setOrganID(detail.getOrgan().getOrganID());
        customer.setOrganType(detail.getOrgan().getType());
        customer.setCustomerID(detail.getCompanyId());
        customer.setToken(provider.getToken());

        return new RelevanceView.RelevanceInfo(taskDetail.getServiceOrganId(), customer);
    }

    private HashMap<String, String> departureConfig = new HashMap<>();
    private HashMap<String, String> reportConfig = new HashMap<>();

    /**
     * Maps task status to its UI config. Status 2 uses departureConfig, and 3, 12 and 22 share
     * reportConfig. Other statuses have no entry.
     */
    private Map<Integer, HashMap<String, String>> statusConfigs = new HashMap<>();

    /**
     * Must fill the maps before the first getConfig call, which is why onCreate runs it first.
     * Running it again only rewrites the same keys.
     */
    private void initStatusConfig() {
        departureConfig.put("title", "执行任务");
        departureConfig.put("submitBtn", "服务离场");
        departureConfig.put("submitUrl", "/safety_assess_report/service_departure");
        departureConfig.put("isShowVisit", "NO");
        departureConfig.put("tip", "点击服务离场后，您可以选择登录 www.portal.example “评估平台”网页端完善隐患整改报告，或在APP端完善隐患整改报告");
        departureConfig.put("submitDialog", "您的本次服务已圆满完成，后续可在APP或web中继续进行报告编辑");

        reportConfig.put("title", "编辑安全评估报告");
        reportConfig.put("submitBtn", "报告送审");
        reportConfig.put("submitUrl", "/safety_assess_report/report_submit");
        reportConfig.put("isShowVisit", "YES");
        reportConfig.put("tip", "点击服务离场后，您可以选择登录 www.portal.example “评估平台”网页端完善隐患整改报告，或在APP端完善隐患整改报告");
        reportConfig.put("submitDialog", "报告送审后，风控报告将进入审核阶段，请您确认已根据审核意见进行修改");

        statusConfigs.put(2, departureConfig);
        statusConfigs.put(3, reportConfig);
        statusConfigs.put(12, reportConfig);
        statusConfigs.put(22, reportConfig);
    }

    /**
     * Fetches this task's saved section data from has_write with no loading indicator and no
     * retry. ServiceResultListener passes the reply to fillFormValues. It runs from onCreate and
     * again on each onRestart, so the rows refresh after a section screen closes.
     */
    private void loadReportStatus() {
        HttpRequest request = new HttpRequest(this);

        Map<String, Object> params = new HashMap<>();
        params.put("task_id", task.getObject_id());

        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setRetryable(false);
        options.setEnabled(false);
        request.setLoadingOptions(options);
        request.execute(params, new RawGetTask(this, ApiDomain.insuranceUrl("/safety_assess_report/has_write")));
        request.setListener(new ServiceResultListener(this));
    }

    /**
     * Never returns null: a status with no config, or a missing key, gives "". For example, status
     * 12 with "submitBtn" gives the report-review label, and status 5 gives "".
     */
    private String getConfig(String key) {
        HashMap<String, String> status = statusConfigs.get(task.getStatus());
        if (status == null) {
            return "";
        }
        if (status.get(key) == null) {
            return "";
        }
        return status.get(key);
    }

    /**
     * Re-applies everything that depends on the status or the detail, then reloads the audit
     * feedback.
     */
    private void refreshView() {
        titleView.setValue(taskDetail == null ? task.getSubject() : taskDetail.getServiceTaskName());
        relevanceView.setRelevanceInfo(createRelevanceInfo());

        String title = getConfig("title");
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle2(title);
        setToolbarConfig(options);
        visitSignView.setVisibility("NO".equals(getConfig("isShowVisit")) ? View.GONE : View.VISIBLE);

        // Makes onPrepareOptionsMenu run again so the submit item's label follows the current
        // status.
        invalidateOptionsMenu();
        loadFeedback();
    }

    @Override
    protected boolean needsLocationPermission() {
        return true;
    }

    /**
     * Unlike loadReportStatus, this leaves the loading indicator at its default and only turns
     * retry off.
     */
    private void loadFeedback() {
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setRetryable(false);
        request.setLoadingOptions(options);

        Map<String, Object> params = new HashMap<>();
        params.put("task_id", task.getObject_id());

        request.execute(params, new FeedbackLoader(this));
        request.setListener(new FeedbackLoadListener(this));
    }

    /**
     * Posts the task id to the endpoint the status selects: service_departure for status 2,
     * report_submit for 3, 12 and 22. DepartureListener handles the reply.
     */
    final void submitReport() {
        HttpRequest request = new HttpRequest(this);
        RawPostTask postTask = new RawPostTask(this, ApiDomain.insuranceUrl(getConfig("submitUrl")));

        Map<String, Object> params = new HashMap<>();
        params.put("task_id", task.getObject_id());

        request.execute(params, postTask);
        request.setListener(new DepartureListener(this));
    }

    /**
     * Also re-run by showResult after the detail loads. It then re-reads the extra, rebinds the
     * views and calls refreshView again, so every step here must stay repeatable.
     */
    @Override
    protected void initViews() {
        task = getIntent().getParcelableExtra("tasks");

        titleView = findViewById(ViewIds.title);
        relevanceView = findViewById(ViewIds.sync_state);
        visitSignView = findViewById(ViewIds.visit_sign);
        formLayout = findViewById(ViewIds.layout);
        feedbackView = findViewById(ViewIds.feedback);
        auditLayout = findViewById(ViewIds.layout_audit);
        describeView = findViewById(ViewIds.describe);

        auditLayout.setOnClickListener(auditClickListener);
        refreshView();
    }

    /**
     * Both company sections reuse one form screen, told apart by the form key string.
     */
    public void onClickCompanyBasic(View v) {
        // 企业基本情况
        CompanyBasicInfoFormActivity.start(this, task.getObject_id(), "aqpg_company_info", "企业基本情况");
    }

    public void onClickCompanyManagement(View v) {
        // 企业基础管理
        CompanyBasicInfoFormActivity.start(this, task.getObject_id(), "aqpg_basic_management", "企业基础管理");
    }

    public void onClickCompanyCad(View v) {
        // 企业平面布局图
        PlaneLayoutActivity.start(this, task.getObject_id());
    }

    /**
     * The use-site list (type 2) and storage-site list (type 1) share DangerousMenuActivity.
     */
    public void onClickCompanyUseDangerous(View v) {
        // 使用场所危化品情况
        DangerousMenuActivity.start(this, task.getObject_id(), 2, "使用场所危化品情况");
    }

    public void onClickCompanySaveDangerous(View v) {
        // 储存场所危化品情况
        DangerousMenuActivity.start(this, task.getObject_id(), 1, "储存场所危化品情况");
    }

    public void onClickEstimate(View v) {
        // 专项评估
        SpecialMenuActivity.start(this, task.getObject_id());
    }

    public void onClickAnalysis(View v) {
        // 主要风险分析与措施
        AnalysisMeasuresActivity.start(this, task.getObject_id(), "主要风险分析与措施");
    }

    /**
     * Problem summary uses type 1 and rectification uses type 2.
     */
    public void onClickProblem(View v) {
        // 问题汇总
        ProblemMenuActivity.start(this, task.getObject_id(), 1, "安全评估问题汇总");
    }

    public void onClickRectify(View v) {
        // 整改情况
        RectificationMenuActivity.start(this, task.getObject_id(), 2, "安全评估整改情况");
    }

    public void onClickVisitSign(View v) {
        // 回访签收
        VisitSignListActivity.start(this, task);
    }

    public void onClickTaskInfo(View v) {
        // 任务信息
        TasksDetailsActivity.start(this, task);
    }

    //--------------------------------------------------业务生命周期-----------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.anquanpinggu_task_execute_activity);

        // The configs are filled before any view or menu reads them through getConfig.
        initStatusConfig();
        loadReportStatus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.create_report, menu);

        MenuItem item = menu.findItem(ViewIds.create_report);
        item.setTitle(getConfig("submitBtn"));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs after each invalidateOptionsMenu, so the submit label tracks status changes.
        MenuItem item = menu.findItem(ViewIds.create_report);
        item.setTitle(getConfig("submitBtn"));

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Until the detail loads, selections are neither handled here nor passed to the base
        // class.
        if (taskDetail == null) {
            return false;
        }

        if (item.getItemId() == ViewIds.create_report) {
            // Asks for confirmation using the status-specific title and message. Confirming runs
            // SubmitClickListener, which calls submitReport.
            CommonDialogs.showConfirmDialog(this,
                    getConfig("submitBtn"),
                    getConfig("submitDialog"),
                    new SubmitClickListener(this)
            );
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestart() {
        // Refreshes the saved section data each time the screen returns to the foreground.
        loadReportStatus();
        super.onRestart();
    }

    /**
     * Stores the parsed detail, reveals the form and re-runs initViews, so the header, relevance
     * info and menu use the detail.
     */
    @Override
    protected void showResult(String result) {
        taskDetail = new Gson().fromJson(result, TasksDetail.class);
        formLayout.setVisibility(View.VISIBLE);
        initViews();
    }

    @Override
    protected String getDetailUrl() {
        // Returns the task show endpoint.
        return ApiDomain.insuranceUrl("/service_task/show");
    }

    @Override
    protected Map<String, Object> buildParams(Map<String, Object> params) {
        // Reads the task from the intent, not the task field, so it does not depend on initViews
        // having run.
        Tasks tasks = getIntent().getParcelableExtra("tasks");
        params.put("service_task_id", tasks.getObject_id());
        return params;
    }

    public static void start(Activity activity, Tasks tasks) {
        Intent intent = new Intent(activity, TaskExecuteActivity.class);
        intent.putExtra("tasks", tasks);
        // Request code 141 lets the caller identify this screen's result.
        activity.startActivityForResult(intent, 141);
    }

    /**
     * For each tagged AbsFormView child, shows form[tag].num as a string. For example, a row
     * tagged "a" with a reply of {"a":{"num":"3"}} shows "3". A tag missing from the reply throws
     * JSONException, which stops the loop and leaves later rows unchanged.
     */
    void fillFormValues(JSONObject form) throws JSONException {
        int childCount = formLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = formLayout.getChildAt(i);
            if (view instanceof AbsFormView) {
                AbsFormView formView = (AbsFormView) view;
                if (formView.getTag() != null) {
                    JSONObject object = form.getJSONObject(formView.getTag().toString());
                    formView.setValue(object.getString("num"));
                }
            }
        }
    }

    // 审核状态对应的显示文字
    final String getStatusText(int status) {
        // Statuses 1 and 2 are platform approve and reject, 3 and 4 are service-organ approve and
        // reject. Any other value gives "", which leaves the title blank.
        switch (status) {
            case 1:
                return "平台审核通过";
            case 2:
                return "平台审核驳回";
            case 3:
                return "服务机构审核通过";
            case 4:
                return "服务机构审核驳回";
            default:
                return "";
        }
    }
}
