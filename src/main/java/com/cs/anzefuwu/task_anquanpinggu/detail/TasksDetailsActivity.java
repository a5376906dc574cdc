/*
 * Detail screen for a safety-evaluation task. It arrives with a Tasks object in the intent, and
 * its overrides supply task_id and the insure_service/show endpoint to the base class. On each
 * result it parses ServiceDetails with Gson and refreshes the task's status and address. It then
 * toggles between the sign-in button and the sign record, and fills the service-object and
 * sign-info views. Restarting reloads the data, and the button handlers open the sign-record
 * screen or AZSignInActivity.
 */
package com.cs.anzefuwu.task_anquanpinggu.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.domain.ApiDomain;
import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;

import com.cs.anzefuwu.base.BaseTasksInfoActivity;
import com.cs.anzefuwu.common.ui.sign.AZSignInActivity;
import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.anzefuwu.task_details.entity.ServiceObject;
import com.cs.anzefuwu.task_details.view.ServiceObjectView;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.entity.Tasks;
import com.cs.taskcommon.ui.sign.SignInInfoActivity;
import com.cs.taskcommon.ui.sign.SignInfoView;
import com.google.gson.Gson;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.Map;

/**
 * 安全评估任务 待执行界面
 */
@RouterAnno(
        desc = "安全评估任务待执行界面",
        host = "Anzefuwu",
        path = "AnQuanPingGu_TaskWaitingExe"
)
public class TasksDetailsActivity extends BaseTasksInfoActivity {

    private TextView signStatusView;// 任务状态view

    private Tasks tasks;
    private ServiceObjectView serviceObjectView;// 服务对象View
    private LinearLayout executeDetailsLayout;// 执行信息LL
    private SignInfoView signInfoView;// 签到情况View
    private ServiceDetails details;
    private ImageView bottomButton;  // 底部按钮

    /**
     * The task must be non-null, since its id is read for the taskId extra. Request code 10000
     * matches the one AZSignInActivity.start uses.
     */
    public static void start(Activity activity, Tasks tasks) {
        Intent intent = new Intent(activity, TasksDetailsActivity.class);
        intent.putExtra("tasks", tasks);
        intent.putExtra("taskId", tasks.getObject_id());

        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected void showResult(String result) {
        // When Gson yields null, nothing on the screen changes.
        details = new Gson().fromJson(result, ServiceDetails.class);
        if (details != null) {
            // The message centre passes only the task id, so status and address come from here.
            tasks.setStatus(details.getStatus());
            tasks.setAddress(details.getAddress());
            // With status TASKSTATUS_NON the sign-in button shows and the sign record hides; any
            // other status flips both.
            bottomButton.setVisibility(tasks.getStatus() == Tasks.TASKSTATUS_NON ? View.VISIBLE : View.GONE);
            signInfoView.setVisibility(tasks.getStatus() == Tasks.TASKSTATUS_NON ? View.GONE : View.VISIBLE);
            showDetails();
        }
    }

    @Override
    protected Map<String, Object> buildParams(Map<String, Object> params) {
        // The map handed in comes back with task_id added; nothing else is put here.
        params.put("task_id", tasks.getObject_id());
        return params;
    }

    @Override
    protected String getDetailUrl() {
        // The base class loads details from this endpoint URL.
        return ApiDomain.insuranceUrl("/insure_service/show");
    }


    private void showDetails() {

        //显示服务对象
        bindServiceObject();

        //显示签到情况
        bindSignInfo();

    }

    /**
     * 显示服务对象
     */
    private void bindServiceObject() {

        // Builds a fresh ServiceObject from details on every result. Values are copied across one
        // to one, except for the three joined name-and-phone pairs and the industry type taken
        // from the company object.
        ServiceObject serviceObject = new ServiceObject();

        // 服务对象赋值
        serviceObject.setTitle(details.getSubject());

        serviceObject.setClientName(details.getSafetyPerson() + "  " + details.getSafetyPhone());

        serviceObject.setServiceAddress(details.getAddress());

        // The industry type stays unset when the company object is missing.
        if (details.getCompanyObj() != null) {
            serviceObject.setIndustryType(details.getCompanyObj().getTypeName());
        }

        serviceObject.setServiceClassification(details.getServiceClassifyName());

        serviceObject.setServiceType(details.getServiceTypeName());

        serviceObject.setInsuranceName(details.getInsuranceName());

        serviceObject.setServiceOrganization(details.getExecutedOrganName());

        serviceObject.setInsureNum(details.getInsuranceNumber());

        // Concatenating with an empty string turns the population into text, so 25 becomes "25".
        serviceObject.setInsureQuantity("" + details.getInsurancePopulation());

        serviceObject.setInsureBusinessPeople(details.getInsureBusinessPeople() + "  " + details.getInsureBusinessPhone());

        serviceObject.setExecutedAt(details.getExecutedAt());

        serviceObject.setUserName(details.getUserName() + "    " + details.getPhone());

        // Experts are set only when present, so setAssignExperts never receives null here.
        if (details.getAssignExperts() != null) {
            serviceObject.setAssignExperts(details.getAssignExperts());
        }

        serviceObject.setTaskContext(details.getTaskContext());

        serviceObjectView.showServiceObject(serviceObject);
    }

    /**
     * 显示签到情况,即签到时间和签退时间
     */
    private void bindSignInfo() {

        // Sign-in and sign-out are filled independently; a missing record leaves its part of
        // signInfoView untouched.
        SignInfo signInfo = details.getExpertSign();// 签到

        if (signInfo != null) {
            signInfoView.setSignIn(signInfo.getSign_at(), signInfo.getAddress(), signInfo.getAttachment());
        }

        SignInfo signOutInfo = details.getExpertSignOut();// 签退

        if (signOutInfo != null) {
            signInfoView.setSignOut(signOutInfo.getSigned_out_at(), signOutInfo.getAddress());
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.anquanpinggu_task_dateils_activity);
    }

    @Override
    protected void initViews() {
        // Initial visibility comes from the status passed in. showResult later overrides it with
        // the status from the server.
        tasks = getIntent().getParcelableExtra("tasks");

        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setBackIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("服务详情");
        setToolbarOptions(options);

        signStatusView = findViewById(ViewIds.sign_status);
        bottomButton = findViewById(ViewIds.bottom_button);
        serviceObjectView = findViewById(ViewIds.service_object_view);
        executeDetailsLayout = findViewById(ViewIds.activity_execute_details);
        signInfoView = findViewById(ViewIds.sign_view);

        // 根据状态显示UI
        if (tasks.getStatus() == Tasks.TASKSTATUS_NON) {
            bottomButton.setVisibility(View.VISIBLE);
            signInfoView.setVisibility(View.GONE);

        } else {
            bottomButton.setVisibility(View.GONE);
            signInfoView.setVisibility(View.VISIBLE);

        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads through the inherited loadTaskData whenever the activity returns to the
        // foreground after being stopped, such as when coming back from AZSignInActivity.
        loadTaskData();
    }

    /**
     * 查看签到、签退信息
     */
    public void onClickSignInfo(View view) {
        // Does nothing without a task. Otherwise it opens SignInInfoActivity with the sign-in and
        // sign-out report URLs and the task id. Its public (View) signature is the shape an
        // android:onClick attribute requires.
        if (tasks == null) return;
        SignInInfoActivity.start(this,
                ApiDomain.insuranceUrl("/report/scene_sign_show"), // 签到
                ApiDomain.insuranceUrl("/report/scene_sign_out_show"), // 签退
                tasks.getObject_id());
    }

    /**
     * 签到
     */
    public void onClickToSign(View view) {
        if (tasks == null) return;
        // AZSignInActivity.start itself ignores a null task, so this guard and that one agree.
        AZSignInActivity.start(this, tasks);
    }
}
