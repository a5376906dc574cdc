/*
 * Compound view that shows saved search history as a two-column grid with a title and a clear
 * button. Callers set a history type first, because that type picks the stored list in
 * HistoryStore for addHistory, loadHistory and the clear button. addHistory only writes to the
 * store, and loadHistory reads the store and appends one HistoryItem per entry to the adapter.
 * Taps on grid items are passed on to an optional OnHistoryItemClickListener together with the
 * item and its position.
 */
package com.cs.jeeancommon.ui.base.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.common.adapter.BaseListFlexAdapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import app.res3.LayoutRes2;
import app.res3.ViewIds;

import java.util.List;

public class HistoryRecordView extends LinearLayout implements FlexibleAdapter.OnItemClickListener {

    private TextView titleView;

    private ImageView clearButton;

    /**
     * Package-visible so that ClearHistoryClickListener can read it; it stays null until
     * setHistoryType is called.
     */
    String historyType;

    HistoryStore historyStore;
    private LinearLayout searchListLayout;
    private RecyclerView historyRecyclerView;
    BaseListFlexAdapter<HistoryItem> adapter;


    public HistoryRecordView(Context context) {
        this(context, null);
    }


    public HistoryRecordView(Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    /**
     * Runs from the three-argument constructor, which the other two constructors reach, so every
     * instance inflates its layout and builds its store and adapter exactly once.
     */
    private void initView(final Context context) {

        View view = View.inflate(context, LayoutRes2.history_list_search_layout, this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        titleView = view.findViewById(ViewIds.tv_title_history);
        clearButton = view.findViewById(ViewIds.clear_history);
        historyRecyclerView = view.findViewById(ViewIds.history_recyclerView);
        searchListLayout = view.findViewById(ViewIds.ll_search_list);
        this.historyStore = new HistoryStore(context);
        adapter = new BaseListFlexAdapter<HistoryItem>(context);
        adapter.addListener(this);


        historyRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));

        historyRecyclerView.setAdapter(adapter);

        clearButton.setOnClickListener(new ClearHistoryClickListener(this));
    }

    /**
     * Stamps the entry with the current time and the view's type; the grid is not refreshed here,
     * so call loadHistory or clearHistory to show the new entry.
     */
    public void addHistory(String value) {

        History history = new History();
        history.setName(value);
        history.setTime(System.currentTimeMillis());
        history.setType(historyType);

        this.historyStore.addHistory(history);
    }


    public HistoryRecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Empties the adapter and then refills it from the store, so the grid matches the stored list
     * for the current type.
     */
    public void clearHistory() {
        adapter.clear();
        loadHistory();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Reads the tapped item before notifying the listener; when no listener is set, the tap
        // has no further effect.
        HistoryItem item = adapter.getItem(position);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item, position);
        }
        return false;
    }

    public interface OnHistoryItemClickListener {
        void onItemClick(HistoryItem item, int position);
    }

    private OnHistoryItemClickListener itemClickListener;

    public HistoryRecordView setOnItemClickListener(OnHistoryItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public HistoryRecordView setHistoryType(String historyType) {
        this.historyType = historyType;

        return this;
    }

    public void loadHistory() {

        List<History> list = historyStore.getHistory(historyType);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            History history = list.get(i);
            HistoryItem item = new HistoryItem(history);
            adapter.addItem(item);
        }
        adapter.notifyDataSetChanged();
    }
}
