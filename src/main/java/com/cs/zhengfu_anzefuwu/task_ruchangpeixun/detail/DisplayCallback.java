/*
 * Lets a host receive a task's loaded ZfTasksDisplay; ZfTaskDetailActivity implements it.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;

public interface DisplayCallback {
    void onDisplayLoaded(ZfTasksDisplay display);
}
