package com.cs.chuzubaofuwu.taskList;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken captures the generic List<CzbTasks> type for Gson's typed list
 * deserialization.
 */
class TasksTypeToken extends TypeToken<List<CzbTasks>> {
    final TaskListLoader loader;

    TasksTypeToken(TaskListLoader loader) {
        this.loader = loader;
    }
}
