/*
 * Shows a finished rental-house task. It fills the header from the task in the intent, sets up the
 * service-type rows, then fetches the task's extra details from the server. onCreate runs
 * initView, setupServiceType and loadData in that order, because the last two read the task field
 * that initView sets. The server reply arrives in onSuccess, which shows the score badge and the
 * attachment strip only when the reply carries them. The click handlers pass the same task to the
 * detail, risk-form, remark and hazard-list screens.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done;

import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.base.res.ColorRes;
import app.resource.DrawableIds;
import app.resource.LayoutRes2;
import app.resource.ViewIds;
import app.util.DensityUtils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cs.basemodule.bean.Attachment;
import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.chuzubaofuwu.task_chuzuwu.done.danger.ChuzuwuReportListActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.done.detail.CzRentTaskDetailActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.done.fireRisk.ChuzuwuFormDetailActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.done.remark.CzbRemarkDetailActivity;
import com.cs.chuzubaofuwu.task_chuzuwu.done.view.AttachsView;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.taskcommon.entity.ServiceTypeObj;
import com.cs.taskcommon.ui.feedbackview.ReportFeedbackView;
import com.google.gson.Gson;
import com.xiaojinzi.component.anno.RouterAnno;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 出租屋-已完成任务详情
 */
@RouterAnno(
        host = "TaskChuZuBaoFuwu",
        path = "ChuZuWu_TaskDone",
        desc = "出租屋已完成界面")
public class ChuzuwuTaskDoneActivity extends BaseToolbarActivity implements ResultListener{
    private DetailTitleView titleView;
    private TextView scoreView;
    private LinearLayout scoreLayout;
    private ChooseView taskDetailsView;
    /**
     * setupServiceType replaces its title with the service name, and OnClickPingGu sends that
     * title on to the risk-form screen.
     */
    private ChooseView riskView;
    /**
     * Shown only when the process model is lease_task; its title is sent to the hazard list
     * screen.
     */
    private ChooseView yinghuanView;
    private ChooseView attachView;
    private AttachsView attachsView;
    private ChooseView remarkView;
    private ReportFeedbackView feedbackView;
    /**
     * Task read from the "tasks" extra; every other method reads it, so initView must run before
     * anything else.
     */
    private CzbTasks task;

    private void initView() {
        Intent intent = getIntent();
        // The caller must put a CzbTasks under "tasks"; otherwise task is null and the getSubject
        // call below throws a NullPointerException.
        task = getIntent().getParcelableExtra("tasks");

        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        // Uses the caller's typeName extra as the toolbar title when present, otherwise a fixed
        // default title.
        String title=intent.hasExtra("typeName")?intent.getStringExtra("typeName"):"任务详情";
        options.setTitle(title);
        setupToolbar(options);

        titleView=findViewById(ViewIds.title);
        scoreView=findViewById(ViewIds.score);
        scoreLayout=findViewById(ViewIds.parent_score);
        taskDetailsView=findViewById(ViewIds.task_details);
        riskView=findViewById(ViewIds.fengxian_pg);
        yinghuanView=findViewById(ViewIds.yinghuan);
        attachView=findViewById(ViewIds.attach);
        attachsView=findViewById(ViewIds.attachs);
        remarkView=findViewById(ViewIds.remark);
        feedbackView=findViewById(ViewIds.feedback);

        titleView.setValue(task.getSubject());
        // Both start hidden. onSuccess shows the score badge only for a nonzero risk_score, and
        // attachments appear in attachsView instead of attachView.
        scoreLayout.setVisibility(View.GONE);
        attachView.setVisibility(View.GONE);

        // The feedback view loads its own review records for this task's object id, separately
        // from the request in loadData.
        String url = ApiDomain.resolveDomain("/examine_record/record_list");
        feedbackView.loadRecords(url, task.getObject_id());
    }
    private void loadData(){
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        // The loading indicator and retry are both off, so the request runs without blocking the
        // screen.
        loadingOptions.setEnabled(false);
        loadingOptions.setRetryable(false);
        request.setLoadingOptions(loadingOptions);

        // 参数
        Map<String, Object> data = new HashMap<>();
        data.put("task_id", task.getObject_id());

        // 处理
        RawGetTask rawGetTask = new RawGetTask(this, ApiDomain.resolveDomain("/task/app_show"));
        request.execute(data, rawGetTask);
        request.setListener(this);
    }

    /**
     * Shows the hazard row only when the process model is lease_task, and titles the risk row with
     * the service name. Nothing changes when the task has no service type object.
     */
    private void setupServiceType() {
        ServiceTypeObj serviceTypeObj = task.getService_type_obj();
        if (serviceTypeObj!=null){
            String processModel = serviceTypeObj.getProcessModel();
            boolean isYinghuan = false;
            // A null process model throws here, because a switch on a null String raises a
            // NullPointerException.
            switch (processModel) {
                case "lease_task":  // 出租屋任务
                    isYinghuan = true;
                    break;
                default:
                    isYinghuan = false;
                    break;

            }
            // There is no else branch, so for other models the row keeps the visibility set by the
            // layout.
            if (isYinghuan) {
                yinghuanView.setVisibility(View.VISIBLE);
            }
            riskView.setTitle(serviceTypeObj.getServiceName());
        }
    }

    /**
     * Each click handler takes the clicked View, which it does not use, and opens a follow-up
     * screen for the current task.
     */
    public void OnClickDetail(View view ){
        CzRentTaskDetailActivity.start(this,task);
    }

    public void OnClickPingGu(View view ){
        // Passes the risk row's title, which is the service name once setupServiceType has found a
        // service type.
        ChuzuwuFormDetailActivity.start(this,task,riskView.getTitle());

    }
    public void OnClickRemark(View view ){
        String remarkUrl = ApiDomain.resolveDomain("/report/get_service_remark");
        // The remark screen gets the object id, the service type and the endpoint to query, not
        // the whole task.
        CzbRemarkDetailActivity.start(this, task.getObject_id(), task.getService_type(), remarkUrl);

    }
    public void OnClickYingHuan(View view ){
        ChuzuwuReportListActivity.start(this,task,yinghuanView.getTitle());
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // ret must parse as an integer and equal 0; then result is parsed as a JSON object. A
        // missing ret or any other value leaves the screen unchanged. Example: ret 0 with result
        // {risk_score:85, risk_color:"#FF0000"} shows a red badge reading 85.
        if (map.containsKey("ret")){
            int ret=Integer.parseInt(map.get("ret").toString());
            if(ret==0){
                String result=map.get("result").toString();
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    // getInt throws a JSONException if risk_score is not numeric. The catch below
                    // takes it, so the attachment step is skipped as well.
                    if (jsonObject.has("risk_score") && jsonObject.getInt("risk_score") != 0){
                        scoreLayout.setVisibility(View.VISIBLE);
                        scoreView.setText(jsonObject.getString("risk_score"));
                        applyRiskColors(jsonObject.getString("risk_color"), scoreLayout, scoreView);
                    }
                    // The isNull check skips a JSON null. getString turns the array back into
                    // text, which Gson then parses as a list of Attachment.
                    if (jsonObject.has("attachment") && !jsonObject.isNull("attachment")){
                        attachsView.setVisibility(View.VISIBLE);
                        String attachments = jsonObject.getString("attachment");
                        Type type = new AttachmentListType(this).getType();
                        List<Attachment> attachs = new Gson().fromJson(attachments, type);
                        attachsView.setValue(attachs);

                    }
                } catch (JSONException e) {
                    // Parse errors are only logged; whatever was shown before the error stays on
                    // screen.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Failures are ignored, so the score badge and attachments stay hidden.
     */
    @Override
    public void onFailure(Map<String, Object> map) {

    }
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up views by id.
        setContentView(LayoutRes2.chuzuwu_basic_form_activity);
        initView();
        setupServiceType();
        loadData();
    }

    /**
     * Paints the score layout with a rounded fill in the risk colour. The score text gets a
     * smaller-radius fill of the same colour and a 1dp white border. riskColor must be in a form
     * Color.parseColor accepts, such as #RRGGBB; otherwise it throws an IllegalArgumentException.
     */
    private void applyRiskColors(String riskColor, View layout, View scoreText) {
        GradientDrawable layoutBackground = new GradientDrawable();
        layoutBackground.setCornerRadius(9f);
        layoutBackground.setColor(Color.parseColor(riskColor));
        layout.setBackground(layoutBackground);

        GradientDrawable scoreBackground = new GradientDrawable();
        // dp2px converts 1dp to pixels, so the border width scales with screen density.
        scoreBackground.setStroke(DensityUtils.dp2px(this, 1), ContextCompat.getColor(this, ColorRes.white));
        scoreBackground.setColor(Color.parseColor(riskColor));
        scoreBackground.setCornerRadius(6f);
        scoreText.setBackground(scoreBackground);
    }
}
