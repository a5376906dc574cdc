/*
 * Shows the searchable list of hazard reports for one completed task. The base list activity asks
 * this class for request parameters and a request object, and gets the task id and a
 * JgCompanyMainHiddenLoader. The task id arrives in the "tasksId" extra and is read in initToolbar
 * before the base setup runs. Tapping a row opens the details screen with that row's task_item_id
 * and passes the isShowFeedback flag along.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.liveDanger;

import app.net.request.ApiRequest;
import app.organ.nav.StringIds;

import android.app.Activity;
import android.content.Intent;

import com.cs.jeeancommon.ui.base.BaseListSearchActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 企业主体责任已完成的隐患上报记录
 */
public class JgCompanyMainHiddenActivity extends BaseListSearchActivity<JgCompanyMainHiddenItem> {

    private long taskId;

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("task_id", taskId);
        return params;
    }

    @Override
    protected ApiRequest getSearchRequest() {
        return new JgCompanyMainHiddenLoader(this);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(StringIds.live_danger_record);
    }

    @Override
    protected void initToolbar() {
        // Without this extra, taskId stays 0, and 0 is sent as task_id.
        if(getIntent().hasExtra("tasksId")){
            taskId = getIntent().getLongExtra("tasksId",0);
        }
        super.initToolbar();
    }
    /**
     * Launches for a result with request code 10000, carrying the task id and the feedback flag
     * that is later forwarded to the details screen.
     */
    public static void start(Activity fromActivity, long taskId, boolean isShowFeedback) {
        Intent intent = new Intent(fromActivity, JgCompanyMainHiddenActivity.class);
        intent.putExtra("tasksId", taskId);
        intent.putExtra("isShowFeedback", isShowFeedback);
        fromActivity.startActivityForResult(intent, 10000);
    }

    @Override
    protected void onItemSelected(int position, JgCompanyMainHiddenItem item) {
        boolean isShowFeedback = getIntent().getBooleanExtra("isShowFeedback", false);
        // Rows whose wrapped model is null are ignored when tapped.
        if (item.getDetails() != null)
            JgRiskInformDetailsActivity.start(this, item.getDetails().getTaskItemId(), isShowFeedback);
    }
}
