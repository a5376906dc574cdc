/*
 * Request task for the answer search endpoint. It parses the answer array under "list" with Gson,
 * turns it into display rows stored in resultMap under "items", and returns the parsed answers.
 */
package com.cs.safetyforum.details;

import android.content.Context;

import app.api.domain.ApiDomain;
import app.forum.adapters.AnswerHeaderItem;
import app.forum.adapters.QuestionDetailsItem;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one page of a question's answers. The rows are the question header (first page only,
 * labelled when there is no answer yet) and one row per answer.
 */
class AnswerListListener extends TokenRequestTask {
    private final WdQuestionDetails details;

    AnswerListListener(Context context, WdQuestionDetails details) {
        super(context);
        this.details = details;
    }

    @Override
    public Object parseResponse(String json) throws JSONException {
        // A reply without a "list" field makes this method throw JSONException.
        String list = new JSONObject(json).getString("list");
        List<WdAnswerList> answers = new Gson().fromJson(list, new TypeToken<List<WdAnswerList>>() {
        }.getType());
        List<Object> items = new ArrayList<>();
        // Compared as text so that a page of 1 matches whether it is stored as a string or a
        // number; a missing page becomes "null" and gets no header.
        if (details != null && "1".equals(String.valueOf(params.get("page")))) {
            items.add(new AnswerHeaderItem(details, answers.isEmpty(), "暂无回答"));
        }
        for (WdAnswerList answer : answers) {
            items.add(new QuestionDetailsItem(answer, details));
        }
        resultMap.put("items", items);
        // Callers get the raw answers as the result and the display rows through resultMap.
        return answers;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/answer/search");
    }
}
