/*
 * Shows one tab of tasks for the status passed in its arguments. Once its view exists, it wires
 * the swipe-refresh list adapter, loads tasks filtered by status and the current user, and
 * subscribes to task execution events. Clicking a row records its position and hands the task to
 * the shared router. The event subscriber later uses that position, or the one found by object id,
 * to remove or refresh the row.
 */
package com.cs.jiangonganzefuwu.taskList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.common.event.EventBus;
import app.resources2.LayoutRes2;
import app.resources2.TaskRouter;
import app.resources2.ViewIds;

import com.cs.basemodule.support.UserSessionManager;
import com.cs.jeeancommon.ui.view.refresh.SwipeRefreshView;
import com.cs.taskcommon.entity.Tasks;
import com.xiaojinzi.component.impl.service.ServiceManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.HashMap;
import java.util.Map;

public class TaskListFragment extends Fragment implements FlexibleAdapter.OnItemClickListener {

    /**
     * type:
     * waiting_exe = 待执行
     * process = 进行中
     * completed = 已完成
     */
    String taskType;
    /**
     * Position of the last clicked or looked-up row; onItemClick and findItemByObjectId write it,
     * and TaskEventSubscriber reads it.
     */
    int selectedPosition;
    private RecyclerView recyclerView;
    SwipeRefreshView<TaskListItem> swipeRefresh;

    private UserSessionManager userService;

    private EventBus eventBus = new EventBus();

    private void loadTasks() {
        // TaskListLoader reads the data_status entry back to stamp each parsed task with this
        // tab's type.
        Map<String, Object> params = new HashMap<>();
        params.put("data_status", taskType);
        params.put("expert_id", userService.getUser().getUserId());
        // Params and loader are set in the chain before refresh() issues the request.
        swipeRefresh.setParams(params).setRequestTask(new TaskListLoader(getActivity())).refresh();
    }

    private void initData() {
        // Requires arguments built by newInstance; the type key holds the tab's status.
        taskType = getArguments().getString("type");
        swipeRefresh.setAdapter(recyclerView);
        swipeRefresh.getAdapter().addListener(TaskListFragment.this);
        // The user service is fetched here because loadTasks reads the user id from it.
        userService = ServiceManager.get(UserSessionManager.class);
    }

    private void registerEvents() {
        eventBus.subscribe("action_task_execute", new TaskEventSubscriber(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes2.taskcommon_task_list_fragment, container, false);
        recyclerView = view.findViewById(ViewIds.recyclerview);
        swipeRefresh = view.findViewById(ViewIds.swipeRefresh);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run before loadTasks, which needs the status, adapter and user service
        // that initData sets.
        initData();
        loadTasks();
        registerEvents();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        selectedPosition = position;
        Tasks tasks = ((TaskListItem) swipeRefresh.getAdapter().getItem(position)).getTask();
        TaskRouter.getInstance().openTask(getActivity(), tasks);
        return false;
    }

    public static TaskListFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);
        TaskListFragment fragment = new TaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Scans linearly for the row whose task has the given object id, and as a side effect sets
     * selectedPosition to that index. Entries that are not TaskListItem are skipped, and null
     * comes back when nothing matches.
     */
    TaskListItem findItemByObjectId(long id) {
        FlexibleAdapter adapter = swipeRefresh.getAdapter();
        int size = adapter.getItemCount();
        for (int i = 0; i < size; i++) {
            IFlexible item = adapter.getItem(i);
            if (item instanceof TaskListItem) {
                TaskListItem taskItem = (TaskListItem) item;
                if (id == taskItem.getTask().getObject_id()) {
                    selectedPosition = i;
                    return taskItem;
                }
            }
        }
        return null;
    }

}
