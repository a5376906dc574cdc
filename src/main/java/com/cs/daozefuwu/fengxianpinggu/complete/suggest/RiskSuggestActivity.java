/*
 * Shows a task's risk-control suggestion as read-only text. start() puts the task id in the
 * intent, and onCreate sets up the toolbar and the text view. It then requests the suggestion for
 * that id, and RiskSuggestListener writes the returned text into suggestView.
 */
package com.cs.daozefuwu.fengxianpinggu.complete.suggest;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.res.DrawableResources;
import app.core.res.LayoutResources;
import app.res.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 风险管控建议
 */
public class RiskSuggestActivity extends BaseToolbarActivity {

    TextView suggestView;
    private long tasksId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.daozefuwu_remark_info_acitvity);
        initViews();

        loadSuggest();
    }

    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        options.setTitle2("风险管控建议");
        setToolbarConfig(options);
        suggestView = findViewById(ViewIds.content);
        // Falls back to 0 when the extra is absent, in which case the request is sent with task_id
        // 0.
        tasksId = getIntent().getLongExtra("tasksId",0);

    }

    private void loadSuggest() {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", tasksId);
        request.execute(params, new RawGetTask(this, ApiDomain.resolveDomain("/report/management_suggest_show")));
        // The listener is attached after execute. It writes into suggestView, which initViews has
        // already looked up.
        request.setListener(new RiskSuggestListener(this));
    }

    /**
     * The id travels under the key tasksId, which initViews reads back, and the screen opens with
     * request code 10000.
     */
    public static void start(Activity activity, long id){
        Intent intent = new Intent(activity, RiskSuggestActivity.class);
        intent.putExtra("tasksId",id);
        activity.startActivityForResult(intent,10000);
    }

}
