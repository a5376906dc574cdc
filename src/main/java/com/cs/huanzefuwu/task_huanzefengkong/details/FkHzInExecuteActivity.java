/*
 * Runs an on-site service task after sign-in: it loads the task detail for the intent's taskId,
 * tracks the device location, opens the sub-forms, and finally submits the field service report.
 * ExecuteDetailListener and ExecuteLocationListener each receive this activity when the request
 * and the tracking start. The report path reads both taskDetail and location, so both must be
 * present first; onOptionsItemSelected checks this before it shows the leave-scene dialog, whose
 * callback also receives the activity. submitReport gathers drafts saved in preferences under keys
 * prefixed with the task id, and clearLocalData removes those keys.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import app.core.location.LocationHelper;
import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.res2.OperationIds;
import app.res2.ViewIds;
import app.request.HttpRequest;
import app.dialog.CommonDialogs;
import app.util.PrefsHelper;
import app.util.StringUtils;
import app.util.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.huanzefuwu.task_huanzefengkong.edit.FkHzBusinessProblemActivity;
import com.cs.huanzefuwu.task_huanzefengkong.edit.FkHzServiceSuggestionsActivity;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEnvForm;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzSubmitMap;
import com.cs.huanzefuwu.task_huanzefengkong.entity.HzFkTaskDetail;
import com.cs.huanzefuwu.task_huanzefengkong.list.FkHzManagementStatusActivity;
import com.cs.huanzefuwu.task_huanzefengkong.task.ReportCreateTask;
import com.cs.huanzefuwu.task_huanzefengkong.task.TaskDetailTask;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.google.gson.Gson;
import com.xiaojinzi.component.anno.RouterAnno;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RouterAnno(
        host = "HuanZeFuWu",
        path = "HuanZeFengKong_TaskSignedin",
        desc = "环责风控已签到执行任务界面",
        interceptorNames = {"permission.location"}
)
public class FkHzInExecuteActivity extends BaseToolbarActivity {
    // Zero when the intent has no taskId extra; in that case no detail is loaded and no tracking
    // starts.
    private long taskId;
    // Latest fix, used for the report's lng, lat and address. It is null until a fix is assigned,
    // and isLocationMissing treats null as missing.
    AMapLocation location;
    // Null until the detail request succeeds; every click handler and the menu return early while
    // it is null.
    HzFkTaskDetail taskDetail;
    private DetailTitleView titleView;

    // Created only when taskId is present, hence the null check in onDestroy.
    LocationHelper locationClient;
    private void initToolbarAndViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("执行任务");
        this.initToolbar(options);
        titleView = findViewById(ViewIds.title);
        // Without the extra the screen does nothing: taskDetail stays null, so clicks and the
        // report menu are ignored.
        if (getIntent().hasExtra("taskId")){
            taskId = getIntent().getLongExtra("taskId",0);
            loadTaskDetail();
            startLocationTracking();
        }
    }
    // Posts task_id to TaskDetailTask; ExecuteDetailListener gets the outcome along with this
    // activity.
    private void loadTaskDetail() {
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("task_id",taskId);
        httpRequest.request(params,new TaskDetailTask(this));
        httpRequest.setListener(new ExecuteDetailListener(this));
    }
    // Needs taskDetail loaded; it shows the task name, not a company field, in the title view.
    void refreshCompanyName() {
        titleView.setValue(taskDetail.getTaskName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initToolbarAndViews looks up the title view.
        setContentView(LayoutRes2.huanzefengkong_in_execute_activity);
        initToolbarAndViews();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(OperationIds.create_report, menu);
        return super.onCreateOptionsMenu(menu);
    }
    // True unless there is a fix with nonzero latitude, nonzero longitude and a non-null address.
    // For example, a fix at latitude 0.0 counts as missing, while an empty address string passes.
    private boolean isLocationMissing() {
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            String address = location.getAddress();
            if (latitude != 0 && longitude != 0 && address != null) {
                return false;
            }
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false without calling super while the detail or the location is missing, so the
        // item is not handled at all.
        if (taskDetail == null) return false;
        if (isLocationMissing()) {
            ToastUtils.show(this,"位置信息不能为空");
            return false;
        }
        // Shows a leave-scene confirmation; LeaveSceneDialogCallback receives this activity to act
        // on the answer.
        if (item.getItemId() == ViewIds.create_report) {
            CommonDialogs.showConfirmDialog(FkHzInExecuteActivity.this,
                    "服务离场", "您的本次现场服务已圆满完成，后续可在web或app进行报告编辑",
                    new LeaveSceneDialogCallback(this));
        }
        return super.onOptionsItemSelected(item);
    }

    //提交现场服务报告
    void submitReport() {
        // Two payloads travel together: the form answers go under submitMap in the params, while
        // the remarks, task id and location from buildSubmitParams go inside ReportCreateTask.
        // ReportSubmitListener receives the result.
        FkHzSubmitMap map = buildSubmitMap();
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("submitMap",map);
        httpRequest.request(params,new ReportCreateTask(this,buildSubmitParams()));
        httpRequest.setListener(new ReportSubmitListener(this));
    }
    // Both halves read taskDetail, so this must not run before the detail has loaded.
    private FkHzSubmitMap buildSubmitMap() {
        FkHzSubmitMap submitMap = new FkHzSubmitMap();
        //提交的参数
        submitMap.setBasicSituation(buildBasicSituation());
        submitMap.setManagementStatus(buildManagementStatus());
        return submitMap;

    }

    @NonNull
    private FkHzSubmitMap.ManagementStatus buildManagementStatus() {
        FkHzSubmitMap.ManagementStatus managementStatus = new FkHzSubmitMap.ManagementStatus();
        managementStatus.setTaskId(taskDetail.getTaskId());
        String qa = buildProblemJson();
        managementStatus.setQA(qa);
        return managementStatus;
    }

    @NonNull
    private FkHzSubmitMap.BasicSituation buildBasicSituation() {
        FkHzSubmitMap.BasicSituation basicSituation = new FkHzSubmitMap.BasicSituation();
        basicSituation.setTaskId(taskDetail.getTaskId());
        String qa = buildBasicInfoJson();
        basicSituation.setQA(qa);
        return basicSituation;
    }

    //提交的数据
    private String buildBasicInfoJson() {
        // The draft is a Gson list of FkCompanyInfo under "<taskId>basicinfo"; an empty or absent
        // draft sends an empty string rather than "[]".
        String jsonInfo = PrefsHelper.getStringOrEmpty(this, taskDetail.getTaskId() + "basicinfo");
        if (TextUtils.isEmpty(jsonInfo)){
            return "";
        }else {
            Type type = new BasicInfoListType(this)
                    .getType();
            List<FkCompanyInfo> companyInfos;
            // BasicInfoListType supplies the generic list type, because Gson given a raw
            // List.class would not produce FkCompanyInfo elements.
            companyInfos = new Gson().fromJson(jsonInfo,type);
            JSONArray jsonArray = new JSONArray();
            // A null or empty list gives count 0, so the result is the string "[]".
            int count = StringUtils.isNotEmpty(companyInfos) ?  companyInfos.size() : 0;
            for (int i = 0; i < count; i++) {
                FkCompanyInfo item = companyInfos.get(i);
                JSONObject jsonObject = new JSONObject();
                // Only risk_item_id and final_result are sent. If a put fails, only that one item
                // is left out and the rest still go.
                try {
                    jsonObject.put("risk_item_id",item.getRiskItemId());
                    jsonObject.put("final_result",item.getFinalResult());

                    jsonArray.put(jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return jsonArray.toString();
        }
    }
    // Flattens every category's answers into one array; the draft is kept under
    // "<taskId>listItem", so each task has its own.
    private String buildProblemJson() {
        String jsonInfo = PrefsHelper.getStringOrEmpty(this, taskDetail.getTaskId() + "listItem");

        if (TextUtils.isEmpty(jsonInfo)){
            return "";
        }else {
            Type type = new EnvFormListType(this)
                    .getType();
            List<FkHzEnvForm> forms;
            forms = new Gson().fromJson(jsonInfo,type);
            JSONArray jsonArray = new JSONArray();
            //这个是分类的个数
            int count = StringUtils.isNotEmpty(forms) ?  forms.size() : 0;

            for (int i = 0; i < count; i++) {

                FkHzEnvForm item = forms.get(i);
                // A category whose item list is null or empty adds nothing; otherwise each answer
                // adds one object, so two categories with 3 and 2 answers give a five-element
                // array.
                int itemCount = StringUtils.isNotEmpty(item.getItem()) ? item.getItem().size() :0;

                for (int j = 0; j < itemCount; j++) {
                    FkCompanyInfo info = item.getItem().get(j);
                    JSONObject jsonObject = new JSONObject();
                    // A JSONException drops just that answer; the remaining answers are still
                    // added.
                    try {
                        jsonObject.put("item_id",info.getItemId());
                        jsonObject.put("question",info.getQuestion());
                        jsonObject.put("final_result",info.getFinalResult());
                        jsonObject.put("rectify_remark",info.getRectifyRemark());
                        jsonObject.put("question_type",info.getQuestionType());
                        jsonArray.put(jsonObject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            return jsonArray.toString();
        }
    }
    // Removes all draft data for the task after submission, from the "MOLD" file the drafts are
    // written to; every key is prefixed with the task id.
    void clearLocalData() {

        PrefsHelper.removeKey(this, taskDetail.getTaskId() + "basicinfo");
        PrefsHelper.removeKey(this, taskDetail.getTaskId() + "actuality");
        PrefsHelper.removeKey(this, taskDetail.getTaskId() + "FkHzBusinessProblemActivity");
        PrefsHelper.removeKey(this, taskDetail.getTaskId() + "FkHzServiceSuggestionsActivity");
        PrefsHelper.removeKey(this, taskDetail.getTaskId() + "FkHzManagementStatusFormActivity");
        PrefsHelper.removeKey(this, taskDetail.getTaskId() + "listItem");
    }

    // Reads the remark drafts by the intent's taskId. A blank draft leaves management_suggest or
    // service_remark out of the params entirely.
    private Map<String, Object> buildSubmitParams() {
        String businessProblem = PrefsHelper.getStringOrEmpty(this, taskId + "FkHzBusinessProblemActivity");
        String service = PrefsHelper.getStringOrEmpty(this, taskId + "FkHzServiceSuggestionsActivity");
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(businessProblem)) {
            params.put("management_suggest", businessProblem);
        }
        if (!TextUtils.isEmpty(service)) {
            params.put("service_remark",service);
        }

        // location must be non-null here; isLocationMissing checks that in onOptionsItemSelected
        // before the confirmation dialog.
        params.put("task_id",taskId);
        params.put("lng", location.getLongitude());
        params.put("lat", location.getLatitude());
        params.put("address", location.getAddress());
        return params;
    }

    private void startLocationTracking() {
        // Tracking keeps running until onDestroy; ExecuteLocationListener receives this activity.
        locationClient = new LocationHelper(this);
        locationClient.start();
        locationClient.setListener(new ExecuteLocationListener(this));
    }
    // Opens FkHzEnvRiskDetailsActivity for the loaded task's id; ignored before the detail
    // arrives.
    public void onClickTaskInfo(View view) {
        if (taskDetail == null) return;
        FkHzEnvRiskDetailsActivity.start(FkHzInExecuteActivity.this,taskDetail.getTaskId());
    }
    public void onClickBasicInfo(View view) {
        if (taskDetail == null) return;
        // The basic-situation form gets the whole task detail, while the problem and suggestion
        // screens below get 0 and the task id.
        com.cs.huanzefuwu.task_huanzefengkong.edit.FkHzBasicSituationActivity.start(this,taskDetail);
    }
    public void onClickBasicManagement(View view) {
        if (taskDetail == null) return;
        FkHzManagementStatusActivity.start(this, taskDetail);
    }
    public void onClickBasicProblem(View view) {
        if (taskDetail == null) return;
        FkHzBusinessProblemActivity.start(this, 0,taskDetail.getTaskId());
    }
    public void onClickBasicSuggestion(View view) {
        if (taskDetail == null) return;
        FkHzServiceSuggestionsActivity.start(this, 0,taskDetail.getTaskId());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location client; it is null when no taskId was given.
        if (locationClient != null) {
            locationClient.stop();
        }
    }
}
