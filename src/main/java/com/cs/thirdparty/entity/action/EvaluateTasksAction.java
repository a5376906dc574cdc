package com.cs.thirdparty.entity.action;

import com.cs.thirdparty.entity.Evaluate;

/**
 * Event of an evaluation task that changed (type 1: its evaluation was saved).
 */
public class EvaluateTasksAction {

    public final int type;
    public final Evaluate tasks;

    public EvaluateTasksAction(int type, Evaluate tasks) {
        this.type = type;
        this.tasks = tasks;
    }
}
