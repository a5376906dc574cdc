/*
 * Rectification conclusion of an assessment: one text, loaded and saved for the task.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import app.api.domain.ApiDomain;
import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.ids.ViewIds2;
import app.request.HttpRequest;
import app.util.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.widget.form.InputMultilineView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ProblemConclusionActivity extends BaseToolbarActivity {
    private InputMultilineView conclusionView;
    private long taskId;

    public static void start(Activity activity, long taskId, String title) {
        Intent intent = new Intent(activity, ProblemConclusionActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.anquanpinggu_problem_conclusion_activity);
        taskId = getIntent().getLongExtra("taskId", 0);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle(getIntent().getStringExtra("title"));
        setToolbarConfig(options);
        conclusionView = findViewById(ViewIds.content);

        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        request.execute(params, new RawGetTask(this, ApiDomain.insuranceUrl("/safety_assess_report/conclusion_show")));
        request.setListener(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                try {
                    conclusionView.setValue(new JSONObject(String.valueOf(data.get("result"))).optString("conclusion"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Map<String, Object> data) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ViewIds2.save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != ViewIds.save) {
            return super.onOptionsItemSelected(item);
        }
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("conclusion", conclusionView.getValue());
        request.execute(params, new RawPostTask(this, ApiDomain.insuranceUrl("/safety_assess_report/conclusion_save")));
        request.setListener(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> data) {
                ToastUtils.show(ProblemConclusionActivity.this, "保存成功！");
                finish();
            }

            @Override
            public void onFailure(Map<String, Object> data) {
                ToastUtils.show(ProblemConclusionActivity.this, "保存失败！");
            }
        });
        return true;
    }
}
