/*
 * Lists a task's entries fetched by CompanyBasicManageLoader. launch passes the task id in the
 * "tasksId" extra, and initToolbar reads it back. getRequestParams sends it with category
 * "actuality".
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.companyManagement;

import app.ids.StringRes;
import app.net.request.ApiRequest;

import android.app.Activity;
import android.content.Intent;

import com.cs.jeeancommon.ui.base.BaseListSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class FkCompanyBasicManagementActivity extends BaseListSearchActivity<CompanyBasicManageItem> {
    private long taskId;

    public static void launch(Activity activity, long taskId) {
        Intent intent = new Intent(activity, FkCompanyBasicManagementActivity.class);
        intent.putExtra("tasksId", taskId);
        // Started for a result under request code 10000.
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected void initToolbar() {
        if (getIntent().hasExtra("tasksId")) {
            // Read ahead of super.initToolbar(), so it is set before the base class continues.
            // Without the extra, taskId stays 0 and task_id 0 is sent.
            taskId = getIntent().getLongExtra("tasksId", 0);
        }
        super.initToolbar();
    }

    @Override
    protected ApiRequest getSearchRequest() {
        return new CompanyBasicManageLoader(this);
    }

    @Override
    protected void onItemSelected(int pos, CompanyBasicManageItem item) {

    }

    @Override
    protected String getPageTitle() {
        return this.getString(StringRes.title_company_basic);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> form = new HashMap<>();
        form.put("task_id", taskId);
        // The URL matches the introduction screen's; this category value is the only difference in
        // the request.
        form.put("category", "actuality");
        return form;

    }
}
