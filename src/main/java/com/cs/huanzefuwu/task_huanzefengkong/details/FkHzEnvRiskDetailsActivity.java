/*
 * Shows the full detail of an environmental risk task and marks it as signed when its status is
 * above 1. onCreate sets the layout, then initViews binds the views and works out taskId from the
 * extras, then the "action_task_execute" subscription is registered, and finally loadDetail
 * requests "/task/expert_task_show". The result goes to an EnvRiskResultListener holding this
 * activity. fillDetail parses the JSON with Gson into HzFkTaskDetail and fills every field, and
 * the content layout stays hidden until then.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.res2.ViewIds;
import app.util.DateUtils;
import app.util.SignStatusHelper;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.huanzefuwu.task_huanzefengkong.entity.HzFkTaskDetail;
import com.cs.huanzefuwu.tasklist.HzxTasks;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailMultilineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.taskcommon.entity.CompanyObj;
import com.cs.taskcommon.entity.Expert;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 环责风控任务详情
 *
 */

public class FkHzEnvRiskDetailsActivity extends BaseToolbarActivity {
    private DetailTitleView serviceTaskName;
    private TextView signStatus;
    private DetailLineView safetyPerson;
    private DetailLineView insureBusinessPeople;
    private DetailLineView hyType;
    private DetailLineView address;
    private DetailLineView inspectorName;
    private DetailLineView companyName;
    private DetailLineView insurancePerson;
    private DetailLineView insurancePeople;
    private DetailLineView serverType;
    private DetailLineView expertPerson;
    private DetailMultilineView ptExpertPerson;
    private DetailLineView endAt;
    private DetailLineView taskContext;
    private DetailLineView remark;
    private View layout;
    private HzxTasks tasks;
    /**
     * Holds the last parsed detail and is null until fillDetail has run. It is package-visible,
     * not private.
     */
    HzFkTaskDetail taskDetail;
    /**
     * When both extras are present, the "taskId" extra wins over the id inside "tasks".
     */
    private long taskId;

    void fillDetail(String jsonString) {
        // A null response returns before anything changes, so the content stays hidden.
        if (jsonString == null) {
            return;
        }
        // The badge is hidden first and shown again only when the status is above 1. For example,
        // status 1 leaves it hidden and status 2 shows "已签到" with the signed style.
        signStatus.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);

        taskDetail = new Gson().fromJson(jsonString, HzFkTaskDetail.class);

        if(taskDetail.getStatus()  >1){
            signStatus.setVisibility(View.VISIBLE);
            signStatus.setText("已签到");
            SignStatusHelper.applySignedStyle(signStatus);

            signStatus.setOnClickListener(new SceneSignClickListener(FkHzEnvRiskDetailsActivity.this));

        }
        serviceTaskName.setValue(taskDetail.getTaskName());
        inspectorName.setValue(taskDetail.getOrgan().getOrganName());
        companyName.setValue(taskDetail.getThirdPartyOrganName());
        serverType.setValue(taskDetail.getServiceTypeName());
        // The value is multiplied by 1000 to turn seconds into the milliseconds formatDate takes.
        // For example, 100 becomes 100000. The long literal keeps the product in long arithmetic.
        endAt.setValue(DateUtils.formatDate(taskDetail.getEndAt() * 1000L));
        taskContext.setValue(taskDetail.getTaskContext());

//保险商等信息
        insurancePerson.setValue(taskDetail.getInsureBusinessPeople());
        insurancePeople.setValue(taskDetail.getInsureBusinessPhone());
        // The expert's name and phone are joined with no separator.
        expertPerson.setValue(taskDetail.getUserName() + taskDetail.getExpertPhone());

        CompanyObj companyObj = taskDetail.getCompanyObj();
        if (companyObj != null) {
            address.setValue(companyObj.getAddress());
            remark.setValue(companyObj.getRemark());
            safetyPerson.setValue(companyObj.getSafety_person());
            insureBusinessPeople.setValue(companyObj.getSafety_phone());
            hyType.setValue(companyObj.getType_name());

            double lng = taskDetail.getLng();
            double lat = taskDetail.getLat();
            // The map icon is hidden when either coordinate is exactly 0.
            address.setIconVisible(lng == 0 || lat == 0 ? View.GONE : View.VISIBLE);
            address.setOnIconClickListener(new LocationClickListener(this, lng, lat));
        }

        double lng = taskDetail.getLng();
        double lat = taskDetail.getLat();
        // This runs whether or not companyObj exists. It recomputes the icon visibility and
        // replaces the listener set above with a CurrentLocationClickListener, so that listener is
        // the one left in place.
        address.setIconVisible(lng == 0 || lat == 0 ? View.GONE : View.VISIBLE);
        address.setOnIconClickListener(new CurrentLocationClickListener(this, lng, lat));

        if(StringUtils.isNotEmpty(taskDetail.getExpert())){
            int size= taskDetail.getExpert().size();

            for(int i=0;i<size;i++){
                Expert expert = taskDetail.getExpert().get(i);
                String phone = expert.getPhone();
                String userName = expert.getUser_name();

                // Only the first expert line carries the "陪同专家" label, and later lines get an
                // empty label so they sit beneath it. Name and phone are separated by four spaces.
                // For example, three experts give three lines with one label.
                ptExpertPerson.addLine(new DetailMultilineView.LineItem(i==0 ? "陪同专家" : "", userName+"    "+phone, 4));
            }
        }

    }

    private void initViews(){
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("环责风控任务详情");

        // The toolbar gets a back arrow and a fixed title before the views are looked up.
        applyToolbarOptions(options);

        serviceTaskName = findViewById(ViewIds.service_task_name);
        signStatus = findViewById(ViewIds.sign_status);
        safetyPerson = findViewById(ViewIds.safety_person);
        insureBusinessPeople = findViewById(ViewIds.insure_business_people);
        hyType = findViewById(ViewIds.hy_type);
        address = findViewById(ViewIds.address);
        inspectorName = findViewById(ViewIds.inspector_name);
        companyName = findViewById(ViewIds.company_name);
        insurancePerson = findViewById(ViewIds.insurance_person);
        insurancePeople = findViewById(ViewIds.insurance_people);
        serverType = findViewById(ViewIds.server_type);
        expertPerson = findViewById(ViewIds.expert_person);
        ptExpertPerson = findViewById(ViewIds.pt_expert_person);
        endAt = findViewById(ViewIds.end_at);
        taskContext = findViewById(ViewIds.task_context);
        remark = findViewById(ViewIds.remark);
        layout = findViewById(ViewIds.layout);

        Intent intent = getIntent();

        // The "tasks" extra supplies the id when a full task object was passed.
        if (intent.hasExtra("tasks")) {
            tasks = intent.getParcelableExtra("tasks");
            taskId = tasks.getObject_id();
        }

        // start() only sets "taskId", so this branch is the usual source of the id. A missing
        // extra leaves 0.
        if(intent.hasExtra("taskId")){
            taskId = intent.getLongExtra("taskId",0);
        }

        // The content stays hidden until fillDetail makes it visible.
        layout.setVisibility(View.GONE);
    }

    private void loadDetail(){
        HttpRequest request = new HttpRequest(this);
        Map<String,Object> params = new HashMap<>();
        // The server is queried with whatever taskId initViews settled on.
        params.put("task_id",taskId);
         RawGetTask task = new RawGetTask(this,ApiDomain.resolveDomain("/task/expert_task_show"));
         request.execute(params,task);
         request.setOnResultListener(new EnvRiskResultListener(this));

    }

    //环责风控提交成功回调。
    private void registerSubmitListener(){
        // The report screens post the new status under "action_task_execute" (index 2 on submit).
        eventBus.subscribe("action_task_execute" ,  new FinishOnStatusListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because findViewById looks in it. initViews
        // must run before loadDetail, because it sets taskId.
        setContentView(LayoutRes2.huanzefengkong_environment_risk_details_activity);
        initViews();
        registerSubmitListener();
        loadDetail();
    }

    /**
     * Only the id is passed, and request code 10000 is used.
     */
    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, FkHzEnvRiskDetailsActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivityForResult(intent, 10000);
    }

}
