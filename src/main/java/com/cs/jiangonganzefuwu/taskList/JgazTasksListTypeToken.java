/*
 * Gson type token that keeps the generic type List<JgazTasks>, so TaskListLoader can deserialize
 * the list with its element type intact.
 */
package com.cs.jiangonganzefuwu.taskList;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class JgazTasksListTypeToken extends TypeToken<List<JgazTasks>> {

    final TaskListLoader loader;

    JgazTasksListTypeToken(TaskListLoader loader) {
        this.loader = loader;
    }
}
