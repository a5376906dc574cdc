/*
 * Fetches one question from the question show endpoint and parses the whole response body into
 * WdQuestionDetails with Gson.
 */
package com.cs.safetyforum.details;

import android.content.Context;

import app.api.domain.ApiDomain;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

public class WdQuestionDetailsTask extends TokenRequestTask {
    public WdQuestionDetailsTask(final Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(final String resultString) {
        final Gson gson = new Gson();
        // Gson fills the fields by their snake_case names.
        return gson.fromJson(resultString, WdQuestionDetails.class);
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/question/show");
    }
}
