/*
 * Shows the finished detail screen of a safety assessment task. onCreate sets the layout and runs
 * initToolbar, which reads the task from the intent. When showResult receives the JSON detail
 * body, it fills the company link, the service object card, a fixed list of nine report rows and
 * the sign-in/sign-out times. Clicking a report row goes through ReportClickListener back to
 * openH5Page, which opens BlogH5Activity for that report. The task read in initToolbar and the
 * parsed serviceDetails are the state the later steps share.
 */
package com.cs.anzefuwu.task_anquanpinggu.done;

import app.api.domain.ApiDomain;
import app.ids.DrawableIds;
import app.common.ids.LayoutIds;
import app.ids.ViewIds;

import android.os.Bundle;
import android.view.View;

import com.cs.anzefuwu.base.BaseTasksInfoActivity;
import com.cs.anzefuwu.common.ui.view.relevance.RelevanceView;
import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.anzefuwu.task_details.entity.ServiceObject;
import com.cs.anzefuwu.task_details.entity.ServiceRiskRepor;
import com.cs.anzefuwu.task_details.view.ServiceObjectView;
import com.cs.anzefuwu.task_details.view.ServiceReportFeedbackView;
import com.cs.anzefuwu.task_details.view.ServiceRiskReportView;
import com.cs.basemodule.support.TokenProvider;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.connect.entity.Customer;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.entity.Tasks;
import com.cs.taskcommon.ui.sign.SignInfoView;
import com.google.gson.Gson;
import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 安全评估任务已完成详情
 */
@RouterAnno(
        host = "Anzefuwu",
        path = "AnQuanPingGu_TaskDone",
        desc = "安全评估任务已完成界面"
)
public class BlogDetailActivity extends BaseTasksInfoActivity {
    //服务跟进
    private ServiceReportFeedbackView feedbackView;
    //服务详情信息
    private ServiceDetails serviceDetails;
    //服务对象信息
    private ServiceObjectView objectView;
    //报告信息
    private ServiceRiskReportView riskReportView;
    //客户位置
    private RelevanceView relevanceView;
    //签到签退
    private SignInfoView signView;
    //任务对象
    private Tasks task;

    /**
     * Builds the company link from the insurer of the task; must run after serviceDetails is set.
     */
    private RelevanceView.RelevanceInfo createRelevanceInfo() {
        // The token is attached to the customer so the relevance view can act on the current
        // user's behalf; ServiceManager must have a TokenProvider registered or provider is null
        // here.
        TokenProvider provider = ServiceManager.get(TokenProvider.class);
        Customer customer = new Customer();
        customer.setOrganName(serviceDetails.getInsuranceName());
        customer.setOrganID(serviceDetails.getInsuranceId());
        customer.setOrganType(serviceDetails.getOrganType());
        customer.setCustomerID(serviceDetails.getCompanyId());
        customer.setToken(provider.getToken());
        return new RelevanceView.RelevanceInfo(serviceDetails.getInsuranceId(), customer);
    }

    private void initToolbar() {
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("服务详情");
        setupToolbar(options);
        // Kept in a field because openH5Page later needs its object id, so any report click
        // depends on this having run first; feedbackView must already be found by initViews before
        // this line.
        task = getIntent().getParcelableExtra("tasks");
        feedbackView.loadFeedback(task.getObject_id());
    }


    @Override
    protected Map<String, Object> buildParams(Map<String, Object> signMap) {
        // Reads the task from the intent again instead of using the field, so sign parameters do
        // not depend on initToolbar having run.
        Tasks task = getIntent().getParcelableExtra("tasks");
        signMap.put("task_id", task.getObject_id());
        return signMap;
    }

    private void bindReportClicks() {
        riskReportView.setReportClickListeners(new ReportClickListener(this));
    }

    private void showRiskReports() {
        // The order of these titles must match the position cases in ReportClickListener, which
        // maps row 0 to company info through row 8 to rectification status; reordering one without
        // the other opens the wrong page.
        List<String> titles = Arrays.asList("企业基本信息",
                "企业安全管理现状",
                "企业平面布置示意图",
                "储存场所危化品情况",
                "使用场所危化品情况",
                "危化品专项安全评估",
                "主要风险分析与措施",
                "安全评估问题汇总",
                "安全评估整改情况");
        // Only titles are set on each entry; what each row opens is decided by its position, not
        // by data in the entry.
        List<ServiceRiskRepor> reportList = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            ServiceRiskRepor report = new ServiceRiskRepor();
            report.setTitle(titles.get(i));
            reportList.add(report);
        }
        riskReportView.showRisks(reportList);
        bindReportClicks();
    }

    private void showServiceObject() {
        ServiceObject object = new ServiceObject();
        object.setTitle(serviceDetails.getSubject());
        // Name and phone are joined with two spaces, and Java string concatenation turns a null
        // part into the text null.
        object.setClientName(serviceDetails.getSafetyPerson() + "  " + serviceDetails.getSafetyPhone());
        object.setServiceAddress(serviceDetails.getAddress());
        // Industry type stays unset when the company object is absent, rather than failing on the
        // nested getter.
        if (serviceDetails.getCompanyObj() != null) {
            object.setIndustryType(serviceDetails.getCompanyObj().getTypeName());
        }
        object.setServiceClassification(serviceDetails.getServiceClassifyName());
        object.setServiceType(serviceDetails.getServiceTypeName());
        object.setInsuranceName(serviceDetails.getInsuranceName());
        object.setServiceOrganization(serviceDetails.getExecutedOrganName());
        object.setInsureNum(serviceDetails.getInsuranceNumber());
        // Concatenating with an empty string converts the population value to its text form for
        // the view.
        object.setInsureQuantity("" + serviceDetails.getInsurancePopulation());
        object.setInsureBusinessPeople(serviceDetails.getInsureBusinessPeople() + "  " + serviceDetails.getInsureBusinessPhone());
        object.setExecutedAt(serviceDetails.getExecutedAt());
        object.setUserName(serviceDetails.getUserName() + "    " + serviceDetails.getPhone());
        // Experts are copied only when present, so the object keeps whatever default it has
        // otherwise.
        if (serviceDetails.getAssignExperts() != null) {
            object.setAssignExperts(serviceDetails.getAssignExperts());
        }
        object.setTaskContext(serviceDetails.getTaskContext());
        objectView.showServiceObject(object);
    }

    private void showSignInfo() {
        // Sign-in and sign-out are handled separately; a task signed in but not signed out shows
        // only the sign-in part.
        SignInfo signInfo = serviceDetails.getExpertSign();
        if (signInfo != null) {
            signView.setSignIn(signInfo.getSign_at(), signInfo.getAddress(), signInfo.getAttachment());
        }

        SignInfo signOutInfo = serviceDetails.getExpertSignOut();
        if (signOutInfo != null) {
            signView.setSignOut(signOutInfo.getSigned_out_at(), signOutInfo.getAddress());
        }
    }


    /**
     * Public so ReportClickListener can call it; uses the task id from the field set in
     * initToolbar.
     */
    public void openH5Page(String path, String title, String key, String value) {
        BlogH5Activity.start(this, task.getObject_id(), path, title, key, value);
    }

    @Override
    protected void initViews() {
        //显示客户位置
        relevanceView = findViewById(ViewIds.sync_state);
        objectView = findViewById(ViewIds.service_object_view);
        riskReportView = findViewById(ViewIds.risk_repor_view);
        signView = findViewById(ViewIds.sign_view);
        feedbackView = findViewById(ViewIds.feedback_view);
    }

    @Override
    protected String getDetailUrl() {
        return ApiDomain.insuranceUrl("/insure_service/show");
    }

    @Override
    protected void showResult(String body) {
        // Gson returns null for an empty body, and the check below then skips all rendering,
        // leaving the views empty.
        serviceDetails = new Gson().fromJson(body, ServiceDetails.class);

        if (serviceDetails != null) {
            // Built first because it reads serviceDetails, which is only valid from the assignment
            // above.
            RelevanceView.RelevanceInfo info = createRelevanceInfo();
            relevanceView.setRelevanceInfo(info);
            showServiceObject();
            showRiskReports();
            showSignInfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.anquanpinggu_report_detail);
        initToolbar();
    }
}
