/*
 * Shows the form sections of a finished task as a list and opens one section when it is tapped.
 * The start method packs a parcelable CzbTasks and a title into the intent. onCreate inflates the
 * list layout, then initViews reads the task back and wires the RecyclerView to the adapter, and
 * then loadForms sends the form and task ids through HttpRequest with a FinalFormLoader. onSuccess
 * fills the list from the "result" entry, and onItemClick hands the tapped row's BasicForm.Forms
 * to ChuzuwuFormListActivity.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.fireRisk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.request.HttpRequest;
import app.resource.DrawableIds;
import app.resource.LayoutRes2;
import app.resource.ViewIds;

import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk.BasicForm;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk.BasicFormItem;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk.FinalFormLoader;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChuzuwuFormDetailActivity extends BaseToolbarActivity implements ResultListener, FlexibleAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private BaseListFlexAdapter<BasicFormItem> adapter;
    private CzbTasks tasks;


    /**
     * The key "tasks" must match the one initViews reads with getParcelableExtra. The title goes
     * under "title" and is not read in this class.
     */
    public static void start(Context context, CzbTasks tasks, String title) {
        Intent intent = new Intent(context, ChuzuwuFormDetailActivity.class);
        intent.putExtra("tasks",tasks);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        initToolbar(options);
        // The task is read here and used later by loadForms and onItemClick, so initViews has to
        // run first.
        tasks = getIntent().getParcelableExtra("tasks");
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView = findViewById(ViewIds.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Registers this activity as the row-click handler, so onItemClick receives taps.
        adapter.addListener(this);
    }

    private void loadForms() {
        // FinalFormLoader is built from this activity and the task, and is the request object that
        // HttpRequest runs with the params below.
        FinalFormLoader getTask = new FinalFormLoader(this,tasks);
        HttpRequest httpMethod = new HttpRequest(this);
        Map<String,Object> params = new HashMap<>();
        // form_id comes from the task's risk form id and task_id from its object id.
        params.put("form_id",tasks.getRiskFormId());
        params.put("task_id",tasks.getObject_id());
        httpMethod.request(params, getTask);
        // This activity receives the outcome through onSuccess and onFailure.
        httpMethod.setListener(this);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The position indexes the rows that onSuccess placed in the adapter. getForm yields the
        // section that is passed on, together with the same task.
        BasicForm.Forms forms = adapter.getItem(position).getForm();
        ChuzuwuFormListActivity.start(this,tasks,forms);
        // Returning false tells FlexibleAdapter not to activate the tapped row.
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.chuzuwu_basic_form_list);
        // The order matters: loadForms reads tasks and onSuccess writes to adapter, and initViews
        // sets both.
        initViews();
        loadForms();
    }


    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        // Clearing first and then inserting at 0 makes each response replace the list. For
        // example, a reply with 3 items after an earlier one with 5 leaves exactly 3 rows.
        adapter.clear();
        // The "result" entry is cast unchecked to a list of BasicFormItem.
        List<BasicFormItem> formsItems = (List<BasicFormItem>) resultMap.get("result");
        adapter.addItems(0,formsItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }


}
