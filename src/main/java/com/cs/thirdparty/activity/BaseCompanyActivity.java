/*
 * Base for screens built around a SearchView that hand a tapped item to the subclass. onCreate
 * sets the layout and runs init, which sets the title and registers this activity as the item
 * click listener. It then sends one request through the SearchView, built from the subclass's
 * getTask and getRequestParams. onItemClick reads the item at the tapped position from the
 * SearchView's swipe refresh list and passes it to OnItemClick.
 */
package com.cs.thirdparty.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.cs.android.task.Task;
import com.cs.common.base.BaseToolbarActivity;
import com.cs.thirdparty.R;
import com.cs.thirdparty.activity.view.SearchView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.Map;

public abstract class BaseCompanyActivity<Item extends AbstractFlexibleItem>
        extends BaseToolbarActivity implements FlexibleAdapter.OnItemClickListener {

    @Bind(R.id.search_view)
    SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_view);
        init();
        request();
    }

    /**
     * Overrides must call super, or the title is not set and item taps never reach OnItemClick.
     */
    protected void init() {
        setTitleBulider(new Bulider().backicon(R.drawable.ic_arrow_back_white_24dp)
        .title(getTitleName()));
        searchView.setOnItemClickListener(this);
    }

    /**
     * Runs once from onCreate after init, so getTask and getRequestParams are called during
     * onCreate.
     */
    private void request() {
        searchView.request(getTask(), getRequestParams());
    }

    protected void addOtherView(View view)
    {
        searchView.addOtherView(view);
    }

    protected abstract Task getTask();

    protected abstract Map<String, Object> getRequestParams();

    protected String getTitleName()
    {
        return null;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        OnItemClick((Item) searchView.getSwipeRefresh().getItem(position));
        return false;
    }


    protected abstract void OnItemClick(Item item);

}
