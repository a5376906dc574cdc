/*
 * One tab of the government task list, loading tasks for a single data status. onCreateView finds
 * the views. onViewCreated then wires the adapter, starts a load and subscribes to execute events,
 * in that order because loadTasks needs the dataStatus and userService set by initAdapter.
 * SwipeRefreshView runs GovTasksLoader with the params, and clicks go through TaskRouter.
 * selectedPosition holds the row last clicked or found, so TaskExecuteListener can remove or
 * refresh that row.
 */
package com.cs.zhengfu_anzefuwu.taskList;

import app.base.common.event.EventBus;

import app.resource2.LayoutRes2;
import app.resource2.TaskRouter;
import app.resource2.ViewIds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.basemodule.support.UserSessionManager;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.xiaojinzi.component.impl.service.ServiceManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.HashMap;
import java.util.Map;

public class ZfTaskListFragment extends Fragment implements FlexibleAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private UserSessionManager userService;
    /**
     * Package-private, like dataStatus and selectedPosition, because TaskExecuteListener reads
     * them directly.
     */
    SwipeRefreshView<GovTaskItem> swipeRefresh;
    String dataStatus;
    int selectedPosition;
    private EventBus eventBus = new EventBus();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(LayoutRes2.taskcommon_task_list_fragment, container, false);
        recyclerView = root.findViewById(ViewIds.recyclerview);
        swipeRefresh = root.findViewById(ViewIds.swipeRefresh);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        loadTasks();
        registerActionListener();
    }

    private void loadTasks() {
        Map<String, Object> params = new HashMap<>();
        params.put("data_status", dataStatus);
        // Requires userService, which initAdapter assigns, so initAdapter must run before this.
        params.put("expert_id", userService.getUser().getUserId());
        swipeRefresh.setParams(params)
                .setRequestTask(new GovTasksLoader(getActivity()))
                .startRefresh();
    }


    private void initAdapter() {
        Bundle args = getArguments();
        // The "type" argument is set by newInstance; a fragment created any other way has null
        // arguments here.
        dataStatus = args.getString("type");
        swipeRefresh.setAdapter(recyclerView);
        // Registers this fragment as the item click listener, so taps arrive in onItemClick.
        swipeRefresh.getAdapter().addListener(this);
        userService = ServiceManager.get(UserSessionManager.class);
    }

    private void registerActionListener() {
        eventBus.subscribe("action_task_execute", new TaskExecuteListener(this));
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Remembered so that a later execute event can remove or refresh this row after the user
        // returns from the detail screen.
        selectedPosition = position;
        GovTaskItem item = (GovTaskItem) swipeRefresh.getAdapter().getItem(position);
        GovTasks tasks = item.getTasks();
        TaskRouter.getInstance().navigate(getActivity(), tasks);
        // Returning false tells FlexibleAdapter not to activate the clicked item.
        return false;
    }

    /**
     * Stores the data status as the "type" argument, which initAdapter reads back into dataStatus.
     */
    public static ZfTaskListFragment newInstance(String type) {
        ZfTaskListFragment fragment = new ZfTaskListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Scans the adapter in order and returns the first GovTaskItem whose task id matches, also
     * setting selectedPosition to its index. For example, with ids 7 and 9 listed and taskId 9, it
     * returns the second item and selectedPosition becomes 1. It returns null if no item matches,
     * leaving selectedPosition unchanged.
     */
    GovTaskItem findItemById(long taskId) {
        FlexibleAdapter adapter = swipeRefresh.getAdapter();
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            eu.davidea.flexibleadapter.items.IFlexible item = adapter.getItem(i);
            if (item instanceof GovTaskItem) {
                GovTaskItem taskItem = (GovTaskItem) item;
                if (taskId == taskItem.getTasks().getTaskId()) {
                    selectedPosition = i;
                    return taskItem;
                }
            }
        }
        return null;
    }

}
