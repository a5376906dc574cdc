/*
 * Screen for carrying out a signed-in task. It reads the task from the "tasks" extra, loads its
 * detail, requests location permission and keeps the latest location fix. Its click handlers open
 * the editors for each report section, which save into TaskDataCache; the suggestion arrives
 * through the "ACTION_SUGGEST" event instead. The create report menu item works only once the
 * detail is loaded and a complete location is known, and it shows a confirm dialog. The dialog's
 * button builds the parameters from the cache and runs ReportSubmitTask, after which
 * TaskSubmitCallback clears the cache and navigates on.
 */
package com.cs.daozefuwu.fengxianpinggu.execute;

import app.util.ToastUtils;
import app.core.location.LocationHelper;
import app.res.DrawableResources;
import app.res.IdResources;
import app.common.module.LayoutResources;
import app.common.module.StringResources;
import app.res.ViewIds;
import app.request.HttpRequest;
import app.dialog.CommonDialogs;

import android.Manifest;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.daozefuwu.common.entity.DzxTasks;
import com.cs.daozefuwu.common.entity.TaskDetail;
import com.cs.daozefuwu.fengxianpinggu.detail.TasksDetailsActivity;
import com.cs.daozefuwu.fengxianpinggu.edit.remark.Remark;
import com.cs.daozefuwu.fengxianpinggu.edit.remark.RemarkEditActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyBasicInfoFormActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.MainRiskSubActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.remark.TextInputActivity;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

@RouterAnno(
        host = "TaskDaoZeFuwu",
        path = "FengXianPingGu_TaskSignedin",
        desc = "道责服务已签到详情"
)
public class TaskExecuteActivity extends BaseToolbarActivity {
    private DetailTitleView titleView;

    /**
     * Null until TaskDetailCallback fills it; the section editors and the report menu do nothing
     * while it is null.
     */
    TaskDetail taskDetail;
    DzxTasks task;
    /**
     * Latest fix written by LocationUpdateListener; null until the first fix arrives.
     */
    AMapLocation location;
    LocationHelper locationClient;
    /**
     * Collects every cached section for the report and leaves out sections with nothing cached.
     * location must be non-null here; the menu check in onOptionsItemSelected ensures that before
     * the dialog can be shown.
     */
    private Map<String, Object> buildReportParams() {
        Map<String, Object> params = new HashMap<>();

        String introductionJson = TaskDataCache.getInstance().buildCompanyInfoJson(this, task.getObject_id(), "introduction");
        if (introductionJson != null) {
            params.put("introduction_json", introductionJson);
        }
        String actualityJson = TaskDataCache.getInstance().buildCompanyInfoJson(this, task.getObject_id(), "actuality");
        if (actualityJson != null) {
            params.put("actuality_json", actualityJson);
        }
        String suggest = TaskDataCache.getInstance().getSuggest(this, task.getObject_id());
        if (suggest != null) {
            params.put("management_suggest", suggest);
        }

        Remark remark = TaskDataCache.getInstance().getRemark(this, task.getObject_id());
        if (remark != null) {
            if (remark.getRemark() != null) {
                params.put("service_remark", remark.getRemark());
            }
            // The attachment list is only checked for presence; the ids that are sent come from
            // getAttachmentIds().
            if (remark.getAttachment() != null) {
                params.put("remark_attachment_ids", remark.getAttachmentIds());
            }
        }
        params.put("task_id", task.getObject_id());
        params.put("lng", location.getLongitude());
        params.put("lat", location.getLatitude());
        params.put("address", location.getAddress());
        return params;
    }

    private void initView() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavIcon(DrawableResources.ic_arrow_back_white_24dp);
        options.setTitle(getString(StringResources.excute_task));
        setToolbarOptions(options);

        // Subscribed during setup, so a suggestion posted later from TextInputActivity reaches
        // SuggestionSaver.
        eventBus.subscribe("ACTION_SUGGEST", suggestionCallback);

        titleView = findViewById(ViewIds.title);
        // Without the "tasks" extra, no detail is loaded and no location is requested.
        if (getIntent().hasExtra("tasks")) {
            task = getIntent().getParcelableExtra("tasks");
            titleView.setValue(task.getSubject());
            loadTaskDetail();
            requestLocationPermission();
        }
    }

    private void loadTaskDetail() {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", task.getObject_id());

        TaskDetailTask detailTask = new TaskDetailTask(this);

        request.execute(params, detailTask);
        request.setListener(new TaskDetailCallback(this));
    }

    final void refreshTitle() {
        titleView.setValue(taskDetail.getTaskName());
    }

    // A location counts as missing when a coordinate is zero or there is no address.
    private boolean isLocationMissing() {
        boolean locationNull = false;
        if (location != null) {
            double lat = location.getLatitude(), lon = location.getLongitude();
            String address = location.getAddress();
            if (lat == 0 || lon == 0 || address == null) {
                locationNull = true;
            }
        } else {
            // No fix at all also counts as missing.
            locationNull = true;
        }
        return locationNull;
    }

    /**
     * Called by LocationPermissionListener after a grant; the helper is kept in a field so
     * onDestroy can release it.
     */
    final void startLocating() {
        locationClient = new LocationHelper(this);
        locationClient.start();
        locationClient.setListener(new LocationUpdateListener(this));
    }

    /**
     * The task gets one parameter map, which its submit() sends, and the request executor gets a
     * second map built the same way.
     */
    final void submitReport() {
        HttpRequest request = new HttpRequest(this);

        ReportSubmitTask task = new ReportSubmitTask(this, buildReportParams());

        request.execute(buildReportParams(), task);
        request.setListener(new TaskSubmitCallback(this));
    }

    /**
     * Field initializer runs before onCreate, so the saver exists when initView subscribes it.
     */
    private Action1<String> suggestionCallback = new SuggestionSaver(this);

    public void requestLocationPermission() {
        Acp acp = Acp.getInstance(this);
        AcpOptions.Builder options = new AcpOptions.Builder();
        options.setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        acp.request(options.build(), new LocationPermissionListener(this));
    }

    public void onClickCompanyBasic(View view) {
        if (this.taskDetail == null) {
            return;
        }
        // "introduction" and "actuality" are the formType keys that buildReportParams reads back
        // as introduction_json and actuality_json.
        CompanyBasicInfoFormActivity.start(this, taskDetail, "introduction", "企业基本情况");
    }

    public void onClickCompanyManagement(View view) {
        if (this.taskDetail == null) {
            return;
        }
        CompanyBasicInfoFormActivity.start(this, taskDetail, "actuality", "企业基础管理");
    }

    public void onClickEditMainRisk(View view) {
        if (this.taskDetail == null) {
            return;
        }
        MainRiskSubActivity.launch(this, this.taskDetail.getTaskId(), this.taskDetail.getCompanyId(), false);
    }

    public void onClickRemark(View view) {
        if (view instanceof ChooseView) {
            RemarkEditActivity.start(this, task.getObject_id(), task.getService_type(), false);
        }
    }

    public void onClickRiskSuggest(View view) {
        if (view instanceof ChooseView) {
            // Opens the text editor with the cached suggestion and with ACTION_SUGGEST, the event
            // SuggestionSaver listens on.
            TextInputActivity.start(this, ((ChooseView)view).getTitle(),
                    TaskDataCache.getInstance().getSuggest(this, task.getObject_id()), 1000,
                    "ACTION_SUGGEST");
        }
    }

    public void onClickTaskInfo(View view) {
        TasksDetailsActivity.start(this, task
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.daozefuwu_task_execute_activity);
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(IdResources.create_report, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationClient exists only after permission was granted, so it can still be null here.
        if (locationClient != null) {
            locationClient.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is blocked, returning false, until the detail is loaded and
        // isLocationMissing() passes.
        if (taskDetail == null) {
            return false;
        }
        if (isLocationMissing()) {
            ToastUtils.show(this, "位置信息不能为空");
            return false;
        }
        if (item.getItemId() == ViewIds.create_report) {
            // Nothing is sent yet; the report goes out only when the dialog's button triggers
            // ReportClickListener.
            CommonDialogs.showConfirmDialog(this, "服务离场", "您的本次现场服务已圆满完成，后续可在web或app进行报告编辑", new ReportClickListener(this));
        }
        return super.onOptionsItemSelected(item);
    }
}
