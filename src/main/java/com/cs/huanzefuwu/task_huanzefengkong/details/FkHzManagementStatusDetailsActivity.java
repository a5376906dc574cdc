/*
 * Shows the management-status categories of one task as a list and opens a category's form list on
 * tap. The task detail comes from the "tasks" extra, and the list is fetched with EnvTaskListTask
 * by task_id. onSuccess replaces the adapter content with the response's result list. Failures
 * leave the list as it is.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.form.item.BasicFormAdapter;
import app.request.HttpRequest;
import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.res2.ViewIds;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzEnvForm;
import com.cs.huanzefuwu.task_huanzefengkong.entity.HzFkTaskDetail;
import com.cs.huanzefuwu.task_huanzefengkong.list.FkHzManagementStatusFormListActivity;
import com.cs.huanzefuwu.task_huanzefengkong.task.EnvTaskListTask;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FkHzManagementStatusDetailsActivity extends BaseToolbarActivity implements ResultListener,FlexibleAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private BaseListFlexAdapter<BasicFormAdapter> adapter;
    private HzFkTaskDetail taskDetail;

    public static void start(Context context, HzFkTaskDetail tasks, String title) {
        Intent intent = new Intent(context, FkHzManagementStatusDetailsActivity.class);
        // HzFkTaskDetail travels as a Parcelable under "tasks".
        intent.putExtra("tasks", tasks);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    private void initToolbarAndList() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        initToolbar(toolbarOptions);
        // Read here, before loadStatusData dereferences it in onCreate.
        taskDetail = getIntent().getParcelableExtra("tasks");
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView = findViewById(ViewIds.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.addListener(this);
    }

    private void loadStatusData() {
        EnvTaskListTask envTaskListTask = new EnvTaskListTask(this,false);
        HttpRequest httpRequest = new HttpRequest(this);
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskDetail.getTaskId());
        httpRequest.request(params, envTaskListTask);
        // This activity is its own listener, so the outcome arrives in onSuccess or onFailure
        // below.
        httpRequest.setListener(this);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Each row's BasicFormAdapter carries its FkHzEnvForm; the form's classify is passed along
        // with it.
        FkHzEnvForm form = adapter.getItem(position).getForm();
        FkHzManagementStatusFormListActivity.start(FkHzManagementStatusDetailsActivity.this,form,form.getClassify());
        // Returning false tells FlexibleAdapter not to activate the tapped row.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.huanzefengkong_management_status_activity);
        initToolbarAndList();
        // Order matters: the list and taskDetail set up in initToolbarAndList are needed by the
        // request and by its result.
        loadStatusData();
    }
    @Override
    public void onFailure(Map<String, Object> map) {

    }
    @Override
    public void onSuccess(Map<String, Object> map) {
        // Clearing first makes each successful load replace the rows rather than add to them. The
        // result list is cast unchecked and must hold BasicFormAdapter items.
        adapter.clear();
        List list = (List) map.get("result");
        adapter.addItems(0, list);
        adapter.notifyDataSetChanged();

    }
}
