/*
 * Base of the written report parts: a subclass gives the category and heading, and this class does
 * the loading and saving. onCreate reads the task id and title, then loads the saved text for task
 * and category into the text field. The save menu item posts the field's text for the same task
 * and category. On success it shows a toast and closes; a failed save leaves the screen and text
 * as they are.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import app.api.domain.ApiDomain;
import app.request.HttpRequest;
import app.resources2.DrawableIds;
import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import app.util.ToastUtils;

import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.thirdparty.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One sub-form of the risk report: a written part stored by task and category. It loads what was
 * saved before, and "保存" stores the text and closes; the execute screen then counts the part as
 * written. Subclasses name the category and the heading.
 */
public abstract class ReportTextActivity extends BaseToolbarActivity {

    /**
     * Read from the "taskId" extra, 0 when missing; sent as task_id in every request.
     */
    protected long taskId;
    EditText contentView;

    /**
     * Sent as "category", so each part of a task is loaded and saved on its own.
     */
    protected abstract String getCategory();

    protected abstract String getHeading();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jgaz_report_text_activity);
        // Must be read before load(), whose params use it.
        taskId = getIntent().getLongExtra("taskId", 0);
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle(getIntent().getStringExtra("title"));
        setToolbarConfig(options);
        ((TextView) findViewById(R.id.jgaz_report_heading)).setText(getHeading());
        contentView = findViewById(R.id.jgaz_report_content);
        // Runs after contentView is set, because the reply writes into it.
        load();
    }

    /**
     * A new map each call, so the content added in save never reaches a later load.
     */
    private Map<String, Object> baseParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("category", getCategory());
        return params;
    }

    private void load() {
        HttpRequest request = new HttpRequest(this);
        request.request(baseParams(), new RawGetTask(this, ApiDomain.resolveDomain("/report/get_content")));
        request.setListener(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                try {
                    // The result is a JSON string; optString gives an empty string when content is
                    // absent, so the field is blank rather than showing null.
                    contentView.setText(new JSONObject(map.get("result").toString()).optString("content"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Map<String, Object> map) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the save item checked in onOptionsItemSelected.
        getMenuInflater().inflate(ViewIds2.save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.save) {
            save();
        }
        // Other items, such as navigation, still go to the base class.
        return super.onOptionsItemSelected(item);
    }

    final void save() {
        Map<String, Object> params = baseParams();
        // Sends whatever the field holds, empty text included.
        params.put("content", contentView.getText().toString());
        HttpRequest request = new HttpRequest(this);
        request.request(params, new RawPostTask(this, ApiDomain.resolveDomain("/report/save_content")));
        request.setListener(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> map) {
                ToastUtils.show(ReportTextActivity.this, "保存成功");
                // Closes only after the server accepts, so a failed save keeps the text for
                // another try.
                finish();
            }

            @Override
            public void onFailure(Map<String, Object> map) {
            }
        });
    }
}
