/*
 * Search screen that switches between a search-history panel and a paged result list. The search
 * button, the keyboard's search action and a tapped history entry all lead to onClickSearchBtn.
 * That method resets the adapter to page 1 in refresh mode, stores the keyword in lastQuery and
 * calls doSearch. doSearch merges the subclass's extra parameters with the keyword, page size and
 * page number and sends them to getRequestor. SearchResultCallback then fills the adapter, shows
 * the list and records the keyword in history. When load-more is enabled, later pages reuse
 * lastQuery with refresh turned off.
 */
package com.cs.jeeancommon.ui.base;

import app.res3.ColorRes;
import app.res3.IconRes;
import app.res3.LayoutRes2;
import app.res3.ViewIds;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.net.request.ApiRequest;
import app.util.ToastUtils;
import app.util.WindowHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.adapter.item.ProgressItem;
import com.cs.common.listener.ClearTextWatcher;
import com.cs.commonview.base.BaseActivity;
import com.cs.commonview.weight.empty.DefaultEmptyView;
import com.cs.jeeancommon.ui.base.history.HistoryRecordView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;
import java.util.Map;

public abstract class BaseSearchHistoryActivity<T, Item extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem> extends BaseActivity implements FlexibleAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    /**
     * Package-private so the listeners can start a search with performClick.
     */
    TextView searchButton;
    private LinearLayout companyLayout;
    private LinearLayout searchLayout;
    protected DefaultEmptyView emptyView;
    protected BaseListFlexAdapter<Item> adapter;
    protected HistoryRecordView historyView;
    protected EditText searchInput;
    /**
     * Keyword of the last submitted search, reused when further pages are requested.
     */
    String lastQuery;
    private ImageView searchBackButton;
    private ImageView clearInputButton;

    public void onCallBack(View v) {
        finish();
    }

    /**
     * A non-null value replaces the server message in the empty view after a failed search.
     */
    protected String getEmptyText() {
        return null;
    }

    public void onClickSearchBtn(View v) {
        String input = searchInput.getText().toString();
        // Only the exact empty string is refused; input made only of spaces is still sent.
        if (!"".equals(input)) {
            // Page and refresh are set before doSearch, which reads the page number; refresh tells
            // the result callback to clear the old rows first.
            adapter.setPage(1);
            adapter.setRefresh(true);
            showLoading();
            lastQuery = input;
            doSearch(input);
            hideInputMethod(searchInput);
        } else {
            ToastUtils.show(v.getContext(), "请输入关键字");
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.history_base_search_list_activity);
        initViews();
    }

    protected void initViews() {
        searchBackButton = findViewById(ViewIds.search_back);
        searchInput = findViewById(ViewIds.search);
        clearInputButton = findViewById(ViewIds.clear_input_text);
        searchLayout = findViewById(ViewIds.ll_search);
        searchButton = findViewById(ViewIds.search_btn);
        historyView = findViewById(ViewIds.history_view);
        recyclerView = findViewById(ViewIds.recyclerview);
        companyLayout = findViewById(ViewIds.activity_insure_company);
        emptyView = findViewById(ViewIds.empty_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setAdapter(adapter);
        adapter.addListener(this);
        ClearTextWatcher clearInputListener = new ClearTextWatcher(clearInputButton, searchInput);
        searchInput.addTextChangedListener(clearInputListener);
        clearInputListener.setOnClearListener(new ClearSearchListener(this));
        // getHintText, getHistoryType and isLoadMoreEnabled run during a subclass's
        // super.onCreate, before the rest of its own onCreate code.
        searchInput.setHint(getHintText());
        emptyView.setIcon(IconRes.ic_search_nodata);
        WindowHelper.setTranslucentStatus(this);
        WindowHelper.setStatusBarColor(this, ColorRes.white);
        historyView.setHistoryType(getHistoryType())
                .setOnItemClickListener(new HistoryItemClickListener(this))
                .loadHistory();
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        // With load-more off, no endless-scroll listener or progress row is installed, so only
        // page 1 is ever loaded.
        adapter.setLoadMoreListener(isLoadMoreEnabled() ? new LoadMoreListener(this) : null,
                isLoadMoreEnabled() ? new ProgressItem() : null);
    }

    /**
     * True shows only the empty view; false shows the list and the history together.
     */
    final void setEmptyState(boolean isSearchEmpty) {
        recyclerView.setVisibility(isSearchEmpty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(isSearchEmpty ? View.VISIBLE : View.GONE);
        historyView.setVisibility(isSearchEmpty ? View.GONE : View.VISIBLE);
    }

    public void doSearch(String query) {
        // The returned map is written into, so it must be non-null and mutable. For example,
        // keyword "tea" with page size 20 and page 2 adds q=tea, count=20 and page=2 under the
        // default keys, replacing any extras with the same names.
        Map<String, Object> params = getExtraParams();
        params.put(getQueryKey(), query);
        params.put(getCountKey(), adapter.getPageSize());
        params.put(getPageKey(), adapter.getPage());
        HttpRequest request = new HttpRequest(this);
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        // The request's own loading indicator is off; onClickSearchBtn shows one itself and the
        // callback hides it.
        loadingOptions.setEnabled(false);
        request.setLoadingOptions(loadingOptions);
        request.setRequest(params,getRequestor());
        request.send(new SearchResultCallback(this,query));
    }

    /**
     * true shows the results, and the empty view when there are none, and hides history. false shows only history.
     */
    public void setListVisible(boolean isVisible) {
        recyclerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(isVisible && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        historyView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    // Hook for subclasses, called with the raw result list and the adapter items
    protected void onSearchResult(List<T> originData, List<Item> list) {

    }

    /**
     * Read twice in initViews, so an override should return the same value each time.
     */
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    protected abstract ApiRequest getRequestor();

    protected abstract String getHistoryType();

    /**
     * Override the key getters to match a backend that names its query, page-size or page fields
     * differently.
     */
    public String getCountKey() {
        return "count";
    }

    public String getPageKey() {
        return "page";
    }

    protected abstract Map<String, Object> getExtraParams();

    protected String getHintText() {
        return "请输入关键字";
    }

    public String getQueryKey() {
        return "q";
    }
}
