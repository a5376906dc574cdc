/*
 * Lists evaluation tasks for the logged-in user, loaded by a GetEvaluateTask built with 1, and
 * opens TaskDetailsInsuranceActivity when a row is tapped. It also listens on mRxManager for
 * ACTION_CREATE_EVALUATE_TASK events. For a type 1 event it finds the row with the same risk task
 * id, replaces that row's Evaluate data and refreshes only that row. itemPosition is shared by the
 * tap handler and the lookup, and each of them overwrites it.
 */
package com.cs.thirdparty.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;

import com.cs.android.task.Task;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.thirdparty.activity.TaskDetailsInsuranceActivity;
import com.cs.thirdparty.adapter.item.EvaluateTaskNoItem;
import com.cs.thirdparty.dao.AccountDao;
import com.cs.thirdparty.entity.Evaluate;
import com.cs.thirdparty.entity.action.EvaluateTasksAction;
import com.cs.thirdparty.task.GetEvaluateTask;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class EvaluatedNotFragment extends BaseSearchFragment<EvaluateTaskNoItem> {


    public static EvaluatedNotFragment newInstance() {
        Bundle args = new Bundle();
        EvaluatedNotFragment fragment = new EvaluatedNotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Index of the last tapped row, or of the row last matched by getChangeTasks;
     * notifyItemChanged uses it after an event.
     */
    private int itemPosition;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One listener is registered for each call of onActivityCreated.
        submitTaskListener();
    }

    private void submitTaskListener() {
        mRxManager.on("ACTION_CREATE_EVALUATE_TASK", new Action1<EvaluateTasksAction>() {
            @Override
            public void call(EvaluateTasksAction action) {
                BaseListFlexAdapter<EvaluateTaskNoItem> adapter = searchView.getSwipeRefresh().getAdapter();
                // Only type 1 changes anything; events of any other type pass through the switch
                // with no effect.
                switch (action.type) {
                    case 1:
                        // getChangeTasks sets itemPosition to the matched row, so notifyItemChanged
                        // refreshes that row rather than the last clicked one.
                        EvaluateTaskNoItem item = getChangeTasks(action.tasks.getRisk_task_id());
                        // No row carries the event's risk task id, so the list stays as it is.
                        if (item == null) {
                            break;
                        }
                        item.setEvaluate(action.tasks);
                        adapter.notifyItemChanged(itemPosition);
                        break;

                }
            }
        });
    }

    @Override
    protected Task getTask() {
        return new GetEvaluateTask(getActivity(), 1);
    }

    @Override
    protected Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // The user id is read from the account returned by AccountDao.select(); if that returns
        // null, this throws NullPointerException.
        params.put("user_id", new AccountDao(getActivity()).select().getUserID());
        return params;
    }

    @Override
    protected void onItemClick(EvaluateTaskNoItem data, int position) {
        // Saved before the detail screen opens, but a later matching event replaces it with the
        // matched row's index.
        itemPosition = position;
        Evaluate tasks = data.getData();
        TaskDetailsInsuranceActivity.startAction(getActivity(), tasks);
    }

    /**
     * Linear scan for the first EvaluateTaskNoItem whose risk task id matches, skipping other item
     * types. Returns null and leaves itemPosition unchanged when nothing matches.
     */
    private EvaluateTaskNoItem getChangeTasks(long tasksid) {
        BaseListFlexAdapter adapter = searchView.getSwipeRefresh().getAdapter();
          int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            IFlexible item = adapter.getItem(i);
            if (item instanceof EvaluateTaskNoItem) {
                EvaluateTaskNoItem taskItem = (EvaluateTaskNoItem) item;
                Evaluate tasksitem = taskItem.getData();
                // Ids compare as long values; if several rows share an id, the first one wins.
                if (tasksid == tasksitem.getRisk_task_id()) {
                    itemPosition = i;
                    return taskItem;
                }
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isNotCancelled(resultCode)) {
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public boolean isNotCancelled(int resultCode) {
        // True for RESULT_OK and for any custom result code; only RESULT_CANCELED gives false.
        return resultCode != Activity.RESULT_CANCELED;
    }
}
