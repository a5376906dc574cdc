/*
 * Subclassing TypeToken captures List<OrganTasks> as a runtime Type that Gson can deserialize.
 */
package com.cs.jigou_anzefuwu.taskList;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class OrganTasksListType extends TypeToken<List<OrganTasks>> {
    final OrganTasksLoader loader;

    OrganTasksListType(OrganTasksLoader tasksLoader){
        loader = tasksLoader;
    }
}
