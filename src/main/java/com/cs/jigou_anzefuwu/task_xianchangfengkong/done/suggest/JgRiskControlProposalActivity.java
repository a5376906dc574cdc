/*
 * Shows a finished report's risk-control proposal as plain text. The task id from the intent is
 * sent to /report/management_suggest_show. The reply's result is parsed as a JSON object, and its
 * management_suggest field is shown. The screen shows 暂无 when the result or that field is missing,
 * null or empty.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.suggest;

import app.api.domain.ApiDomain;
import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;

import java.util.HashMap;
import java.util.Map;

/**
 * The finished report's risk-control proposal (/report/management_suggest_show).
 */
public class JgRiskControlProposalActivity extends BaseToolbarActivity {

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, JgRiskControlProposalActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_text_detail_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("风险控制建议");
        setToolbar(options);
        TextView contentView = findViewById(ViewIds.text_content);
        Map<String, Object> params = new HashMap<>();
        // A missing taskId extra sends 0.
        params.put("task_id", getIntent().getLongExtra("taskId", 0));
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new RawGetTask(this, ApiDomain.resolveDomain("/report/management_suggest_show")));
        request.execute(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                // A missing result gives an empty object, and the screen then shows 暂无.
                Object text = result.get("result");
                // The data is the task's object; its management_suggest is the proposal's text.
                com.google.gson.JsonObject data = text == null ? new com.google.gson.JsonObject()
                        : com.google.gson.JsonParser.parseString(text.toString()).getAsJsonObject();
                // An absent key and a JSON null are both treated as an empty proposal.
                String suggest = data.has("management_suggest") && !data.get("management_suggest").isJsonNull()
                        ? data.get("management_suggest").getAsString() : "";
                // Example: management_suggest set to an empty string, null or missing shows 暂无.
                // Any other text is shown as it is.
                contentView.setText(suggest.isEmpty() ? "暂无" : suggest);
            }
        });
    }
}
