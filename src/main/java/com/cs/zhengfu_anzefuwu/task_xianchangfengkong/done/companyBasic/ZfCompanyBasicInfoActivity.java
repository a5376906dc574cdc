/*
 * Lists a production unit's basic information for one task on the shared list-search screen, which
 * fetches data with CompanyBasicLoader using task_id and category "introduction". The task id
 * arrives as the "tasksId" extra that start puts on the intent, and start launches with request
 * code 10000.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.companyBasic;

import app.net.request.ApiRequest;
import app.resource2.StringRes;

import android.app.Activity;
import android.content.Intent;

import com.cs.jeeancommon.ui.base.BaseListSearchActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 生产经营单位信息
 */
public class ZfCompanyBasicInfoActivity extends BaseListSearchActivity<CompanyBasicAdapter>
{
    /**
     * Stays 0 when the intent has no "tasksId" extra, and 0 is then sent as task_id.
     */
    private long taskId;

    @Override
    protected Map<String, Object> getRequestParams() {
        final Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("category", "introduction");
        return params;
    }

    @Override
    protected ApiRequest getSearchRequest() {
        return new CompanyBasicLoader(this);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(StringRes.title_company_info);
    }

    @Override
    protected void initToolbar() {
        // Read before super.initToolbar, so taskId is already set by the time the base class runs
        // its toolbar setup.
        if (this.getIntent().hasExtra("tasksId")) {
            this.taskId = this.getIntent().getLongExtra("tasksId", 0L);
        }
        super.initToolbar();
    }

    @Override
    protected void onItemSelected(int position, CompanyBasicAdapter companyBasicAdapter) {}

    public static void start(Activity activity, long taskId) {
        final Intent intent = new Intent(activity, ZfCompanyBasicInfoActivity.class);
        // The key is "tasksId", unlike the "taskId" read by ZfRiskReportActivity; initToolbar must
        // read this same key.
        intent.putExtra("tasksId", taskId);
        activity.startActivityForResult(intent, 10000);
    }
}
