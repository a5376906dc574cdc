/*
 * Shows the same environmental risk task detail as FkHzEnvRiskDetailsActivity and also lets the
 * user start a sign-in. It is routed as "HuanZeFengKong_TaskWaitingExe" and uses its own layout in
 * immersive mode. The startup order is the same: initViews binds the views and resolves taskId,
 * the "action_task_execute" subscription is registered, and loadDetail fetches
 * "/task/expert_task_show" with an InEnvRiskResultListener. fillDetail parses the reply into
 * taskDetail. onClickSign turns that detail into an HzxTasks and opens HzSignInActivity, so
 * signing depends on the detail having loaded.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.res2.ViewIds;
import app.util.DateUtils;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.huanzefuwu.common.ui.sign.HzSignInActivity;
import com.cs.huanzefuwu.task_huanzefengkong.entity.HzFkTaskDetail;
import com.cs.huanzefuwu.tasklist.HzxTasks;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailMultilineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.taskcommon.entity.CompanyObj;
import com.cs.taskcommon.entity.Expert;
import com.google.gson.Gson;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

/**
 * The router opens this screen directly by host and path, apart from start(). It then reads the
 * same "tasks" or "taskId" extras as when started directly.
 */
@RouterAnno(
        host = "HuanZeFuWu",
        path = "HuanZeFengKong_TaskWaitingExe",
        desc = "环责风控待执行界面"
)
    //此部分代码与FkHzEnvRiskDetailsActivity重复。
public class FkHzInEnvRiskDetailsActivity extends BaseToolbarActivity {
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
    /**
     * Stays null until fillDetail parses a response, and onClickSign reads it.
     */
    HzFkTaskDetail taskDetail;
    private HzxTasks tasks;
    private long taskId;

    void fillDetail(String jsonString) {
         // This version checks for a bound layout instead of a null string. It never touches the
         // sign status badge.
         if(layout != null) {
             layout.setVisibility(View.VISIBLE);
             taskDetail = new Gson().fromJson(jsonString, HzFkTaskDetail.class);

             serviceTaskName.setValue(taskDetail.getTaskName());
             inspectorName.setValue(taskDetail.getOrgan().getOrganName());
             companyName.setValue(taskDetail.getThirdPartyOrganName());
             serverType.setValue(taskDetail.getServiceTypeName());
             // The end time is converted from seconds to milliseconds, for example 100 becomes
             // 100000, with long arithmetic from the 1000L literal.
             endAt.setValue(DateUtils.formatDate(taskDetail.getEndAt() * 1000L));
             taskContext.setValue(taskDetail.getTaskContext());
             insurancePerson.setValue(taskDetail.getInsureBusinessPeople());
             insurancePeople.setValue(taskDetail.getInsureBusinessPhone());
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
                 // The icon is hidden when either coordinate is exactly 0. Here the listener is
                 // only set when company data exists.
                 address.setIconVisible(lng == 0 || lat == 0 ? View.GONE : View.VISIBLE);
                 address.setOnIconClickListener(new InEnvLocationClickListener(this, lng, lat));
             }

             if (StringUtils.isNotEmpty(taskDetail.getExpert())) {
                 int size = taskDetail.getExpert().size();

                 for (int i = 0; i < size; i++) {
                     Expert expert = taskDetail.getExpert().get(i);
                     String phone = expert.getPhone();
                     String userName = expert.getUser_name();

                     // The "陪同专家" label goes only on the first expert line. Each line shows the
                     // name, four spaces, then the phone.
                     ptExpertPerson.addLine(new DetailMultilineView.LineItem(i == 0 ? "陪同专家" : "", userName + "    " + phone, 4));
                 }
             }
         }
    }
    private void initViews(){
            ToolbarOptions options = new ToolbarOptions();
            options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
            options.setTitle("环责风控任务详情");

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

            // An id taken from a passed task is replaced below when a "taskId" extra is also
            // present.
            if (intent.hasExtra("tasks")) {
                tasks = intent.getParcelableExtra("tasks");
                taskId = tasks.getObject_id();
            }

            if (intent.hasExtra("taskId")) {
                // start() sends only this extra, and a missing one leaves taskId at 0.
                taskId = intent.getLongExtra("taskId", 0);
            }

            // The content is hidden until the detail arrives and fillDetail shows it.
            layout.setVisibility(View.GONE);
        }

        private void loadDetail(){
            HttpRequest request = new HttpRequest(this);
            Map<String,Object> params = new HashMap<>();
            params.put("task_id",taskId);
            RawGetTask task = new RawGetTask(this,ApiDomain.resolveDomain("/task/expert_task_show"));
            request.execute(params,task);
            // The listener gets this activity so it can hand the response back for display.
            request.setOnResultListener(new InEnvRiskResultListener(this));
        }

        //环责风控提交成功回调。
        private void registerSubmitListener(){
            // A status event is handled by InEnvFinishOnStatusListener, which is given this
            // activity.
            eventBus.subscribe("action_task_execute" ,  new InEnvFinishOnStatusListener(this));
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(LayoutRes2.huanzefengkong_envrisk_details_activity);
            // This screen runs in immersive mode after its layout is set. The other detail screen
            // does not.
            setImmersive(true);

            // initViews must come before loadDetail, because taskId is only known after the extras
            // are read.
            initViews();
            registerSubmitListener();
            loadDetail();
        }

        /**
         * Only the task id is passed, with request code 10000.
         */
        public static void start(Activity activity, long taskId) {
            Intent intent = new Intent(activity, FkHzInEnvRiskDetailsActivity.class);
            intent.putExtra("taskId", taskId);
            activity.startActivityForResult(intent, 10000);
        }


    /**
     * The public signature taking a View matches an XML onClick handler. It converts taskDetail,
     * which is only set after fillDetail has run, into the HzxTasks that HzSignInActivity.start
     * needs.
     */
    public void onClickSign(View view) {
// 打开签到界面
        HzSignInActivity.start(FkHzInEnvRiskDetailsActivity.this, HzxTasks.fromTaskDetail(taskDetail));
    }
}
