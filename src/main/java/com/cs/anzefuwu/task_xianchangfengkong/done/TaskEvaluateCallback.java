package com.cs.anzefuwu.task_xianchangfengkong.done;

import android.view.View;

import com.cs.anzefuwu.task_xianchangfengkong.done.evaluation.TaskEvaluate;
import com.cs.common.listener.ResultListener;

import java.util.Map;

/**
 * Stores the task evaluation on the activity so the evaluation screen can open with it later.
 */
class TaskEvaluateCallback implements ResultListener {

    final FkRiskReportActivity activity;

    TaskEvaluateCallback(FkRiskReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> parsedEntity) {
        activity.taskEvaluate = (TaskEvaluate) parsedEntity.get("result");
        if (activity.taskEvaluate != null) {
            activity.showEvaluation(activity.taskEvaluate);
        } else {
            // A null result hides the section, so the evaluation screen is never opened with null
            // from this screen.
            activity.serviceEvaluationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Map<String, Object> params) {

    }
}
