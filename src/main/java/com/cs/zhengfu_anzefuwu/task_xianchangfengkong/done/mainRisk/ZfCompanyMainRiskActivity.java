/*
 * A searchable list screen of a task's main risks, built on BaseListSearchActivity. The task id
 * arrives as an Intent extra and goes into the request parameters for ZfMainRiskListTask. Tapping
 * a row opens that risk's details screen.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.app.Activity;
import android.content.Intent;

import app.net.request.ApiRequest;
import app.resource2.StringRes;

import com.cs.jeeancommon.ui.base.BaseListSearchActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 危险源台账界面
 */

public class ZfCompanyMainRiskActivity extends BaseListSearchActivity<CompanyRiskItem> {

    private long taskId;

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        return params;
    }

    @Override
    protected ApiRequest getSearchRequest() {
        return new ZfMainRiskListTask(this);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(StringRes.mainrisk_record);
    }

    @Override
    protected void initToolbar() {
        // The id is set before super.initToolbar is called. Without the extra, taskId keeps its
        // default of 0 and requests send task_id 0.
        if (getIntent().hasExtra("tasksId")) {
            this.taskId = getIntent().getLongExtra("tasksId",0);
        }
        super.initToolbar();
    }

    public static void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, ZfCompanyMainRiskActivity.class);
        intent.putExtra("tasksId", taskId);
        // Started for a result with request code 10000, which the calling activity can match in
        // onActivityResult.
        activity.startActivityForResult(intent,10000);
    }

    @Override
    protected void onItemSelected(int position, CompanyRiskItem item) {
        // Rows without a risk object do nothing when tapped.
        if (item.getRisk() != null) {
            long riskId = item.getRisk().getId();
            ZfMainRiskDetailsActivity.start(this, riskId);
        }
    }
}
