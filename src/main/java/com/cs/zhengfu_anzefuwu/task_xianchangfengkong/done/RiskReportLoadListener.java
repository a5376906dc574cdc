/*
 * Receives the task-detail response for the risk report screen, stores the ZfTasksDisplay found
 * under "result" on the activity and asks it to render; failures are ignored.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done;

import com.cs.common.listener.ResultListener;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;

import java.util.Map;

class RiskReportLoadListener implements ResultListener
{
    final ZfRiskReportActivity activity;

    RiskReportLoadListener(ZfRiskReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        // A missing "result" key stores null, which showTaskDisplay then skips.
        activity.tasksDisplay = (ZfTasksDisplay) data.get("result");
        activity.showTaskDisplay();
    }

    @Override
    public void onFailure(Map<String, Object> data) {
    }
}
