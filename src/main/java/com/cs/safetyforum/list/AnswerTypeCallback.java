/*
 * Receives the result of the answer-type dictionary request. On success it stores the parsed list
 * on the activity and builds the tag strip from it; a failure leaves the activity unchanged.
 */
package com.cs.safetyforum.list;

import com.cs.common.listener.ResultListener;
import com.cs.safetyforum.details.WdAnswerType;

import java.util.List;
import java.util.Map;

class AnswerTypeCallback implements ResultListener {
    final WdQuestionsListActivity activity;

    AnswerTypeCallback(WdQuestionsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        activity.answerTypes = (List<WdAnswerType>) map.get("result");
        activity.setupTagStrip(activity.answerTypes);
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }
}
