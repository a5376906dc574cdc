/*
 * Pending 集中服务 task: the service object and the expert's sign records, with the sign-in button
 * while the expert has not signed in.
 */
package com.cs.anzefuwu.task_jizhongpeixun.detail;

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
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.ui.sign.SignInfoView;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

@RouterAnno(
        host = "Anzefuwu",
        path = "JiZhongFuWu_TaskWaitingExe",
        desc = "集中服务任务待执行界面"
)
public class JzpxTaskDetailActivity extends BaseToolbarActivity implements ResultListener {
    private LinearLayout parentLayout;
    private ServiceObjectView serviceObjectView;
    private ImageView signButton;
    private SignInfoView signInfoView;
    private ServiceDetails details;

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, JzpxTaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.jzpx_task_detail_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("服务详情");
        setToolbarConfig(options);
        parentLayout = findViewById(ViewIds.parent_layout);
        serviceObjectView = findViewById(ViewIds.service_object_view);
        signButton = findViewById(ViewIds.sign_btn);
        signInfoView = findViewById(ViewIds.sign_view);
        parentLayout.setVisibility(View.GONE);

        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", getIntent().getLongExtra("taskId", 0));
        request.execute(params, new ServiceDetailsTask(this));
        request.setResultListener(this);
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        details = (ServiceDetails) data.get("result");
        if (details == null) {
            return;
        }
        parentLayout.setVisibility(View.VISIBLE);
        // The sign button is offered only until the expert has signed in.
        signButton.setVisibility(details.getExpertSign() == null ? View.VISIBLE : View.GONE);

        ServiceObject object = new ServiceObject();
        object.setTitle(details.getSubject());
        object.setClientName(details.getSafetyPerson() + "  " + details.getSafetyPhone());
        object.setServiceAddress(details.getAddress());
        if (details.getCompanyObj() != null) {
            object.setIndustryType(details.getCompanyObj().getTypeName());
        }
        object.setServiceClassification(details.getServiceClassifyName());
        object.setServiceType(details.getServiceTypeName());
        object.setInsuranceName(details.getInsuranceName());
        object.setServiceOrganization(details.getExecutedOrganName());
        object.setInsureNum(details.getInsuranceNumber());
        object.setInsureQuantity(details.getInsurancePopulation() + "");
        object.setInsureBusinessPeople(details.getInsureBusinessPeople() + "  " + details.getInsureBusinessPhone());
        object.setExecutedAt(details.getExecutedAt());
        object.setUserName(details.getUserName() + "    " + details.getPhone());
        if (details.getAssignExperts() != null) {
            object.setAssignExperts(details.getAssignExperts());
        }
        object.setTaskContext(details.getTaskContext());
        serviceObjectView.showServiceObject(object);

        SignInfo signIn = details.getExpertSign();
        if (signIn != null) {
            signInfoView.setSignIn(signIn.getSign_at(), signIn.getAddress(), signIn.getAttachment());
        }
        SignInfo signOut = details.getExpertSignOut();
        if (signOut != null) {
            signInfoView.setSignOut(signOut.getSigned_out_at(), signOut.getAddress());
        }
    }

    @Override
    public void onFailure(Map<String, Object> data) {
    }

    public void onClickSign(View v) {
        if (details != null) {
            AZSignInActivity.start(this, ServiceDetails.toTasks(details));
        }
    }
}
