/*
 * Edits the risk-control suggestion of one task directly on the server. onCreate starts a GET for
 * the stored text using taskKey, and onSuccess copies its management_suggest field into the input
 * view. The save menu item posts the current value under the same task_id. SavedListener closes
 * the screen only after the server reports success.
 */
package com.cs.daozefuwu.fengxianpinggu.edit.suggest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.res.DrawableResources;
import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseEditActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.widget.form.InputMultilineView;
import com.cs.thirdparty.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The risk-control suggestion of a report being edited, loaded from and saved to the server.
 */
public class SuggestEditActivity extends BaseEditActivity implements ResultListener {

    private long taskId;
    private InputMultilineView inputView;

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, SuggestEditActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daozefuwu_text_input_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
        options.setTitle("风险管控建议");
        setToolbarConfig(options);
        taskId = getIntent().getLongExtra("taskId", 0);
        inputView = findViewById(R.id.input_view);
        // The input starts empty and is filled when the stored suggestion arrives; text typed
        // before then is overwritten by onSuccess.
        HttpRequest request = new HttpRequest(this);
        request.execute(taskKey(), new RawGetTask(this, ApiDomain.resolveDomain("/report/management_suggest_show")));
        request.setListener(this);
    }

    /**
     * Shared by the load and the save, so both address the same task.
     */
    private Map<String, Object> taskKey() {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        return params;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // A response without the field shows an empty string. A result that is not a JSON object,
        // such as a missing result turned into the text "null", throws JSONException and leaves
        // the input unchanged.
        try {
            JSONObject suggestion = new JSONObject(String.valueOf(map.get("result")));
            inputView.setValue(suggestion.optString("management_suggest", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Map<String, Object> map) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            // Only task_id and the current text are sent; the screen stays open until
            // SavedListener hears success.
            Map<String, Object> params = taskKey();
            params.put("management_suggest", inputView.getValue());
            HttpRequest request = new HttpRequest(this);
            request.setRequest(params, new RawPostTask(this, ApiDomain.resolveDomain("/report/save_management_suggest")));
            request.execute(new SavedListener(this));
        }
        return super.onOptionsItemSelected(item);
    }

    /** Closes the screen once the server kept the suggestion. */
    static class SavedListener implements ResultListener {
        final SuggestEditActivity activity;

        SavedListener(SuggestEditActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Map<String, Object> result) {
            ToastUtils.show(activity, "保存成功！");
            activity.finish();
        }

        @Override
        public void onFailure(Map<String, Object> result) {
        }
    }
}
