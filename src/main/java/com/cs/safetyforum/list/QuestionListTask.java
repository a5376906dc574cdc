/*
 * Request task for one question-list tab. It reads the "list" field of the JSON response and
 * deserializes it into WdQuestionList objects. It then wraps each of them in a QuestionListItem
 * for display. The tab type chosen at construction decides which endpoint is searched.
 */
package com.cs.safetyforum.list;

import app.api.domain.ApiDomain;
import app.util.StringUtils;
import app.forum.adapters.QuestionListItem;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionListTask extends TokenRequestTask {

    String type = "";

    public QuestionListTask(Context context, String type) {
        super(context);
        this.type = type;
        this.context = context;
    }

    @Override
    public Object parseResponse(String data) throws JSONException {
        JSONObject responseObject = new JSONObject(data);
        // getString throws JSONException when the response has no "list" key, and parseResponse
        // passes that exception on to its caller.
        String listData = responseObject.getString("list");
        Type tokenType = new QuestionListTypeToken(this).getType();

        List<WdQuestionList> list = new Gson().fromJson(listData, tokenType);

        List<QuestionListItem> items = new ArrayList<>();
        if (StringUtils.isNotEmpty(list)) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                WdQuestionList question = list.get(i);
                QuestionListItem item = new QuestionListItem(question);
                items.add(item);
            }
        }
        // The display items go into resultMap under "items", while the raw question list is the
        // return value, so callers can read either form.
        resultMap.put("items", items);
        return list;
    }


    @Override
    public String getUrl() {
        // Type "2" searches answers. Any other type, null included, searches questions, because
        // equals is called on the constant.
        return ApiDomain.resolveDomain(WdQuestionList.ANSWER_TYPE_2.equals(type) ? "/answer/search" : "/question/search");
    }
}
