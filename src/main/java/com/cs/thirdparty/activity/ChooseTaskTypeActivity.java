/*
 * Lets the user pick a check form for a new task from a paged list that is filtered by the search
 * text. BaseCompanyActivity runs the list. This class supplies the loader (GetCheckFormsTask), the
 * request parameters and the item click. Both picking a form and tapping the extra "no form" view
 * open FormListActivity with the Tasks received in the start intent. The no-form path passes null
 * in place of the form.
 */
package com.cs.thirdparty.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.cs.android.task.Task;
import com.cs.common.view.SwipeRefreshview;
import com.cs.thirdparty.R;
import com.cs.thirdparty.adapter.item.ChooseTaskTypeItem;
import com.cs.thirdparty.entity.Evaluate;
import com.cs.thirdparty.entity.Tasks;
import com.cs.thirdparty.task.GetCheckFormsTask;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加任务 选择任务类型
 */

public class ChooseTaskTypeActivity extends BaseCompanyActivity<ChooseTaskTypeItem> implements FlexibleAdapter.OnItemClickListener {

    protected Evaluate evaluate;

    public static void startAction(Activity context, Tasks tasks) {
        Intent intent = new Intent(context, ChooseTaskTypeActivity.class);
        intent.putExtra("tasks", tasks);
        context.startActivityForResult(intent, 10000);
    }

    @Override
    protected void init() {
        super.init();
        setResult(true);
        // Both refresh directions are enabled, with the paging keys named pageNum and pageSize.
        searchView.getSwipeRefresh().setMode(SwipeRefreshview.Mode.BOTH);
        searchView.getSwipeRefresh().setDefaultPage("pageNum");
        searchView.getSwipeRefresh().setDefaultCount("pageSize");
        // Read before the no-form listener is created; that listener reads tasks when it is
        // clicked.
        tasks = getIntent().getParcelableExtra("tasks");
        // Inflated against the other-layout container without attaching, and then added through
        // addOtherView.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_no_choose_form, searchView.getOtherLayout(), false);
        addOtherView(view);
        view.findViewById(R.id.unchoose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null form tells FormListActivity to go on without a chosen form.
                FormListActivity.startAction(ChooseTaskTypeActivity.this, tasks, null);
            }
        });
        searchView.getSearch().setHint(getString(R.string.hint_form));
    }

    @Override
    protected String getTitleName() {
        return getString(R.string.title_choose_task_type);
    }

    private Tasks tasks;

    @Override
    protected Task getTask() {
        return new GetCheckFormsTask(this);
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // The search box text is sent as formName, empty when nothing is typed. status is always
        // 1.
        params.put("formName", searchView.getSearch().getText().toString());
        params.put("status", 1);
        return params;
    }

    @Override
    protected void OnItemClick(ChooseTaskTypeItem data) {
        // Passes the picked item's form together with the task.
        FormListActivity.startAction(this, tasks, data.getData());
    }


}
