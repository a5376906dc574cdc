package com.cs.anzefuwu.task_xianchangfengkong.edit.liveDanger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.cs.thirdparty.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

import app.api.domain.ApiDomain;
import app.ids.StringRes;
import app.request.HttpRequest;
import app.util.StringUtils;

/**
 * Lists the scene hazards of a report in process (/report/scene_task_list); a row opens its
 * editor, the add button a new one, and each row can be deleted. A new list (flag true) opens the
 * add screen at once; coming back without a result to an empty list closes this screen.
 */
public class FkSceneListInEditActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {

    static final int REQUEST_EDIT = 12;

    SwipeRefreshView<SceneRiskItem> listView;
    private long taskId;

    public static void start(Activity activity, long taskId, boolean isNew) {
        Intent intent = new Intent(activity, FkSceneListInEditActivity.class);
        intent.putExtra("tasksId", taskId);
        intent.putExtra("flag", isNew);
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fk_scene_list_in_edit_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        options.setTitle(getString(StringRes.live_danger_record));
        setToolbarOptions(options);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        listView = findViewById(R.id.swipeRefresh);
        listView.setMode(SwipeRefreshView.Mode.DISABLED);
        listView.setAdapter(recyclerView);
        listView.getAdapter().addListener(this);
        findViewById(R.id.fab_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAndEditSceneRiskActivity.startWithTaskId(FkSceneListInEditActivity.this, taskId);
            }
        });

        taskId = getIntent().getLongExtra("tasksId", 0);
        if (getIntent().getBooleanExtra("flag", false)) {
            AddAndEditSceneRiskActivity.startWithTaskId(this, taskId);
        }
        loadList();
    }

    private void loadList() {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        SceneRiskListLoader loader = new SceneRiskListLoader(this, new DeleteRequestListener(this));
        listView.setParams(params).setTask(loader).load();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        AddAndEditSceneRiskActivity.start(this, listView.getItem(position).getSceneRisk(), position);
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_EDIT) {
                listView.load();
            }
        } else if (!StringUtils.isNotEmpty(listView.getAllItems())) {
            // Leaving the first add screen without saving leaves nothing to list.
            finish();
        }
    }

    /**
     * Posts the hazard's task_item_id; RefreshAfterDeleteListener removes the row afterwards.
     */
    void deleteSceneRisk(SceneRiskInEdit risk, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("task_item_id", risk.getTaskItemId());
        HttpRequest request = new HttpRequest(this);
        request.execute(params, new RawPostTask(this, ApiDomain.insuranceUrl("/report/del_scene_task")));
        request.setListener(new RefreshAfterDeleteListener(this, position));
    }
}
