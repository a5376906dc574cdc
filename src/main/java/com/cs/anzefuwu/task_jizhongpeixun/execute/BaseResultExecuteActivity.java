/*
 * Signed-in screen shared by the 安责 service types whose result is a scene text, a remark and
 * photos (标准化, 电气检测, 集中服务, 入场培训): it shows the task with the expert's sign-in record,
 * collects the result and submits it; the task then opens by its new status, which is the
 * finished screen of its type.
 */
package com.cs.anzefuwu.task_jizhongpeixun.execute;

import app.api.domain.ApiDomain;
import app.ids.DrawableIds;
import app.model.IndexedStamp;
import app.request.HttpRequest;
import app.task.navigation.TaskRouter;
import app.util.StringUtils;
import app.util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cs.anzefuwu.task_details.ServiceDetailsTask;
import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.anzefuwu.task_details.entity.ServiceObject;
import com.cs.anzefuwu.task_details.view.ServiceObjectView;
import com.cs.anzefuwu.task_jizhongpeixun.detail.TaskResult;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.view.picker.MediaPickerView;
import com.cs.taskcommon.entity.SignInfo;
import com.cs.taskcommon.entity.Tasks;
import com.cs.taskcommon.ui.sign.SignInfoView;
import com.cs.thirdparty.R;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseResultExecuteActivity extends BaseToolbarActivity implements ResultListener {

    private static final int REQ_CODE_IMAGE = 101;

    /**
     * The task as the router passed it; rebuilt from the details when the extra is missing.
     */
    private Tasks tasks;
    /**
     * Null until the details request succeeds.
     */
    protected ServiceDetails details;
    private long taskId;
    private View contentLayout;
    private ServiceObjectView serviceObjectView;
    private SignInfoView signInfoView;
    private EditText sceneEdit;
    private EditText remarkEdit;
    private MediaPickerView photoPicker;

    /**
     * Name of the scene text this type records: 服务建议 or 现场记录.
     */
    protected abstract String getSceneTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.azpx_execute_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("执行任务");
        setToolbarConfig(options);
        tasks = getIntent().getParcelableExtra("tasks");
        taskId = getIntent().getLongExtra("taskId", tasks == null ? 0 : tasks.getObject_id());

        contentLayout = findViewById(R.id.azpx_content);
        serviceObjectView = findViewById(R.id.service_object_view);
        signInfoView = findViewById(R.id.sign_view);
        sceneEdit = findViewById(R.id.azpx_scene);
        remarkEdit = findViewById(R.id.azpx_remark);
        photoPicker = findViewById(R.id.azpx_photos);
        ((TextView) findViewById(R.id.azpx_scene_title)).setText(getSceneTitle());
        sceneEdit.setHint("请填写" + getSceneTitle());
        photoPicker.setRequestCode(REQ_CODE_IMAGE)
                .setImageMaxCount(9)
                .setPickerTag(ApiDomain.insuranceUrl("/upload"))
                .initPresenter();
        findViewById(R.id.azpx_submit).setOnClickListener(v -> submit());
        // Hidden until the task's details arrive.
        contentLayout.setVisibility(View.GONE);

        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        request.execute(params, new ServiceDetailsTask(this));
        request.setResultListener(this);
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        details = (ServiceDetails) data.get("result");
        if (details == null) {
            return;
        }
        if (tasks == null) {
            tasks = ServiceDetails.toTasks(details);
        }
        contentLayout.setVisibility(View.VISIBLE);

        ServiceObject object = new ServiceObject();
        object.setTitle(details.getSubject());
        object.setClientName(details.getSafetyPerson() + "  " + details.getSafetyPhone());
        object.setServiceAddress(details.getAddress());
        if (details.getCompanyObj() != null) {
            object.setIndustryType(details.getCompanyObj().getTypeName());
        }
        object.setServiceClassification(details.getServiceClassifyName());
        object.setServiceType(details.getServiceTypeName());
        object.setInsuranceName(details.getInsuranceName());
        object.setServiceOrganization(details.getExecutedOrganName());
        object.setInsureNum(details.getInsuranceNumber());
        object.setInsureQuantity(details.getInsurancePopulation() + "");
        object.setInsureBusinessPeople(details.getInsureBusinessPeople() + "  " + details.getInsureBusinessPhone());
        object.setExecutedAt(details.getExecutedAt());
        object.setUserName(details.getUserName() + "    " + details.getPhone());
        if (details.getAssignExperts() != null) {
            object.setAssignExperts(details.getAssignExperts());
        }
        object.setTaskContext(details.getTaskContext());
        serviceObjectView.showServiceObject(object);

        SignInfo signIn = details.getExpertSign();
        if (signIn != null) {
            signInfoView.setSignIn(signIn.getSign_at(), signIn.getAddress(), signIn.getAttachment());
        }
    }

    @Override
    public void onFailure(Map<String, Object> data) {
    }

    /**
     * Sends the scene text, the remark and the ids of the uploaded photos; the scene text is
     * required.
     */
    final void submit() {
        if (details == null) {
            return;
        }
        if (TextUtils.isEmpty(sceneEdit.getText().toString().trim())) {
            ToastUtils.show(this, "请填写" + getSceneTitle());
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("service_task_id", taskId);
        params.put("activity_scene", sceneEdit.getText().toString().trim());
        params.put("remark", remarkEdit.getText().toString().trim());
        params.put("attachment_ids", StringUtils.join(photoPicker.getImagesAdapter().getIds(), ","));
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new RawPostTask(this, ApiDomain.insuranceUrl("/service_task/service_result_create")));
        request.execute(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                TaskResult done = new Gson().fromJson(String.valueOf(result.get("result")), TaskResult.class);
                tasks.setStatus(done.getStatus());
                eventBus.post("action_task_execute", new IndexedStamp(2, taskId, done.getStatus()));
                TaskRouter.getInstance().openWithFinish(BaseResultExecuteActivity.this, tasks, true);
            }

            @Override
            public void onFailure(Map<String, Object> result) {
                ToastUtils.show(BaseResultExecuteActivity.this, String.valueOf(result.get("msg")));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_IMAGE) {
            photoPicker.onActivityResult(requestCode, resultCode, data);
        }
    }
}
