package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.TaskDetailLoader;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic.ZfCompanyBasicInfoFormActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyBasic.ZfCompanyInfo;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.companyManagement.ZfCompanyBasicManagementFormActivity;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.mainRisk.ZfMainRiskListActivity;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.HashMap;
import java.util.Map;

import app.core.location.LocationHelper;
import app.dialog.CommonDialogs;
import app.request.HttpRequest;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
import app.util.PrefsHelper;
import app.util.ToastUtils;
import ui.widget.dialog.MessageDialog;

/**
 * 现场风控已签到执行：企业基本信息、基本管理情况、主要风险和现场隐患排查表先存在本机，
 * "服务离场"时按顺序提交（见 BaseSubmitTask），最后生成报告。
 */
@RouterAnno(
        host = "TaskZhengFuAnZeFuWu",
        path = "XianChangFengKong_TaskSignedin",
        desc = "政府服务现场风控已签到执行界面"
)
public class ZfInExecuteActivity extends BaseToolbarActivity implements View.OnClickListener {

    ZfTasksDisplay tasksDisplay;
    AMapLocation location;
    View contentLayout;
    DetailTitleView taskNameView;
    private LocationHelper locationHelper;

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, ZfInExecuteActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.zf_in_execute_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle2("执行任务");
        setToolbar(options);
        contentLayout = findViewById(ViewIds.content);
        taskNameView = findViewById(ViewIds.title);
        contentLayout.setVisibility(View.GONE);
        findViewById(ViewIds.company_basic_info).setOnClickListener(this);
        findViewById(ViewIds.company_basic_management).setOnClickListener(this);
        findViewById(ViewIds.main_risk).setOnClickListener(this);
        findViewById(ViewIds.live_danger).setOnClickListener(this);
        findViewById(ViewIds.submit).setOnClickListener(new ExecuteClickListener(this));
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", getIntent().getLongExtra("taskId", 0));
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new TaskDetailLoader(this));
        request.execute(new ExecuteDetailCallback(this));
        Acp.getInstance(this).request(new AcpOptions.Builder()
                .setPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION).build(), new ExecutePermissionCallback(this));
    }

    void onPermissionGranted() {
        locationHelper = new LocationHelper(this);
        locationHelper.setLocationListener(new ExecuteLocationListener(this));
        locationHelper.startLocation();
    }

    void updateTaskDisplay() {
        if (tasksDisplay != null) {
            taskNameView.setValue(tasksDisplay.getTaskName());
        }
    }

    @Override
    public void onClick(View v) {
        if (tasksDisplay == null) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.company_basic_info) {
            ZfCompanyBasicInfoFormActivity.start(this, tasksDisplay);
        } else if (id == ViewIds.company_basic_management) {
            ZfCompanyBasicManagementFormActivity.start(this, tasksDisplay);
        } else if (id == ViewIds.main_risk) {
            ZfMainRiskListActivity.start(this, tasksDisplay.getTaskId());
        } else if (id == ViewIds.live_danger) {
            MessageDialog sheet = new MessageDialog(this);
            sheet.setTitle("隐患排查");
            sheet.setPositiveButton("选择隐患排查表", new TaskTypeChooseListener(this, sheet));
            sheet.setNegativeButton("已填写的排查表", new FormListOpenListener(this, sheet));
            sheet.show();
        }
    }

    /**
     * "服务离场": needs a located address, then asks for confirmation before submitting.
     */
    void onExecuteClick() {
        if (tasksDisplay == null) {
            return;
        }
        if (location == null || TextUtils.isEmpty(location.getAddress())) {
            ToastUtils.show(this, "位置信息不能为空");
            return;
        }
        CommonDialogs.showConfirmDialog(this, "服务离场",
                "您的本次现场服务已圆满完成，后续可在web或app进行报告编辑", new SubmitConfirmListener(this));
    }

    /**
     * Builds the submit map from the locally kept parts and runs the chain that ends in the report.
     */
    void submit() {
        long id = tasksDisplay.getTaskId();
        ZfSubmitMap map = new ZfSubmitMap();
        // Both company parts always go, an unfilled one with empty answers: the chain sends each.
        ZfSubmitMap.CompanyInfoSubmit1 intro = new ZfSubmitMap.CompanyInfoSubmit1();
        intro.setTaskId(id);
        intro.setCategory(ZfCompanyInfo.INTRODUCTION);
        intro.setQ_a(PrefsHelper.getStringOrEmpty(this, id + ZfCompanyInfo.INTRODUCTION));
        map.setCompanyInfoSubmit1(intro);
        ZfSubmitMap.CompanyInfoSubmit2 actuality = new ZfSubmitMap.CompanyInfoSubmit2();
        actuality.setTaskId(id);
        actuality.setCategory(ZfCompanyInfo.ACTUALITY);
        actuality.setQ_a(PrefsHelper.getStringOrEmpty(this, id + ZfCompanyInfo.ACTUALITY));
        map.setCompanyInfoSubmit2(actuality);
        ZfSubmitMap.MainRiskSubmit risks = new ZfSubmitMap.MainRiskSubmit();
        risks.setTaskId(id);
        risks.setQ_a(PrefsHelper.getStringOrEmpty(this, id + "ZfMainRiskListActivity"));
        map.setMainRiskSubmit(risks);
        ZfSubmitMap.FormListSubmit forms = new ZfSubmitMap.FormListSubmit();
        forms.setTaskId(id);
        forms.setSubmitTaskType(1);
        forms.setQ_a(PrefsHelper.getStringOrEmpty(this, id + "formlist"));
        map.setFormListSubmit(forms);

        Map<String, Object> report = new HashMap<>();
        report.put("task_id", id);
        report.put("lng", location.getLongitude());
        report.put("lat", location.getLatitude());
        report.put("address", location.getAddress());
        Map<String, Object> params = new HashMap<>();
        params.put("submitMap", map);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new ReportSubmitTask(this, report));
        request.execute(new ExecuteSubmitCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
    }
}
