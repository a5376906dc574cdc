/*
 * Shows a searchable list of main-risk items for one task, filtered by the task id passed in at
 * launch, and opens the details screen for a tapped item.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.app.Activity;
import android.content.Intent;

import app.base.R;
import app.net.request.ApiRequest;

import com.cs.jeeancommon.ui.base.BaseListSearchActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.companyManage.MainRiskItem;

import java.util.HashMap;
import java.util.Map;

/**
 * 企业主要风险
 */

public class JgCompanyMainRiskActivity extends BaseListSearchActivity<MainRiskItem> {
    private long taskId;

    public static void launch(Activity activity, long tasksId) {
        Intent intent = new Intent(activity, JgCompanyMainRiskActivity.class);
        intent.putExtra("tasksId", tasksId);
        // Started for a result with request code 10000. The extra key tasksId must match the key
        // read in initToolbar.
        activity.startActivityForResult(intent, 10000);
    }


    @Override
    protected void initToolbar() {
        // If the extra is absent, taskId keeps its default 0 and is still sent as task_id.
        if(getIntent().hasExtra("tasksId")){
            taskId = getIntent().getLongExtra("tasksId", 0);
        }
        super.initToolbar();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.mainrisk_record);
    }


    @Override
    protected ApiRequest getSearchRequest() {
        return new MainRiskListTask(this);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        return params;
    }

    @Override
    protected void onItemSelected(int position, MainRiskItem item) {
        // Items without a risk are ignored, because the details screen is launched with the risk's
        // id.
        if(item.getRisk()!=null){
            JgMainRiskDetailsActivity.launch(JgCompanyMainRiskActivity.this, item.getRisk().getId());
        }
    }

}
