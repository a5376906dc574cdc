/*
 * Callback through which a JgTasksDisplay is handed to a listener such as JgTaskDetailActivity.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.detail;

import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;

public interface TasksDisplayListener {
    void onDisplayChanged(JgTasksDisplay tasksDisplay);
}
