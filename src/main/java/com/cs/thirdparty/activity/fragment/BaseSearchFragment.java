/*
 * Base for fragments that show a searchable list. It shows the activity_search_view layout, whose
 * SearchView is injected into searchView. When the view is initialised, it registers itself as the
 * list adapter's click listener and then starts one request. Subclasses supply the task and
 * parameters for that request, and receive clicks as typed row items.
 */
package com.cs.thirdparty.activity.fragment;

import android.view.View;

import butterknife.Bind;

import com.cs.android.task.Task;
import com.cs.common.base.BaseFragment;
import com.cs.thirdparty.R;
import com.cs.thirdparty.activity.view.SearchView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.Map;

public abstract class BaseSearchFragment<Item extends AbstractFlexibleItem> extends BaseFragment implements FlexibleAdapter.OnItemClickListener {


    @Bind(R.id.search_view)
    SearchView searchView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_view;
    }

    @Override
    protected void initView() {
        init();
        request();
    }

    protected void init() {
        // The fragment itself is the listener, so every row tap reaches onItemClick(View, int)
        // below.
        searchView.getSwipeRefresh().getAdapter().addListener(this);
    }

    public void request() {
        searchView.request(getTask(), getParams());
    }

    protected void addOtherView(View view) {
        searchView.addOtherView(view);
    }

    protected String getKey() {
        return "q";
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The row is read from the swipe-refresh list and cast unchecked to the subclass's Item
        // type before being handed to the abstract handler.
        Item item = (Item) searchView.getSwipeRefresh().getItem(position);
        onItemClick(item, position);
        return false;
    }


    protected abstract void onItemClick(Item item, int position);

    protected abstract Task getTask();


    protected abstract Map<String, Object> getParams();


}
