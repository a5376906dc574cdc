/*
 * Base for form screens that show one category's questions in a RecyclerView. onCreate builds the
 * list, reads the task and category extras, and then runs the subclass's request. When the reply
 * arrives, the subclass's parser turns it into rows. Subclasses also decide what a row tap does
 * and whether leaving the screen asks for confirmation. The answers' cache key joins the task id
 * with the category.
 */
package com.cs.jigou_anzefuwu.base;

import app.net.request.ApiRequest;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;
import app.request.HttpRequest;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.listener.ResultListener;
import com.cs.commonview.base.BaseEditActivity;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;
import java.util.Map;

/**
 * 机构安责企业基本情况表单: loads one category's questions and keeps the answers under a key made
 * of the task id and the category.
 */
public abstract class JgBaseCompanyInfoFormActivity<T extends AbstractFlexibleItem> extends BaseEditActivity
        implements FlexibleAdapter.OnItemClickListener {

    /**
     * Displays adapter's rows in a vertical LinearLayoutManager.
     */
    protected RecyclerView recyclerView;
    public BaseListFlexAdapter<T> adapter;
    /**
     * From the tasks extra. It may be null, and getCacheKey then uses 0 as the id.
     */
    protected JgTasksDisplay tasks;
    /**
     * From the category extra. It is the second half of the cache key.
     */
    protected String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResIds.jg_company_info_form_activity);
        recyclerView = findViewById(ViewIds.recyclerview);
        adapter = new BaseListFlexAdapter<>(this);
        adapter.addListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Both extras are read before buildRequestParams is called, so subclasses can use tasks
        // and category when they build the request.
        tasks = getIntent().getParcelableExtra("tasks");
        category = getIntent().getStringExtra("category");
        HttpRequest request = new HttpRequest(this);
        request.setParams(buildRequestParams(), createRequest());
        request.execute(new ResultListener() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                // Parsed rows are inserted at position 0, ahead of any rows already in the
                // adapter.
                adapter.addItems(0, parseItems(result));
            }

            // A failed load leaves the list as it is and shows nothing.
            @Override
            public void onFailure(Map<String, Object> error) {
            }
        });
    }

    @Override
    public boolean onItemClick(android.view.View view, int position) {
        onItemClicked(position);
        return false;
    }

    @Override
    protected String getExitWarning() {
        // Null means the screen closes without a warning. Subclasses turn the warning on by
        // overriding shouldShowCreateWarning.
        return shouldShowCreateWarning() ? "数据尚未保存，确定退出？" : null;
    }

    /**
     * The answers' cache key: the task id followed by the category.
     */
    protected String getCacheKey() {
        // For example, task id 12 with category base gives 12base. Without tasks it gives 0base,
        // and a null category gives 12null.
        return (tasks != null ? tasks.getTaskId() : 0) + category;
    }

    /**
     * Delegates to getCacheKey, so overriding getCacheKey changes this key too.
     */
    protected String answersCacheKey() {
        return getCacheKey();
    }

    protected abstract Map<String, Object> buildRequestParams();

    protected abstract ApiRequest createRequest();

    protected abstract List<T> parseItems(Map<String, Object> result);

    protected abstract void onItemClicked(int position);

    /**
     * Defaults to false, so getExitWarning returns null unless a subclass overrides this.
     */
    protected boolean shouldShowCreateWarning() {
        return false;
    }
}
