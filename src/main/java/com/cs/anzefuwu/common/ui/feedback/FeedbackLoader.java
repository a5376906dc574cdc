/*
 * Token-authenticated request for one task's review records. parseResponse converts the JSON array
 * into Feedback objects. It saves the first record's creation time in preferences, under
 * "since_at" plus that record's task id. It stores matching FeedbackItem rows in resultMap under
 * "items" and returns the Feedback list itself.
 */
package com.cs.anzefuwu.common.ui.feedback;

import app.api.domain.ApiDomain;
import app.util.PrefsHelper;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FeedbackLoader extends TokenRequestTask {

    public FeedbackLoader(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/examine_record/record_list");
    }

    @Override
    public Object parseResponse(String result) {
        FeedbackListType feedbackListType = new FeedbackListType(this);
        Type type = feedbackListType.getType();
        Gson gson = new Gson();
        ArrayList<Feedback> feedbackList = gson.fromJson(result, type);
        List<FeedbackItem> items = new ArrayList<>();
        if (StringUtils.isNotEmpty(feedbackList)) {
            // Only the first record is used. For example, a first record with task id 42 and
            // created_at 1000 stores 1000 under "since_at42".
            PrefsHelper.putLong(context, "since_at" + feedbackList.get(0).getTaskId(), feedbackList.get(0).getCreatedAt());
            for (int i = 0, j = feedbackList.size(); i < j; i++) {
                Feedback feedback = feedbackList.get(i);
                FeedbackItem item = new FeedbackItem(feedback);
                items.add(item);
            }
        }
        // Stored even when no records were parsed, so the listener receives an empty list rather
        // than no entry.
        resultMap.put("items", items);
        return feedbackList;
    }
}
