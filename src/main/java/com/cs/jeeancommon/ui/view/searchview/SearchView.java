/*
 * A LinearLayout that inflates a search box above a swipe-refresh list and reloads the list from
 * the typed text. Text changes seen by the ClearTextWatcher go through TextChangeOnSubscribe and
 * QueryTextCallback into an Rx observable. The observable debounces them for 300 ms, moves them to
 * the main thread and gives them to SearchQueryAction, which calls doSearch. doSearch writes the
 * query into the shared params map under queryKey and starts a load on the SwipeRefreshView. start
 * must supply the request and params before any text arrives, because doSearch throws while either
 * is missing.
 */
package com.cs.jeeancommon.ui.view.searchview;

import app.net.request.ApiRequest;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.listener.ClearTextWatcher;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SearchView<Item extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem> extends LinearLayout {
    private EditText search;
    private ImageView deleteView;
    private LinearLayout searchBox;
    private ProgressBar waitingBar;
    private TextView toastView;
    private LinearLayout searchLayout;
    private LinearLayout otherLayout;
    private RecyclerView recyclerView;
    private SwipeRefreshView<Item> swipeRefresh;
    private FlexibleAdapter.OnItemClickListener itemClickListener;

    /**
     * Map key under which doSearch stores the query; setQueryKey changes it for the next search
     * only.
     */
    private String queryKey = "q";
    /**
     * Applied to the field once in initListeners; setHint later sets the field's hint without
     * updating this value.
     */
    private String hint = "请输入关键字";
    /**
     * Supplied by start and changed in place by every doSearch, so the caller's map holds the last
     * query afterwards.
     */
    private Map<String,Object> params;
    private ApiRequest task;
    /**
     * Read on every doSearch, so a change takes effect at the next load.
     */
    private boolean showWait;

    public LinearLayout getOtherLayout() {
        return otherLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public EditText getSearch() {
        return search;
    }

    public LinearLayout getSearchLayout() {
        return searchLayout;
    }

    public SwipeRefreshView<Item> getSwipeRefresh() {
        return swipeRefresh;
    }

    public void setHint(String hint) {
        this.search.setHint(hint);
    }

    public void setOnItemClickListener(FlexibleAdapter.OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
        // Registers on the adapter that initListeners created, so this must be called after
        // construction.
        swipeRefresh.getAdapter().addListener(itemClickListener);
    }
    /**
     * 设置无数据时候的text监听
     */
    public void setOnNoDataTxtListener(SwipeRefreshView.OnNoDataTxtListener onNoDataTxtListener){
        getSwipeRefresh().setOnNoDataTxtListener(onNoDataTxtListener);
    }


    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public SearchView(Context context) {
        this(context,null);
    }

    public void setShowWait(boolean showWait) {
        this.showWait = showWait;
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        // With this view as the root the layout is attached to it, so every findViewById below
        // searches this view's own children.
        View rootView = inflate(context, LayoutRes2.swipe_refresh_search_view,this);
        this.search = rootView.findViewById(ViewIds.search);
        this.deleteView = rootView.findViewById(ViewIds.delete);
        this.searchBox = rootView.findViewById(ViewIds.ll_search);
        this.waitingBar = rootView.findViewById(ViewIds.waiting);
        this.toastView = rootView.findViewById(ViewIds.toast);
        this.searchLayout = rootView.findViewById(ViewIds.search_layout);
        this.otherLayout = rootView.findViewById(ViewIds.other_layout);
        this.recyclerView = rootView.findViewById(ViewIds.recyclerview);
        this.swipeRefresh = rootView.findViewById(ViewIds.swipeRefresh);
        // Must follow the lookups above, since it uses swipeRefresh, recyclerView, search and
        // deleteView.
        initListeners();
    }

    /**
     * Stores both values and loads straight away with an empty query, so the list fills before the
     * user types.
     */
    public void start(ApiRequest task , Map<String,Object> params){
        this.task = task;

        this.params = params;
        doSearch("");
    }

    public void setOtherView(View v){
        otherLayout.removeAllViews();
        otherLayout.addView(v);
    }

    protected void initListeners(){
        // Must run before the getAdapter calls below and in setOnItemClickListener, which use the
        // adapter set here.
        swipeRefresh.setAdapter(recyclerView);
        ClearTextWatcher listener = new ClearTextWatcher(deleteView,search);
        search.addTextChangedListener(listener);

        search.setHint(hint);
        swipeRefresh.getAdapter().addListener(itemClickListener);
        // Subscribing here runs TextChangeOnSubscribe.call at once, which hooks the watcher. A
        // burst of keystrokes less than 300 ms apart produces one search, for the last text only.
        Observable.create(new TextChangeOnSubscribe(this,listener))
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchQueryAction(this));
    }

    /**
     * Called from start with "" and from SearchQueryAction for each debounced query.
     */
    void doSearch(String query){
        // The message names each missing part. For example, with params missing and task set, it
        // begins "params is null ".
        if(params == null || task == null){
            throw new NullPointerException(
                    (params == null?"params is null ":"  ")
                            + (task == null? "task is null" : " "));
        }
        // Overwrites the previous query under the same key. With the default key, typing "abc"
        // leaves params holding q = "abc".
        params.put(this.queryKey,query);
        swipeRefresh.setTask(task).setParams(params).setShowWait(showWait).startLoad();
    }
}
