/*
 * Pending-task detail screen for a service task. start() passes the task id as an intent extra,
 * buildParams turns it into the task_id request parameter for the getDetailUrl endpoint, and
 * showResult parses the JSON reply into a ServiceDetails kept in details. From that object it
 * toggles the sign controls by status, then fills the service-object card and the sign-in/out
 * view. Both click handlers read details, so they depend on a reply having arrived; onClickSign
 * returns early while it is still null.
 */
package com.cs.anzefuwu.task_ruchangpeixun.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.api.domain.ApiDomain;
import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;

import com.cs.anzefuwu.base.BaseTasksInfoActivity;
import com.cs.anzefuwu.common.ui.sign.AZSignInActivity;
import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.anzefuwu.task_details.entity.ServiceObject;
import com.cs.anzefuwu.task_details.view.ServiceObjectView;
import com.cs.anzefuwu.task_ruchangpeixun.execute.CheckRecordActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.ui.sign.SignInfoView;
import com.google.gson.Gson;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.Map;

/**
 * 入场培训和应急演练
 */

@RouterAnno(
        host = "Anzefuwu",
        path = "RuChangPeiXun_TaskWaitingExe",
        desc = "入场培训和应急演练任务待执行界面"
)
public class RcpxTaskDetailActivity extends BaseTasksInfoActivity {

    private SignInfoView signView;
    private LinearLayout detailLayout;
    private LinearLayout parentLayout;
    private ImageView signButton;
    private FrameLayout deepServerInfoLayout;
    private ChooseView taskSignView;
    private ServiceObjectView serviceObjectView;
    /**
     * Parsed detail reply. It is null until showResult runs, and both click handlers read it.
     */
    private ServiceDetails details;

    /**
     * Stores taskId as a long extra. buildParams reads it back with a default of 0, so an activity
     * opened without this method requests task 0.
     */
    public static final void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, RcpxTaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    /**
     * Copies fields from details into a ServiceObject for the card. String concatenation turns any
     * null part into the text null, so a missing phone shows the name followed by null. Industry
     * type and assigned experts are left unset when their sources are null.
     */
    private void fillServiceObject() {
        ServiceObject serviceObject = new ServiceObject();
        serviceObject.setTitle(details.getSubject());
        serviceObject.setClientName(details.getSafetyPerson() + "  " + details.getSafetyPhone());
        serviceObject.setServiceAddress(details.getAddress());
        if (details.getCompanyObj() != null) {
            serviceObject.setIndustryType(details.getCompanyObj().getTypeName());
        }
        serviceObject.setServiceClassification(details.getServiceClassifyName());
        serviceObject.setServiceType(details.getServiceTypeName());
        serviceObject.setInsuranceName(details.getInsuranceName());
        serviceObject.setServiceOrganization(details.getExecutedOrganName());
        serviceObject.setInsureNum(details.getInsuranceNumber());
        // Appending an empty string converts the value to text, so 120 becomes "120".
        serviceObject.setInsureQuantity(details.getInsurancePopulation() + "");
        serviceObject.setInsureBusinessPeople(details.getInsureBusinessPeople() + "  " + details.getInsureBusinessPhone());
        serviceObject.setExecutedAt(details.getExecutedAt());
        serviceObject.setUserName(details.getUserName() + "    " + details.getPhone());

        if (details.getAssignExperts() != null) {
            serviceObject.setAssignExperts(details.getAssignExperts());
        }

        serviceObject.setTaskContext(details.getTaskContext());

        serviceObjectView.showServiceObject(serviceObject);
    }

    /**
     * Each half of the sign view is filled only when the reply holds that record. A task that was
     * signed in but not signed out shows only its sign-in time, place and attachment.
     */
    private void fillSignInfo() {
        SignInfo signIn = details.getExpertSign();
        if (signIn != null) {
            signView.setSignIn(signIn.getSign_at(), signIn.getAddress(), signIn.getAttachment());
        }
        SignInfo signOut = details.getExpertSignOut();
        if (signOut != null) {
            signView.setSignOut(signOut.getSigned_out_at(), signOut.getAddress());
        }
    }

    @Override
    protected void showResult(String result) {
        Gson gson = new Gson();
        // Gson maps the JSON body onto ServiceDetails, and the next line dereferences the result
        // at once.
        details = gson.fromJson(result, ServiceDetails.class);

        int statusInt = this.details.getStatus();
        // Status 1 is the only value that shows the sign button and the task sign view. Any other
        // status, such as 2, hides both.
        boolean showSign = statusInt == 1;
        this.signButton.setVisibility(showSign ? View.VISIBLE : View.GONE);
        this.taskSignView.setVisibility(showSign ? View.VISIBLE : View.GONE);

        // This branch only hides the info layout for that type value. Nothing here makes it
        // visible again.
        if ("dianqijiance".equals(this.details.getType())) {
            this.detailLayout.setVisibility(View.GONE);
        }

        fillServiceObject();
        fillSignInfo();
    }

    @Override
    protected Map<String, Object> buildParams(Map<String, Object> params) {
        // Adds the id under task_id to the map the base class passes in, and returns that same
        // map.
        params.put("task_id", this.getIntent().getLongExtra("taskId", 0L));
        return params;
    }

    @Override
    protected String getDetailUrl() {
        return ApiDomain.insuranceUrl("/insure_service/show");
    }

    /**
     * Binds views from the layout set in onCreate.
     */
    @Override
    @SuppressLint("WrongViewCast")
    protected void initViews() {
        BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle("服务详情");
        this.setToolbar(toolbarOptions);

        this.signView = this.findViewById(ViewIds.sign_view);
        this.parentLayout = this.findViewById(ViewIds.parent_layout);
        this.signButton = this.findViewById(ViewIds.sign_btn);
        this.detailLayout = this.findViewById(ViewIds.layout_info);
        this.taskSignView = this.findViewById(ViewIds.task_singn);
        this.deepServerInfoLayout = this.findViewById(ViewIds.activity_deep_server_info);
        this.serviceObjectView = this.findViewById(ViewIds.service_object_view);
    }

    /**
     * Opens the sign-in screen with a Tasks built from details. A tap before the reply arrives
     * does nothing.
     */
    public void onClickSign(View view) {
        if (this.details == null) {
            return;
        }
        AZSignInActivity.start(this, ServiceDetails.toTasks(this.details));
    }

    /**
     * Opens the check-record screen with the task id and QR code URL taken from details, so it
     * relies on a loaded reply.
     */
    public void onClickTaskSingn(View view) {
        CheckRecordActivity.start(this, details.getTaskId(), this.details.getQrcodeUrl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView binds the views and starts the load.
        this.setContentView(LayoutRes2.ruchangpeixun_emergency_execute_activity);
    }
}
