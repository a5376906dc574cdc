/*
 * Base screen that fills itself with a SearchView showing a list loaded from a request the
 * subclass supplies. onCreate builds the view and turns swipe refresh off. It then calls
 * initToolbar, which sets the back icon and title, registers this activity for item clicks and
 * starts the first request through initSearchView. A tapped row is looked up in the SearchView's
 * swipe-refresh list and passed to onItemSelected. The abstract hooks and getToolbarTitle run
 * inside a subclass's super.onCreate, so they must not rely on fields the subclass sets
 * afterwards.
 */
package com.cs.jeeancommon.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.res3.DrawableRes;
import app.net.request.ApiRequest;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.cs.jeeancommon.ui.view.searchview.SearchView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.Map;

public abstract class BaseListSearchActivity<Item extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem> extends BaseToolbarActivity
        implements FlexibleAdapter.OnItemClickListener {

    public SearchView<Item> searchView;
    private boolean autoInit = true;

    protected String getToolbarTitle() {
        return null;
    }

    protected abstract void onItemSelected(int position,Item item);

    protected abstract Map<String, Object> getRequestParams();

    protected abstract ApiRequest getSearchRequest();

    protected void setHeaderView(View headerView) {
        searchView.setOtherView(headerView);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Returning false tells FlexibleAdapter not to activate the tapped row.
        onItemSelected(position, searchView.getSwipeRefresh().getItem(position));
        return false;
    }

    protected void setSwipeRefreshEnabled(boolean enabled) {
        searchView.getSwipeRefresh().setMode(enabled ?
                SwipeRefreshView.Mode.BOTH : SwipeRefreshView.Mode.DISABLED);
    }

    protected void initToolbar() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle(getToolbarTitle());
        setToolbarOptions(options);
        searchView.setOnItemClickListener(this);
        if (autoInit) initSearchView();
    }

    protected void initSearchView() {
        searchView.start(getSearchRequest(), getRequestParams());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because setSwipeRefreshEnabled and initToolbar both dereference
        // searchView.
        searchView = new SearchView<>(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        searchView.setLayoutParams(layoutParams);
        setContentView(searchView);
        setSwipeRefreshEnabled(false);
        initToolbar();
    }

}
