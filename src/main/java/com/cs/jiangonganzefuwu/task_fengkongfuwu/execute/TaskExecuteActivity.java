/*
 * Runs the screen for a task in progress. onCreate sets the layout, initViews builds the
 * status-keyed text tables and binds the views, refreshUi paints the title, toolbar and tip, and
 * fetchTaskDetail loads saved counts into the form rows. The base class supplies the location
 * through onLocationObtained and the task detail through onTasksLoaded, and both are cached in
 * fields. The menu item asks for confirmation, then posts the location and task id to an endpoint
 * chosen by status, and TaskDetailLoadListener handles the reply. All labels, the tip, the dialog
 * text and the endpoint come through getStatusText, so the task's current status decides them.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute;

import app.util.ToastUtils;
import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import app.dialog.CommonDialogs;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jiangonganzefuwu.base.BaseTasksInfoActivity;
import com.cs.jiangonganzefuwu.common.entity.TasksDetail;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.detail.TasksDetailsActivity;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.basicInfo.BasicInfoActivity;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.control.InputActivity;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger.SubMenuActivity;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.liveDanger.LiveDangerActivity;
import com.cs.taskcommon.entity.Tasks;
import com.cs.taskcommon.ui.feedbackview.ReportFeedbackView;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@RouterAnno(
        desc = "现场风控执行中界面",
        host = "TaskJianGongAnZeFuWu",
        path = "FengKongFuWu_TaskProcess")
public class TaskExecuteActivity extends BaseTasksInfoActivity {

    /**
     * Location parameters from the base class; null until the first fix, and submitReport sends
     * nothing while it is null.
     */
    Map<String, Object> requestParams;
    HashMap<String, String> executeTexts = new HashMap<>();
    HashMap<String, String> reportTexts = new HashMap<>();
    /**
     * Maps a status code to its text table; a code missing from it makes every lookup return an
     * empty string.
     */
    Map<Integer, HashMap<String, String>> statusTexts = new HashMap<>();
    TasksDetail taskDetail;
    Tasks task;
    private TextView tipView;
    private LinearLayout formLayout;
    private DetailTitleView titleView;
    private ReportFeedbackView feedbackView;

    private void initViews() {
        executeTexts.put("title", "执行任务");
        executeTexts.put("submitBtn", "服务离场");
        executeTexts.put("submitUrl", "/report/report_create");
        executeTexts.put("tip", "点击服务离场后，您可以选择登录 www.service.example “示例平台”网页端完善隐患整改报告，或在APP端完善隐患整改报告");
        executeTexts.put("submitDialog", "您的本次服务已圆满完成，后续可在APP或web中继续进行报告编辑");

        reportTexts.put("title", "编辑现场风控报告");
        reportTexts.put("submitBtn", "报告送审");
        reportTexts.put("submitUrl", "/report/report_submit");
        reportTexts.put("tip", "您可以选择登录 www.service.example “示例平台”网页端完善隐患整改报告，或在APP端完善隐患整改报告");
        reportTexts.put("submitDialog", "报告送审后，风控报告将进入审核阶段，请您确认已根据审核意见进行修改");

        // texts shown for each task status
        statusTexts.put(2, executeTexts);
        // Statuses 3, 12 and 22 share one table, so they show the same labels and submit to
        // /report/report_submit; only status 2 uses /report/report_create.
        statusTexts.put(3, reportTexts);
        statusTexts.put(12, reportTexts);
        statusTexts.put(22, reportTexts);
        // The task must be read here, before refreshUi and fetchTaskDetail, which both use it.
        task = getIntent().getParcelableExtra("tasks");
        formLayout = findViewById(ViewIds.layout);
        titleView = findViewById(ViewIds.title);
        tipView = findViewById(ViewIds.text);
        feedbackView = findViewById(ViewIds.report_feedback);
        feedbackView.bind(
                ApiDomain.resolveDomain("/examine_record/record_list"),
                task.getObject_id()
        );


    }

    private void fetchTaskDetail() {
        HttpRequest httpRequest = new HttpRequest(TaskExecuteActivity.this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", task.getObject_id());

        // Loading handling is switched off and retry disabled for this background fetch;
        // FillFormResultListener ignores failures.
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setRetryable(false);
        options.setEnabled(false);
        httpRequest.setLoadingOptions(options);

        httpRequest.request(params, new RawGetTask(TaskExecuteActivity.this, ApiDomain.resolveDomain("/report/has_write")));
        // FillFormResultListener writes the response's counts into the matching form rows.
        httpRequest.setListener(new FillFormResultListener(this));
    }

    @Override
    protected void onLocationObtained(Map<String, Object> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    protected void onTasksLoaded(String result, TasksDetail detail) {
        this.taskDetail = detail;
        refreshUi();
    }

    final void refreshUi() {
        // Falls back to the intent's subject until the detail has loaded.
        titleView.setValue(taskDetail == null ? task.getSubject() : taskDetail.getTaskName());
        String title = getStatusText("title");
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle2(title);
        setToolbarConfig(options);
        // Makes onPrepareOptionsMenu run again so the menu label follows any status change.
        invalidateOptionsMenu();
        //服务离场提示
        tipView.setText(getStatusText("tip"));
    }

    public void onClickBasicInfo(View view) {
        // Reads the company name from the loaded detail, so taskDetail must have arrived before
        // this row is tapped; earlier taps are ignored.
        if (taskDetail == null) {
            return;
        }
        BasicInfoActivity.start(this, task.getObject_id(), taskDetail.getCompanyName());
    }

    public void onClickSafetyDanger(View view) {
        SubMenuActivity.start(this, task.getObject_id(), "安全隐患检查");
    }

    @Override
    protected boolean shouldRequestLocation() {
        return true;
    }

    public void onClickCompanyUseDangerous(View view) {
        InputActivity.start(this, task.getObject_id(), 2);
    }

    public void onClickLargeDanger(View view) {
        InputActivity.start(this, task.getObject_id(), 1);
    }

    public void onClickLiveDanger(View view) {
        LiveDangerActivity.start(this, task.getObject_id(), "现场隐患情况");
    }

    public void onClickTaskInfo(View view) {
        TasksDetailsActivity.start(this, task);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.jiangonganze_task_execute_activity);
        // Order matters: initViews binds the views and reads the task, and refreshUi and
        // fetchTaskDetail both need them.
        initViews();
        refreshUi();
        fetchTaskDetail();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ViewIds2.create_report, menu);
        MenuItem actionReportMenu = menu.findItem(ViewIds.create_report);
        actionReportMenu.setTitle(getStatusText("submitBtn"));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Until the detail has loaded, menu taps are ignored and return false without reaching the
        // base class.
        if (taskDetail == null) {
            return false;
        }
        if (item.getItemId() == ViewIds.create_report) {
            // Confirming the dialog runs submitReport through SubmitReportClickListener.
            CommonDialogs.showConfirmDialog(
                    this,
                    getStatusText("submitBtn"),
                    getStatusText("submitDialog"),
                    new SubmitReportClickListener(this));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The label is read again on every prepare because a submit can change the task's status.
        menu.findItem(ViewIds.create_report).setTitle(getStatusText("submitBtn"));
        return super.onPrepareOptionsMenu(menu);
    }

    final void submitReport() {
        // Before the first GPS fix there is no place to send: nothing is submitted.
        if (requestParams == null) {
            ToastUtils.show(this, "正在定位，请稍后再试");
            return;
        }
        HttpRequest httpRequest = new HttpRequest(TaskExecuteActivity.this);
        RawPostTask rawPostTask = new RawPostTask(
                TaskExecuteActivity.this,
                ApiDomain.resolveDomain(getStatusText("submitUrl"))
        );
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", task.getObject_id());
        // Location values are sent as strings.
        params.put("lng", requestParams.get("lng").toString());
        params.put("lat", requestParams.get("lat").toString());
        params.put("address", requestParams.get("address").toString());
        httpRequest.request(params, rawPostTask);
        httpRequest.setListener(new TaskDetailLoadListener(this));
    }

    @Override
    protected void onRestart() {
        // Counts are fetched again each time the screen returns to the foreground, so edits made
        // in the sub-screens show up.
        fetchTaskDetail();
        super.onRestart();
    }

    private String getStatusText(String key) {
        // Looks up by the task's current status, which TaskDetailLoadListener updates after a
        // submit.
        HashMap<String, String> texts = statusTexts.get(task.getStatus());
        // Example: status 5 has no table, so every label, tip and URL comes back as "".
        if (texts == null) {
            return "";
        }
        if (texts.get(key) == null) {
            return "";
        }
        return texts.get(key);
    }

    /**
     * Fills only direct children of formLayout that are AbsFormView and carry a tag. The tag names
     * a JSON key whose object holds "num", so {"a":{"num":"3"}} sets the row tagged "a" to "3".
     * Rows whose key is absent keep their value.
     */
    void fillFormValues(JSONObject json) throws JSONException {
        for (int i = 0, count = formLayout.getChildCount(); i < count; i++) {
            View viewItem = formLayout.getChildAt(i);
            if (viewItem instanceof AbsFormView) {
                AbsFormView formView = (AbsFormView) viewItem;
                if (formView.getTag() != null) {
                    String key = formView.getTag().toString();
                    if (json.has(key)) {
                        formView.setValue(json.getJSONObject(key).getString("num"));
                    }
                }
            }
        }
    }
}
