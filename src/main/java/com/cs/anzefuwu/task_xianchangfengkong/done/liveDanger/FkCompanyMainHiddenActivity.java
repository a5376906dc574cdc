/*
 * Lists a task's records through the shared list-and-search screen. start passes the task id and a
 * feedback flag, initToolbar stores the id, and getRequestParams sends it as task_id. Tapping a
 * row opens its details and passes the flag on.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.app.Activity;
import android.content.Intent;

import app.ids.StringRes;
import app.net.request.ApiRequest;

import com.cs.jeeancommon.ui.base.BaseListSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class FkCompanyMainHiddenActivity extends BaseListSearchActivity<CompanyMainHiddenItem> {

    private long taskId;

    @Override
    protected String getToolbarTitle() {
        return getString(StringRes.live_danger_record);
    }

    @Override
    protected ApiRequest getSearchRequest() {
        return new SceneTaskListTask(this);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("task_id", taskId);
        return map;
    }

    @Override
    protected void onItemSelected(int index, CompanyMainHiddenItem item) {
        boolean isShowFeedback = getIntent().getBooleanExtra("isShowFeedback", false);
        // Rows without an inner item are ignored instead of opening details.
        if (item.getItem() != null) {
            RiskInformDetailsActivity.start(this, item.getItem().getTaskItemId(), isShowFeedback);
        }
    }

    @Override
    protected void initToolbar() {
        // The id is read before super.initToolbar so it is in place for whatever the base class
        // runs from there; without the extra it stays 0.
        if (getIntent().hasExtra("tasksId")) {
            taskId = getIntent().getLongExtra("tasksId", 0);
        }
        super.initToolbar();
    }

    public static void start(Activity activity, long taskId, boolean isShowFeedback) {
        Intent intent = new Intent(activity, FkCompanyMainHiddenActivity.class);
        intent.putExtra("tasksId", taskId);
        intent.putExtra("isShowFeedback", isShowFeedback);
        // Launched for a result with request code 10000, so the caller's onActivityResult sees
        // that code.
        activity.startActivityForResult(intent, 10000);
    }
}
