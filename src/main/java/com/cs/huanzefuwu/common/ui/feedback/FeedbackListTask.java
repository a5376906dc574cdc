/*
 * Sends a token request for review records and parses the JSON array into Feedback objects. The
 * FeedbackItem rows go into resultMap under "items", while parseResponse returns the raw list. For
 * a non-empty list it also saves the first record's timestamp in preferences.
 */
package com.cs.huanzefuwu.common.ui.feedback;

import android.content.Context;

import app.util.PrefsHelper;
import app.util.StringUtils;
import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FeedbackListTask extends TokenRequestTask {
    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/examine_record/record_list");
    }

    public FeedbackListTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String json) {
        Type type = new FeedbackListTypeToken(this).getType();
        ArrayList<Feedback> items = new Gson().fromJson(json, type);
        List<FeedbackItem> result = new ArrayList<>();
        if (StringUtils.isNotEmpty(items)) {
            // The key is "since_at" plus the first record's task id, so task 42 gives "since_at42"
            // holding that record's created_at.
            PrefsHelper.putLong(context, "since_at" + items.get(0).getTaskId(), items.get(0).getCreatedAt());
            for (int i = 0, k = items.size(); i < k; i++) {
                Feedback feedback = items.get(i);
                FeedbackItem feedbackItem = new FeedbackItem(feedback);
                result.add(feedbackItem);
            }
        }
        // Set even when no items came back, so the listener always finds the key.
        resultMap.put("items", result);
        return items;
    }
}
