/*
 * Lists the visit sign records of one task in a swipe-refresh view and opens the sign-in screen to
 * add new ones. onCreate sets up the views and then loads the list through SignInSearchTask. After
 * that, any ACTION_REFRESH event on rxBus, such as the one posted after a successful sign-in,
 * reloads the list through RefreshListener.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.visitSign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.DrawableIds;
import app.common.ids.LayoutIds;
import app.ids.ViewIds;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.cs.taskcommon.entity.Tasks;

import java.util.HashMap;
import java.util.Map;

public class VisitSignListActivity extends BaseToolbarActivity {
    private Tasks tasks;
    private RecyclerView recyclerView;
    private SwipeRefreshView<SignInInfoItem> refreshView;

    private void initViews() {
        // Required: loadList reads the object id from tasks, so start must have passed it under
        // this key.
        tasks = getIntent().getParcelableExtra("tasks");
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setTitle("回访签到");
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setToolbarConfig(toolbarOptions);

        recyclerView = findViewById(ViewIds.recyclerview);
        refreshView = findViewById(ViewIds.swipeRefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshView.setAdapter(recyclerView);
        refreshView.getAdapter().addListener(this);
        // Each ACTION_REFRESH event re-runs loadList for the same task.
        rxBus.subscribe("ACTION_REFRESH", new RefreshListener(this));
    }

    /**
     * Package-visible so that RefreshListener can call it; each call builds new params and a new
     * task before refreshing.
     */
    final void loadList() {
        final Map<String, Object> params = new HashMap<>();
        params.put("task_id", tasks.getObject_id());
        SignInSearchTask task = new SignInSearchTask(this);
        refreshView.setParams(params).setTask(task).refresh();
    }

    public void onClickAdd(View view) {
        VisitSignInActivity.start(this, tasks);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.anquanpinggu_dangerous_list_activity);
        // initViews must run before loadList, because loadList uses tasks and refreshView.
        initViews();
        loadList();
    }

    public static void start(Activity activity, Tasks tasks) {
        Intent intent = new Intent(activity, VisitSignListActivity.class);
        intent.putExtra("tasks", tasks);
        activity.startActivity(intent);
    }
}
