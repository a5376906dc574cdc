/*
 * Shows the details of one task and lets the user open sign-in or the sign records. start passes
 * the Tasks object and its id; initViews reads that Tasks, finds the views and sets the bottom
 * button from its status. Each loaded TasksDetail arrives in onTasksLoaded, and bindDetail writes
 * it into the views, setting the bottom button again from the loaded status. onRestart calls
 * loadTaskDetail again, so returning to this screen rebinds current data.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.detail;

import app.resources2.DrawableIds;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;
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
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailMultilineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jiangonganzefuwu.base.BaseTasksInfoActivity;
import com.cs.jiangonganzefuwu.common.entity.TasksDetail;
import com.cs.jiangonganzefuwu.task_jizhongpeixun.sign.JgazSignInActivity;
import com.cs.taskcommon.entity.Expert;
import com.cs.taskcommon.entity.Tasks;
import com.cs.taskcommon.ui.sign.SignInInfoActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.List;

/**
 * Registers the screen with the router under host TaskJianGongAnZeFuWu and path
 * FengKongFuWu_TaskWaitingExe, so it can be opened by route as well as through start.
 */
@RouterAnno(desc = "现场风控待执行界面", host = "TaskJianGongAnZeFuWu", path = "FengKongFuWu_TaskWaitingExe")
public class TasksDetailsActivity extends BaseTasksInfoActivity {

    private DetailTitleView titleView;
    private TextView signStatusView;
    private DetailLineView safetyPersonView;

    private DetailLineView safetyPhoneView;
    private DetailLineView hyTypeView;
    private DetailLineView addressView;

    private DetailLineView serviceNameView;
    private DetailLineView expertPersonView;
    private DetailMultilineView ptExpertPersonView;
    private DetailLineView endAtView;
    private DetailLineView taskContextView;
    private DetailLineView remarkView;

    private LinearLayout executeDetailsLayout;
    private ImageView bottomButton;

    /**
     * Summary taken from the launching intent; it drives the first bottom-button state and is what
     * onClickToSign passes to sign-in.
     */
    private Tasks tasks;


    public static void start(Activity activity, Tasks tasks) {
        Intent intent = new Intent(activity, TasksDetailsActivity.class);
        // The id also goes separately under "taskId"; the result comes back with request code
        // 10000.
        intent.putExtra("tasks", tasks);
        intent.putExtra("taskId", tasks.getObject_id());
        activity.startActivityForResult(intent, 10000);
    }

    private void initViews() {
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("现场风控详情");
        initToolbar(options);

        tasks = getIntent().getParcelableExtra("tasks");

        titleView = findViewById(ViewIds.task_name);
        signStatusView = findViewById(ViewIds.sign_status);
        safetyPersonView = findViewById(ViewIds.safety_person);

        safetyPhoneView = findViewById(ViewIds.safety_phone);
        hyTypeView = findViewById(ViewIds.hy_type);
        addressView = findViewById(ViewIds.address);

        serviceNameView = findViewById(ViewIds.serviceName);
        expertPersonView = findViewById(ViewIds.expert_person);
        ptExpertPersonView = findViewById(ViewIds.pt_expert_person);
        endAtView = findViewById(ViewIds.end_at);
        taskContextView = findViewById(ViewIds.task_context);
        remarkView = findViewById(ViewIds.remark);


        executeDetailsLayout = findViewById(ViewIds.activity_execute_details);
        bottomButton = findViewById(ViewIds.bottom_button);
        // First state from the intent's status, shown before any detail loads; bindDetail sets it
        // again from the loaded detail.
        bottomButton.setVisibility(Tasks.SERVICE_TASK_NON.contains((tasks.getStatus())) ?
                View.VISIBLE : View.GONE);

    }

    public void onClickSignInfo(View view){
        // Reads the inherited detail field into a local; until a detail has loaded it is null and
        // the click does nothing.
        TasksDetail tasksDetail = this.tasksDetail;

        if (tasksDetail == null) {
            return;
        }

        SignInInfoActivity.startWithSigns(this, tasksDetail.getSignedIn(), tasksDetail.getSignedOut());
    }
    public void onClickToSign(View view) {
        // A null tasks, from an intent without the extra, makes the click a no-op.
        Tasks tasks = this.tasks;

        if (tasks == null) {
            return;
        }

        JgazSignInActivity.start(this, tasks);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.jiangonganze_task_dateils_activity);
        initViews();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after the activity was stopped, so this refresh covers coming back
        // from another screen, not the first display.
        loadTaskDetail();
    }

    @Override
    protected void onTasksLoaded(String result, TasksDetail tasksDetail) {
        bindDetail(tasksDetail);
    }

    private void bindDetail(TasksDetail tasksDetail) {
        bottomButton.setVisibility(Tasks.SERVICE_TASK_NON.contains(tasksDetail.getStatus()) ?
                View.VISIBLE : View.GONE);
        // The sign status label is hidden only for status 1 and shown for every other value.
        signStatusView.setVisibility(tasksDetail.getStatus() == 1 ?
                View.GONE : View.VISIBLE);
        SignStatusHelper.setup(signStatusView);
        safetyPersonView.setValue(tasksDetail.getSafetyPerson());

        safetyPhoneView.setValue(tasksDetail.getSafetyPhone());
        titleView.setValue(tasksDetail.getTaskName());

        // seconds to milliseconds
        endAtView.setValue(DateUtils.formatDateTime(tasksDetail.getExecutedAt() * 1000L));
        taskContextView.setValue(tasksDetail.getTaskContext());


        serviceNameView.setValue(tasksDetail.getServiceTypeName());
        hyTypeView.setValue(tasksDetail.getTypeName());

        remarkView.setValue(tasksDetail.getRemark());

        String userName = tasksDetail.getUserName();
        // Name and phone are joined by four spaces, e.g. name A and phone 123 give "A    123"; a
        // null phone gives just the name, and a null name leaves the view's earlier value
        // unchanged.
        if (userName != null) {
            String phone = tasksDetail.getPhone();
            String phoneStr = phone != null ? ("    " + phone) : "";
            expertPersonView.setValue(userName + phoneStr);
        }

        // Cleared first because bindDetail runs again after each reload, which would otherwise
        // append a second set of expert lines.
        ptExpertPersonView.removeAllViews();

        List<Expert> experts = tasksDetail.getAssignExpert();

        // Only the first line gets the label, so the experts read as one labelled block; null
        // names or phones become empty strings, and a null list adds no lines.
        for (int i = 0, size = experts == null ? 0 : experts.size(); i < size; i++) {
            Expert expert = experts.get(i);
            String expertPhone = expert.getPhone() == null ? "" : expert.getPhone();
            String expertName = expert.getUser_name() == null ? "" : expert.getUser_name();
            ptExpertPersonView.addLine(
                    new DetailMultilineView.LineItem(
                            i == 0 ? "陪同专家" : "",
                            expertName + "    "
                                    + expertPhone,
                            4));
        }

        double lng = tasksDetail.getLng();
        double lat = tasksDetail.getLat();
        String address = tasksDetail.getProjectAddress();

        addressView.setValue(address);
        // The navigation icon is hidden if either coordinate is exactly 0, e.g. lng 0 and lat 30
        // give GONE; it shows only when both are non-zero.
        addressView.setIconVisible(lng == 0 || lat == 0 ? View.GONE : View.VISIBLE);
        // Built from this bind's values, so after a reload the listener carries the new
        // coordinates and address.
        addressView.setOnIconClickListener(
                new NavigateClickListener(this, lng, lat, address)
        );
    }
}
