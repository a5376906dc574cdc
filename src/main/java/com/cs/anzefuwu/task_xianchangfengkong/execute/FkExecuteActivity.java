package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.cs.anzefuwu.task_xianchangfengkong.detail.FkTaskDetail;
import com.cs.anzefuwu.task_xianchangfengkong.edit.TaskDetailTask;
import com.cs.anzefuwu.task_xianchangfengkong.execute.companyBasic.CompanyInfo;
import com.cs.anzefuwu.task_xianchangfengkong.execute.companyBasic.FkCompanyBasicInfoFormActivity;
import com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger.FkFormListActivity;
import com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger.FormItems;
import com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk.FkMainRiskListActivity;
import com.cs.anzefuwu.task_xianchangfengkong.execute.mainRisk.MainRisk;
import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.taskcommon.entity.Tasks;
import com.google.gson.Gson;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.xiaojinzi.component.anno.RouterAnno;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.R;
import app.core.location.LocationHelper;
import app.dialog.CommonDialogs;
import app.request.HttpRequest;
import app.util.PrefsHelper;
import app.util.StringUtils;
import app.util.ToastUtils;
import ui.widget.dialog.MessageDialog;

/**
 * On-site hub of a signed-in 现场风控 task. The company introduction, the main risk sources and the
 * hazard checklist are kept on the device per task; "服务离场" sends them in a fixed chain
 * (introduction, management status, main risks, checklist, report) and opens the report editor.
 */
@RouterAnno(host = "Anzefuwu", path = "XianChangFengKong_TaskSignedin",
        interceptorNames = "permission.location", desc = "安责险现场风控执行")
public class FkExecuteActivity extends BaseToolbarActivity implements View.OnClickListener {

    FkTaskDetail taskDetail;
    View contentLayout;
    AMapLocation location;
    private DetailTitleView titleView;
    private View submitButton;
    private LocationHelper locationHelper;
    private long taskId;

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, FkExecuteActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fk_execute_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        options.setTitle("执行任务");
        setToolbarOptions(options);
        contentLayout = findViewById(R.id.content);
        titleView = findViewById(R.id.title);
        submitButton = findViewById(R.id.submit);
        contentLayout.setVisibility(View.GONE);
        findViewById(R.id.company_basic_info).setOnClickListener(this);
        findViewById(R.id.main_risk).setOnClickListener(this);
        findViewById(R.id.live_danger).setOnClickListener(this);
        submitButton.setOnClickListener(new ExecuteButtonClickListener(this));

        // The router passes the task as "tasks" or "taskId"; start() passes "taskId".
        taskId = getIntent().getLongExtra("taskId", 0);
        Tasks tasks = getIntent().getParcelableExtra("tasks");
        if (taskId == 0 && tasks != null) {
            taskId = tasks.getObject_id();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new TaskDetailTask(this));
        request.execute(new DetailResultListener(this));

        Acp.getInstance(this).request(new AcpOptions.Builder()
                .setPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION).build(), new AcpListener() {
            @Override
            public void onGranted() {
                startLocation();
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtils.show(FkExecuteActivity.this, "请开启定位权限");
            }
        });
    }

    private void startLocation() {
        locationHelper = new LocationHelper(this);
        locationHelper.setLocationListener(new LocationResultListener(this));
        locationHelper.startLocation();
    }

    void showTaskDetail() {
        titleView.setValue(taskDetail.getTaskName());
    }

    @Override
    public void onClick(View v) {
        if (taskDetail == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.company_basic_info) {
            FkCompanyBasicInfoFormActivity.start(this, taskDetail.getTaskId(), taskDetail.getCompanyId());
        } else if (id == R.id.main_risk) {
            FkMainRiskListActivity.start(this, taskDetail.getTaskId());
        } else if (id == R.id.live_danger) {
            MessageDialog dialog = new MessageDialog(this);
            dialog.setTitle("现场隐患排查");
            dialog.setPositiveButton("选择隐患排查表", new OpenTaskTypeClickListener(this, dialog));
            dialog.setNegativeButton("已填写的排查表", new OpenFormListClickListener(this, dialog));
            dialog.show();
        }
    }

    /**
     * "服务离场": needs the task and a located address, then asks for confirmation.
     */
    void onExecuteClick() {
        if (taskDetail == null) {
            return;
        }
        if (location == null || TextUtils.isEmpty(location.getAddress())) {
            ToastUtils.show(this, "位置信息不能为空");
            return;
        }
        CommonDialogs.showConfirmDialog(this, "服务离场",
                "您的本次现场服务已圆满完成，后续可在web或app进行报告编辑", v -> submit());
    }

    /**
     * Runs the submit chain with everything kept for this task. Empty parts are skipped by the
     * chain; the first failing step stops it and keeps all local data.
     */
    void submit() {
        long id = taskDetail.getTaskId();
        SubmitMap submitMap = new SubmitMap();

        SubmitMap.CompanyInfoSubmit1 introduction = new SubmitMap.CompanyInfoSubmit1();
        introduction.setTaskId(id);
        introduction.setCompanyId(taskDetail.getCompanyId());
        introduction.setCategory(CompanyInfo.INTRODUCTION);
        introduction.setQA(PrefsHelper.getStringOrEmpty(this, id + CompanyInfo.INTRODUCTION));
        submitMap.setCompanyInfoSubmit1(introduction);

        SubmitMap.CompanyInfoSubmit2 actuality = new SubmitMap.CompanyInfoSubmit2();
        actuality.setTaskId(id);
        actuality.setCompanyId(taskDetail.getCompanyId());
        actuality.setCategory(CompanyInfo.ACTUALITY);
        actuality.setQA(PrefsHelper.getStringOrEmpty(this, id + CompanyInfo.ACTUALITY));
        submitMap.setCompanyInfoSubmit2(actuality);

        SubmitMap.MainRiskSubmit risks = new SubmitMap.MainRiskSubmit();
        risks.setTaskId(id);
        risks.setQA(mainRiskQA(id));
        submitMap.setMainRiskSubmit(risks);

        SubmitMap.FormListSubmit forms = new SubmitMap.FormListSubmit();
        forms.setTaskId(id);
        forms.setSubmitTaskType(1);
        forms.setQA(formListQA(id));
        submitMap.setFormListSubmit(forms);

        Map<String, Object> report = new HashMap<>();
        report.put("task_id", id);
        report.put("lng", location.getLongitude());
        report.put("lat", location.getLatitude());
        report.put("address", location.getAddress());
        Map<String, Object> params = new HashMap<>();
        params.put("submitMap", submitMap);
        submitButton.setEnabled(false);
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new ReportCreateTask(this, report));
        request.execute(new ExecuteResultListener(this));
    }

    /**
     * The submitted part of each kept main risk, as a JSON list; empty when none is kept.
     */
    private String mainRiskQA(long id) {
        List<MainRisk> list = new Gson().fromJson(
                PrefsHelper.getStringOrEmpty(this, id + FkMainRiskListActivity.class.getSimpleName()),
                new MainRiskListTypeToken(this).getType());
        if (!StringUtils.isNotEmpty(list)) {
            return "";
        }
        List<MainRisk.SubmitClass> submit = new ArrayList<>();
        for (MainRisk risk : list) {
            if (risk.getSubmitClass() != null) {
                submit.add(risk.getSubmitClass());
            }
        }
        return new Gson().toJson(submit);
    }

    /**
     * The hazards of the kept checklist as a JSON list: every item found not to conform, and
     * every item added on site. Conforming or unchecked items are not hazards and are left out.
     */
    private String formListQA(long id) {
        List<FormItems> items = new Gson().fromJson(
                PrefsHelper.getStringOrEmpty(this, FkFormListActivity.cacheKey(id)),
                new FormItemsListTypeToken(this).getType());
        List<Map<String, Object>> hazards = new ArrayList<>();
        int size = StringUtils.isNotEmpty(items) ? items.size() : 0;
        for (int i = 0; i < size; i++) {
            FormItems item = items.get(i);
            FormItems.LocalEdit edit = item.getLocalEdit();
            boolean added = item.getType() == FormItems.TYPE_ADDED;
            if (!added && edit.getResultState() != 2) {
                continue;
            }
            Map<String, Object> hazard = new LinkedHashMap<>();
            hazard.put("item_id", added ? 0 : item.getId());
            hazard.put("form_id", PrefsHelper.getLong(this, FkFormListActivity.formIdKey(id)));
            hazard.put("question", added ? item.getRiskName() : item.getTitle());
            hazard.put("classify", added ? item.getRiskType() : item.getTypeName());
            hazard.put("hidden_trouble_grade", edit.getRiskLevel());
            hazard.put("description", edit.getDescribe());
            hazard.put("discovered_address", edit.getPlace());
            hazard.put("rectify", edit.getRectify());
            hazard.put("attachment_ids", attachmentIds(edit.getAttachments()));
            hazards.add(hazard);
        }
        return hazards.isEmpty() ? "" : new Gson().toJson(hazards);
    }

    private String attachmentIds(List<Attachment> attachments) {
        List<String> ids = new ArrayList<>();
        if (StringUtils.isNotEmpty(attachments)) {
            for (Attachment attachment : attachments) {
                ids.add(attachment.getAttachmentId());
            }
        }
        return StringUtils.join(ids, ",");
    }

    /**
     * Drops what was kept on the device for this task once the chain has gone through.
     */
    void clearKeptData() {
        long id = taskDetail.getTaskId();
        PrefsHelper.removeKey(this, id + CompanyInfo.INTRODUCTION);
        PrefsHelper.removeKey(this, id + CompanyInfo.ACTUALITY);
        PrefsHelper.removeKey(this, id + FkMainRiskListActivity.class.getSimpleName());
        PrefsHelper.removeKey(this, FkFormListActivity.cacheKey(id));
        PrefsHelper.removeKey(this, FkFormListActivity.formIdKey(id));
    }

    /** Also lets the submit button be pressed again once the chain has answered. */
    @Override
    public void hideLoading() {
        super.hideLoading();
        submitButton.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
    }
}
