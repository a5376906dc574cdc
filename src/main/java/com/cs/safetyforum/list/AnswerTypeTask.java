/*
 * Request task that fetches the answer-type dictionary from the service and turns the JSON array
 * into a list of WdAnswerType, putting a catch-all entry in front of the list.
 */
package com.cs.safetyforum.list;

import app.api.domain.ApiDomain;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.cs.safetyforum.details.WdAnswerType;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class AnswerTypeTask extends TokenRequestTask {


    public AnswerTypeTask(Context context) {
        super(context);

    }

    @Override
    public Object parseResponse(String data) {
        Type tokenType = new AnswerTypeListTypeToken(this).getType();
        List<WdAnswerType> list = new Gson().fromJson(data, tokenType);


        // Only a non-empty list gets the extra entry at index 0, with id 0 and display name 全部.
        // Tag strip positions therefore run one ahead of the server order: the server's first type
        // ends up at position 1. Any other result is returned unchanged.
        if (StringUtils.isNotEmpty(list)) {
            WdAnswerType answerType = new WdAnswerType();
            answerType.setDictName("全部");
            answerType.setId(0L);
            list.add(0, answerType);
        }

        return list;
    }


    @Override
    public String getUrl() {
        return ApiDomain.serviceUrl("/extra/dictval/search");
    }
}
