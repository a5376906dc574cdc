/*
 * List of an assessment's problems (form 1) or rectifications (form 2); a row's delete button
 * removes it on the server and from the list.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import app.api.domain.ApiDomain;
import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.request.HttpRequest;
import app.task.callback.SelectionListener;
import app.util.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProblemRectificationActivity extends BaseToolbarActivity implements SelectionListener {
    SwipeRefreshView<RectificationAdapter> recyclerView;
    private long taskId;
    private int formId;

    public static void start(Activity activity, long taskId, int formId, String title) {
        Intent intent = new Intent(activity, ProblemRectificationActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("formId", formId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.anquanpinggu_problem_rectification_activity);
        taskId = getIntent().getLongExtra("taskId", 0);
        formId = getIntent().getIntExtra("formId", 1);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle(getIntent().getStringExtra("title"));
        setToolbarConfig(options);
        RecyclerView list = findViewById(ViewIds.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        recyclerView = (SwipeRefreshView<RectificationAdapter>) findViewById(ViewIds.swipeRefresh);
        recyclerView.setAdapter(list);

        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("type", formId);
        recyclerView.request(params).setListener(new ListTask(this, this))
                .setMode(SwipeRefreshView.Mode.DISABLED).refresh();
    }

    /**
     * The delete button of a row: deletes that problem.
     */
    @Override
    public void onSelected(int position) {
        ProblemRectification item = recyclerView.getAdapter().getItem(position).getRectification();
        HttpRequest request = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("id", item.getId());
        request.execute(params, new RawPostTask(this, ApiDomain.insuranceUrl("/safety_assess_report/problem_delete")));
        request.setListener(new RectificationDeleteCallback(this, position));
    }

    void onRectificationClick(ProblemRectification rectification, int position) {
        ToastUtils.show(this, rectification.getName());
    }

    /**
     * Reads data.list into rows that report their delete button to the listener.
     */
    static class ListTask extends TokenRequestTask {
        private final SelectionListener listener;

        ListTask(Context context, SelectionListener listener) {
            super(context);
            this.listener = listener;
        }

        @Override
        public String getUrl() {
            return ApiDomain.insuranceUrl("/safety_assess_report/problem_list");
        }

        @Override
        public Object parseResponse(String response) throws JSONException {
            List<ProblemRectification> list = new Gson().fromJson(new JSONObject(response).getString("list"),
                    new TypeToken<List<ProblemRectification>>() {}.getType());
            List<RectificationAdapter> items = new ArrayList<>();
            if (list != null) {
                for (ProblemRectification rectification : list) {
                    RectificationAdapter item = new RectificationAdapter(rectification);
                    item.setListener(listener);
                    items.add(item);
                }
            }
            resultMap.put("items", items);
            return list;
        }
    }
}
