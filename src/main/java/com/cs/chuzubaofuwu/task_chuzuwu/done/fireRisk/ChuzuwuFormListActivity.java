/*
 * Shows the questions and recorded answers of one form section as a read-only list, without a
 * network call. The start method puts the task, the section under "data" and the section's type
 * name under "title". onCreate inflates the shared list layout, then initViews restores the
 * section from the intent, and then loadItems wraps each TypeItems entry in a FormItem row.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.fireRisk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;
import app.resource.DrawableIds;
import app.resource.LayoutRes2;
import app.resource.ViewIds;

import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk.BasicForm;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseToolbarActivity;

import java.util.List;

/**
 * 生成日常消防基本信息表格
 */

public class ChuzuwuFormListActivity extends BaseToolbarActivity {

    private RecyclerView recyclerView;
    private BaseListFlexAdapter<FormItem> adapter;


    /**
     * The forms argument is dereferenced for getTypeName, so it must not be null.
     */
    public static void start(Context context, CzbTasks tasks, BasicForm.Forms forms) {
        Intent intent = new Intent(context, ChuzuwuFormListActivity.class);
        intent.putExtra("tasks",tasks);
        intent.putExtra("data",forms);
        intent.putExtra("title",forms.getTypeName());
        context.startActivity(intent);
    }


    /**
     * This field is set in initViews and read in loadItems, which is why onCreate calls them in
     * that order.
     */
    private BasicForm.Forms forms;

    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        initToolbar(options);

        // The section is read back as a serializable extra and cast. Its key "data" must match the
        // one start used.
        forms = (BasicForm.Forms) getIntent().getSerializableExtra("data");

        adapter = new BaseListFlexAdapter<>(this);
        recyclerView = findViewById(ViewIds.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void loadItems() {
        List<BasicForm.Forms.TypeItems> typeItems = forms.getTypeItems();
        // When isNotEmpty is false for the list, the size is 0 and the loop adds no rows.
        int size = (StringUtils.isNotEmpty(typeItems) ? typeItems.size() : 0);
        for (int i = 0; i < size; i++) {
            BasicForm.Forms.TypeItems items =  typeItems.get(i);
            FormItem formItem = new FormItem(items);
            adapter.addItem(formItem);
        }
        // The adapter is refreshed once, after all rows have been added.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.chuzuwu_basic_form_list);
        initViews();
        loadItems();
    }

}
