/*
 * Provides a search box above a refreshable list. Typing is debounced and turned into a request
 * through the SwipeRefreshview, and each first-page result switches between the list and an empty
 * view. The constructor inflates and binds the layout, then initSearchView connects the text
 * listener and the Rx pipeline. request(Task, Map) must be called before any text change, because
 * every search reads the stored task and params and throws if either is missing.
 */
package com.cs.thirdparty.activity.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cs.android.task.Task;
import com.cs.common.listener.OnTextChangedListener;
import com.cs.common.view.SwipeRefreshview;
import com.cs.thirdparty.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SearchView extends LinearLayout {

    @Bind(R.id.search)
    EditText search;
    @Bind(R.id.delete)
    ImageView delete;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.waiting)
    ProgressBar waiting;
    @Bind(R.id.toast)
    TextView toast;
    @Bind(R.id.other_layout)
    LinearLayout otherLayout;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    @Bind(R.id.empty_image)
    ImageView emptyImage;
    @Bind(R.id.empty_text)
    TextView emptyText;
    @Bind(R.id.empty_btn)
    TextView emptyBtn;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshview swipeRefresh;

    private String hint;
    private FlexibleAdapter.OnItemClickListener onItemClickListener;
    Map<String, Object> params;
    private Task task;

    /**
     * Key under which each query string is put into params before a request.
     */
    String queryKey = "q";

    /**
     * Like the attrs constructor, this one calls init, so the layout is inflated and views are bound.
     */
    public SearchView(Context context) {
        super(context);
        init(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // View.inflate with this as root attaches the layout to this view and returns this, so
        // binding the returned view fills this object's fields. The hint is read before
        // initSearchView, which applies it.
        View view = View.inflate(context, R.layout.activity_insure_company, this);
        ButterKnife.bind(view);
        hint = context.getString(R.string.hint_search_company);

        initSearchView();
    }

    /**
     * Stores the task and params used by every later search, then loads once with an empty string
     * as the query. Until this runs, any text change throws in request(String).
     */
    public void request(Task task, Map<String, Object> params) {
        this.task = task;
        this.params = params;
        request("");
    }

    /**
     * 添加搜索框 下面的view
     */
    public void addOtherView(View view) {
        // Removes earlier children so the slot holds only the latest view.
        otherLayout.removeAllViews();
        otherLayout.addView(view);
    }

    public SwipeRefreshview getSwipeRefresh() {
        return swipeRefresh;
    }

    public LinearLayout getOtherLayout() {
        return otherLayout;
    }

    public EditText getSearch() {
        return search;
    }

    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    protected void initSearchView() {
        //配置下拉,和加载更多等..目前只需要加载更多,就可以了
        swipeRefresh.setMode(SwipeRefreshview.Mode.PULL_FROM_END);
        swipeRefresh.setAdapter(recyclerview);

        //设置搜索有变化时候,监听
        final OnTextChangedListener listener = new OnTextChangedListener(delete, search);
        search.addTextChangedListener(listener);
        search.setHint(hint);

        swipeRefresh.getAdapter().addListener(onItemClickListener);


        // The subscribe call below runs this OnSubscribe at once, registering the text callback,
        // and each text change then emits the current string. debounce drops any value followed
        // within 300 ms by another: typing a, ab, abc quickly yields only abc, requested once.
        // observeOn brings the result back to the main thread, where the views are touched.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                listener.setOnSearchTextChangedListener(new OnTextChangedListener.OnSearchTextChangedListener() {
                    @Override
                    public void OnSearchTextChanged(String string) {
                        subscriber.onNext(string);
                    }
                });
            }
        }).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String q) {
                        request(q);
                    }
                });
    }

    /**
     * Throws NullPointerException naming whichever of params and task is missing; with only task
     * null, the message is two spaces then "task is null". Otherwise it writes q into the map,
     * rebuilds the SwipeRefreshview request and sends it.
     */
    private void request(String q) {
        if (null == params || null == task) {
            String message = params == null ? "params is null " : "  ";
            message += task == null ? "task is null" : " ";
            throw new NullPointerException(message);
        } else {
            // This put changes the caller's own map passed to request(Task, Map), since only its
            // reference is stored.
            params.put(queryKey, q);
            swipeRefresh.builder(new SwipeRefreshview.Builder().task(task).params(params));
            swipeRefresh.request();
            swipeRefresh.setCompleteListener(new SwipeRefreshview.onCompleteListener() {
                @Override
                public void onComplete(int ret, String msg, boolean isLoadmore) {
                    try {
                        if (!isLoadmore) {
                            // 20000: no data
                            if (ret == 20000) {
                                if (null != onNoDataTxtListener) {
                                    if (onNoDataTxtListener.onNoDataTxt() != null) {
                                        emptyText.setText(onNoDataTxtListener.onNoDataTxt());
                                    } else {
                                        emptyText.setText(msg == null ? "" : msg);
                                    }
                                } else {
                                    emptyText.setText(msg == null ? "" : msg);
                                }
                                emptyView.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            } else if (ret != 0) {
                                emptyText.setText(msg == null ? "" : msg);
                                emptyView.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.VISIBLE);

                            }
                        }
                    } catch (Exception e) {
                        // Any exception while updating views is printed and swallowed, so it never
                        // reaches the completion caller.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 设置hint
     * 使用该方法 设置,方便用户使用时动态修改
     */
    public void setHint(String hint) {
        search.setHint(hint);
    }

    /**
     * 查询的参数
     * 默认是 q
     */
    public void setQueryKey(String queryKey) {
        // Takes effect from the next request; it does not re-run the current search.
        this.queryKey = queryKey;
    }

    public void setOnItemClickListener(FlexibleAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

        swipeRefresh.getAdapter().addListener(onItemClickListener);
    }

    public TextView getEmptyText() {
        return emptyText;
    }

    public TextView getEmptyBtn() {
        return emptyBtn;
    }

    public ImageView getEmptyImage() {
        return emptyImage;
    }

    private onNoDataTxtListener onNoDataTxtListener;

    public void setOnNoDataTxtListener(SearchView.onNoDataTxtListener onNoDataTxtListener) {
        this.onNoDataTxtListener = onNoDataTxtListener;
    }

    /**
     * Supplies styled empty-view text for a first-page result with ret 20000; returning null falls
     * back to the server message.
     */
    public interface onNoDataTxtListener {
        SpannableString onNoDataTxt();

    }


}
