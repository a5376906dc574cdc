/*
 * Shows the company problems recorded for a task. On create it reads tasksId from the intent and
 * requests /env_task/show_company_question with a raw GET and no loading indicator.
 * CompanyQuestionListener receives the response together with this activity.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.domain.ApiDomain;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.res2.ViewIds;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;

import java.util.HashMap;
import java.util.Map;

public class FkHzRiskBusinessProblemActivity extends BaseToolbarActivity {
    private long tasksId;
    /**
     * Package-private, so classes in this package, such as that listener, can reach them.
     */
    TextView riskControlText;
    LinearLayout layout;

    private void initViews() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle("企业存在问题");
        initToolbar(toolbarOptions);
        riskControlText = findViewById(ViewIds.risk_control);
        layout = findViewById(ViewIds.layout);
        if (getIntent().hasExtra("tasksId")){
            // getLongExtra already yields 0 when the extra is absent, so tasksId is 0 either way
            // without it.
            tasksId = getIntent().getLongExtra("tasksId",0);
        }

    }
    public static void start(Activity activity,long tasksId) {
        Intent intent = new Intent(activity, FkHzRiskBusinessProblemActivity.class);
        intent.putExtra("tasksId",tasksId);
        // Opened for a result with request code 10000 on the caller.
        activity.startActivityForResult(intent,10000);
    }
    private void loadProblemList() {
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        // Disabling the options hides the loading indicator for this request.
        loadingOptions.setEnabled(false);
        httpRequest.setLoadingOptions(loadingOptions);
        params.put("task_id",tasksId);
        httpRequest.request(params,new RawGetTask(this, ApiDomain.resolveDomain("/env_task/show_company_question")));

        httpRequest.setListener(new CompanyQuestionListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.huanzefengkong_risk_control_proposal_activity);
        // Views must be bound and tasksId read before the request is built.
        initViews();
        loadProblemList();
    }
}
