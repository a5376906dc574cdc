/*
 * Screen listing review feedback for one task. start puts the task id into the intent. onCreate
 * sets the layout and toolbar, then initViews puts a BaseListFlexAdapter into a vertical
 * RecyclerView. When the id is non-zero, loadFeedbacks sends an HttpRequest with a
 * FeedbackListTask. FeedbackInfoListener then hands the parsed rows to the package-visible adapter
 * field.
 */
package com.cs.huanzefuwu.common.ui.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.request.HttpRequest;
import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.res2.ViewIds;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;

import java.util.HashMap;
import java.util.Map;

public class FeedbackInfoActivity extends BaseToolbarActivity {

    private RecyclerView recyclerView;
    BaseListFlexAdapter<FeedbackItem> adapter;

    private void initViews() {
        adapter = new BaseListFlexAdapter<>(this);

        recyclerView = findViewById(ViewIds.recyclerview);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A missing extra defaults to 0, and 0 skips the load, leaving the list empty.
        long taskId = getIntent().getLongExtra("task_id", 0L);
        if (taskId != 0L) {
            loadFeedbacks(taskId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.hzfw_feed_back_activity);
        BaseToolbarActivity.ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle2("审核反馈");
        setToolbarConfig(toolbarOptions);

        // Runs after setContentView so that findViewById can find the RecyclerView.
        initViews();
    }

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, FeedbackInfoActivity.class);
        intent.putExtra("task_id", taskId);
        activity.startActivity(intent);
    }

    private void loadFeedbacks(long taskId) {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        // The map carries only task_id. FeedbackListTask supplies the URL and the parsing.
        params.put("task_id", taskId);
        request.execute(params, new FeedbackListTask(this));

        request.setResultListener(new FeedbackInfoListener(this));
    }
}
