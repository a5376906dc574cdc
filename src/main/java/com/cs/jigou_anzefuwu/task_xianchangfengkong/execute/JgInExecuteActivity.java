package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import app.api.domain.ApiDomain;
import app.core.location.LocationHelper;
import app.dialog.CommonDialogs;
import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.request.HttpRequest;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic.JgCompanyBasicInfoFormActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyBasic.JgCompanyInfo;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.companyManage.JgCompanyBasicManagementFormActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.mainRisk.JgMainRiskListActivity;
import com.google.gson.Gson;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

import ui.widget.dialog.MessageDialog;

/**
 * 现场风控执行: company basic info and management forms, main risks and hidden-danger checklists
 * are kept locally per task, then sent one after another when the site work is submitted.
 */
@RouterAnno(
        host = "TaskJiGouAnZeFuWu",
        path = "XianChangFengKong_TaskSignedin",
        desc = "机构服务现场风控已签到执行界面",
        interceptorNames = {"permission.location"}
)
public class JgInExecuteActivity extends BaseToolbarActivity implements View.OnClickListener {

    JgTasksDisplay tasksDisplay;
    AMapLocation currentLocation;
    View contentLayout;
    DetailTitleView titleView;
    private long taskId;
    private LocationHelper locationHelper;

    public static void start(Activity activity, JgTasksDisplay display) {
        Intent intent = new Intent(activity, JgInExecuteActivity.class);
        intent.putExtra("taskId", display.getTaskId());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_in_execute_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("执行任务");
        setToolbar(options);
        contentLayout = findViewById(ViewIds.content_layout);
        titleView = findViewById(ViewIds.title);
        contentLayout.setVisibility(View.GONE);
        findViewById(ViewIds.company_basic).setOnClickListener(this);
        findViewById(ViewIds.company_basic_management).setOnClickListener(this);
        findViewById(ViewIds.main_risk).setOnClickListener(this);
        findViewById(ViewIds.live_danger).setOnClickListener(this);
        findViewById(ViewIds.submit).setOnClickListener(this);
        taskId = getIntent().getLongExtra("taskId", 0);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new RawGetTask(this, ApiDomain.resolveDomain("/service_task/show")) {
            @Override
            public Object parseResponse(String content) {
                return new Gson().fromJson(content, JgTasksDisplay.class);
            }
        });
        request.execute(new TaskDisplayCallback(this));
        Acp.getInstance(this).request(new AcpOptions.Builder()
                .setPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION).build(), new PermissionCallback(this));
    }

    void onPermissionGranted() {
        locationHelper = new LocationHelper(this);
        locationHelper.setListener(new LocationCallback(this));
        locationHelper.start();
    }

    void refreshViews() {
        if (tasksDisplay != null) {
            titleView.setValue(tasksDisplay.getTaskName());
        }
    }

    @Override
    public void onClick(View v) {
        if (tasksDisplay == null) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.company_basic) {
            JgCompanyBasicInfoFormActivity.start(this, tasksDisplay);
        } else if (id == ViewIds.company_basic_management) {
            JgCompanyBasicManagementFormActivity.start(this, tasksDisplay);
        } else if (id == ViewIds.main_risk) {
            JgMainRiskListActivity.start(this, tasksDisplay);
        } else if (id == ViewIds.live_danger) {
            MessageDialog sheet = new MessageDialog(this);
            sheet.setTitle("隐患排查");
            sheet.setPositiveButton("选择隐患排查表", new TaskTypeClickListener(this, sheet));
            sheet.setNegativeButton("已填写的排查表", new FormListClickListener(this, sheet));
            sheet.show();
        } else if (id == ViewIds.submit) {
            if (currentLocation == null || TextUtils.isEmpty(currentLocation.getAddress())) {
                ToastUtils.show(this, "位置信息不能为空");
                return;
            }
            CommonDialogs.showConfirmDialog(this, "服务离场",
                    "您的本次现场服务已圆满完成，后续可在web或app进行报告编辑", new SubmitClickListener(this));
        }
    }

    /**
     * Sends the locally kept parts in order (see BaseSubmitTask), then creates the report.
     */
    void onSubmitClick() {
        long id = tasksDisplay.getTaskId();
        JgSubmitMap map = new JgSubmitMap();
        String intro = PrefsHelper.getStringOrEmpty(this, id + JgCompanyInfo.INTRODUCTION);
        if (!TextUtils.isEmpty(intro)) {
            JgSubmitMap.CompanyInfoSubmit1 part = new JgSubmitMap.CompanyInfoSubmit1();
            part.setTaskId(id);
            part.setCategory(JgCompanyInfo.INTRODUCTION);
            part.setQA(intro);
            map.setCompanyInfoSubmit1(part);
        }
        String actuality = PrefsHelper.getStringOrEmpty(this, id + "actuality");
        if (!TextUtils.isEmpty(actuality)) {
            JgSubmitMap.CompanyInfoSubmit2 part = new JgSubmitMap.CompanyInfoSubmit2();
            part.setTaskId(id);
            part.setCategory("actuality");
            part.setQA(actuality);
            map.setCompanyInfoSubmit2(part);
        }
        JgSubmitMap.MainRiskSubmit risks = new JgSubmitMap.MainRiskSubmit();
        risks.setTaskId(id);
        risks.setQA(PrefsHelper.getStringOrEmpty(this, JgMainRiskListActivity.cacheKey(id)));
        map.setMainRiskSubmit(risks);
        JgSubmitMap.FormListSubmit forms = new JgSubmitMap.FormListSubmit();
        forms.setTaskId(id);
        forms.setSubmitTaskType(1);
        forms.setQA(PrefsHelper.getStringOrEmpty(this, id + "formlist"));
        map.setFormListSubmit(forms);

        Map<String, Object> report = new HashMap<>();
        report.put("task_id", id);
        report.put("lng", currentLocation.getLongitude());
        report.put("lat", currentLocation.getLatitude());
        report.put("address", currentLocation.getAddress());
        Map<String, Object> params = new HashMap<>();
        params.put("submitMap", map);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new ReportSubmitTask(this, report));
        request.execute(new SubmitResultCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.stop();
        }
    }
}
