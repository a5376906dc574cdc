/*
 * Shows one tab of tasks for a single data type. newInstance stores the type as an argument;
 * onViewCreated binds the adapter, starts a search filtered by type and current user, and
 * subscribes to task-execute events. selectedPosition is shared with TaskExecuteListener: a row
 * click sets it before navigating, and findItemById resets it to the found row so the listener
 * changes the right position.
 */
package com.cs.daozefuwu.tasklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.common.event.EventBus;
import app.core.module.LayoutResources;
import app.res.ViewIds;
import app.task.carrier.CarrierTaskRouter;

import com.cs.basemodule.support.UserSessionManager;
import com.cs.daozefuwu.common.entity.DzxTasks;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.xiaojinzi.component.impl.service.ServiceManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.HashMap;
import java.util.Map;

public class TaskListFragment extends Fragment implements FlexibleAdapter.OnItemClickListener
{
    private RecyclerView recyclerView;
    /**
     * Package-visible so TaskExecuteListener can reach the adapter, the type and the selected
     * position.
     */
    SwipeRefreshView<TaskListItem> swipeRefreshView;

    String type;
    int selectedPosition;

    /**
     * The fragment's own bus instance; it shares one registry with every other bus, so events
     * posted on the activity's bus reach it too.
     */
    private EventBus eventBus = new EventBus();

    private UserSessionManager userService;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResources.daozefuwu_list_fragment, container, false);
        this.recyclerView = view.findViewById(ViewIds.recyclerview);
        this.swipeRefreshView = view.findViewById(ViewIds.swipeRefresh);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before loadTasks because it reads the type and fetches the user
        // service that loadTasks uses.
        this.initView();
        this.loadTasks();
        this.registerEvents();
    }

    private void loadTasks() {
        Map<String, Object> params = new HashMap();
        params.put("data_type", this.type);
        params.put("user_id", this.userService.getUser().getUserId());
        // TaskSearchTask later copies data_type from these params onto every parsed task.
        this.swipeRefreshView.setParams(params).setTask(new TaskSearchTask(this.getActivity())).startRefresh();
    }

    private void initView() {
        this.type = this.getArguments().getString("type");
        this.swipeRefreshView.setAdapter(this.recyclerView);
        this.swipeRefreshView.getAdapter().addListener(this);
        this.userService = ServiceManager.get(UserSessionManager.class);
    }

    private void registerEvents() {
        // Subscribed after the first load starts; the listener ignores events whose task id is not
        // in this tab's adapter.
        this.eventBus.subscribe("action_task_execute", new TaskExecuteListener(this));
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Saved before navigating so a later event for this task can update or remove the same
        // row.
        this.selectedPosition = position;
        DzxTasks tasks = this.swipeRefreshView.getAdapter().getItem(position).getTask();
        CarrierTaskRouter.getInstance().navigate(this.getActivity(), tasks);
        return false;
    }

    public static TaskListFragment newInstance(String type) {
        TaskListFragment taskListFragment = new TaskListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        taskListFragment.setArguments(args);
        return taskListFragment;
    }

    // Finds the item of the given task id and remembers its position.
    TaskListItem findItemById(long id) {
        FlexibleAdapter adapter = this.swipeRefreshView.getAdapter();
        int count = adapter.getItemCount();

        // A linear scan over every adapter item; non-TaskListItem entries are skipped, and an
        // empty adapter or unknown id returns null with selectedPosition unchanged.
        for(int i = 0; i < count; ++i) {
            IFlexible item = adapter.getItem(i);
            if(item instanceof TaskListItem) {
                TaskListItem taskItem = (TaskListItem)item;
                if(id == taskItem.getTask().getObject_id()) {
                    this.selectedPosition = i;
                    return taskItem;
                }
            }
        }

        return null;
    }
}
