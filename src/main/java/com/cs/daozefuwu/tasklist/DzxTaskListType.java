/*
 * Captures the generic type List<DzxTasks> so TaskSearchTask can have Gson parse the list JSON
 * into typed tasks.
 */
package com.cs.daozefuwu.tasklist;

import com.cs.daozefuwu.common.entity.DzxTasks;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DzxTaskListType extends TypeToken<List<DzxTasks>> {
    final TaskSearchTask searchTask;

    DzxTaskListType(TaskSearchTask searchTask) {
        this.searchTask = searchTask;
    }
}
