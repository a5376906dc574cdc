/*
 * Lists the on-site hazard records of one task and opens the add/edit screen for them. The list
 * loads once at creation with task_id through SceneRiskListTask, and swipe refresh is disabled.
 * Any OK result under request code 12 from the add/edit screen reloads the list. A new task (flag
 * extra true) opens the add screen at once. If that screen, or any other child, returns without a
 * valid result while the list is empty, this screen closes. Deletion goes through the task's
 * delete listener and is posted to del_scene_task.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.liveDanger;

import app.util.StringUtils;
import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.StringRes;
import app.resource2.ViewIds;
import app.api.domain.ApiDomain;
import app.request.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.task.RawPostTask;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

public class ZfSceneListInEditActivity extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener{

    private RecyclerView recyclerView;
    SwipeRefreshView<SceneRiskItem> refreshView;
    private long taskId;

    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle2(getString(StringRes.live_danger_record));
        setToolbarConfig(options);
        this.recyclerView = this.findViewById(ViewIds.recyclerview);
        this.refreshView = this.findViewById(ViewIds.swipeRefresh);
        // Swipe refresh is off, so the list changes only through explicit load calls.
        refreshView.setMode(SwipeRefreshView.Mode.DISABLED);
        refreshView.setAdapter(recyclerView);
        refreshView.getAdapter().addListener(this);
        // Defaults to 0 when the tasksId extra is missing.
        taskId = getIntent().getLongExtra("tasksId",0);
        boolean isNewTask = getIntent().getBooleanExtra("flag",false);
        // Starts the add screen before loadList runs in onCreate; the list request is still sent.
        if(isNewTask){
            ZfAddAndEditSceneRiskActivity.startWithTaskId(this,taskId,-1);
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        ZfSceneRiskInEdit sceneRisk = this.refreshView.getItem(position).getRisk();
        ZfAddAndEditSceneRiskActivity.start(this, sceneRisk, position);
        return false;
    }

    private void loadList() {
     	Map<String, Object> params = new HashMap<>();
       	params.put("task_id", taskId);
        SceneRiskListTask task = new SceneRiskListTask(this);
        bindLoadListener(task);
        refreshView.setMode(SwipeRefreshView.Mode.DISABLED).setParams(params).setListener(task).load();
    }


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(isValidResultCode(resultCode)) {
			// 12 is the request code used by both ZfAddAndEditSceneRiskActivity start methods.
			if(requestCode == 12){
				refreshView.load();
			}
		} else {
			// Leave when editing was cancelled and the list is still empty
			if(!StringUtils.isNotEmpty(refreshView.getAllItems())){
				finish();
			}
		}
	}
	
	public void onClickFabAdd(View view){
        ZfAddAndEditSceneRiskActivity.startWithTaskId(this, taskId, -1);
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes2.zf_scene_list_in_edit_activity);
        initViews();
        loadList();
	}

	public static void start(Activity activity, long taskId, boolean isNewTask) {
        Intent starter = new Intent(activity, ZfSceneListInEditActivity.class);
        starter.putExtra("flag",isNewTask);
        starter.putExtra("tasksId",taskId);
        activity.startActivityForResult(starter,10000);
    }

    private void bindLoadListener(SceneRiskListTask task){
		task.setDeleteRequestListener(new DeleteConfirmListener(this));
	}

    /**
     * Posts only the record's task_item_id; DeleteResultListener gets the row index to act on the
     * reply.
     */
    void deleteRisk(ZfSceneRiskInEdit risk, int index) {
        RawPostTask rawPostTask = new RawPostTask(this, ApiDomain.resolveDomain("/gov_report/del_scene_task"));
        Map<String, Object> params = new HashMap<>();
        params.put("task_item_id", risk.getTaskItemId());
        HttpRequest httpRequest = new HttpRequest(this);
        httpRequest.execute(params, rawPostTask);
        httpRequest.setListener(new DeleteResultListener(this,index));
    }
}
