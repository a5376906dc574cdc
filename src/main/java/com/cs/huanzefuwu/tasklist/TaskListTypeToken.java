/*
 * Gson type token capturing List<HzxTasks>, so fromJson builds HzxTasks elements.
 */
package com.cs.huanzefuwu.tasklist;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class TaskListTypeToken extends TypeToken<List<HzxTasks>>{

    final TaskListRequest owner;

    TaskListTypeToken(TaskListRequest owner) {
        super();
        this.owner = owner;
    }
}
