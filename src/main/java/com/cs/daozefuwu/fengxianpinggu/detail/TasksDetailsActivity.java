/*
 * Shows the details of a waiting risk-assessment task and offers sign-in and sign-info actions.
 * start() or the router hands over a task parcel. initViews reads it and decides whether the
 * bottom button is shown. loadDetails then hides the details layout and fetches the task detail
 * through ExpertTaskLoader, keyed by the task's object id. TaskDetailCallback reveals the layout
 * and calls fillDetails, which fills each line view from the TaskDetail, skips parts whose objects
 * are null, and wires the address icon to map navigation.
 */
package com.cs.daozefuwu.fengxianpinggu.detail;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.res.DrawableResources;
import app.core.res.LayoutResources;
import app.res.ViewIds;
import app.util.DateUtils;
import app.util.SignStatusHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.daozefuwu.common.entity.DzxTasks;
import com.cs.daozefuwu.common.entity.TaskDetail;
import com.cs.daozefuwu.fengxianpinggu.sign.DzSignInActivity;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailMultilineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.taskcommon.entity.CompanyObj;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.entity.Tasks;
import com.cs.taskcommon.ui.sign.SignInInfoActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RouterAnno(
        host = "TaskDaoZeFuwu",
        path = "FengXianPingGu_TaskWaitingExe",
        desc = "道责服务待执行详情"
)
public class TasksDetailsActivity extends BaseToolbarActivity {
    /**
     * Read from the intent in initViews. initViews and loadDetails dereference it directly, while
     * the click handlers return early when it is null.
     */
    private DzxTasks tasks;

    private DetailTitleView titleView;
    private TextView signStatusView;
    private DetailLineView safetyPersonView;
    private DetailLineView safetyPhoneView;
    private DetailLineView industryTypeView;
    private DetailLineView addressView;
    private DetailLineView serviceNameView;
    private DetailLineView expertPersonView;
    private DetailMultilineView ptExpertView;

    private DetailLineView endTimeView;
    private DetailLineView taskContextView;
    private DetailLineView remarkView;

    /**
     * Package-visible so that TaskDetailCallback can make it visible once the detail arrives.
     */
    LinearLayout detailsLayout;
    private View bottomButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.daozefuwu_task_dateils_activity);
        initViews();
        loadDetails();
    }

    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        options.setTitle2("风险评估详情");
        setToolbarConfig(options);

        tasks = getIntent().getParcelableExtra("tasks");
        titleView = findViewById(ViewIds.task_name);
        signStatusView = findViewById(ViewIds.sign_status);
        safetyPersonView = findViewById(ViewIds.safety_person);
        safetyPhoneView = findViewById(ViewIds.safety_phone);
        industryTypeView = findViewById(ViewIds.hy_type);
        addressView = findViewById(ViewIds.address);
        serviceNameView = findViewById(ViewIds.serviceName);
        expertPersonView = findViewById(ViewIds.expert_person);
        ptExpertView = findViewById(ViewIds.pt_expert_person);
        endTimeView = findViewById(ViewIds.end_at);
        taskContextView = findViewById(ViewIds.task_context);
        remarkView = findViewById(ViewIds.remark);
        detailsLayout = findViewById(ViewIds.activity_execute_details);
        bottomButton = findViewById(ViewIds.bottom_button);
        // The bottom button is visible only when the task status is contained in
        // Tasks.SERVICE_TASK_NON; otherwise it takes no space.
        bottomButton.setVisibility(Tasks.SERVICE_TASK_NON.contains(tasks.getStatus())?View.VISIBLE:View.GONE);

    }

    /**
     * Passes the task under the key tasks, which initViews reads back, and starts the screen with
     * request code 10000.
     */
    public static void start(Activity activity, Tasks tasks){
        Intent intent = new Intent(activity, TasksDetailsActivity.class);
        intent.putExtra("tasks",tasks);
        activity.startActivityForResult(intent,10000);
    }

    /**
     * Opens the sign-in information screen with the sign-in and sign-out show endpoints and the
     * task's object id.
     */
    public void onClickSignInfo(View v){
        if(tasks == null) return;

        SignInInfoActivity.start(this,
                ApiDomain.resolveDomain("/report/scene_sign_show"),
                ApiDomain.resolveDomain("/report/scene_sign_out_show"),
                tasks.getObject_id());
    }

    /**
     * Opens the sign-in screen for the current task.
     */
    public void onClickToSign(View v){
        if(tasks == null) return;

        DzSignInActivity.start(this, tasks);
    }

    private void loadDetails(){
        // Kept hidden until the detail response arrives; TaskDetailCallback shows it again, and on
        // failure it stays hidden.
        detailsLayout.setVisibility(View.GONE);
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", tasks.getObject_id());
        request.execute(params, new ExpertTaskLoader(this));
        request.setListener(new TaskDetailCallback(this));
    }

    void fillDetails(TaskDetail detail){
        // A detail status of 1 hides the sign status label. Any other status shows it and lets
        // SignStatusHelper style it.
        signStatusView.setVisibility(detail.getStatus() == 1?View.GONE:View.VISIBLE);
        SignStatusHelper.applySignStatus(signStatusView);

        safetyPersonView.setValue(detail.getSafetyPerson());
        safetyPhoneView.setValue(detail.getSafetyPhone());
        titleView.setValue(detail.getTaskName());
        // The multiplication treats endAt as seconds and makes it milliseconds, e.g. 90 becomes
        // 90000. The long literal keeps the product in long arithmetic so it cannot overflow int.
        endTimeView.setValue(DateUtils.formatDate(detail.getEndAt() * 1000L));
        taskContextView.setValue(detail.getTaskContext());
        ServiceTypeObj serviceType = detail.getServiceTypeObj();
        if(serviceType != null){
            serviceNameView.setValue(serviceType.getServiceName());
        }

        CompanyObj company = detail.getCompanyObj();
        if(company != null){
            industryTypeView.setValue(company.getType_name());//所属行业类型 type_name
            remarkView.setValue(company.getRemark());//备注 remark
        }

        if(detail.getUserName() != null){
            // The phone is appended after four spaces only when present; name A with phone 123
            // gives "A    123". A null user name leaves the line unset.
            String phone = detail.getExpertPhone() == null?"":"    " + detail.getExpertPhone();
            expertPersonView.setValue(detail.getUserName() + phone);
        }

        int expertCount  = 0;
        List<TaskDetail.Expert> expertList = detail.getExpert();
        // A null expert list counts as zero rows.
        expertCount = expertList == null?0:expertList.size();
        for(int i=0; i < expertCount; i++) {
            TaskDetail.Expert expert = expertList.get(i);
            String expertPhone = expert.getPhone() == null?"":expert.getPhone();
            String userName = expert.getUserName() == null?"":expert.getUserName();

            // Only the first row carries the accompanying-expert label, and later rows get an
            // empty label. A null name or phone becomes an empty string, so a row never shows
            // null.
            DetailMultilineView.LineItem lineItem = new DetailMultilineView.LineItem(
                    i == 0 ? "陪同专家":"" ,userName+ "    " +  expertPhone, 4);
            ptExpertView.addLine(lineItem);
        }

        double lng = detail.getLng();
        double lat = detail.getLat();
        String address =  detail.getAddress();
        addressView.setValue(address);
        // The map icon is hidden when either coordinate is exactly 0, but the click listener is
        // attached in every case.
        addressView.setIconVisible(lng == 0|| lat == 0?View.GONE:View.VISIBLE);
        addressView.setOnIconClickListener(new CoordinateClickListener(this, lng, lat, address));
    }
}
