/*
 * Shows one type of task in a swipe-to-refresh list. After the view exists, it reads its type
 * argument, attaches the adapter and click listener, and loads tasks through TaskListRequest using
 * the type and current user as query parameters. It also subscribes TaskEventSubscriber to
 * "action_task_execute" events on its own bus, and that subscriber removes or refreshes rows.
 * Tapping a row records its position and routes to the task's screen.
 */
package com.cs.huanzefuwu.tasklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.common.event.EventBus;
import app.resource.LayoutRes2;
import app.res2.ViewIds;
import app.task.route.TaskRouter;

import com.cs.basemodule.support.UserSessionManager;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.xiaojinzi.component.impl.service.ServiceManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.HashMap;
import java.util.Map;

public class EnvTaskListFragment extends Fragment implements FlexibleAdapter.OnItemClickListener {

    /**
     * Index of the last tapped or last matched row; TaskEventSubscriber removes or refreshes the
     * row at this index, so findItemByObjectId must set it first.
     */
    int selectedPosition;
    String taskType;
    SwipeRefreshView<TaskListItem> swipeRefresh;

    private RecyclerView recyclerView;
    private UserSessionManager userService;

    /**
     * Owned by this fragment; all its subscriptions are dropped in onDestroy.
     */
    private EventBus eventBus = new EventBus();


    private void loadTasks() {

        // taskType and userService are read here, so initData must have run first.
        final Map<String, Object> queries = new HashMap<>();
        queries.put("service_range", "env");
        queries.put("data_type", taskType);
        queries.put("user_id", userService.getUser().getUserId());

        swipeRefresh.withParams(queries)
                .withTask(new TaskListRequest(getActivity()))
                .load();
    }


    private void initData() {
        // The type is the one put in by newInstance.
        taskType = getArguments().getString("type");
        swipeRefresh.setAdapter(recyclerView);
        // The adapter only exists after setAdapter, so the listener can be added only now.
        swipeRefresh.getAdapter().addListener(this);
        userService = ServiceManager.get(UserSessionManager.class);
    }

    private void subscribeEvents() {
        eventBus.subscribe("action_task_execute", new TaskEventSubscriber(this));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutRes2.swipe_refresh_list_view, container, false);
        recyclerView = rootView.findViewById(ViewIds.recyclerview);
        swipeRefresh = rootView.findViewById(ViewIds.swipeRefresh);
        return rootView;
    }

    @Override
    public void onDestroy() {
        eventBus.clear();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData sets taskType, the adapter and userService, which loadTasks and
        // the event subscriber both use.
        initData();
        loadTasks();
        subscribeEvents();
    }


    @Override
    public boolean onItemClick(View view, int position) {
        selectedPosition = position;
        TaskListItem item = swipeRefresh.getItem(position);
        TaskRouter.getInstance().navigate(getActivity(), item.getTask());
        // Returning false tells FlexibleAdapter not to activate (select) the tapped item.
        return false;
    }


    public static EnvTaskListFragment newInstance(String type) {
        EnvTaskListFragment fragment = new EnvTaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Scans the adapter linearly, skipping entries that are not TaskListItem, and returns the
     * first one whose task has this object id. It stores that index in selectedPosition; on no
     * match it returns null and leaves selectedPosition unchanged. Example: rows with ids 5 and 9
     * and objectId 9 give position 1.
     */
    TaskListItem findItemByObjectId(long objectId) {
        FlexibleAdapter adapter = swipeRefresh.getAdapter();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            IFlexible item = adapter.getItem(i);
            if (item instanceof TaskListItem) {
                TaskListItem taskListItem = (TaskListItem) item;
                if (objectId == taskListItem.getTask().getObject_id()) {
                    selectedPosition = i;
                    return taskListItem;
                }
            }
        }
        return null;
    }

}
