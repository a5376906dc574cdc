/*
 * Shows a rental-house task in progress and lets the user submit its report. onCreate reads the
 * task, sets titles by status, shows the lease-task sections, loads details from /task/app_show,
 * and starts locating unless the task is already in a process status. Location fixes land in the
 * shared location field through LocationCallback. The submit menu goes through a confirm dialog to
 * SubmitClickListener and submitReport, which picks the endpoint by status and adds coordinates
 * when a fix exists. Returning from the child screens reloads the details silently.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute;

import app.core.location.LocationHelper;
import app.api.domain.ApiDomain;
import app.dialog.CommonDialogs;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.core.res.ColorIds;
import app.resource.DrawableIds;
import app.resource.LayoutRes2;
import app.resource.ViewIds;
import app.resource.ViewIds2;
import app.util.DensityUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.cs.basemodule.bean.Attachment;
import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.chuzubaofuwu.task_chuzuwu.done.detail.CzRentTaskDetailActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.done.view.AttachsView;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.danger.ChuzuwuReportExeListActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk.ChuzuwuBasicFormActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.remark.CzRemarkEditActivity;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.entity.Tasks;
import com.cs.taskcommon.ui.feedbackview.ReportFeedbackView;
import com.google.gson.Gson;
import com.xiaojinzi.component.anno.RouterAnno;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The router opens this screen under this host and path, and runs the permission.location
 * interceptor before opening it.
 */
@RouterAnno(host = "TaskChuZuBaoFuwu",
        path = "ChuZuWu_TaskProcess",
        desc = "出租屋执行中界面",
        interceptorNames={"permission.location"}
        )
public class ChuzuwuTaskExecuteActivity extends BaseToolbarActivity implements ResultListener {

    // Package-private. It is set in initViews from the "tasks" extra, and almost every other
    // method reads it.
    CzbTasks tasks;
    private LocationHelper locationHelper;
    /**
     * 基本信息
     */
    private DetailTitleView titleView;
    private TextView scoreText;
    private LinearLayout scoreLayout;
    private ChooseView taskDetailsView;
    private ChooseView riskView;
    private ChooseView reportView;
    private ChooseView attachView;
    private AttachsView attachsView;
    private ChooseView remarkView;
    private ReportFeedbackView feedbackView;
    // Null until LocationCallback delivers a fix. It stays null when startLocating returns early
    // for tasks in a process status.
    AMapLocation location;

    // The progress indicator is shown on first load only; onRestart passes false. Retry is
    // disabled in both cases.
    private void loadDetail(boolean showProgress) {
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setEnabled(showProgress);
        loadingOptions.setRetryable(false);
        request.setLoadingOptions(loadingOptions);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", tasks.getObject_id());
        String url = ApiDomain.resolveDomain("/task/app_show");
        RawGetTask getTask = new RawGetTask(this, url);
        request.execute(params, getTask);
        request.setListener(this);
    }

    private void initViews() {
        tasks = getIntent().getParcelableExtra("tasks");
        BaseToolbarActivity.ToolbarOptions toolbarOptions = new BaseToolbarActivity.ToolbarOptions();
        // 设置导航按钮图标
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle2(Tasks.SERVICE_TASK_PROCESS.contains(tasks.getStatus()) ?
                "编辑报告" : "执行任务");
        this.setToolbarConfig(toolbarOptions);

        titleView = findViewById(ViewIds.title);
        scoreText = findViewById(ViewIds.score);
        scoreLayout = findViewById(ViewIds.parent_score);
        taskDetailsView = findViewById(ViewIds.task_details);
        riskView = findViewById(ViewIds.fengxian_pg);
        reportView = findViewById(ViewIds.yinghuan);
        attachView = findViewById(ViewIds.attach);
        attachsView = findViewById(ViewIds.attachs);

        remarkView = findViewById(ViewIds.remark);

        feedbackView = findViewById(ViewIds.feedback);
        titleView.setValue(tasks.getSubject());
        // Stays hidden until onSuccess receives a non-zero risk_score.
        scoreLayout.setVisibility(View.GONE);

        // 绑定审核记录
        feedbackView.bind(ApiDomain.resolveDomain("/examine_record/record_list"),
                tasks.getObject_id());

    }

    // Maps the process model to a case number. Only lease_task, as case 0, reveals the attachment
    // and report sections; other models leave them as the layout sets them.
    private void bindServiceType() {
        ServiceTypeObj serviceType = tasks.getService_type_obj();
        if (serviceType != null) {
            riskView.setTitle(serviceType.getServiceName());
            int modelCase = -1;
            String processModel = serviceType.getProcessModel();
            switch (processModel) {
                case "lease_task":
                    modelCase = 0;
                    break;
            }
            switch (modelCase) {
                case 0:
                    attachView.setVisibility(View.VISIBLE);
                    reportView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }


    final void submitReport() {
        HttpRequest request = new HttpRequest(this);
        // Raw Map so that double coordinates and string values can share one parameter map.
        Map params = new HashMap<>();
        // Tasks in a process status are edits, which submit the report for review; other statuses
        // create the report.
        String submitUrl = Tasks.SERVICE_TASK_PROCESS.contains(tasks.getStatus()) ?
                "/report/report_submit" : "/report/report_create";
        String url = ApiDomain.resolveDomain(submitUrl);
        RawPostTask postTask = new RawPostTask(this, url);
        params.put("task_id", tasks.getObject_id());
        // Coordinates and address are sent only after at least one fix has arrived, so edit-mode
        // submissions never include them.
        if (location != null) {
            params.put("lng", location.getLongitude());
            params.put("lat", location.getLatitude());
            if (location.getAddress() != null) {
                params.put("address", location.getAddress());
            }
        }
        request.execute(params, postTask);
        request.setListener(new TaskExecuteCallback(this));
    }

    // The message warns about review when editing and confirms service completion otherwise. Only
    // the confirm button reaches submitReport.
    private void confirmSubmit() {
        CommonDialogs.showConfirmDialog(this, "",
                Tasks.SERVICE_TASK_PROCESS.contains(tasks.getStatus()) ?
                        "报告送审后，该报告将进入审核阶段，请您确认已完善所有报告信息" :
                        "您的本次现场服务已圆满完成，后续可在web或app进行报告编辑",
                new SubmitClickListener(this));
    }

    // Tasks already in a process status skip locating entirely.
    private void startLocating() {
        if (Tasks.SERVICE_TASK_PROCESS.contains(tasks.getStatus())) {
            return;
        }
        locationHelper = new LocationHelper(this);
        locationHelper.start();
        locationHelper.setListener(new LocationCallback(this));
    }


    public void OnClickDetail(View view) {
        CzRentTaskDetailActivity.start(this, tasks);
    }

    public void OnClickPingGu(View view) {
        ChuzuwuBasicFormActivity.launch(this, tasks, riskView.getTitle());
    }


    public void OnClickRemark(View view) {
        CzRemarkEditActivity.start(this, tasks);
    }

    public void OnClickYingHuan(View view) {
        ChuzuwuReportExeListActivity.start(this, tasks, reportView.getTitle());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.chuzuwu_basic_form_activity);
        initViews();
        bindServiceType();
        loadDetail(true);
        startLocating();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Process tasks get the send-report menu and tasks waiting for execution get the sign-out
        // menu; other statuses get no menu.
        if (Tasks.SERVICE_TASK_PROCESS.contains(tasks.getStatus())) {
            getMenuInflater().inflate(ViewIds2.send_report, menu);
        } else if (Tasks.SERVICE_TASK_WAITING_EXE.contains(tasks.getStatus())) {
            getMenuInflater().inflate(ViewIds2.service_sginout, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu actions lead to the same confirm-and-submit path; the endpoint is chosen later
        // by status.
        if (item.getItemId() == ViewIds.sign_out || item.getItemId() == ViewIds.send_report) {
            confirmSubmit();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSubResult(int requestCode, Intent data) {
    }


    // Returning from the detail, assessment, remark or hazard screens triggers this, so their
    // changes show up without a progress dialog.
    @Override
    protected void onRestart() {
        super.onRestart();
        loadDetail(false);
    }

    public static void start(Context context, CzbTasks tasks) {
        Intent intent = new Intent(context, ChuzuwuTaskExecuteActivity.class);
        intent.putExtra("tasks", tasks);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        String responseCodeKey = "ret";
        if (map.containsKey(responseCodeKey)) {
            boolean executeSuccess = Integer.parseInt(map.get(responseCodeKey).toString()) == 0;
            if (executeSuccess) {
                // The "result" value is parsed as a JSON object. A JSONException stops parsing at
                // the failing field and leaves the later views unchanged.
                String result = map.get("result").toString();
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.has("risk_status_name")) {
                        String riskStatusName = object.getString("risk_status_name");
                        riskView.setValue(riskStatusName + " ");
                    }
                    if (object.has("report_scene")) {
                        String reportScene = object.getString("report_scene");
                        reportView.setValue(reportScene + " ");
                    }
                    if (object.has("remark_status_name")) {
                        String remarkStatusName = object.getString("remark_status_name");
                        remarkView.setValue(remarkStatusName);
                    }

                    // A score of 0 keeps the score area hidden. A non-zero score also requires
                    // risk_color, which is parsed as a color string such as "#FF0000".
                    if (object.has("risk_score")) {
                        int score = object.getInt("risk_score");
                        if (score != 0) {
                            scoreLayout.setVisibility(View.VISIBLE);
                            scoreText.setText(score + "");
                            String color = object.getString("risk_color");
                            applyScoreStyle(color, scoreLayout, scoreText);
                        }
                    }

                    // When attachment data is present, the list view replaces the attachment
                    // chooser; a JSON null counts as absent.
                    if (object.has("attachment") && !object.isNull("attachment")) {
                        attachsView.setVisibility(View.VISIBLE);
                        attachView.setVisibility(View.GONE);
                        String attachment = object.getString("attachment");
                        Type type = new AttachmentListToken(this).getType();
                        List<Attachment> list = new Gson().fromJson(attachment, type);
                        attachsView.setValue(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    // The outer view gets a fill with 9px corners. The inner score view gets the same color with a
    // 1dp white border and 6px corners, so it looks like an outlined badge.
    private void applyScoreStyle(String color, View parentScore, View score) {
        GradientDrawable parentBackground = new GradientDrawable();
        float radius = 9;
        parentBackground.setCornerRadius(radius);
        parentBackground.setColor(Color.parseColor(color));
        parentScore.setBackground(parentBackground);
        GradientDrawable scoreBackground = new GradientDrawable();
        scoreBackground.setStroke(DensityUtils.dp2px(this, 1), ContextCompat.getColor(this,
                ColorIds.white));
        scoreBackground.setColor(Color.parseColor(color));
        scoreBackground.setCornerRadius(6);
        score.setBackground(scoreBackground);
    }




    @Override
    public void onFailure(Map<String, Object> map) {
    }
}
