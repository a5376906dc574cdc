/*
 * One tab of the task list. It reads its data type from the fragment arguments, binds a
 * SwipeRefreshView to the RecyclerView, and loads rows through TaskListLoader. Tapping a row opens
 * its detail through TaskRouter. A TaskEventHandler subscribed to "action_task_execute" uses
 * findItemByObjectId and selectedPosition to remove or redraw the matching row. Those
 * subscriptions are dropped in onDestroy.
 */
package com.cs.chuzubaofuwu.taskList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.LayoutRes2;
import app.resource.ViewIds;
import app.base.task.router.TaskRouter;

import app.base.common.event.EventBus;

import com.cs.basemodule.support.UserSessionManager;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.xiaojinzi.component.impl.service.ServiceManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.HashMap;
import java.util.Map;

public class CzbTaskListFragment extends Fragment implements FlexibleAdapter.OnItemClickListener {

    private RecyclerView recyclerView;

    SwipeRefreshView<TaskItem> refreshView;

    String taskType;

    /**
     * Each fragment creates its own bus instance, so unsubscribeAll in onDestroy clears only this
     * tab's handlers.
     */
    private EventBus eventBus = new EventBus();

    private UserSessionManager userService;

    /**
     * Adapter position shared with TaskEventHandler. A click sets it, findItemByObjectId
     * overwrites it on a match, and the handler then removes or redraws the row at that position.
     */
    int selectedPosition;

    /**
     * Sends data_type, the lease service range and the current user's id. Relies on initData having already set taskType
     * and userService.
     */
    private void loadTasks() {
        Map<String, Object> params = new HashMap<>();
        params.put("data_type", taskType);
        params.put("user_id", userService.getUser().getUserId());
        params.put("service_range", "lease");
        refreshView.setParams(params)
                .setTask(new TaskListLoader(getActivity(), taskType))
                .refresh();
    }

    private void initData() {
        // The "type" argument is put in place only by newInstance, so fragments must be created
        // through it.
        taskType = getArguments().getString("type");
        refreshView.setAdapter(recyclerView);
        refreshView.getAdapter().addListener(this);
        userService = ServiceManager.get(UserSessionManager.class);
    }

    private void registerEvents() {
        this.eventBus.subscribe("action_task_execute", new TaskEventHandler(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView  = inflater.inflate(LayoutRes2.swipe_refresh_list_view, container, false);

        recyclerView = rootView.findViewById(ViewIds.recyclerview);

        refreshView = (SwipeRefreshView<TaskItem>) rootView.findViewById(ViewIds.swipeRefresh);

        return rootView;
    }

    @Override
    public void onDestroy() {
        this.eventBus.unsubscribeAll();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: initData wires the adapter, listener and user session before the
        // first refresh. Events are subscribed only after loading has started.
        initData();
        loadTasks();
        this.registerEvents();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        selectedPosition = position;
        TaskItem taskItem = refreshView.getItem(position);
        TaskRouter.getInstance().openTaskDetail(getActivity(), taskItem.getTask());
        return false;
    }

    public static CzbTaskListFragment newInstance(String type) {
        CzbTaskListFragment fragment = new CzbTaskListFragment();

        Bundle args = new Bundle();
        args.putString("type", type);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Scans the adapter linearly and skips entries that are not a TaskItem. It returns the first
     * row whose task has this object id and, as a side effect, stores that row's index in
     * selectedPosition. When nothing matches it returns null and leaves selectedPosition as it
     * was. Example: rows with ids 7, 9 and 12 and objectId 9 return the second row and set
     * selectedPosition to 1.
     */
    TaskItem findItemByObjectId(long objectId) {
        FlexibleAdapter adapter = refreshView.getAdapter();
        int adapterSize = adapter.getItemCount();
        for (int i = 0; i < adapterSize; i++) {
            IFlexible typeIdentifier = adapter.getItem(i);
            if (typeIdentifier instanceof TaskItem) {
                TaskItem targetItem = (TaskItem) typeIdentifier;
                if (objectId == targetItem.getTask().getObject_id()) {
                    selectedPosition = i;
                    return targetItem;
                }
            }
        }
        return null;
    }
}
