/*
 * Shows a list of tasks loaded through a SwipeRefreshView and updates rows on
 * "action_task_execute" events. onCreateView binds the list and refresh views. onViewCreated then
 * reads the list type, attaches the adapter, starts loading with the subclass's params and data
 * provider, and subscribes a TaskExecuteListener. That listener reads type and swipeRefresh
 * directly and calls findTaskItem, taking the match's index from selectedPosition.
 */
package com.cs.taskcommon.base.tasklist;

import app.base.common.event.EventBus;
import app.net.request.ApiRequest;
import app.res4.LayoutResources;
import app.res4.ViewIds;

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

import java.util.Map;

public abstract class BaseTaskListFragment extends Fragment implements FlexibleAdapter.OnItemClickListener {
    private RecyclerView recyclerView;

    SwipeRefreshView<TaskListItem> swipeRefresh;
    String type;
    int selectedPosition;//最近一次匹配到的item位置


    private void setUpAdapter() {
        swipeRefresh.setParams(getRequestParams()).setRequest(getDataProvider()).start();
    }


    private void initData() {
        Bundle bundle = getArguments();
        // Arguments must be set and must carry a "type" string; with no arguments bundle this line
        // throws.
        type = bundle.getString("type");
        swipeRefresh.setAdapter(recyclerView);
        swipeRefresh.getAdapter().addListener(this);
    }

    private EventBus eventBus = new EventBus();

    private void subscribeEvents() {
        eventBus.subscribe("action_task_execute", new TaskExecuteListener(this));
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResources.taskcommon_task_list_fragment, container, false);
        recyclerView = view.findViewById(ViewIds.recyclerview);
        swipeRefresh = view.findViewById(ViewIds.swipeRefresh);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must come first, because it attaches the adapter that setUpAdapter starts and
        // sets the type the listener checks.
        initData();
        setUpAdapter();
        subscribeEvents();
    }

    protected abstract Map<String, Object> getRequestParams();

    protected abstract ApiRequest getDataProvider();

    /**
     * Scans rows in order, returns the first whose task id equals taskId, and records its index in
     * selectedPosition. It returns null if none match, including on an empty list, and then leaves
     * selectedPosition as it was. Every item must be a TaskListItem or the cast throws.
     */
    final TaskListItem findTaskItem(long taskId) {
        FlexibleAdapter adapter = swipeRefresh.getAdapter();
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            TaskListItem item = (TaskListItem) adapter.getItem(i);
            if (taskId == item.getTask().getObject_id()) {
                selectedPosition = i;
                return item;
            }
        }
        return null;
    }

}
