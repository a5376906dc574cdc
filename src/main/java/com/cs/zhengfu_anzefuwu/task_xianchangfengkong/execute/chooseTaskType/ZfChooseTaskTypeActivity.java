/*
 * Shows a searchable, pageable list of forms loaded through FormSearchTask and filtered by the
 * typed form name, then hands the choice on to ZfFormListActivity. The ZfTasksDisplay passed to
 * start travels through the intent into tasks. A list selection forwards tasks together with the
 * chosen form, and the header's unchoose button forwards tasks with a null form. Either way the
 * screen then closes itself.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.chooseTaskType;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.net.request.ApiRequest;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;

import com.cs.jeeancommon.ui.base.BaseListSearchActivity;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger.ZfFormListActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

public class ZfChooseTaskTypeActivity extends BaseListSearchActivity<FormItem>
        implements FlexibleAdapter.OnItemClickListener {
    ZfTasksDisplay tasks;
    /**
     * Launches for a result with request code 10000, so the caller's onActivityResult receives
     * that code.
     */
    public static void start(Activity activity, ZfTasksDisplay tasks) {
        Intent intent = new Intent(activity, ZfChooseTaskTypeActivity.class);
        intent.putExtra("tasks", tasks);
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected String getToolbarTitle() {
        return "选择排查表";
    }

    @Override
    protected void initToolbar() {
        setResultEnabled(true);
        searchView.getSwipeRefresh().setMode(SwipeRefreshView.Mode.BOTH);
        searchView.getSwipeRefresh().setPageNumKey("pageNum");
        searchView.getSwipeRefresh().setPageSizeKey("pageSize");
        // Read here so that tasks is already set before any row or header click can forward it.
        tasks = getIntent().getParcelableExtra("tasks");
        super.initToolbar();
        LayoutInflater inflater = LayoutInflater.from(this);
        ViewGroup otherLayout = searchView.getOtherLayout();
        View header = inflater.inflate(LayoutRes2.zf_choose_task_type_activity, otherLayout, false);
        setHeaderView(header);
        View chooseNothing = header.findViewById(ViewIds.unchoose);
        chooseNothing.setOnClickListener(new UnchooseClickListener(this));
        searchView.getSearch().setHint("请输入表单名称");
    }

    @Override
    protected ApiRequest getSearchRequest() {
        return new FormSearchTask(this);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        // An empty search box sends an empty formName.
        params.put("formName", searchView.getSearch().getText().toString());
        params.put("status", 1);
        params.put("businessType", "gov");
        return params;
    }

    @Override
    protected void onItemSelected(int position, FormItem item) {
        // The finish call means Back from the form list returns to whichever screen started this
        // chooser, not to the chooser.
        ZfFormListActivity.start(this, tasks, item.getForm());
        finish();
    }
}
