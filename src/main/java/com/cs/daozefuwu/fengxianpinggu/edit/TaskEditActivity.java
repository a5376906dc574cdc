/*
 * Drives editing and submission of a task's risk report. onCreate reads the task from the intent
 * and loads the task detail, which EditTaskDetailListener stores for the section editors. It also
 * asks the server which report sections are written; applyStatus puts each section's count or
 * filled state on its ChooseView and its numeric status in the view's tag. The status check
 * repeats without a loading indicator on every restart, so returning from a section editor
 * refreshes the tags. Submitting checks every tag in a fixed order, asks for confirmation, then
 * posts the report, and SubmitReportListener closes the screen.
 */
package com.cs.daozefuwu.fengxianpinggu.edit;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.request.BaseLoadingHandler;
import app.res.DrawableResources;
import app.core.res.LayoutResources;
import app.core.res.MenuResources;
import app.core.res.StringResources;
import app.res.ViewIds;
import app.dialog.CommonDialogs;
import app.util.ToastUtils;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.daozefuwu.common.entity.DzxTasks;
import com.cs.daozefuwu.common.entity.TaskDetail;
import com.cs.daozefuwu.fengxianpinggu.detail.TasksDetailsActivity;
import com.cs.daozefuwu.fengxianpinggu.edit.companyBasic.CompanyBasicInfoEditActivity;
import com.cs.daozefuwu.fengxianpinggu.edit.remark.RemarkEditActivity;
import com.cs.daozefuwu.fengxianpinggu.edit.suggest.SuggestEditActivity;
import com.cs.daozefuwu.fengxianpinggu.execute.TaskDetailTask;
import com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.MainRiskSubActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.taskcommon.entity.Tasks;
import com.cs.taskcommon.ui.feedbackview.ReportFeedbackView;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@RouterAnno(
        host = "TaskDaoZeFuwu",
        path = "FengXianPingGu_TaskProcess",
        desc = "道责服务执行中详情"
)
public class TaskEditActivity extends BaseToolbarActivity {

    /**
     * Set in initViews from the tasks extra. Every request and click handler reads from it, so it
     * must be present before any of them run.
     */
    DzxTasks tasks;
    /**
     * Null until the detail request succeeds; the section click handlers do nothing until it is set.
     */
    TaskDetail taskDetail;

    private ReportFeedbackView feedbackView;
    private DetailTitleView titleView;
    private ChooseView companyBasicView;
    private ChooseView companyManageView;
    private ChooseView mainRiskView;
    private ChooseView suggestView;
    private ChooseView remarkView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.daozefuwu_edit_activity);

        initViews();

        loadTaskDetail();

        // Only the first status check shows the loading indicator.
        checkWritten(true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user comes back from another activity, such as a section editor, so the
        // tags match the latest saved sections without showing a loader.
        checkWritten(false);
    }

    private void checkWritten(boolean loading){
        RawGetTask task = new RawGetTask(this, ApiDomain.resolveDomain("/report/has_write"));
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", tasks.getObject_id());

        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setEnabled(loading);
        request.setLoadingOptions(options);
        request.execute(params, task);
        // The listener is set after execute; ReportStatusListener parses the body and passes it to
        // applyStatus.
        request.setListener(new ReportStatusListener(this));
    }

    /**
     * Each section key that is present and not null sets its view's value and stores the status as
     * the tag. Absent or null keys leave the view and its earlier tag untouched. A section missing
     * num or status throws JSONException, which skips all later sections.
     */
    void applyStatus(JSONObject sections) throws JSONException {
        String name = "introduction";
        // Both has and isNull are checked because a key mapped to JSON null is present but holds
        // no object.
        if(sections.has("introduction") && !sections.isNull(name)){
            JSONObject status = sections.getJSONObject("introduction");
            String num = status.getString("num");
            int value = status.getInt("status");
            companyBasicView.setValue(num);
            companyBasicView.setTag(value);
        }
        name = "actuality";
        if(sections.has("actuality") && !sections.isNull(name)){
            JSONObject status = sections.getJSONObject("actuality");
            String num = status.getString("num");
            int value = status.getInt("status");
            companyManageView.setValue(num);
            companyManageView.setTag(value);
        }

        name = "main_risk";
        if(sections.has(name) && !sections.isNull(name)){
            JSONObject status = sections.getJSONObject("main_risk");
            String num = status.getString("num");
            int value = status.getInt("status");
            mainRiskView.setValue(num);
            mainRiskView.setTag(value);
        }

        name = "management_suggest";
        if(sections.has(name) && !sections.isNull(name)){
            JSONObject status = sections.getJSONObject(name);
            int value = status.getInt("status");
            // These two sections carry no count, so status 1 shows filled and any other value
            // shows not filled.
            String num = value == 1?"已填写 ":"未填写 ";
            suggestView.setValue(num);
            suggestView.setTag(value);
        }

        name = "service_remark";
        if(sections.has(name) && !sections.isNull(name)){
            JSONObject status = sections.getJSONObject(name);
            int value = status.getInt("status");
            String num = value == 1?"已填写 ":"未填写 ";
            remarkView.setValue(num);
            remarkView.setTag(value);
        }
    }

    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        options.setTitle2(getString(StringResources.title_edit_report));
        setToolbarConfig(options);

        tasks = getIntent().getParcelableExtra("tasks");

        feedbackView = findViewById(ViewIds.report_feedback);
        titleView = findViewById(ViewIds.title);
        companyBasicView = findViewById(ViewIds.company_basic);
        companyManageView = findViewById(ViewIds.company_manage);
        mainRiskView = findViewById(ViewIds.main_risk);
        suggestView = findViewById(ViewIds.suggest);
        remarkView = findViewById(ViewIds.remark);

        // Binds the feedback view to the examine endpoint and this task's object id.
        feedbackView.bind(ApiDomain.resolveDomain("/report/examine_show"), tasks.getObject_id());
        titleView.setValue(tasks.getSubject());

    }

    /**
     * Incomplete when applyStatus never set a tag or the tag is 0; tag 1 or 2 passes and tag 0
     * fails. A non-numeric tag makes parseInt throw.
     */
    private boolean isIncomplete(View view){
        return view.getTag() == null || Integer.parseInt(view.getTag().toString()) == 0;
    }

    private void loadTaskDetail(){
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", tasks.getObject_id());

        request.execute(params, new TaskDetailTask(this));
        request.setListener(new EditTaskDetailListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.send_report, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item goes only to the base class handling.
        if(item.getItemId() == ViewIds.send_report){
            validateAndSubmit();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 验证信息是否录入完整，并提交
     */
    private void validateAndSubmit() {
        // Sections are checked in screen order. Only the first incomplete one is reported, and
        // submission stops there.
        if(isIncomplete(companyBasicView)) {
            ToastUtils.show("您的\"企业基本情况\"未完善，请完善后提交");
            return;
        }

        if(isIncomplete(companyManageView)) {
            ToastUtils.show("您的\"企业基础管理\"未完善，请完善后提交");
            return;
        }

        if(isIncomplete(mainRiskView)) {
            ToastUtils.show("您的\"企业主要风险分析\"未完善，请完善后提交");
            return;
        }

        if(isIncomplete(suggestView)) {
            ToastUtils.show("您的\"企业风险管控建议\"未完善，请完善后提交");
            return;
        }

        if(isIncomplete(remarkView)) {
            ToastUtils.show("您的\"备注\"未完善，请完善后提交");
            return;
        }

        // At this point all five tags are non-zero. The report is posted only after the dialog is
        // confirmed.
        confirmSend();
    }

    /**
     * Called from SubmitClickListener when the dialog is confirmed. It posts only the task id, and
     * SubmitReportListener handles the reply.
     */
    final void submitReport() {
        HttpRequest request = new HttpRequest(this);
        Map params = new HashMap();
        RawPostTask task = new RawPostTask(this, ApiDomain.resolveDomain("/report/report_submit"));

        params.put("task_id", tasks.getObject_id());
        request.execute(params, task);
        request.setListener(new SubmitReportListener(this));
    }

    private void confirmSend() {
        int status = tasks.getStatus();
        // A task whose status is in SERVICE_TASK_REJECT is asked to confirm it followed the review
        // comments; any other task is asked to confirm the report is complete.
        String message = "报告送审后，风控报告将进入审核阶段，请您确认已" +
                (Tasks.SERVICE_TASK_REJECT.contains(status)?"根据审核意见进行修改。":"完善所有报告信息。");
        CommonDialogs.showConfirmDialog(this, "报告送审",
                message,"确认送审", new SubmitClickListener(this));
    }

    public void onClickCompanyBasic(View v){
        if(taskDetail == null){
            return;
        }
        // One editor serves both company sections. The key passed matches the key applyStatus
        // reads for this view's status.
        CompanyBasicInfoEditActivity.launch(this, taskDetail,"introduction","企业基本情况");
    }

    public void onClickCompanyManagement(View v){
        if(taskDetail == null){
            return;
        }
        CompanyBasicInfoEditActivity.launch(this, taskDetail, "actuality","企业基础管理");
    }

    public void onClickEditMainRisk(View v){
        if(taskDetail == null){
            return;
        }
        MainRiskSubActivity.launch(this, taskDetail.getTaskId(), tasks.getCompany_id(), true);
    }

    public void onClickRemark(View v){
        String serviceType = tasks.getService_type();
        RemarkEditActivity.start(this, tasks.getObject_id(), serviceType, true);
    }

    public void onClickRiskSuggest(View v){
        SuggestEditActivity.start(this, tasks.getObject_id());
    }

    public void onClickTaskInfo(View view){
        TasksDetailsActivity.start(this, tasks);
    }
}
