/*
 * Combines pull-to-refresh with a RecyclerView list that loads its data page by page through a
 * Task. setAdapter must be called first, builder must supply the task and params, and setMode
 * picks which gestures work. A pull or request restarts at page 1 with clearing on, while reaching
 * the end of the list asks for the next page. Each request writes page and count into the params
 * map and passes it to a SpringViewHandler built with this view, and OnPostSuccess or OnPostFail
 * close it out. The isRequest flag allows only one request at a time and is reset on every
 * outcome.
 */
package com.cs.thirdparty.view.customview;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.cs.android.task.Task;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.common.adapter.item.ProgressItem;
import com.cs.common.handler.BaseHandler_;
import com.cs.common.handler.SpringViewHandler;
import com.cs.common.listener.OnPostListenter;
import com.cs.common.utils.IToast;
import com.cs.common.view.swopeRefresh.BaseSwipeRefreshLayout;
import com.cs.thirdparty.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SwipeRefreshview1<T extends AbstractFlexibleItem> extends BaseSwipeRefreshLayout implements
        FlexibleAdapter.EndlessScrollListener,
        SwipeRefreshLayout.OnRefreshListener,
        FlexibleAdapter.OnUpdateListener, OnPostListenter {

    private BaseListFlexAdapter mAdapter;
    private RecyclerView recyclerView;
    private Context context;
    /**
     * Start time of the latest request in milliseconds; stopRefreshing measures the elapsed time
     * from it.
     */
    private long time;
    private SpringViewHandler mHandler;
    private Builder builder;
    /**
     * True while a page request is in flight; request, onRefresh and onLoadMore do nothing new
     * while it is set.
     */
    private boolean isRequest;
    /**
     * True when the current mode keeps the pull gesture off (DISABLED or PULL_FROM_END), so the
     * callbacks do not re-enable it.
     */
    private boolean isEnableRefresh;
    /**
     * Optional; every use is null-checked.
     */
    private onCompleteListener completeListener;


    public SwipeRefreshview1(Context activity) {
        this(activity, null);
    }

    public SwipeRefreshview1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    private void init() {
        mAdapter = new BaseListFlexAdapter(context);
        // The handler is built with this view, which implements OnPostListenter.
        mHandler = new SpringViewHandler(context, this);
        setOnRefreshListener(this);
    }


    /**
     * Must run before addItemDecoration, onLoadMore or any request, since those use recyclerView
     * and the adapter listeners set here. The endless-scroll threshold of 1 and sticky headers are
     * FlexibleAdapter settings.
     */
    public void setAdapter(RecyclerView RecyclerView) {
        this.recyclerView = RecyclerView;
        recyclerView.setAdapter(mAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(0);
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        mAdapter.setAnimationOnReverseScrolling(true);
        mAdapter.setAnimationOnScrolling(true);
        mAdapter.setAnimationInterpolator(new DecelerateInterpolator());
        mAdapter.setAnimationDelay(150L);
        mAdapter.setAnimationInitialDelay(500L);
        mAdapter.initializeListeners(this);
        mAdapter.setDisplayHeadersAtStartUp(true).enableStickyHeaders().setEndlessScrollThreshold(1);
    }

    /**
     * Unchecked cast, so the adapter must hold only T items or the caller gets a
     * ClassCastException.
     */
    public T getItem(int Item) {
        return (T) mAdapter.getItem(Item);
    }


    public void addItemDecoration(RecyclerView.ItemDecoration recyclerview) {
        recyclerView.addItemDecoration(recyclerview);
    }

    public void setPostListener(OnPostListenter listener) {
        mHandler.setListener(listener);
    }

    /**
     * Empty, so the adapter's empty-view size updates have no effect here.
     */
    @Override
    public void onUpdateEmptyView(int size) {

    }

    /**
     * Set the current operating mode.
     *
     * @param mMode Current mode
     */
    public void setMode(Mode mMode) {
        if (mAdapter==null){
            throw new NullPointerException("adapter can't be empty!!");
        }
        // BOTH and PULL_FROM_END add a ProgressItem footer for endless loading, PULL_FROM_START
        // goes to the default branch and removes the progress item, and DISABLED leaves the
        // endless setting as it was.
        setEnabled(true);
        isEnableRefresh = false;
        switch (mMode) {
            case BOTH:
                mAdapter.setEndlessScrollListener(this, new ProgressItem());
                break;
            case DISABLED:
                //加载禁用
                setEnabled(false);
                isEnableRefresh = true;
                break;
            case PULL_FROM_END:
                setEnabled(false);
                isEnableRefresh = true;
                mAdapter.setEndlessScrollListener(this, new ProgressItem());
                break;
            default:
                mAdapter.setEndlessProgressItem(null);
        }
    }


    /**
     * Must be called before request(); until a builder with a task is set, pulls only stop the
     * spinner and load-mores are skipped.
     */
    public SwipeRefreshview1 builder(Builder builder) {
        this.builder = builder;
        return this;
    }


    /**
     * Starts a refresh from code: it shows the spinner itself and restarts at page 1 with clearing
     * on. When builder.params is set, page and count are written into the caller's own map.
     */
    public void request() {
        if (!isRequest) {
            setRefreshing(true);
            time = System.currentTimeMillis();
            //发送数据
            isRequest = true;
            mAdapter.setClear(true);
            mAdapter.setPage(1);
            Map<String, Object> map;
            if (builder.params == null) {
                map = new HashMap<>();
            } else {
                map = builder.params;
            }
            map.put("page", mAdapter.getPage());
            map.put("count", mAdapter.getCount());
            setWait(false);
            if (builder != null) {
                mHandler.request(map, builder.task);
            }
        }
    }


    /**
     * On refresh data.
     */
    @Override
    public void onRefresh() {
        if (!isRequest) {
            // The gesture stays off during the request so a second pull cannot start one; without
            // a task the spinner stops at once and the gesture returns unless the mode forbids it.
            setEnabled(false);
            time = System.currentTimeMillis();
            if (builder == null || builder.task == null) {
                setRefreshing(false);
                if (!isEnableRefresh) {
                    setEnabled(true);
                }
                return;
            }
            isRequest = true;
            Map<String, Object> map;
            if (builder.params == null) {
                map = new HashMap<>();
            } else {
                map = builder.params;
            }
            mAdapter.setPage(1);
            mAdapter.setClear(true);
            map.put("page", mAdapter.getPage());
            map.put("count", mAdapter.getCount());
            setWait(false);
            mHandler.request(map, builder.task);

        }

    }

    /**
     * Reads the handler's BaseHandler_.Builder, sets its wait flag and stores it back; every
     * request path here passes false.
     */
    private void setWait(boolean iswait) {
        BaseHandler_.Builder b = mHandler.getBuilder();
        b.isWait(iswait);
        mHandler.setBuilder(b);
    }

    /**
     * On load more Data
     */
    @Override
    public void onLoadMore() {
        //请求网络的时间
        time = System.currentTimeMillis();
        boolean b = recyclerView.canScrollVertically(1);
        boolean b1 = recyclerView.canScrollVertically(-1);
        // When the list cannot scroll either way, all items fit on screen, so the load-more is
        // ended with no items and no request is sent.
        if (!b && !b1) {
            // 无databoveiew
            mAdapter.onLoadMoreComplete(null);
        } else if (!isRequest && builder != null) {
            //判断是否有databoveiew  如果没有则不能加载更多
            isRequest = true;
            if (!mAdapter.isNomore()) {
                mAdapter.setClear(false);
                // The page is advanced before sending; OnPostFail steps it back, so a failed page
                // is asked for again on the next scroll.
                mAdapter.setPage(mAdapter.getPage() + 1);
                if (builder != null) {
                    //开始请求
                    Map<String, Object> map;
                    if (builder.params == null) {
                        map = new HashMap<>();
                    } else {
                        map = builder.params;
                    }
                    map.put("page", mAdapter.getPage());
                    map.put("count", mAdapter.getCount());
                    setWait(false);
                    mHandler.request(map, builder.task);
                }
            } else {
                //无更多数据
                IToast.toast(R.string.no_record);
                // No request is sent on this path, so the flag is reset right away, and the
                // footer, gesture and spinner are finished just as the post callbacks would.
                isRequest = false;
                mAdapter.onLoadMoreComplete(null);
                if (!isEnableRefresh) {
                    setEnabled(true);
                }
                stopRefreshing();
            }
        }
    }

    /**
     * Notify to {@link androidx.swiperefreshlayout.widget.SwipeRefreshLayout} to stop the refreshing animation.
     */
    private void stopRefreshing() {
        long timeend = System.currentTimeMillis();
        long t = timeend - time;
        // Keeps the spinner up for at least about a second: a reply within 1000 ms of time, such
        // as one at 300 ms, hides it after a one-second timer on the main thread, at about 1300
        // ms, while a reply at 1500 ms hides it at once.
        if (t == time || timeend - time <= 1000) {
            //在1s之内则 延迟1s cancle
            Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            setRefreshing(false);
                        }
                    });
        } else {
            setRefreshing(false);
        }
    }


    @Override
    public void OnPostSuccess(Map<String, Object> result) {
        // result must hold ret, and on ret 0 also an items list. A page shorter than count sets
        // nomore; with count 10 and 7 items the next onLoadMore only shows the no_record toast. A
        // clearing request replaces the list, and otherwise the items are appended through
        // onLoadMoreComplete.
        int ret = Integer.parseInt(result.get("ret").toString());
        if (ret == 0) {
            if (mHandler != null) {
                List<T> list = (List<T>) result.get("items");
                mAdapter.setNomore(list.size() < mAdapter.getCount());
                if (mAdapter.isClear()) {
                    clear();
                    mAdapter.updateDataSet(list);
                } else {
                    mAdapter.onLoadMoreComplete(list);
                }
                mAdapter.notifyDataSetChanged();
                if (completeListener != null)
                    completeListener.onComplete(list.size());
            }
        } else {
            mAdapter.onLoadMoreComplete(null);
        }
        // isRequest is cleared whatever ret is, so later refreshes and load-mores can run.
        isRequest = false;

        stopRefreshing();
        if (!isEnableRefresh) {
            setEnabled(true);
        }
    }

    /**
     * Removes every current item by selecting all and removing the selection, before updateDataSet
     * adds the new first page.
     */
    private void clear() {
        //主要用语删除所有空视图
        mAdapter.selectAll();
        mAdapter.removeAllSelectedItems();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnPostFail(Map<String, Object> result) {
        // Code 20000 on a clearing request empties the list; other failures keep the items already
        // shown.
        if (result != null && result.containsKey("ret")) {
            int ret = Integer.parseInt(result.get("ret").toString());
            if (ret == 20000) {
                //如果分页的第一页则清空
                if (mAdapter.isClear()) {
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
        isRequest = false;
        // Steps a failed load-more back, so after a failed page 3 the counter is 2 and the next
        // scroll asks for page 3 again.
        if (!mAdapter.isClear()) {
            mAdapter.setPage(mAdapter.getPage() - 1);
        }
        // As on success, pulling is enabled only when the mode allows it.
        if (!isEnableRefresh) {
            setEnabled(true);
        }
        stopRefreshing();
        mAdapter.onLoadMoreComplete(null);
        // Failures report 0 items to the listener.
        if (completeListener != null)
            completeListener.onComplete(0);
    }


    private ViewGroup.LayoutParams getLayoutparams() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return params;
    }

    /**
     * Read only by setMode, which decides from it whether the pull gesture and the endless footer
     * are on.
     */
    public enum Mode {
        /**
         * Disable all Pull-to-Refresh gesture and Refreshing handling
         */
        DISABLED,

        /**
         * Only allow the user to Pull from the start of the Scrollable View to
         * refresh.
         */
        PULL_FROM_START,

        /**
         * Only allow the user to Pull from the end of the Scrollable View to
         * refresh.
         */
        PULL_FROM_END,
        /**
         * Allow the user to both Pull from the start, from the end to refresh.
         */

        BOTH;

    }

    /**
     * Holds the task run for every page and the params map reused by each request, whose page and
     * count keys are overwritten on every send.
     */
    public static class Builder {
        public Task task;
        public Map<String, Object> params;


        public Builder(Task task, Map<String, Object> params) {

            this.task = task;
            this.params = params;
        }

        public Builder() {

        }

        public Builder params(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder task(Task task) {
            this.task = task;
            return this;
        }
    }

    public BaseListFlexAdapter<T> getAdapter() {
        return mAdapter;
    }

    public void setCompleteListener(onCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * onComplete receives the item count of the page just loaded, or 0 after a failure; this class
     * never calls loadMore.
     */
    public interface onCompleteListener {
        void onComplete(int count);

        void loadMore();
    }
}
