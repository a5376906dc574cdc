/*
 * Task detail screen for an electrical inspection task that is waiting to be executed. onCreate
 * sets the layout, finds the views and loads the details by task id. DetailLoadCallback stores the
 * result in serviceDetails and calls refreshViews. refreshViews shows the sign button only while
 * no expert sign-in exists, maps the details into a ServiceObject for ServiceObjectView, and
 * passes sign-in and sign-out data to SignInfoView. A tap on the sign button opens the sign-in
 * screen once the details are loaded.
 */
package com.cs.anzefuwu.task_dianqijiance.detail;

import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cs.anzefuwu.common.ui.sign.AZSignInActivity;
import com.cs.anzefuwu.task_details.ServiceDetailsTask;
import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.anzefuwu.task_details.entity.ServiceObject;
import com.cs.anzefuwu.task_details.view.ServiceObjectView;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.ui.sign.SignInfoView;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

@RouterAnno(
        host = "Anzefuwu",
        path = "DianQiJianCe_TaskWaitingExe",//电气检测任务待执行界面
        desc = "电气检测任务待执行界面"
)
public class DqjcTaskDetailActivity extends BaseToolbarActivity {

    /**
     * Null until DetailLoadCallback receives a non-null result; package-visible so the callback
     * can set it and show fragmentContainer.
     */
    ServiceDetails serviceDetails;
    LinearLayout fragmentContainer;
    private ImageView signButton;
    private ServiceObjectView serviceObjectView;
    private SignInfoView signInfoView;

    private void initToolbar() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle("服务详情");
        setupToolbar(toolbarOptions);

        signButton = findViewById(ViewIds.sign_btn);
        serviceObjectView = findViewById(ViewIds.service_object_view);
        signInfoView = findViewById(ViewIds.sign_view);
        fragmentContainer = findViewById(ViewIds.fragment);
        // Kept hidden until refreshViews has the loaded details.
        signButton.setVisibility(View.GONE);
    }

    private void loadTaskDetails() {
        // A missing extra gives 0, which is sent as the task id unchanged.
        long taskId = getIntent().getLongExtra("taskId", 0);
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> data = new HashMap<>();
        data.put("task_id", taskId);
        request.send(data, new ServiceDetailsTask(this));
        request.setListener(new DetailLoadCallback(this));
    }

    /**
     * Requires a non-null serviceDetails. The button is shown only while the details carry no
     * expert sign-in.
     */
    final void refreshViews() {
        if (serviceDetails.getExpertSign() != null) {
            signButton.setVisibility(View.GONE);
        } else {
            signButton.setVisibility(View.VISIBLE);
        }
        bindServiceObject();
        bindSignInfo();
    }

    private void bindServiceObject() {
        ServiceObject item = new ServiceObject();
        item.setTitle(serviceDetails.getSubject());
        item.setClientName(serviceDetails.getSafetyPerson() + "  " + serviceDetails.getSafetyPhone());
        item.setServiceAddress(serviceDetails.getAddress());
        if (serviceDetails.getCompanyObj() != null) {
            item.setIndustryType(serviceDetails.getCompanyObj().getTypeName());
        }
        item.setServiceClassification(serviceDetails.getServiceClassifyName());
        item.setServiceType(serviceDetails.getServiceTypeName());
        item.setInsuranceName(serviceDetails.getInsuranceName());
        item.setServiceOrganization(serviceDetails.getExecutedOrganName());
        item.setInsureNum(serviceDetails.getInsuranceNumber());
        // Concatenating with an empty string turns the population number into its string form.
        item.setInsureQuantity("" + serviceDetails.getInsurancePopulation());
        item.setInsureBusinessPeople(serviceDetails.getInsureBusinessPeople() + "  " + serviceDetails.getInsureBusinessPhone());
        // Passed through as stored; ServiceObjectView treats the value as seconds.
        item.setExecutedAt(serviceDetails.getExecutedAt());
        item.setUserName(serviceDetails.getUserName() + "    " + serviceDetails.getPhone());

        // Copied only when present, so a null list leaves the new item's own default in place.
        if (serviceDetails.getAssignExperts() != null) {
            item.setAssignExperts(serviceDetails.getAssignExperts());
        }
        item.setTaskContext(serviceDetails.getTaskContext());
        serviceObjectView.showServiceObject(item);
    }

    private void bindSignInfo() {
        SignInfo signIn = serviceDetails.getExpertSign();
        // Sign-in and sign-out are set independently, so either can show without the other.
        if (signIn != null) {
            signInfoView.setSignIn(signIn.getSign_at(), signIn.getAddress(), signIn.getAttachment());
        }
        SignInfo signInfo = serviceDetails.getExpertSignOut();
        if (signInfo != null) {
            signInfoView.setSignOut(signInfo.getSigned_out_at(), signInfo.getAddress());
        }
    }


    public void onClickSign(View view) {
        // Ignores taps until the details have loaded.
        if (serviceDetails == null) {
            return;
        }

        AZSignInActivity.start(this, ServiceDetails.toTasks(serviceDetails));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initToolbar, which looks up views in that layout.
        // initToolbar must come before loadTaskDetails, since the callback uses those views.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.dianqijiance_task_detail_activity);
        setToolbarEnabled(true);
        initToolbar();
        loadTaskDetails();
    }

    /**
     * Starts the screen with the task id under the "taskId" extra that loadTaskDetails reads.
     */
    public final static void start(Activity activity, long taskId) {
        Intent starter = new Intent(activity, DqjcTaskDetailActivity.class);
        starter.putExtra("taskId", taskId);
        activity.startActivity(starter);
    }

}
