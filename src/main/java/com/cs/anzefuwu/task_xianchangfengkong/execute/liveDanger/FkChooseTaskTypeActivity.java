package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.app.Activity;
import android.content.Intent;

import com.cs.anzefuwu.task_xianchangfengkong.detail.FkTaskDetail;
import com.cs.jeeancommon.ui.base.BaseListSearchActivity;

import java.util.HashMap;
import java.util.Map;

import app.net.request.ApiRequest;

/**
 * Lists the hazard checklists to choose from (searchable by name, each with a preview button).
 * Tapping one opens its form list for this task and closes the chooser.
 */
public class FkChooseTaskTypeActivity extends BaseListSearchActivity<ChooseTaskTypeItem> {

    FkTaskDetail taskDetail;
    // Id of the chosen checklist; 0 until a row is tapped.
    long taskTypeId;

    public static void start(Activity activity, FkTaskDetail taskDetail) {
        Intent intent = new Intent(activity, FkChooseTaskTypeActivity.class);
        intent.putExtra("taskDetail", taskDetail);
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected String getToolbarTitle() {
        return "选择隐患排查表";
    }

    @Override
    protected void initToolbar() {
        // Read before the first request, which super.initToolbar starts.
        taskDetail = getIntent().getParcelableExtra("taskDetail");
        super.initToolbar();
        searchView.getSearch().setHint("请输入排查表名称");
    }

    @Override
    protected ApiRequest getSearchRequest() {
        return new FormSearchTask(this);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("formName", searchView.getSearch().getText().toString());
        params.put("status", 1);
        params.put("businessType", "safety");
        return params;
    }

    @Override
    protected void onItemSelected(int position, ChooseTaskTypeItem item) {
        taskTypeId = item.getForms().getId();
        new ChooseTaskClickListener(this).onClick(null);
    }
}
