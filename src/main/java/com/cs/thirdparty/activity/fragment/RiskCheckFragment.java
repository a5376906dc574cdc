/*
 * Lists risk check tasks for the logged-in user, loaded by GetRiskCheckTask, and opens
 * RiskTaskDetailsActivity when a row is tapped. A listener on mRxManager for
 * ACTION_SUBMIT_RISK_TASK handles type 2 events. It finds the row whose task id equals the
 * submitted task's id, swaps in the new Tasks data and refreshes that single row. The tap handler
 * and the lookup both write itemPosition.
 */
package com.cs.thirdparty.activity.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.cs.android.task.Task;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.thirdparty.activity.RiskTaskDetailsActivity;
import com.cs.thirdparty.adapter.item.RiskTaskListItem;
import com.cs.thirdparty.dao.AccountDao;
import com.cs.thirdparty.entity.Tasks;
import com.cs.thirdparty.entity.action.TasksAction;
import com.cs.thirdparty.task.GetRiskCheckTask;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class RiskCheckFragment extends BaseSearchFragment<RiskTaskListItem> {

    public static RiskCheckFragment newInstance() {
        Bundle args = new Bundle();
        RiskCheckFragment fragment = new RiskCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Task getTask() {
        return new GetRiskCheckTask(getActivity());
    }

    @Override
    protected Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // select() must return an account; a null result makes getUserID throw
        // NullPointerException.
        params.put("user_id", new AccountDao(getActivity()).select().getUserID());
        return params;
    }

    /**
     * Row index set on tap and on each successful id match; the refresh after an event reads it.
     */
    private int itemPosition;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        submitTaskListener();
    }

    private void submitTaskListener() {
        mRxManager.on("ACTION_SUBMIT_RISK_TASK", new Action1<TasksAction>() {
            @Override
            public void call(TasksAction action) {
                BaseListFlexAdapter<RiskTaskListItem> adapter = searchView.getSwipeRefresh().getAdapter();
                // Type 2 is the only case handled; any other type leaves the list untouched.
                switch (action.type) {
                    case 2:
                        // The lookup also moves itemPosition to the found row before notifyItemChanged
                        // uses it.
                        RiskTaskListItem item = getChangeTasks(action.tasks.getTask_id());
                        // A null result means no listed row has that task id, so no data is
                        // replaced and no row is redrawn.
                        if (item != null) {
                            item.setData(action.tasks);
                            adapter.notifyItemChanged(itemPosition);
                        }
                        break;

                }
            }
        });
    }

    /**
     * Returns the first RiskTaskListItem whose task id equals tasksid, or null. Rows of other
     * types are skipped, and itemPosition changes only on a match.
     */
    private RiskTaskListItem getChangeTasks(long tasksid) {
        BaseListFlexAdapter adapter = searchView.getSwipeRefresh().getAdapter();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            IFlexible item = adapter.getItem(i);
            if (item instanceof RiskTaskListItem) {
                RiskTaskListItem taskItem = (RiskTaskListItem) item;
                Tasks tasksitem = taskItem.getData();
                // For example, a submitted task with id 42 matches the first RiskTaskListItem
                // whose getTask_id() is 42, and itemPosition becomes that row's index.
                if (tasksid == tasksitem.getTask_id()) {
                    itemPosition = i;
                    return taskItem;
                }
            }
        }
        return null;
    }

    @Override
    protected void onItemClick(RiskTaskListItem data, int position) {
        // Saved before navigation; it is not used again until an event arrives, and the lookup
        // overwrites it then.
        itemPosition = position;
        Tasks tasks = data.getData();

        RiskTaskDetailsActivity.startAction(getActivity(), tasks);
    }
}
