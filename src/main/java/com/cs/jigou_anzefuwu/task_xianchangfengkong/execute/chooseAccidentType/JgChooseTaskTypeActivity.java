/*
 * Shows a searchable, paged list of forms and lets the user pick one before moving on to the
 * form-list screen for a task. The task arrives as the "tasks" extra, is kept in tasksDisplay and
 * is passed on unchanged. JgFormSearchTask fetches the rows using the parameters built here.
 * Picking a row or pressing the header button both start JgFormListActivity and close this screen.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.chooseAccidentType;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.cs.jeeancommon.ui.base.BaseListSearchActivity;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger.JgFormListActivity;

import app.net.request.ApiRequest;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 任务表单列表
 */
public class JgChooseTaskTypeActivity extends BaseListSearchActivity<JgChooseTaskTypeItem> {


    JgTasksDisplay tasksDisplay;

    /**
     * Started for a result with request code 10000, so the caller's onActivityResult sees this
     * screen's outcome under that code.
     */
    public static void start(final Activity activity,  JgTasksDisplay tasksDisplay) {
        Intent intent = new Intent(activity, JgChooseTaskTypeActivity.class);
        intent.putExtra("tasks",tasksDisplay);
        activity.startActivityForResult(intent, 10000);

    }

    @Override
    protected void initToolbar() {
        setSwipeRefreshEnabled(true);
        searchView.getSwipeRefresh().setMode(SwipeRefreshView.Mode.BOTH);
        searchView.getSwipeRefresh().setPageNumKey("pageNum");
        searchView.getSwipeRefresh().setPageSizeKey("pageSize");
        // This must be set before an item click or the header listener can fire, since both pass
        // it on.
        tasksDisplay = getIntent().getParcelableExtra("tasks");
        super.initToolbar();
        View headerView = LayoutInflater.from(JgChooseTaskTypeActivity.this).inflate(LayoutResIds.jg_choose_task_type_activity, searchView.getOtherLayout(), false);
        setHeaderView(headerView);
        headerView.findViewById(ViewIds.unchoose).setOnClickListener(new JgChooseTaskTypeListener(this));
        searchView.getSearch().setHint("请输入表单名称");
    }

    @Override
    protected void onItemSelected(int position, JgChooseTaskTypeItem item) {
        // Passes the chosen form on. Unlike the header button, this path sets no result before
        // finishing.
        JgFormListActivity.start(this, tasksDisplay,  item.getForms());
        finish();
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // The search text is sent as typed, so an empty box sends an empty formName. Status 1 and
        // businessType "thirdparty" are fixed filters.
        Map<String, Object> params = new HashMap<>();
        params.put("formName", searchView.getSearch().getText().toString());
        params.put("status", 1);
        params.put("businessType", "thirdparty");
        return params;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择排查表";
    }

    @Override
    protected ApiRequest getSearchRequest() {
        return new JgFormSearchTask(this);
    }

}
