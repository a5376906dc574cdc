package com.cs.anzefuwu.task_xianchangfengkong.done;

import app.util.PrefsHelper;
import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.base.res.ColorIds;
import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.MiscIds;
import app.ids.ViewIds;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cs.anzefuwu.common.ui.feedback.FeedbackInfoActivity;
import com.cs.anzefuwu.common.ui.view.relevance.RelevanceView;
import com.cs.anzefuwu.task_details.ServiceDetailsTask;
import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.anzefuwu.task_details.entity.ServiceObject;
import com.cs.anzefuwu.task_details.entity.ServiceRiskRepor;
import com.cs.anzefuwu.task_details.view.ServiceObjectView;
import com.cs.anzefuwu.task_details.view.ServiceRiskReportView;
import com.cs.anzefuwu.task_xianchangfengkong.done.evaluation.CompanyEvaluateTask;
import com.cs.anzefuwu.task_xianchangfengkong.done.evaluation.ServiceEvaluationActivity;
import com.cs.anzefuwu.task_xianchangfengkong.done.evaluation.TaskEvaluate;
import com.cs.anzefuwu.task_xianchangfengkong.edit.CompanySyncTask;
import com.cs.basemodule.support.TokenProvider;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.connect.ConnectCompanyLauncher;
import com.cs.connect.entity.Customer;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.entity.Tasks;
import com.cs.taskcommon.ui.sign.SignInfoView;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen shown for a completed on-site risk control task; it loads feedback, evaluation and
 * service details for the task id passed in the intent.
 */
@RouterAnno(
        host = "Anzefuwu", path = "XianChangFengKong_TaskDone", desc = "任务已完成界面")
public class FkRiskReportActivity extends BaseToolbarActivity {

    private SignInfoView signInfoView;
    ScrollView scrollView;
    ChooseView auditView;
    private RelevanceView syncStateView;

    //项目基本信息：任务信息，企业基本信息，企业安全管理，企业主要风险，现场隐患描述，风险管控建议
    private ChooseView taskInfoView;
    private ChooseView companyBasicInfoView;
    private ChooseView companyBasicManagementView;
    private ChooseView mainRiskView;
    private ChooseView liveDangerView;
    private ChooseView riskSuggestView;
    private ImageView evaluateTypeImage;
    private LinearLayout hintLayout;
    private TextView hintText;
    private TokenProvider userService;

    ServiceDetails serviceDetails;

    TaskEvaluate taskEvaluate;

    long taskId;

    LinearLayout auditLayout;
    TextView describeText;

    LinearLayout serviceEvaluationLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.xianchangfengkong_risk_report_activity);
        // initViews must run first: it reads taskId from the intent, which all three loads below
        // send as task_id.
        initViews();

        // The three requests are independent and may finish in any order; only bindServiceDetails
        // depends on serviceDetails being set.
        loadFeedback();
        loadTaskEvaluate();
        loadServiceDetails();
    }

    /**
     * Builds the sync view's parameters; called only after serviceDetails has been assigned. The
     * sync view is made visible, and insurance name and organ type filled in, only when an
     * insurance name is present.
     */
    private RelevanceView.RelevanceInfo createRelevanceParam() {
        Customer customer = new Customer();
        if (serviceDetails.getInsuranceName() != null) {
            syncStateView.setVisibility(View.VISIBLE);
            customer.setOrganName(serviceDetails.getInsuranceName());
            customer.setOrganType(serviceDetails.getOrganType());
        }
        customer.setOrganID(serviceDetails.getInsuranceId());
        customer.setCustomerID(serviceDetails.getCompanyId());
        customer.setToken(userService.getToken());
        return new RelevanceView.RelevanceInfo(
                serviceDetails.getInsuranceId(), customer);
    }

    private void initViews() {
        BaseToolbarActivity.ToolbarOptions options =
                new BaseToolbarActivity.ToolbarOptions();
        options.setBackIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("服务详情");
        initToolbar(options);

        auditView = findViewById(ViewIds.audit);
        describeText = findViewById(ViewIds.describe);
        auditLayout = findViewById(ViewIds.layout_audit);
        syncStateView = findViewById(ViewIds.sync_state);

        taskInfoView = findViewById(ViewIds.task_info);
        companyBasicInfoView = findViewById(ViewIds.company_basic_info);
        companyBasicManagementView = findViewById(ViewIds.company_basic_management);
        mainRiskView = findViewById(ViewIds.main_risk);
        liveDangerView = findViewById(ViewIds.live_danger);
        riskSuggestView = findViewById(ViewIds.risk_suggest);
        evaluateTypeImage = findViewById(ViewIds.evaluate_type);
        serviceEvaluationLayout = findViewById(ViewIds.service_evaluation);
        hintLayout = findViewById(ViewIds.ll_hint);
        hintText = findViewById(ViewIds.tv_hint);

        serviceObjectView = findViewById(ViewIds.service_object_view);
        riskReportView = findViewById(ViewIds.risk_repor_view);
        signInfoView = findViewById(ViewIds.sign_view);
        scrollView = findViewById(ViewIds.activity_risk_report);

        userService = ServiceManager.get(TokenProvider.class);

        // Without a "taskId" extra the id stays 0, the feedback status request is skipped, and the
        // other requests still send task_id 0.
        if (getIntent().hasExtra("taskId")) {
            taskId = getIntent().getLongExtra("taskId", 0L);
        }
        // The latest audit record (loadFeedbackStatus) is loaded once loadFeedback has compared
        // the records with the stored since_at, because loading it stores a new since_at.
    }

    private void setReportListeners() {
        riskReportView.setReportClickListeners(new RiskReportItemClickListener(this));
    }

    /**
     * The listener is attached after request() is called, so the result handling relies on the
     * callback being delivered later, not during request().
     */
    private void loadServiceDetails() {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        ServiceDetailsTask task = new ServiceDetailsTask(this);
        request.request(params, task);
        request.setListener(new ServiceDetailsCallback(this));
    }

    /**
     * Status 12 and 3 each show a hint to finish the report on the web portal; any other status,
     * or no details, hides the hint.
     */
    final void bindServiceDetails() {
        if (serviceDetails != null && serviceDetails.getStatus() == Tasks.TASKSTATUS_AUDIT_APPEAL) {
            hintLayout.setVisibility(View.VISIBLE);
            hintText.setText("请登录 www.expert-portal.example 继续完善风控报告");
        } else if (serviceDetails != null && serviceDetails.getStatus() == Tasks.TASKSTATUS_OFF) {
            hintLayout.setVisibility(View.VISIBLE);
            hintText.setText("该任务已上传至“服务平台”网页版\n请登录 www.expert-portal.example 继续完善风控报告");
        } else {
            hintLayout.setVisibility(View.GONE);
        }
        // Passes the server's details to the sync view, then rebuilds the report list and the
        // object and sign sections from the same serviceDetails.
        syncStateView.setRelevanceInfo(createRelevanceParam());
        fillReportItems();
        bindServiceObject();
        bindSignInfo();
    }

    /**
     * Opens the company connect screen for this task's insurance and company; runs only after a
     * successful sync request, so serviceDetails is set.
     */
    final void openCustomerConnect() {
        Customer customer = new Customer();
        customer.setOrganName(serviceDetails.getInsuranceName());
        customer.setOrganID(serviceDetails.getInsuranceId());
        customer.setOrganType(serviceDetails.getOrganType());
        customer.setCustomerID(serviceDetails.getCompanyId());
        customer.setToken(userService.getToken());
        ConnectCompanyLauncher.ConnectCompanyLauncherBuilder builder = ConnectCompanyLauncher.builder();
        builder.setBaseUrl(ApiDomain.getEnvironment().getBaseUrl());
        builder.setToolbarBackIcon(DrawableIds.ic_arrow_back_white_24dp);
        builder.setToolbarTitleColor(ColorIds.white);
        builder.setParams(customer);
        builder.start(this);
    }

    private void loadTaskEvaluate() {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        CompanyEvaluateTask task = new CompanyEvaluateTask(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        // Loading indicator and retry are both off, so a failed evaluation load leaves the screen
        // without showing anything.
        options.setRetryable(false);
        options.setEnabled(false);
        request.setLoadingOptions(options);
        request.request(params, task);
        request.setListener(new TaskEvaluateCallback(this));
    }

    /**
     * since_at is kept per task, so each task's "new audit record" marker is tracked separately.
     */
    private void loadFeedback() {
        // since_at is the stored time the records were last seen; it is sent so the server can
        // compare against it.
        long lastId = PrefsHelper.getLong(this, "since_at" + taskId);
        final TextView textView = auditView.getValueView();
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("since_at", lastId);
        FeedbackRecordTask task = new FeedbackRecordTask(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setRetryable(false);
        options.setEnabled(false);
        request.setLoadingOptions(options);
        request.request(params, task);
        request.setListener(new SinceAtDrawableCallback(this, textView));

    }

    /**
     * Maps the server's examine status to a label; any value other than 1 to 4 gives an empty
     * title.
     */
    final String getAuditResultText(int result) {
        switch (result) {
            case 1:
                return "平台审核通过";
            case 2:
                return "平台审核驳回";
            case 3:
                return "服务机构审核通过";
            case 4:
                return "服务机构审核驳回";
        }
        return "";
    }

    /**
     * 填充报告项
     */
    private void fillReportItems() {
        // The order of these titles defines the positions that RiskReportItemClickListener
        // switches on; reordering them opens the wrong detail screen.
        List<String> reportTitles = Arrays.asList(
                "企业基本信息", "企业安全管理现状", "企业/项目主要风险分析",
                "企业/项目现场隐患描述", "企业/项目风险管控建议", "备注");
        List<ServiceRiskRepor> reports = new ArrayList<>();
        for (int i = 0; i < reportTitles.size(); i++) {
            ServiceRiskRepor report = new ServiceRiskRepor();
            report.setTitle(reportTitles.get(i));
            reports.add(report);
        }
        riskReportView.showRisks(reports);

        setReportListeners();
    }

    private void bindServiceObject() {
        ServiceObject object = new ServiceObject();
        object.setTitle(serviceDetails.getSubject());
        object.setClientName(serviceDetails.getSafetyPerson() + "  " + serviceDetails.getSafetyPhone());
        object.setServiceAddress(serviceDetails.getAddress());
        if (serviceDetails.getCompanyObj() != null) {
            object.setIndustryType(serviceDetails.getCompanyObj().getTypeName());
        }
        object.setServiceClassification(serviceDetails.getServiceClassifyName());
        object.setServiceType(serviceDetails.getServiceTypeName());
        object.setInsuranceName(serviceDetails.getInsuranceName());
        object.setServiceOrganization(serviceDetails.getExecutedOrganName());
        object.setInsureNum(serviceDetails.getInsuranceNumber());
        // Concatenation turns the population into text, so a missing value shows as its default
        // rather than blank.
        object.setInsureQuantity("" + serviceDetails.getInsurancePopulation());
        object.setInsureBusinessPeople(serviceDetails.getInsureBusinessPeople() + "  " +
                serviceDetails.getInsureBusinessPhone());
        object.setExecutedAt(serviceDetails.getExecutedAt());
        object.setUserName(serviceDetails.getUserName() + "    " + serviceDetails.getPhone());
        if (serviceDetails.getAssignExperts()!=null) {
            object.setAssignExperts(serviceDetails.getAssignExperts());
        }
        object.setTaskContext(serviceDetails.getTaskContext());
        serviceObjectView.showServiceObject(object);
    }

    private ServiceObjectView serviceObjectView;
    private ServiceRiskReportView riskReportView;

    private void bindSignInfo() {
        SignInfo expertSign = serviceDetails.getExpertSign();
        if (expertSign != null) {
            signInfoView.setSignIn(expertSign.getSign_at(),
                    expertSign.getAddress(), expertSign.getAttachment());
        }
        SignInfo expertSignOut = serviceDetails.getExpertSignOut();
        if (expertSignOut != null) {
            signInfoView.setSignOut(expertSignOut.getSigned_out_at(),
                    expertSignOut.getAddress());
        }
    }

    /**
     * Does nothing until service details have loaded, because the request needs the insurance and
     * company ids.
     */
    private void syncFeedback() {
        if (serviceDetails == null) {
            return;
        }
        CompanySyncTask makeTask = new CompanySyncTask(this);
        Map<String, Object> params = new HashMap<>();
        params.put("insurance_id", serviceDetails.getInsuranceId());
        params.put("organ_id", serviceDetails.getCompanyId());
        HttpRequest request = new HttpRequest(this);
        request.request(params, makeTask);
        request.setListener(new SyncStateCallback(this));
    }

    /**
     * Clears the unread flag before opening the feedback list and removes the red dot at once, so
     * it stays hidden when the user comes back.
     */
    public void onClickAudit(View view) {
        PrefsHelper.putBoolean(this, "since_at_boolean" + taskId, false);
        FeedbackInfoActivity.start(this, taskId);
        auditView.getValueView().setCompoundDrawables(null, null, null, null);
    }

    public void onClickServiceEvaluation(View view) {
        ServiceEvaluationActivity.start(this, taskEvaluate);
    }

    public void onSyncState(View view) {
        syncFeedback();
    }

    void loadFeedbackStatus(long taskId) {
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setRetryable(false);
        request.setLoadingOptions(options);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        com.cs.anzefuwu.common.ui.feedback.FeedbackLoader task = new com.cs.anzefuwu.common.ui.feedback.FeedbackLoader(this);
        request.request(params, task);
        request.setListener(new FeedbackLoadCallback(this));
    }

    /**
     * Exactly one of good, medium or bad is expected to be 1, checked in that order; if none is 1
     * the evaluation section stays hidden.
     */
    void showEvaluation(TaskEvaluate taskEvaluate) {
        serviceEvaluationLayout.setVisibility(View.VISIBLE);
        if (taskEvaluate.getGood() == 1) {
            evaluateTypeImage.setImageResource(MiscIds.good_reputation);
        } else if (taskEvaluate.getMedium() == 1) {
            evaluateTypeImage.setImageResource(MiscIds.mid_reputation);
        } else if (taskEvaluate.getBad() == 1) {
            evaluateTypeImage.setImageResource(MiscIds.bad_reputation);
        } else {
            serviceEvaluationLayout.setVisibility(View.GONE);
        }
    }
}
