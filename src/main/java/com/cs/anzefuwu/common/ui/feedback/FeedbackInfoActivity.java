/*
 * Screen that lists the review feedback for one task. start puts the task id into the intent, and
 * onCreate sets up the toolbar and list. initViews reads the id back and, when it is nonzero,
 * sends a request. FeedbackLoader parses that request's records, and FeedbackLoadListener adds the
 * resulting items to the adapter.
 */
package com.cs.anzefuwu.common.ui.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.request.HttpRequest;
import app.ids.DrawableIds;
import app.common.res.LayoutIds;
import app.ids.ViewIds;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;

import java.util.HashMap;
import java.util.Map;

public class FeedbackInfoActivity extends BaseToolbarActivity {

    /**
     * Package-visible so that FeedbackLoadListener can add the loaded items.
     */
    BaseListFlexAdapter<FeedbackItem> adapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.azfw_feed_back_activity);
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        toolbarOptions.setTitle("审核反馈");
        setupToolbar(toolbarOptions);

        initViews();
    }

    private void initViews() {
        adapter = new BaseListFlexAdapter<>(this);
        adapter.addListener(this);
        recyclerView = findViewById(ViewIds.recyclerview);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        long taskId = getIntent().getLongExtra("task_id", 0L);
        // A missing or zero id sends no request and leaves the list empty.
        if (taskId != 0L) {
            loadFeedback(taskId);
        }
    }

    /**
     * Launches this screen from an Activity and passes the task id under the same "task_id" key
     * that initViews reads.
     */
    public static void start(Activity context, long taskId) {
        Intent intent = new Intent(context, FeedbackInfoActivity.class);
        intent.putExtra("task_id", taskId);
        context.startActivity(intent);
    }

    private void loadFeedback(long taskId) {
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        // Sent as the request's only parameter.
        params.put("task_id", taskId);

        request.prepare(params, new FeedbackLoader(this));
        request.execute(new FeedbackLoadListener(this));
    }

}
