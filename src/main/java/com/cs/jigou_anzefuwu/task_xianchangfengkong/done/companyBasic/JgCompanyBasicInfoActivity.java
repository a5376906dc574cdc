/*
 * Shows the company basic-info list for one task. start() puts the task id in the "tasksId" extra,
 * and initToolbar() copies it into taskId. getRequestParams() then sends it with category
 * "introduction" through the CompanyBasicTask that getSearchRequest() returns.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.companyBasic;

import app.organ.nav.StringIds;
import app.net.request.ApiRequest;

import android.app.Activity;
import android.content.Intent;

import com.cs.jeeancommon.ui.base.BaseListSearchActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 单位基本信息Activity
 */

public class JgCompanyBasicInfoActivity extends BaseListSearchActivity<CompanyBasicItem> {

    private long taskId;

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("task_id", taskId);
        // This category is what separates this screen's query from
        // JgCompanyBasicManagementActivity, which calls the same endpoint with "actuality".
        params.put("category", "introduction");
        return params;
    }

    @Override
    protected ApiRequest getSearchRequest() {
        return new CompanyBasicTask(this);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(StringIds.title_company_info);
    }

    @Override
    protected void onItemSelected(int position, CompanyBasicItem item) {

    }

    @Override
    protected void initToolbar() {
        // Without the extra, taskId stays 0, and that value is sent as task_id.
        if (getIntent().hasExtra("tasksId")) {
            taskId = getIntent().getLongExtra("tasksId", 0);
        }
        super.initToolbar();
    }

    public static void start(Activity from, long taskId) {
        final Intent intent = new Intent(from, JgCompanyBasicInfoActivity.class);
        intent.putExtra("tasksId", taskId);
        // Opened for a result under request code 10000.
        from.startActivityForResult(intent, 10000);
    }
}
