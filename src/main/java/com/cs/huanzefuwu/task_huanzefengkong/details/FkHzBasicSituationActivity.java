/*
 * Lists the basic company information for one task, using the list-search base class. start()
 * passes the task id as the "tasksId" extra, initToolbar copies it into taskId, and
 * getRequestParams sends it as "task_id" to the CompanyInfoListTask request.
 */
package com.cs.huanzefuwu.task_huanzefengkong.details;

import app.form.item.BasicSituationAdapter;
import app.net.request.ApiRequest;

import android.app.Activity;
import android.content.Intent;

import com.cs.huanzefuwu.task_huanzefengkong.task.CompanyInfoListTask;
import com.cs.jeeancommon.ui.base.BaseListSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class FkHzBasicSituationActivity extends BaseListSearchActivity<BasicSituationAdapter>{
    private long taskId;

    @Override
    protected ApiRequest getSearchRequest() {
        return new CompanyInfoListTask(this);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String,Object> params = new HashMap<>();
        // taskId is 0 when the screen was opened without the "tasksId" extra.
        params.put("task_id",taskId);
        return params;
    }

    @Override
    protected void onItemSelected(int position, BasicSituationAdapter basicSituationAdapter) {

    }

    @Override
    protected void initToolbar() {
        // The id is read before super.initToolbar() so that it is set before the base setup
        // continues.
        if(getIntent().hasExtra("tasksId")){
            taskId =getIntent().getLongExtra("tasksId",0);
        }
        super.initToolbar();
    }

    @Override
    protected String getPageTitle() {
        return "企业基本情况";
    }
    public static void start(Activity activity, long tasksId) {
        Intent intent = new Intent(activity, FkHzBasicSituationActivity.class);
        intent.putExtra("tasksId", tasksId);
        // Request code 10000 is the same one the other task screens in this module use.
        activity.startActivityForResult(intent, 10000);
    }
}
