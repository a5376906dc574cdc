/*
 * Screen that shows the details of one task, fetched by the id passed to start. onCreate inflates
 * the layout, binds the views and sends the request. ServiceDetailsCallback then stores the result
 * in details and calls refreshUi. refreshUi fills the service object and sign-in panels, and shows
 * the sign button only when no expert sign-in exists yet. The sign button hands the loaded details
 * to AZSignInActivity.
 */
package com.cs.anzefuwu.task_biaozhunhua.detail;

import app.ids.DrawableIds;
import app.ids.LayoutRes;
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

/**
 * Registers the screen under this host and path with the component router, so it can be opened by
 * route as well as through start.
 */
@RouterAnno(
        host = "Anzefuwu",
        path = "BiaoZhunHuaJianShe_TaskWaitingExe",
        desc = "标准化建设任务待执行界面"
)
public class BzhDetailActivity extends BaseToolbarActivity {
    /**
     * Package-private, like details, so ServiceDetailsCallback can reach it; it becomes visible
     * only after details arrive.
     */
    LinearLayout fragmentContainer;
    private ServiceObjectView serviceObjectView;
    private ImageView signButton;
    private SignInfoView signInfoView;
    /**
     * Null until the request succeeds; onClickSign checks it before use.
     */
    ServiceDetails details;

    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("服务详情");
        setToolbarConfig(options);
        signButton = findViewById(ViewIds.sign_btn);
        serviceObjectView = findViewById(ViewIds.service_object_view);
        signInfoView = findViewById(ViewIds.sign_view);
        fragmentContainer = findViewById(ViewIds.fragment);
        // The sign button stays hidden until refreshUi knows whether the expert has signed in.
        signButton.setVisibility(View.GONE);
    }

    private void loadTaskDetail() {
        HttpRequest req = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        // A missing extra falls back to 0, so the request is still sent with task id 0.
        params.put("task_id", getIntent().getLongExtra("taskId", 0));
        // The callback writes into this activity's view fields, which is why initViews must run
        // before this in onCreate.
        req.execute(params, new ServiceDetailsTask(this));
        req.setResultListener(new ServiceDetailsCallback(this));
    }

    /**
     * Needs details to be non-null; the callback calls it only after checking that.
     */
    final void refreshUi() {
        if (this.details.getExpertSign() != null) {
            this.signButton.setVisibility(View.GONE);
        } else {
            this.signButton.setVisibility(View.VISIBLE);
        }
        fillServiceObject();
        fillSignInfo();
    }

    private void fillServiceObject() {
        ServiceObject serviceObject = new ServiceObject();
        serviceObject.setTitle(this.details.getSubject());
        // String concatenation turns null parts into the text null; for example, a missing phone
        // shows as the name, two spaces and null.
        serviceObject.setClientName(this.details.getSafetyPerson() + "  " + this.details.getSafetyPhone());
        serviceObject.setServiceAddress(this.details.getAddress());
        // Industry type is left unset when the company object is absent.
        if (this.details.getCompanyObj() != null) {
            serviceObject.setIndustryType(this.details.getCompanyObj().getTypeName());
        }
        serviceObject.setServiceClassification(this.details.getServiceClassifyName());
        serviceObject.setServiceType(this.details.getServiceTypeName());
        serviceObject.setInsuranceName(this.details.getInsuranceName());
        serviceObject.setServiceOrganization(this.details.getExecutedOrganName());
        serviceObject.setInsureNum(this.details.getInsuranceNumber());
        // Appending an empty string converts the population value to text.
        serviceObject.setInsureQuantity(this.details.getInsurancePopulation() + "");
        serviceObject.setInsureBusinessPeople(this.details.getInsureBusinessPeople() + "  " + this.details.getInsureBusinessPhone());
        serviceObject.setExecutedAt(this.details.getExecutedAt());
        serviceObject.setUserName(this.details.getUserName() + "    " + this.details.getPhone());
        if (this.details.getAssignExperts() != null) {
            serviceObject.setAssignExperts(this.details.getAssignExperts());
        }
        serviceObject.setTaskContext(this.details.getTaskContext());
        this.serviceObjectView.showServiceObject(serviceObject);
    }

    private void fillSignInfo() {
        SignInfo signInfo = this.details.getExpertSign();
        // Sign-in and sign-out are filled separately, so a task with only a sign-in shows just
        // that half.
        if (signInfo != null) {
            this.signInfoView.setSignIn(signInfo.getSign_at(), signInfo.getAddress(), signInfo.getAttachment());
        }
        signInfo = this.details.getExpertSignOut();
        if (signInfo != null) {
            this.signInfoView.setSignOut(signInfo.getSigned_out_at(), signInfo.getAddress());
        }
    }

    public void onClickSign(View v) {
        // Taps made before the request returns are ignored.
        if (this.details != null) {
            AZSignInActivity.start(this, ServiceDetails.toTasks(this.details));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.biaozhunhua_task_detail_activity);
        setResultEnabled(true);
        initViews();
        loadTaskDetail();
    }

    /**
     * Puts the id under the same taskId key that loadTaskDetail reads.
     */
    public static final void start(Activity activity, long taskId) {
        Intent it = new Intent(activity, BzhDetailActivity.class);
        it.putExtra("taskId", taskId);
        activity.startActivity(it);
    }
}
