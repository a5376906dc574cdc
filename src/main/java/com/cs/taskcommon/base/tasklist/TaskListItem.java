/*
 * A list row for the flexible adapter that holds one task, fixed at construction; subclasses
 * supply the view holder and the binding.
 */
package com.cs.taskcommon.base.tasklist;

import android.view.View;
import com.cs.taskcommon.entity.Tasks;

import eu.davidea.viewholders.FlexibleViewHolder;

public abstract class TaskListItem<Data extends Tasks, ViewHolder extends FlexibleViewHolder>
        extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ViewHolder> {
    private Data task;

    public TaskListItem(Data task) {
        this.task = task;
    }

    public Data getTask() {
        return task;
    }


}
