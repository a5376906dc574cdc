/*
 * List screen of the main risks recorded for one task. The task id arrives in the intent and is
 * sent as task_id with each MainRiskListTask search; tapping a row opens MainRiskDetailsActivity
 * for that risk's id.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.mainRisk;

import android.app.Activity;
import android.content.Intent;

import app.net.request.ApiRequest;
import app.ids.StringRes;
import com.cs.jeeancommon.ui.base.BaseListSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class FkCompanyMainRiskActivity extends BaseListSearchActivity<CompanyMianRiskAdapter> {
    private long taskId;

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String,Object> params = new HashMap<>();
        params.put("task_id",taskId);
        return params;
    }

    @Override
    protected ApiRequest getSearchRequest() {
        return new MainRiskListTask(this);
    }

    @Override
    protected String getPageTitle() {
        return getString(StringRes.mainrisk_record);
    }


    @Override
    protected void initToolbar() {
        // taskId is set before super.initToolbar runs; if the extra is absent it stays 0 and
        // searches send task_id 0.
        if (getIntent().hasExtra("tasksId")) {
            taskId=getIntent().getLongExtra("tasksId",0);
        }
        super.initToolbar();
    }
    public static void start(Activity context, long taskId) {
        Intent intent = new Intent(context, FkCompanyMainRiskActivity.class);
        intent.putExtra("tasksId", taskId);
        // Uses request code 10000; the "tasksId" key must match the one read in initToolbar.
        context.startActivityForResult(intent, 10000);
    }

    @Override
    protected void onItemSelected(int position, CompanyMianRiskAdapter item) {
        // Rows with no wrapped risk are skipped.
        if (item.getCompanyMianRisk()!=null ){
            MainRiskDetailsActivity.start(this,item.getCompanyMianRisk().getId() );
        }


    }


}
