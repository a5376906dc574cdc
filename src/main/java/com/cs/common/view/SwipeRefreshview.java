/*
 * A SwipeRefreshLayout that pages a list through a Task. request(), a pull and an end-of-list
 * scroll all go through load(), which writes the page number and page size into the Builder's
 * params and starts the request. OnPostSuccess and OnPostFail then update the adapter and clear
 * the requesting flag. Set builder() before requesting and setAdapter() before the rows are shown.
 */
package com.cs.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cs.android.task.Task;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.adapter.item.ProgressItem;
import com.cs.common.handler.BaseHandler_;
import com.cs.common.handler.SpringViewHandler;
import com.cs.common.listener.OnPostListenter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pull-to-refresh list of the older screens, loaded page by page: request() and a pull load page 1
 * and replace the rows, scrolling to the end loads the next page and appends it. The task answers
 * with its rows under "items"; a page shorter than the page size is the last one.
 */
public class SwipeRefreshview<T extends AbstractFlexibleItem> extends SwipeRefreshLayout implements
        FlexibleAdapter.EndlessScrollListener, SwipeRefreshLayout.OnRefreshListener, OnPostListenter {

    public enum Mode {
        /** No pull, no paging. */
        DISABLED,
        /** Pull to refresh only. */
        PULL_FROM_START,
        /** Paging only. */
        PULL_FROM_END,
        /** Pull and paging. */
        BOTH
    }

    /**
     * Called after every success or failure, once the adapter has been updated.
     */
    public interface onCompleteListener {
        /** A load ended with ret (and msg); isLoadmore for a page after the first. */
        void onComplete(int ret, String msg, boolean isLoadmore);
    }

    public static class Builder {
        Task task;
        Map<String, Object> params;

        public Builder task(Task task) {
            this.task = task;
            return this;
        }

        public Builder params(Map<String, Object> params) {
            this.params = params;
            return this;
        }
    }

    /**
     * Starts empty and is the only adapter, so every page the Task returns ends up here.
     */
    private final BaseListFlexAdapter<T> adapter;
    private final SpringViewHandler handler;
    private Builder builder;
    /**
     * True from load() until OnPostSuccess or OnPostFail. While it is set, request, onRefresh and
     * onLoadMore start nothing, so loads never overlap.
     */
    private boolean requesting;
    private boolean pullEnabled = true;
    private onCompleteListener completeListener;
    private String pageKey = "page";
    private String countKey = "count";

    public SwipeRefreshview(Context context) {
        this(context, null);
    }

    public SwipeRefreshview(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new BaseListFlexAdapter<>(null);
        // Built with this view, which implements OnPostListenter.
        handler = new SpringViewHandler(context, this);
        handler.setBuilder(new BaseHandler_.Builder().isWait(false).isShowToast(false));
        setOnRefreshListener(this);
    }

    public void setAdapter(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public BaseListFlexAdapter<T> getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public T getItem(int position) {
        return (T) adapter.getItem(position);
    }

    public void setMode(Mode mode) {
        // Disabling the layout turns off the pull gesture. The flag is kept because complete()
        // sets it again after each load.
        pullEnabled = mode == Mode.BOTH || mode == Mode.PULL_FROM_START;
        setEnabled(pullEnabled);
        boolean paging = mode == Mode.BOTH || mode == Mode.PULL_FROM_END;
        // A null listener turns paging off. Each paging mode passes a new ProgressItem as the row
        // shown while the next page loads.
        adapter.setLoadMoreListener(paging ? this : null, new ProgressItem());
    }

    public SwipeRefreshview builder(Builder builder) {
        this.builder = builder;
        return this;
    }

    /** Name of the page number parameter ("page" unless set). */
    public void setDefaultPage(String pageKey) {
        this.pageKey = pageKey;
    }

    /** Name of the page size parameter ("count" unless set). */
    public void setDefaultCount(String countKey) {
        this.countKey = countKey;
    }

    public void setCompleteListener(onCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /** Loads page 1 again. */
    public void request() {
        if (builder == null || builder.task == null || requesting) {
            return;
        }
        setRefreshing(true);
        load(1);
    }

    @Override
    public void onRefresh() {
        // A pull already shows the spinner, so it is stopped here when no load may start.
        if (builder == null || builder.task == null || requesting) {
            setRefreshing(false);
            return;
        }
        load(1);
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // Tells the adapter the load ended with nothing new, so it does not keep waiting. After a
        // short page isLastPage is true and every later scroll ends here.
        if (builder == null || builder.task == null || requesting || adapter.isLastPage()) {
            adapter.onLoadMoreComplete(null);
            return;
        }
        // Example: after page 2, the next page asked for is 3.
        load(adapter.getPage() + 1);
    }

    @Override
    public void noMoreLoad(int newItemsSize) {
    }

    private void load(int page) {
        requesting = true;
        // Records the page first, so the reply knows whether to replace or append rows.
        adapter.setRefresh(page == 1);
        adapter.setPage(page);
        // Without a Builder map a new one is used each time. With one, page and count are written
        // into the caller's own map and stay there between loads.
        Map<String, Object> params = builder.params == null ? new HashMap<String, Object>() : builder.params;
        params.put(pageKey, page);
        params.put(countKey, adapter.getPageSize());
        handler.request(params, builder.task);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void OnPostSuccess(Map<String, Object> result) {
        requesting = false;
        setRefreshing(false);
        List<T> list = (List<T>) result.get("items");
        int size = list == null ? 0 : list.size();
        // A page shorter than the page size is the last one: with size 20, a reply of 7 rows stops
        // paging, and a missing "items" list counts as 0 rows.
        adapter.setLastPage(size < adapter.getPageSize());
        if (adapter.isRefresh()) {
            adapter.updateDataSet(list);
        } else {
            adapter.onLoadMoreComplete(list);
        }
        complete(0, null);
    }

    @Override
    public void OnPostFail(Map<String, Object> result) {
        requesting = false;
        setRefreshing(false);
        int ret = -1;
        String msg = null;
        if (result != null && result.get("ret") != null) {
            // Without a "ret" entry, the failure is reported with ret -1.
            ret = Integer.parseInt(result.get("ret").toString());
        }
        if (result != null && result.get("msg") != null) {
            msg = result.get("msg").toString();
        }
        if (adapter.isRefresh()) {
            // A first page that failed or came back empty leaves no old rows behind.
            if (ret == 20000) {
                adapter.clear();
            }
        } else {
            // Rolls the page back to what was really loaded. For example, a failed page 3 sets it
            // back to 2, so the next scroll asks for page 3 again.
            adapter.setPage(adapter.getPage() - 1);
            adapter.onLoadMoreComplete(null);
        }
        complete(ret, msg);
    }

    private void complete(int ret, String msg) {
        setEnabled(pullEnabled);
        if (completeListener != null) {
            // The isLoadmore argument is true exactly when the load was for a page after the
            // first; a success reports ret 0 and msg null.
            completeListener.onComplete(ret, msg, !adapter.isRefresh());
        }
    }
}
