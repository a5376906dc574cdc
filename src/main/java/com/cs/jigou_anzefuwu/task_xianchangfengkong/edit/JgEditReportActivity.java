package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import app.api.domain.ApiDomain;
import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.TaskDisplayRequest;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.auditrecord.JgAuditRecordTask;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.companyBasic.JgCompanyInfoInEditReportActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger.JgSceneListInEditActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.mainRisk.JgMainRiskListInEditActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.feedback.JgAuditInfoActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

import ui.widget.dialog.MessageDialog;

/**
 * 现场风控报告编辑: shows which sections are written (/report/has_write), opens each section's
 * editor, and sends the report for review once every section is done.
 */
@RouterAnno(
        host = "TaskJiGouAnZeFuWu",
        path = "XianChangFengKong_TaskProcess",
        desc = "机构服务现场风控报告编辑界面"
)
public class JgEditReportActivity extends BaseToolbarActivity implements View.OnClickListener {

    long taskId;
    JgTasksDisplay tasksDisplay;
    JgInEditNum inEditNum;
    View progressView;
    private TextView companyBasicView;
    private TextView mainRiskView;
    private TextView sceneRiskView;
    private TextView remarkView;
    private TextView auditView;

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, JgEditReportActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_report_edit_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("编辑报告");
        setToolbar(options);
        taskId = getIntent().getLongExtra("taskId", 0);
        progressView = findViewById(ViewIds.progress);
        companyBasicView = findViewById(ViewIds.company_basic);
        mainRiskView = findViewById(ViewIds.main_risk);
        sceneRiskView = findViewById(ViewIds.live_danger);
        remarkView = findViewById(ViewIds.remark);
        auditView = findViewById(ViewIds.audit);
        companyBasicView.setOnClickListener(this);
        mainRiskView.setOnClickListener(this);
        sceneRiskView.setOnClickListener(this);
        remarkView.setOnClickListener(this);
        auditView.setOnClickListener(this);
        findViewById(ViewIds.submit).setOnClickListener(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new TaskDisplayRequest(this));
        request.execute(new JgEditTasksListener(this));
        HttpRequest audit = new HttpRequest(this);
        audit.setParams(params, new JgAuditRecordTask(this));
        audit.execute(new JgEditPointListener(this, auditView));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new JgHasWriteTask(this));
        request.execute(new JgEditNumListener(this));
    }

    void onTasksDisplayLoaded() {
        refreshViews();
    }

    void onInEditNumLoaded() {
        refreshViews();
    }

    void refreshViews() {
        if (tasksDisplay != null) {
            setTitle(tasksDisplay.getTaskName());
        }
        if (inEditNum != null) {
            companyBasicView.setText("企业基本情况" + state(inEditNum.getIntroduction()));
            mainRiskView.setText("主要风险" + count(inEditNum.getMainRisk()));
            sceneRiskView.setText("现场隐患" + count(inEditNum.getSceneTask()));
            remarkView.setText("服务备注" + state(inEditNum.getServiceRemark()));
        }
    }

    private static String state(JgInEditNum.CompleteBean bean) {
        return bean != null && bean.getStatus() == 1 ? "（已完成）" : "（未完成）";
    }

    private static String count(JgInEditNum.CompleteBean bean) {
        return bean != null && bean.getNum() != null ? "（" + bean.getNum() + "）" : "（0）";
    }

    /**
     * The report goes for review only once company info, main risks and the remark are written.
     */
    boolean isComplete() {
        return inEditNum != null
                && isDone(inEditNum.getIntroduction())
                && isDone(inEditNum.getMainRisk())
                && isDone(inEditNum.getServiceRemark());
    }

    private static boolean isDone(JgInEditNum.CompleteBean bean) {
        return bean != null && bean.getStatus() == 1;
    }

    @Override
    public void onClick(View v) {
        if (tasksDisplay == null) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.company_basic) {
            JgCompanyInfoInEditReportActivity.startReport(this, tasksDisplay);
        } else if (id == ViewIds.main_risk) {
            JgMainRiskListInEditActivity.start(this, taskId);
        } else if (id == ViewIds.live_danger) {
            JgSceneListInEditActivity.start(this, taskId);
        } else if (id == ViewIds.remark) {
            Map<String, Object> params = new HashMap<>();
            params.put("task_id", taskId);
            HttpRequest request = new HttpRequest(this);
            request.setParams(params, new RawGetTask(this, ApiDomain.resolveDomain("/report/get_service_remark")));
            request.execute(new JgEditRemarkListener(this));
        } else if (id == ViewIds.audit) {
            JgAuditInfoActivity.start(this, taskId);
        } else if (id == ViewIds.submit) {
            if (!isComplete()) {
                app.util.ToastUtils.show(this, "请先完成报告的各项内容");
                return;
            }
            MessageDialog dialog = new MessageDialog(this);
            dialog.setTitle("提交审核");
            dialog.setMessage("确认提交报告？");
            dialog.setPositiveButton("确定", new JgEditConfirmClickListener(this, dialog));
            dialog.setNegativeButton("取消", new JgEditDismissClickListener(this, dialog));
            dialog.show();
        }
    }

    void onConfirm() {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new RawPostTask(this, ApiDomain.resolveDomain("/report/report_submit")));
        request.execute(new JgEditUploadListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == JgRemarkEditActivity.REQUEST_REMARK && resultCode == Activity.RESULT_OK && data != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("task_id", taskId);
            params.put("service_remark", data.getStringExtra("remark"));
            params.put("remark_attachment_ids", data.getStringExtra("attachment_ids"));
            HttpRequest request = new HttpRequest(this);
            request.setParams(params, new RawPostTask(this, ApiDomain.resolveDomain("/report/save_service_remark")));
            request.execute(new JgEditSaveFailListener(this));
        }
    }
}
