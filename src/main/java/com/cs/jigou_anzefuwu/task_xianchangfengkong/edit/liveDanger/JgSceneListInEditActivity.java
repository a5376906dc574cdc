package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import app.api.domain.ApiDomain;
import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 报告编辑: the report's on-site hidden dangers (/report/scene_task_list); add, edit, delete.
 */
public class JgSceneListInEditActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {

    static final int REQUEST_SCENE = 12;

    SwipeRefreshView<SceneRiskItem> listView;
    private long taskId;

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, JgSceneListInEditActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_scene_list_in_edit_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("现场隐患");
        setToolbar(options);
        taskId = getIntent().getLongExtra("taskId", 0);
        RecyclerView recyclerView = findViewById(ViewIds.recyclerview);
        listView = findViewById(ViewIds.swipeRefresh);
        listView.setMode(SwipeRefreshView.Mode.DISABLED);
        listView.setAdapter(recyclerView);
        listView.getAdapter().addListener(this);
        findViewById(ViewIds.add).setOnClickListener(v -> JgAddAndEditSceneRiskActivity.start(this, taskId, null, REQUEST_SCENE));
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        SceneRiskTask task = new SceneRiskTask(this);
        task.setOnItemDeleteListener(new ConfirmDeleteDialogCallback(this));
        listView.setParams(params).setTask(task).load();
    }

    @Override
    public boolean onItemClick(android.view.View view, int position) {
        JgAddAndEditSceneRiskActivity.start(this, taskId, listView.getItem(position).getRisk(), REQUEST_SCENE);
        return false;
    }

    void deleteSceneRisk(JgSceneRiskInEdit risk, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("task_item_id", risk.getTaskItemId());
        HttpRequest request = new HttpRequest(this);
        request.setParams(params, new RawPostTask(this, ApiDomain.resolveDomain("/report/del_scene_task")));
        request.execute(new DeleteSuccessCallback(this, position));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCENE && resultCode == Activity.RESULT_OK) {
            listView.load();
        }
    }
}
