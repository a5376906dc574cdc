/*
 * Tab page that loads and shows organ tasks for one data status. The status comes from the
 * fragment arguments set by newInstance. onViewCreated runs setup, then the first load, then event
 * registration. setup stores the type, wires the adapter and fetches the user session, and
 * loadData depends on all three. Item clicks open the task through OrganTaskRouter. findItemById
 * lets other code locate a loaded task and records its position.
 */
package com.cs.jigou_anzefuwu.taskList;

import app.organ.nav.LayoutResIds;
import app.organ.nav.OrganTaskRouter;
import app.organ.nav.ViewIds;

import app.base.common.event.EventBus;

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

public class OrganTaskListFragment extends Fragment implements FlexibleAdapter.OnItemClickListener {

    SwipeRefreshView<OrganTaskItem> swipeRefreshView;
    private RecyclerView recyclerView;
    String taskType;
    /**
     * Position of the last clicked item or the last item matched by findItemById.
     */
    int selectedPosition;

    private UserSessionManager userService;
    private EventBus eventBus = new EventBus();

    /**
     * Sends the tab's data_status and the current user's id as the expert_id query.
     * OrganTasksLoader parses the response into list items.
     */
    private void loadData() {
        Map<String,Object> params = new HashMap<>();
        params.put("data_status", taskType);
        params.put("expert_id", userService.getUser().getUserId());
        swipeRefreshView.load(params).setTask(new OrganTasksLoader(getActivity())).execute();
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Arguments exist only when the fragment was made through newInstance; without them this
        // line throws.
        taskType = bundle.getString("type");
        swipeRefreshView.setAdapter(recyclerView);
        swipeRefreshView.getAdapter().addListener(this);
        userService = ServiceManager.get(UserSessionManager.class);
    }

    private void registerEventListener(){
        eventBus.register("action_task_execute", new OrganTaskEventListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResIds.taskcommon_task_list_fragment, container, false);
        recyclerView = view.findViewById(ViewIds.recyclerview);
        swipeRefreshView = view.findViewById(ViewIds.swipeRefresh);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must come first, because loadData reads taskType and userService.
        initData();
        loadData();
        registerEventListener();
    }

    @Override
    public boolean onItemClick(View view, int position) {
        selectedPosition = position;
        OrganTaskItem taskItem = swipeRefreshView.getAdapter().getItem(position);
        OrganTaskRouter.getInstance().openTask(getActivity(), taskItem.getTasks());
        return false;
    }

    /**
     * The type string becomes data_status in requests and is stamped on each parsed task.
     */
    public static OrganTaskListFragment newInstance(String type) {
        OrganTaskListFragment fragment = new OrganTaskListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Linear scan over the adapter that skips items which are not OrganTaskItem. On a match it
     * also updates selectedPosition, and it returns null when no loaded task has that id.
     */
    OrganTaskItem findItemById(long taskId){
        FlexibleAdapter flexibleAdapter = swipeRefreshView.getAdapter();
        int size = flexibleAdapter.getItemCount();
        for (int i = 0 ;i < size; i ++ ){
            IFlexible item = flexibleAdapter.getItem(i);
            if(item instanceof OrganTaskItem){
                OrganTaskItem taskItem =  (OrganTaskItem) item;
                if(taskId == taskItem.getTasks().getTaskId()){
                    selectedPosition = i;
                    return taskItem;
                }
            }
        }
        return null;
    }


}
