/*
 * Lists a task's company entries. launch passes the task id in the "tasksId" extra, and
 * initToolbar reads it back. getRequestParams sends it with category "introduction" to
 * CompanyBasicInfoLoader.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.companyBasic;

import app.ids.StringRes;
import app.net.request.ApiRequest;

import android.app.Activity;
import android.content.Intent;

import com.cs.jeeancommon.ui.base.BaseListSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class FkCompanyBasicInfoActivity extends BaseListSearchActivity<CompanyBasicInfoItem> {
    private long taskId;

    public static void launch(Activity activity, long taskId) {
        Intent intent = new Intent(activity, FkCompanyBasicInfoActivity.class);
        intent.putExtra("tasksId", taskId);
        // Started for a result under request code 10000.
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected void initToolbar() {
        if (getIntent().hasExtra("tasksId")) {
            // Read before super.initToolbar(), so the id is set for whatever the base class does
            // next. Without the extra, taskId stays 0 and task_id 0 is sent.
            taskId = getIntent().getLongExtra("tasksId", 0);
        }
        super.initToolbar();
    }

    @Override
    protected ApiRequest getSearchRequest() {
        return new CompanyBasicInfoLoader(this);
    }

    @Override
    protected void onItemSelected(int pos, CompanyBasicInfoItem item) {

    }

    @Override
    protected String getPageTitle() {
        return this.getString(StringRes.title_company_info);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> form = new HashMap<>();
        form.put("task_id", taskId);
        // This value is what separates this request from FkCompanyBasicManagementActivity's, which
        // sends "actuality" to the same URL.
        form.put("category", "introduction");
        return form;

    }
}
