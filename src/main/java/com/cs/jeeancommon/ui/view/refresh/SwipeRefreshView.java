package com.cs.jeeancommon.ui.view.refresh;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.net.request.ApiRequest;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pull-to-refresh list over a FlexibleAdapter. It runs the caller's ApiRequest with the caller's
 * params plus the page number and page size, and fills the adapter from the "items" list of the
 * result map: page 1 replaces the rows, later pages (scrolling to the end, when the mode allows)
 * are appended. A first page with no rows shows an EmptyStateAdapter row instead.
 */
public class SwipeRefreshView<T extends IFlexible> extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    public enum Mode {
        /**
         * No pull gesture and no loading of further pages.
         */
        DISABLED,
        /**
         * No pull gesture; further pages load when the list is scrolled to its end.
         */
        PULL_FROM_END,
        /**
         * Pull gesture and further pages.
         */
        BOTH
    }

    public interface OnCompleteListener {
        /**
         * Called after each load with the result code and message; hasData tells whether the
         * list holds rows afterwards.
         */
        void onComplete(int code, String message, boolean hasData);
    }

    public interface OnLoadResultListener {
        void onLoadResult(int code, String message, boolean hasData);
    }

    public interface OnNoDataTxtListener {
        /**
         * Text for the empty row; null falls back to the server message.
         */
        CharSequence onNoDataTxt();
    }

    private static final int PAGE_SIZE = 20;

    private final FlexibleAdapter<T> adapter = new FlexibleAdapter<>(new ArrayList<T>());
    private EmptyStateAdapter emptyItem;

    private Map<String, Object> params;
    private ApiRequest task;
    private Mode mode;
    private String pageNumKey = "page";
    private String pageSizeKey = "count";
    private boolean showWait;
    private OnCompleteListener completeListener;
    private OnNoDataTxtListener noDataTxtListener;

    private int page = 1;
    private boolean hasMore;
    private boolean loading;
    /**
     * Numbers each load; a reply whose number is no longer current is dropped, so a refresh
     * started while another load runs wins.
     */
    private int loadId;

    public SwipeRefreshView(Context context) {
        this(context, null);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    /**
     * Shows this view's adapter in the given list, one row under another.
     */
    public void setAdapter(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
    }

    public FlexibleAdapter<T> getAdapter() {
        return adapter;
    }

    public T getItem(int position) {
        return adapter.getItem(position);
    }

    /**
     * The rows now shown, without the empty row.
     */
    public List<T> getAllItems() {
        List<T> items = new ArrayList<>(adapter.getCurrentItems());
        // By identity: EmptyStateAdapter.equals is always false.
        items.removeIf(item -> item == emptyItem);
        return items;
    }

    public SwipeRefreshView<T> setParams(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    public SwipeRefreshView<T> withParams(Map<String, Object> params) {
        return setParams(params);
    }

    public SwipeRefreshView<T> putExtras(Map<String, Object> params) {
        return setParams(params);
    }

    public SwipeRefreshView<T> request(Map<String, Object> params) {
        return setParams(params);
    }

    public SwipeRefreshView<T> load(Map<String, Object> params) {
        return setParams(params);
    }

    public SwipeRefreshView<T> setTask(ApiRequest task) {
        this.task = task;
        return this;
    }

    public SwipeRefreshView<T> setRequest(ApiRequest task) {
        return setTask(task);
    }

    public SwipeRefreshView<T> setRequestTask(ApiRequest task) {
        return setTask(task);
    }

    public SwipeRefreshView<T> setLoader(ApiRequest task) {
        return setTask(task);
    }

    public SwipeRefreshView<T> setListener(ApiRequest task) {
        return setTask(task);
    }

    public SwipeRefreshView<T> withTask(ApiRequest task) {
        return setTask(task);
    }

    public SwipeRefreshView<T> task(ApiRequest task) {
        return setTask(task);
    }

    /**
     * Without a mode the list can be pulled to refresh but loads only one page.
     */
    public SwipeRefreshView<T> setMode(Mode mode) {
        this.mode = mode;
        setEnabled(mode != Mode.DISABLED && mode != Mode.PULL_FROM_END);
        return this;
    }

    public SwipeRefreshView<T> mode(Mode mode) {
        return setMode(mode);
    }

    public SwipeRefreshView<T> setPageNumKey(String pageNumKey) {
        this.pageNumKey = pageNumKey;
        return this;
    }

    public SwipeRefreshView<T> setPageSizeKey(String pageSizeKey) {
        this.pageSizeKey = pageSizeKey;
        return this;
    }

    /**
     * true shows the request's own loading screen instead of the pull spinner.
     */
    public SwipeRefreshView<T> setShowWait(boolean showWait) {
        this.showWait = showWait;
        return this;
    }

    public void setCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public void setOnNoDataTxtListener(OnNoDataTxtListener noDataTxtListener) {
        this.noDataTxtListener = noDataTxtListener;
    }

    /**
     * Loads the first page again with the current params and task.
     */
    public void refresh() {
        loadPage(1);
    }

    public void startRefresh() {
        refresh();
    }

    public void start() {
        refresh();
    }

    public void load() {
        refresh();
    }

    public void startLoad() {
        refresh();
    }

    public void execute() {
        refresh();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * Replaces all rows with one empty row showing the text.
     */
    public void showEmptyView(String text) {
        if (emptyItem == null) {
            emptyItem = new EmptyStateAdapter(getContext(), text);
        } else {
            emptyItem.setEmptyText(text);
        }
        List<T> rows = new ArrayList<>();
        rows.add(asRow(emptyItem));
        adapter.updateDataSet(rows);
    }

    @SuppressWarnings("unchecked")
    private T asRow(EmptyStateAdapter item) {
        // The adapter holds any IFlexible; the empty row is kept out of getAllItems.
        return (T) item;
    }

    /**
     * Called when the list has been scrolled to its last row.
     */
    void loadMore() {
        if ((mode == Mode.BOTH || mode == Mode.PULL_FROM_END) && hasMore && !loading) {
            loadPage(page + 1);
        }
    }

    private void loadPage(int pageNum) {
        if (task == null) {
            setRefreshing(false);
            return;
        }
        loading = true;
        loadId++;
        Map<String, Object> requestParams = new HashMap<>();
        if (params != null) {
            requestParams.putAll(params);
        }
        requestParams.put(pageNumKey, pageNum);
        requestParams.put(pageSizeKey, PAGE_SIZE);
        if (!showWait) {
            setRefreshing(true);
        }
        HttpRequest request = new HttpRequest(getContext());
        BaseLoadingHandler.LoadingOptions options = new BaseLoadingHandler.LoadingOptions();
        options.setEnabled(showWait);
        request.setLoadingOptions(options);
        request.setListener(new PageResultListener(this, loadId, pageNum));
        request.execute(requestParams, task);
    }

    /**
     * Takes the reply of a load; replies of a load that is no longer current are ignored. The
     * rows are the "items" list of the result (a ret of 0 without one, or the servers' empty-list
     * ret 20000, means no rows). A failed first page leaves an empty list showing the message; a
     * failed later page keeps the rows and can be tried again by scrolling.
     */
    @SuppressWarnings("unchecked")
    void onPageLoaded(int id, int pageNum, Map<String, Object> result) {
        if (id != loadId) {
            return;
        }
        loading = false;
        setRefreshing(false);
        int code = codeOf(result);
        String message = messageOf(result);
        // Taken out of the task's result map, so a later reply of the same task that brings no
        // rows is not read as these.
        Object value = result.remove("items");
        if (value instanceof List || code == 0 || code == 20000) {
            List<T> items = new ArrayList<>();
            if (value instanceof List) {
                items.addAll((List<T>) value);
            }
            page = pageNum;
            hasMore = items.size() >= PAGE_SIZE;
            if (pageNum > 1) {
                adapter.addItems(adapter.getItemCount(), items);
            } else if (items.isEmpty()) {
                // The server's message only for a ret that is not ok (20000, no data).
                showEmptyView(noDataText(code == 0 ? null : message));
            } else {
                adapter.updateDataSet(items);
            }
        } else if (pageNum == 1 && getAllItems().isEmpty()) {
            showEmptyView(noDataText(message));
        }
        complete(code, message);
    }

    private void complete(int code, String message) {
        if (completeListener != null) {
            completeListener.onComplete(code, message, !getAllItems().isEmpty());
        }
    }

    private String noDataText(String message) {
        if (noDataTxtListener != null && noDataTxtListener.onNoDataTxt() != null) {
            return noDataTxtListener.onNoDataTxt().toString();
        }
        return TextUtils.isEmpty(message) ? "暂无数据" : message;
    }

    private static String messageOf(Map<String, Object> result) {
        Object msg = result.get("msg");
        return msg == null ? null : msg.toString();
    }

    /**
     * The "ret" of the result, or -1 when the request ended without one.
     */
    private static int codeOf(Map<String, Object> result) {
        Object ret = result.get("ret");
        return ret == null ? -1 : Integer.parseInt(ret.toString());
    }
}
