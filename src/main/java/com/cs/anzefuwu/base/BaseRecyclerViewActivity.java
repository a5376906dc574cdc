/*
 * Base screen that shows one list loaded from the network. onCreate inflates a fixed layout, and
 * initViews sets up the toolbar, adapter and intent fields. initDataSource then sends the
 * subclass's request. RecyclerLoadListener passes the response map to loadData and hands the
 * resulting items to setItems. Subclasses supply the title, request parameters, API request,
 * parsing and tap handling.
 */
package com.cs.anzefuwu.base;

import app.request.HttpRequest;
import app.net.request.ApiRequest;
import app.ids.DrawableIds;
import app.common.res.LayoutIds;
import app.ids.StringRes;
import app.ids.ViewIds;

import android.view.View;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.commonview.base.BaseEditActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;
import java.util.Map;

public abstract class BaseRecyclerViewActivity<T extends AbstractFlexibleItem> extends BaseEditActivity implements FlexibleAdapter.OnItemClickListener {

    protected String category;
    protected long taskId;
    protected int stateType;
    public BaseListFlexAdapter<T> adapter;

    private RecyclerView recyclerView;
    protected RelativeLayout rootLayout;

    private void initViews() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.setTitle(getToolbarTitle());
        toolbarOptions.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setupToolbar(toolbarOptions);

        recyclerView = findViewById(ViewIds.recyclerview);
        rootLayout = findViewById(ViewIds.layout);
        adapter = new BaseListFlexAdapter<>(this);
        adapter.addListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        // Missing extras leave taskId and stateType at 0 and category null.
        taskId = intent.getLongExtra("id", 0);
        category = intent.getStringExtra("category");
        stateType = intent.getIntExtra("com.cs.thirdparty.tasks.common.entity.JeeanTasks.STATE_TYPE", 0);

        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initDataSource() {
        HttpRequest httpRequest = new HttpRequest(this);
        httpRequest.prepare(getRequestParams(), createDataSource());
        // The response arrives later in RecyclerLoadListener, which fills the adapter created in
        // initViews.
        httpRequest.execute(new RecyclerLoadListener(this));
    }

    public void setItems(List<T> items) {
        // Inserts at position 0, ahead of anything already shown, so a second batch would appear
        // above the first. notifyDataSetChanged then redraws every row.
        adapter.addItems(0, items);
        adapter.notifyDataSetChanged();
    }

    protected boolean shouldShowWarning() {
        return false;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        onItemTap(position);
        // Returning false tells FlexibleAdapter not to activate or select the clicked row.
        return false;
    }

    protected abstract String getToolbarTitle();
    protected abstract List<T> loadData(Map<String, Object> result);
    protected abstract Map<String, Object> getRequestParams();
    protected abstract ApiRequest createDataSource();
    protected abstract void onItemTap(int position);

    @Override
    protected String getWarningMessage() {
        // Yields null unless a subclass overrides shouldShowWarning to return true.
        return shouldShowWarning() ?
                getString(StringRes.dialog_create_warning) : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews must follow setContentView so that findViewById can find the views. It must
        // also come before initDataSource so that the adapter exists when results arrive.
        setContentView(LayoutIds.azfw_recyclerview_activity);
        initViews();
        initDataSource();
    }
}
