/*
 * Runs the screen where a risk-control report for one task is edited before it is sent for review.
 * onCreate reads the task id from the intent and starts three requests: the task detail, the
 * unread-audit indicator and the per-section completion counts. Their callbacks fill taskDetail
 * and editNum, and bindTaskDetail and refreshSectionStatus turn those into the title and section
 * rows. Each section row opens a child editor; onRestart reloads the counts when the user comes
 * back. The send menu item validates editNum, asks for confirmation and then posts the submit
 * request.
 */
package com.cs.huanzefuwu.task_huanzefengkong.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.res2.ColorIds;
import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.res2.OperationIds;
import app.res2.ViewIds;
import app.util.PrefsHelper;
import app.util.ToastUtils;
import ui.widget.dialog.MessageDialog;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.huanzefuwu.common.ui.feedback.FeedbackInfoActivity;
import com.cs.huanzefuwu.task_huanzefengkong.details.FkHzEnvRiskDetailsActivity;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEditNum;
import com.cs.huanzefuwu.task_huanzefengkong.entity.HzFkTaskDetail;
import com.cs.huanzefuwu.task_huanzefengkong.task.EditNumTask;
import com.cs.huanzefuwu.task_huanzefengkong.task.RecordListTask;
import com.cs.huanzefuwu.task_huanzefengkong.task.RecordUnreadTask;
import com.cs.huanzefuwu.task_huanzefengkong.task.TaskDetailTask;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

@RouterAnno(
        host = "HuanZeFuWu",
        path = "HuanZeFengKong_TaskProcess",
        desc = "环责风控执行中界面"
)
public class FkHzEditReportActivity extends BaseToolbarActivity {

    /**
     * Stays 0 when the intent carries no "taskId" extra, and then every request below sends
     * task_id 0.
     */
    long taskId;//参数taskId
    /**
     * Set from outside this class after loadTaskDetail; the click handlers and submitReport read
     * it without a null check, so they rely on it being loaded first.
     */
    HzFkTaskDetail taskDetail;

    private DetailTitleView titleView;

    private ChooseView taskInfoView;
    private ChooseView companyBasicInfoView;
    private ChooseView companyBasicManagementView;
    private ChooseView companyProblemView;
    private ChooseView serviceSuggestionView;

    LinearLayout riskReportLayout;

    /**
     * Per-section completion state; each section's bean has a status, where 0 means unfinished and
     * 1 means filled in.
     */
    FkHzEditNum editNum;

    ChooseView auditView;

    /**
     * Drops this task's edit drafts once the report is sent; the keys are scoped by task id, so
     * other tasks keep theirs.
     */
    final void clearEditCache() {
        PrefsHelper.removeKey(this, taskDetail.getTaskId() + "FkHzEditBasicSituationActivity");
        PrefsHelper.removeKey(this, taskDetail.getTaskId() + "FkHzEditManagementStatusFormActivity");
    }

    private void initViews() {
        ToolbarOptions opt = new ToolbarOptions();
        opt.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        opt.setTitle2("编辑报告中");
        setToolbarConfig(opt);

        // taskId must be set here before onCreate goes on to loadAuditState and loadReportData,
        // which both send it.
        Intent intent = getIntent();

        auditView = findViewById(ViewIds.audit);
        titleView = findViewById(ViewIds.title);
        taskInfoView = findViewById(ViewIds.task_info);
        companyBasicInfoView = findViewById(ViewIds.company_basic_info);
        companyBasicManagementView = findViewById(ViewIds.company_basic_management);
        companyProblemView = findViewById(ViewIds.company_problem);
        serviceSuggestionView = findViewById(ViewIds.service_suggestion);
        riskReportLayout = findViewById(ViewIds.activity_risk_report);

        if (intent.hasExtra("taskId")) {
            taskId = intent.getLongExtra("taskId", 0);
            loadTaskDetail();
        }
    }

    /**
     * Fetches the task detail for taskId; a loading indicator is left at the HttpRequest defaults,
     * unlike the other background requests here.
     */
    private void loadTaskDetail() {
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id",taskId);
        httpRequest.execute(params,new TaskDetailTask(this));
        httpRequest.setListener(new TaskDetailLoadCallback(this));
    }

    /**
     * Skips everything while taskDetail is still null; the risk-progress request is only made for
     * a nonzero task id.
     */
    final void bindTaskDetail() {
        if (taskDetail == null) {
            return;
        }
        titleView.setValue(taskDetail.getTaskName());
        if (taskDetail.getTaskId() != 0) {
            loadRiskProgress(taskDetail.getTaskId());
        }
    }


    /**
     * Checks the four sections in screen order and shows a toast only for the first unfinished
     * one, so with company info and check items done but management suggestions at status 0 the
     * user sees only the "企业存在的问题" message. Any nonzero status passes. Does nothing while
     * editNum is still null.
     */
    private void validateBeforeSubmit() {
        if (editNum == null) {
            return;
        }
        if (editNum.getCompanyInfo().getStatus() == 0) {
            ToastUtils.show("您的\"企业基本情况\"未完善，请完善后提交");
        } else if (editNum.getCheckItem().getStatus() == 0) {
            ToastUtils.show("您的\"企业环境风险管理现状\"未完善，请完善后提交");
        } else if (editNum.getManagementSuggest().getStatus() == 0) {
            ToastUtils.show("您的\"企业存在的问题\"未完善，请完善后提交");
        } else if (editNum.getServiceRemark().getStatus() == 0) {
            ToastUtils.show("您的\"企业服务建议\"未完善，请完善后提交");
        } else {
            showSubmitConfirm();
        }
    }

    /**
     * Posts only the task id to the submit endpoint; the result is handled by
     * ReportUploadCallback.
     */
    final void submitReport() {
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String,Object> params = new HashMap<>();
        RawPostTask task = new RawPostTask(this, ApiDomain.resolveDomain("/report/report_submit"));
        params.put("task_id", taskDetail.getTaskId());
        httpRequest.execute(params,task);
        httpRequest.setListener(new ReportUploadCallback(this));
    }

    /**
     * Sends the last stored since_at value for this task with the request so the callback can mark
     * the audit row on auditValueView; the loading indicator and retry are both turned off so this
     * runs in the background.
     */
    private void loadAuditState(){
        long sinceAt = PrefsHelper.getLong(this, "since_at" + taskId);
        TextView auditValueView = auditView.getValueView();
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("since_at", sinceAt);
        RecordUnreadTask task = new RecordUnreadTask(this);
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setRetryable(false);
        loadingOptions.setEnabled(false);
        httpRequest.setLoadingOptions(loadingOptions);
        httpRequest.execute(params, task);
        httpRequest.setListener(new PointIndicatorCallback(this, auditValueView));
    }

    /**
     * The first two rows show the server-provided text as is; the last two are derived here. A
     * bean with status 1 gives "已填写 " in the primary colour, while status 0, any other value or a
     * null bean gives "未填写 " in font_2.
     */
    final void refreshSectionStatus() {
        this.companyBasicInfoView.setValue(editNum.getCompanyInfo().getNum());
        this.companyBasicManagementView.setValue(editNum.getCheckItem().getNum());

        FkHzEditNum.CompleteBean managementSuggest = editNum.getManagementSuggest();
        int companyProbStateColor = managementSuggest != null && managementSuggest.getStatus() == 1 ? ColorIds.primary_default : ColorIds.font_2;
        String companyProbState = managementSuggest != null && managementSuggest.getStatus() == 1 ? "已填写 " : "未填写 ";
        this.companyProblemView.setValue(companyProbState);
        this.companyProblemView.setValueColor(ContextCompat.getColor(this, companyProbStateColor));

        FkHzEditNum.CompleteBean serviceRemark = editNum.getServiceRemark();
        int sugStateColor = serviceRemark != null && serviceRemark.getStatus() == 1 ? ColorIds.primary_default : ColorIds.font_2;
        String serviceSugState = serviceRemark != null && serviceRemark.getStatus() == 1 ? "已填写 " : "未填写 ";
        this.serviceSuggestionView.setValue(serviceSugState);
        this.serviceSuggestionView.setValueColor(ContextCompat.getColor(this, sugStateColor));
    }

    private void showSubmitConfirm() {
        MessageDialog dialogBuilder = new MessageDialog(this);
        dialogBuilder.setTitle("报告送审");

        // Status 12 or 22 switches the message to asking the user to confirm they have revised per
        // the review comments; any other status, or a null taskDetail, asks them to confirm all
        // report information is complete.
        if (taskDetail != null && (taskDetail.getStatus() == 12 || taskDetail.getStatus() == 22)) {
            dialogBuilder.setMessage("报告送审后，风控报告将进入审核阶段，请您确认已根据审核意见进行修改。");
        } else {
            dialogBuilder.setMessage("报告送审后，风控报告将进入审核阶段，请您确认已完善所有报告信息。");
        }

        dialogBuilder.setPositiveButton("确认送审", new ReportConfirmClickListener(this, dialogBuilder));
        dialogBuilder.setNegativeButton("取消", new DialogDismissClickListener(this, dialogBuilder));
        dialogBuilder.show();
    }

    /**
     * Opening the feedback screen resets the "since_at_boolean" flag for this task and removes the
     * indicator drawable from the audit value at once, without waiting for a reload.
     */
    public void onClickAudit(View view) {
        FeedbackInfoActivity.start(this, taskDetail.getTaskId());
        PrefsHelper.putBoolean(this,"since_at_boolean" + taskId,false);
        auditView.getValueView().setCompoundDrawables(null,null,null,null);
    }

    public void onClickBasicInfo(View view) {
        FkHzEditBasicSituationActivity.start(this, taskDetail);
    }

    public void onClickBasicManagement(View view) {
        FkHzEditManagementStatusActivity.start(this, taskDetail);
    }

    /**
     * The 1 passed here is the status extra that makes the child editor load from and save to the
     * server rather than keep a local draft.
     */
    public void onClickBasicProblem(View view) {
        FkHzBusinessProblemActivity.start(this,1, taskDetail.getTaskId());
    }

    public void onClickBasicSuggestion(View view) {
        FkHzServiceSuggestionsActivity.start(this,1, taskDetail.getTaskId());
    }

    public void onClickTaskInfo(View view) {
        FkHzEnvRiskDetailsActivity.start(this, taskDetail.getTaskId());
    }

    /**
     * The order matters: initViews binds the views and sets taskId before the two requests that
     * use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.huanzefengkong_in_execute_activity);

        initViews();
        loadAuditState();
        loadReportData(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(OperationIds.send_report, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the send item triggers validation; every item is still passed on to the base class.
        if (item.getItemId() == ViewIds.send_report) {
            validateBeforeSubmit();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 返回本界面时重新请求报告数据。
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Passing false hides the loading indicator, so coming back from a section editor
        // refreshes the completion rows quietly.
        loadReportData(false);
    }

    /**
     * loadable turns the loading indicator on or off: true on first create, false on restart.
     */
    private void loadReportData(boolean loadable) {
        EditNumTask task = new EditNumTask(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);

        HttpRequest httpRequest = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setEnabled(loadable);
        httpRequest.setLoadingOptions(loadingOptions);
        httpRequest.execute(params, task);
        httpRequest.setListener(new EditNumLoadCallback(this));
    }

    /**
     * Uses request code 1511, so the caller gets the result in its onActivityResult.
     */
    public static void start(Activity context, long taskId) {
        Intent starter = new Intent(context, FkHzEditReportActivity.class);
        starter.putExtra("taskId", taskId);
        context.startActivityForResult(starter, 1511);
    }


    /**
     * Called only from bindTaskDetail, with a nonzero id; it runs without a loading indicator and
     * without retry.
     */
    private void loadRiskProgress(long taskId) {
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setRetryable(false);
        options.setEnabled(false);
        request.setLoadingOptions(options);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        request.execute(params, new RecordListTask(this));
        request.setListener(new LoadingVisibilityCallback(this));
    }
}
