/*
 * Shows the forms of one task and opens the execute screen for the form picked. On creation it
 * reads the CzbTasks extra, wires a RecyclerView to a BaseListFlexAdapter, and subscribes under
 * "action_chuzuwu_basic", the same key ChuzuwuFormExecuteActivity posts after a successful save.
 * It then requests the forms through FinalFormLoader, whose list of BasicFormItem is inserted into
 * the adapter in onSuccess. call(String) repeats the request with the loading indicator turned off.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk;

import app.base.R;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.chuzubaofuwu.task_chuzuwu.electric.ChuzuwuElectricApplianceActivity;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseToolbarActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChuzuwuBasicFormActivity extends BaseToolbarActivity implements ResultListener,
                                        FlexibleAdapter.OnItemClickListener, rx.functions.Action1<String> {

    private CzbTasks tasks;
    private BaseListFlexAdapter<BasicFormItem> adapter;
    private RecyclerView recyclerView;

    private void loadForms(boolean enableLoading){
        // A new loader is built for every request; its parsed list reaches onSuccess under the
        // "result" key.
        FinalFormLoader loader = new FinalFormLoader(this, tasks);
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        // True for the first load in onCreate, false for reloads from call(String).
        loadingOptions.setEnabled(enableLoading);
        request.setLoadingOptions(loadingOptions);
        Map params = new HashMap<>();
        params.put("form_id", tasks.getRiskFormId());
        params.put("task_id", tasks.getObject_id());
        request.setTask(params, loader);
        request.execute(this);
    }
	
	/**
     * 初始化组件
     */
    private void initViews() {
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setToolbarConfig(options);
        // tasks must be read before loadForms runs, because loadForms reads the form id and task
        // id from it.
        tasks = getIntent().getParcelableExtra("tasks");
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.addListener(this);
        resourceRegistry.subscribe("action_chuzuwu_basic", this);
    }
	
	@Override
    public boolean onItemClick(View view, int position) {
        BasicForm.Forms form = adapter.getItem(position).getForm();
        // A form with a multi-level question (the electrical equipment) has its own screen.
        if (BasicForm.Forms.findChoiceMoreQuestion(form.getTypeItems()) != null) {
            ChuzuwuElectricApplianceActivity.launch(this, this.tasks, form);
        } else {
            ChuzuwuFormExecuteActivity.launch(this, this.tasks, form);
        }
        return false;
    }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chuzuwu_basic_form_list);
		initViews();
        loadForms(true);
}
	
    /**
     * className becomes the "title" extra, and the task goes in as a Parcelable under "tasks",
     * which initViews reads back.
     */
    public static void launch(Context context, CzbTasks tasks, String className) {
        Intent intent = new Intent(context, ChuzuwuBasicFormActivity.class);
        intent.putExtra("tasks", tasks);
        intent.putExtra("title", className);
        context.startActivity(intent);
    }
	
	@Override
    public void call(String event) {
        loadForms(false);
    }
	
	@Override
    public void onSuccess(Map<String, Object> params) {
        adapter.clear();
        List<BasicFormItem> items = (List<BasicFormItem>)params.get("result");
        // The loader's list is inserted starting at position 0, followed by a full refresh.
        adapter.addItems(0, items);
        adapter.notifyDataSetChanged();
    }
	
	@Override
    public void onFailure(Map<String, Object> params) { }
}
