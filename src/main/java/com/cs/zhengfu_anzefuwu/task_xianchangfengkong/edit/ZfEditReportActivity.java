package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.TaskDetailLoader;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic.ZfCompanyInfoInEditReportActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyManage.ZfCompanyManageInEditReportActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger.ZfSceneListInEditActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.mainRisk.ZfMainRiskListInEditActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback.ZfAuditInfoActivity;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;

/**
 * 现场风控报告编辑 (进行中): shows how far each section is written (/gov_report/has_write) and opens
 * the editors of company info, management, live dangers and main risks, and the audit history.
 */
@RouterAnno(
        host = "TaskZhengFuAnZeFuWu",
        path = "XianChangFengKong_TaskProcess",
        desc = "政府服务现场风控报告编辑界面"
)
public class ZfEditReportActivity extends BaseToolbarActivity implements View.OnClickListener {

    long taskId;
    ZfTasksDisplay tasksDisplay;
    ZfInEditNum inEditNum;
    private TextView companyInfoView;
    private TextView companyManageView;
    private TextView sceneRiskView;
    private TextView mainRiskView;

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, ZfEditReportActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.zf_report_edit_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle2("编辑报告");
        setToolbar(options);
        taskId = getIntent().getLongExtra("taskId", 0);
        companyInfoView = findViewById(ViewIds.company_basic_info);
        companyManageView = findViewById(ViewIds.company_basic_management);
        sceneRiskView = findViewById(ViewIds.live_danger);
        mainRiskView = findViewById(ViewIds.main_risk);
        companyInfoView.setOnClickListener(this);
        companyManageView.setOnClickListener(this);
        sceneRiskView.setOnClickListener(this);
        mainRiskView.setOnClickListener(this);
        findViewById(ViewIds.audit).setOnClickListener(this);
        loadTaskDetail();
    }

    private void loadTaskDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new TaskDetailLoader(this));
        request.execute(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                tasksDisplay = (ZfTasksDisplay) result.get("result");
            }

            @Override
            public void onFailure(Map<String, Object> result) {
                Toast.makeText(ZfEditReportActivity.this, "任务详情加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new ZfHasWriteTask(this));
        request.execute(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                inEditNum = (ZfInEditNum) result.get("result");
                showCounts();
            }

            @Override
            public void onFailure(Map<String, Object> result) {
            }
        });
    }

    void showCounts() {
        if (inEditNum == null) {
            return;
        }
        companyInfoView.setText("企业基本信息" + state(inEditNum.getIntroduction()));
        companyManageView.setText("企业基本管理情况" + state(inEditNum.getActuality()));
        sceneRiskView.setText("现场隐患" + count(inEditNum.getSceneTask()));
        mainRiskView.setText("主要风险" + count(inEditNum.getMainRisk()));
    }

    private static String state(ZfInEditNum.CompleteBean bean) {
        return bean != null && bean.getStatus() == 1 ? "（已完成）" : "（未完成）";
    }

    private static String count(ZfInEditNum.CompleteBean bean) {
        return bean != null && bean.getNum() != null ? "（" + bean.getNum() + "）" : "（0）";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.audit) {
            ZfAuditInfoActivity.start(this, taskId);
        } else if (id == ViewIds.live_danger) {
            ZfSceneListInEditActivity.start(this, taskId, false);
        } else if (id == ViewIds.main_risk) {
            ZfMainRiskListInEditActivity.start(this, taskId);
        } else if (tasksDisplay == null) {
            loadTaskDetail();
            return;
        } else if (id == ViewIds.company_basic_info) {
            ZfCompanyInfoInEditReportActivity.start(this, tasksDisplay);
        } else if (id == ViewIds.company_basic_management) {
            ZfCompanyManageInEditReportActivity.start(this, tasksDisplay);
        }
    }
}
