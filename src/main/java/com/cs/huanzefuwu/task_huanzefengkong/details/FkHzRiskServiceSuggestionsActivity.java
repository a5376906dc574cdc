/*
 * Shows the service suggestions recorded for a task. It reads tasksId, then fetches
 * /env_task/show_company_suggest through RawGetTask with the loading indicator off.
 * CompanySuggestListener receives the response with this activity.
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

public class FkHzRiskServiceSuggestionsActivity extends BaseToolbarActivity {

    private long tasksId;
    /**
     * Package-private, so classes in this package, such as the listener handed this activity, can
     * reach them.
     */
    TextView riskControlText;
    LinearLayout layout;

    public static void start(Activity activity,long tasksId) {
        Intent intent = new Intent(activity, FkHzRiskServiceSuggestionsActivity.class);
        intent.putExtra("tasksId",tasksId);
        // Started for a result under request code 10000, the same code the problem screen uses.
        activity.startActivityForResult(intent,10000);
    }
    private void initViews() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle("企业服务建议");
        initToolbar(toolbarOptions);
        riskControlText = findViewById(ViewIds.risk_control);
        layout = findViewById(ViewIds.layout);
        // With no extra the id is 0, and the request still goes out with task_id 0.
        tasksId = getIntent().getLongExtra("tasksId",0);
    }

    private void loadSuggestions() {
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setEnabled(false);
        httpRequest.setLoadingOptions(loadingOptions);
        params.put("task_id",tasksId);
        httpRequest.request(params,new RawGetTask(this, ApiDomain.resolveDomain("/env_task/show_company_suggest")));
        httpRequest.setListener(new CompanySuggestListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.huanzefengkong_risk_service_suggestions_activity);
        initViews();
        // initViews must run first so that tasksId is set when the params are built.
        loadSuggestions();
    }
}
