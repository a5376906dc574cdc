package com.cs.thirdparty.entity.action;

import com.cs.thirdparty.entity.Tasks;

/**
 * Event of a risk task that changed (type 2: its form was submitted).
 */
public class TasksAction {

    public final int type;
    public final Tasks tasks;

    public TasksAction(int type, Tasks tasks) {
        this.type = type;
        this.tasks = tasks;
    }
}
