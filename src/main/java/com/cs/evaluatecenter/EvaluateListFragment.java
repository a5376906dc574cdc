/*
 * Shows one tab's paged list of evaluations through a SwipeRefreshView. newInstance stores the
 * filter type and expert id as arguments, onCreateView finds the views, and onViewCreated attaches
 * the adapter and starts loading. Each load sends expert_id and, on a typed tab, the type name
 * with value 1. It loads further pages from the end and parses them with EvaluateSearchTask.
 */
package com.cs.evaluatecenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

public class EvaluateListFragment extends Fragment implements FlexibleAdapter.OnItemClickListener {

    private SwipeRefreshView<EvaluateItem> refreshView;
    private RecyclerView recyclerView;

    /**
     * Pass a null type for the unfiltered list; "good", "medium" or "bad" become a request flag.
     */
    public static EvaluateListFragment newInstance(String evaluateType, long userId) {
        EvaluateListFragment fragment = new EvaluateListFragment();
        Bundle data = new Bundle();
        data.putString("type", evaluateType);
        data.putLong("uid", userId);
        fragment.setArguments(data);
        return fragment;
    }

    private void loadData() {
        String evaluateType = getArguments().getString("type");
        long userId = getArguments().getLong("uid");
        Map<String, Object> param = new HashMap<>();
        // The id is sent as a string: 42 becomes "42".
        param.put("expert_id", userId + "");
        // Example: type "good" adds good=1, and the all tab adds no flag.
        if (evaluateType != null)
            param.put(evaluateType, 1);

        refreshView.setParams(param)
                .setMode(SwipeRefreshView.Mode.PULL_FROM_END)
                .setTask(new EvaluateSearchTask(getActivity(), userId))
                .setPageSizeKey("pageSize")
                .setPageNumKey("pageNum")
                .start();
    }

    protected void setupAdapter() {
        refreshView.setAdapter(recyclerView);
    }

    /**
     * Runs loadData again with the same arguments; it needs refreshView, which onCreateView sets.
     */
    public void reload() {
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.evaluate_list_fragment, container, false);

        recyclerView = rootView.findViewById(ResourceIds.recyclerview);
        refreshView = rootView.findViewById(ResourceIds.swipeRefresh);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before loading begins.
        setupAdapter();
        loadData();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Returning false reports the tap as not handled.
        return false;
    }
}
