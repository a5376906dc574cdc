/*
 * One tab of the 安责 task list: the tasks of one status group, loaded page by page as the list is
 * scrolled; a tap opens the task's screen for its type and status.
 */
package com.cs.anzefuwu.tasklist;

import app.base.common.event.EventBus;
import app.resource.LayoutRes2;
import app.ids.ViewIds;
import app.task.navigation.TaskRouter;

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
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.HashMap;
import java.util.Map;

public class SafeTaskListFragment extends Fragment implements FlexibleAdapter.OnItemClickListener {

    SwipeRefreshView<SafeTaskItem> swipeRefresh;
    String taskType;
    /**
     * Set by a tap and by findItemByObjectId; SafeTaskEventSubscriber redraws the row at this
     * position.
     */
    int selectedPosition;

    private RecyclerView recyclerView;
    private UserSessionManager userService;
    /**
     * Its subscriptions are dropped in onDestroy.
     */
    private final EventBus eventBus = new EventBus();

    /**
     * Loads the first page of this tab with the activity's keyword.
     */
    void loadTasks() {
        Map<String, Object> params = new HashMap<>();
        params.put("service_range", "safety");
        params.put("data_type", taskType);
        // Needs userService, which onViewCreated sets before its first loadTasks call.
        params.put("user_id", userService.getUser().getUserId());
        // The cast requires the host activity to be a SafeTaskListActivity.
        params.put("keyword", ((SafeTaskListActivity) getActivity()).keyword);
        // Each call builds new params and a new loader, so a changed keyword goes out with this
        // load.
        swipeRefresh.withParams(params)
                .withTask(new SafeTasksLoader(getActivity()))
                .setMode(SwipeRefreshView.Mode.BOTH)
                .load();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutRes2.swipe_refresh_list_view, container, false);
        recyclerView = root.findViewById(ViewIds.recyclerview);
        swipeRefresh = root.findViewById(ViewIds.swipeRefresh);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set by newInstance. It must be read before loadTasks, which sends it as data_type.
        taskType = getArguments().getString("type");
        swipeRefresh.setAdapter(recyclerView);
        swipeRefresh.getAdapter().addListener(this);
        // Fetched before loadTasks because loadTasks reads the user id from it.
        userService = ServiceManager.get(UserSessionManager.class);
        loadTasks();
        // Events from "action_task_execute" update rows in this tab through findItemByObjectId.
        eventBus.subscribe("action_task_execute", new SafeTaskEventSubscriber(this));
    }

    @Override
    public void onDestroy() {
        eventBus.clear();
        super.onDestroy();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        IFlexible item = swipeRefresh.getAdapter().getItem(position);
        if (item instanceof SafeTaskItem) {
            // Remembered so the row can be redrawn when the opened task reports a status change.
            selectedPosition = position;
            TaskRouter.getInstance().open(getActivity(), ((SafeTaskItem) item).getTask());
        }
        return false;
    }

    /**
     * The type is the tab's data_type; the activity passes "waiting_exe", "process" or "done".
     */
    public static SafeTaskListFragment newInstance(String type) {
        SafeTaskListFragment fragment = new SafeTaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The first row whose task has the id; also moves selectedPosition to it. Null when none.
     */
    SafeTaskItem findItemByObjectId(long objectId) {
        FlexibleAdapter adapter = swipeRefresh.getAdapter();
        // Scans every row in order. The first task with the id wins, and its index becomes
        // selectedPosition before the item is returned.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            IFlexible item = adapter.getItem(i);
            if (item instanceof SafeTaskItem && ((SafeTaskItem) item).getTask().getObject_id() == objectId) {
                selectedPosition = i;
                return (SafeTaskItem) item;
            }
        }
        return null;
    }
}
