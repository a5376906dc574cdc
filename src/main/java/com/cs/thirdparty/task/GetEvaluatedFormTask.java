/*
 * Fetches an evaluation form's groups and questions as an ArrayList of RiskForm.
 */
package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.entity.RiskForm;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The groups and questions of an evaluation form (form_id).
 */
public class GetEvaluatedFormTask extends BaseRequestTask {

    public GetEvaluatedFormTask(Context context) {
        super(context);
    }

    @Override
    public String url() {
        return HttpUrl.getInsureUrl("/task/evaluated_form");
    }

    @Override
    public Object request(String content) throws Exception {
        // The TypeToken names ArrayList, so the result can be cast to ArrayList<RiskForm> as well
        // as to List.
        return new Gson().fromJson(content, new TypeToken<ArrayList<RiskForm>>() {
        }.getType());
    }
}
