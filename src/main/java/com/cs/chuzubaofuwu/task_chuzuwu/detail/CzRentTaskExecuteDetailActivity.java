/*
 * Shows the details of one rental-house task. onCreate inflates the layout, and initViews reads
 * the CzbTasks extra and looks up each field view. loadTaskDetail then sends the task id through
 * RentTaskDetailRequest. TaskDetailCallback receives the parsed RentTaskDetail, stores it in
 * detail, reveals rentInfoLayout and calls showDetail to fill the views. initViews must run before
 * any load, because showDetail writes to the view fields it sets. onRestart reloads quietly, and
 * the sign button passes the task on to CzbSignInActivity.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.detail;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.resource.DrawableIds;
import app.resource.LayoutRes2;
import app.resource.ViewIds;
import app.util.DateUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.chuzubaofuwu.task_chuzuwu.sign.CzbSignInActivity;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.taskcommon.entity.Tasks;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

/**
 * 任务详情
 */
@RouterAnno(
        host = "TaskChuZuBaoFuwu",
        path = "ChuZuWu_TaskWaitingExe",
        desc = "出租屋待执行界面")
public class CzRentTaskExecuteDetailActivity extends BaseToolbarActivity {

    /**
     * Task passed in the intent under "tasks". It stays null when the extra is absent, and its
     * object id keys the detail request.
     */
    private CzbTasks task;

    private DetailTitleView titleView;//任务名称
    private DetailLineView principalNameView;//检测人
    private DetailLineView companyNameView;//公司名称
    private DetailLineView rentTypeView;//出租类型
    private DetailLineView serverTypeView;//服务类型
    private DetailLineView endAtView;//截止时间
    private DetailLineView addressView;//地址
    private DetailLineView taskContextView;//任务内容


    private DetailLineView safetyPersonView;//安全生产负责人
    private DetailLineView safetyPhoneView;//安全人电话

    private DetailLineView expertNameView;//专家姓名
    private DetailLineView expertPhoneView;//专家电话


    private LinearLayout parentLayout;
    private View signButton;

    /**
     * Package-private so TaskDetailCallback can make it visible once a detail arrives.
     */
    FrameLayout rentInfoLayout;

    /**
     * Last loaded detail, written by TaskDetailCallback. It is null until the first successful
     * load.
     */
    RentTaskDetail detail;

    /**
     * showProgress controls only the loading indicator: it is true on first open and false for the
     * quiet refresh in onRestart. Without a task the params map stays empty and no task_id is
     * sent.
     */
    private void loadTaskDetail(boolean showProgress) {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        if (task != null) {
            params.put("task_id", task.getObject_id());
        }
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setEnabled(showProgress);
        request.setLoadingOptions(loadingOptions);
        request.execute(params, new RentTaskDetailRequest(this));
        request.setListener(new TaskDetailCallback(this));
    }

    private void initViews() {
        ToolbarOptions config = new ToolbarOptions();
        config.setTitle("任务详情");
        config.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        initToolbar(config);

        Intent intent = getIntent();
        if (intent.hasExtra("tasks")) {
            task = intent.getParcelableExtra("tasks");
        }
        titleView = findViewById(ViewIds.title);
        principalNameView = findViewById(ViewIds.principal_name);
        companyNameView = findViewById(ViewIds.company_name);
        rentTypeView = findViewById(ViewIds.rent_type);
        serverTypeView = findViewById(ViewIds.server_type);
        endAtView = findViewById(ViewIds.end_at);
        addressView = findViewById(ViewIds.address);
        taskContextView = findViewById(ViewIds.task_context);

        safetyPersonView =  findViewById(ViewIds.safety_person);
        safetyPhoneView = findViewById(ViewIds.safety_phone);

        expertNameView = findViewById(ViewIds.expert_name);
        expertPhoneView = findViewById(ViewIds.expert_phone);
        parentLayout = findViewById(ViewIds.parent_layout);
        signButton = findViewById(ViewIds.sign_btn);
        rentInfoLayout = findViewById(ViewIds.activity_rent_info);
    }

    /**
     * Passes the intent's task, which may be null, to the sign-in screen.
     */
    public void onClickSign(View view) {
        CzbSignInActivity.start(this, task);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.chuzuwu_task_execute_detail_activity);
        initViews();
        loadTaskDetail(true);
    }

    /**
     * Reloads after this screen comes back from another one, such as sign-in, so the status and
     * sign button are refreshed without a progress indicator.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadTaskDetail(false);
    }

    void showDetail(RentTaskDetail detail) {


        titleView.setValue(detail.getTaskName());
        principalNameView.setValue(detail.getInspectorName());

        companyNameView.setValue(detail.getThirdPartyOrganName());
        rentTypeView.setValue(detail.getCustomerTypeName());
        serverTypeView.setValue(detail.getServiceTypeName());
        // end_at is multiplied by 1000 before formatting, which treats it as seconds; for example,
        // 1600000000 becomes 1600000000000.
        endAtView.setValue(DateUtils.format(detail.getEndAt()*1000));
        addressView.setValue(detail.getAddress());
        taskContextView.setValue(detail.getTaskContext());


        safetyPersonView.setValue(detail.getSafetyPerson());
        safetyPhoneView.setValue(detail.getSafetyPhone());

        expertNameView.setValue(detail.getUserName());
        expertPhoneView.setValue(detail.getExpertPhone());
        // The sign button shows only while the status is in Tasks.SERVICE_TASK_NON. Otherwise GONE
        // removes it from the layout.
        signButton.setVisibility(Tasks.SERVICE_TASK_NON.contains(detail.getStatus()) ? View.VISIBLE : View.GONE);
        //有坐标时才显示导航图标
        addressView.setIconVisible(detail.getAddress() == null || detail.getLat() == 0 || detail.getLng() == 0 ? View.GONE : View.VISIBLE);
        // A zero in either coordinate hides the icon, so lat 22.5 with lng 0 gives GONE. Each load
        // replaces the listener with one bound to the newest detail.
        addressView.setOnIconClickListener(new MapIconClickListener(this, detail));
    }

}
