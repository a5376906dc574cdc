/*
 * List screen showing one category of a task's company information. The base list-search activity
 * loads its rows through CompanyBasicTask, using the task id and category from the intent.
 * Selecting a row does nothing.
 */
package com.cs.daozefuwu.fengxianpinggu.complete.companyBasic;

import android.app.Activity;
import android.content.Intent;

import app.net.request.ApiRequest;

import com.cs.jeeancommon.ui.base.BaseListSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class CompanyBasicInfoActivity
        extends BaseListSearchActivity<CompanyBasicItem> {

    private long tasksId;

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> urlParams = new HashMap<>();
        urlParams.put("task_id", tasksId);
        urlParams.put("category", getIntent().getStringExtra("category"));
        return urlParams;
    }

    @Override
    protected ApiRequest getSearchRequest() {
        return new CompanyBasicTask(this);
    }

    @Override
    protected void onItemSelected(int position, CompanyBasicItem item) {

    }

    @Override
    protected String getToolbarTitle() {
        // Falls back to an empty title when no "title" extra was given.
        return getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : "";
    }

    @Override
    protected void initToolbar() {
        if (getIntent().hasExtra("tasksId")) {
            // If the "tasksId" extra is absent, tasksId stays 0 and the request sends task_id 0.
            tasksId = getIntent().getLongExtra("tasksId",0);
        }
        super.initToolbar();
    }

    public static void start(Activity activity, long tasksId, String category, String title) {
        Intent intent = new Intent(activity, CompanyBasicInfoActivity.class);
        intent.putExtra("tasksId", tasksId);
        intent.putExtra("category", category);
        intent.putExtra("title", title);
        // Opened for a result with request code 10000.
        activity.startActivityForResult(intent, 10000);
    }
}
