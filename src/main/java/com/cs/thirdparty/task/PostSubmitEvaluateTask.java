package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.entity.Evaluate;
import com.google.gson.Gson;

/**
 * Posts the answers of an evaluation (submit_task_type 1) and returns the evaluated task.
 */
public class PostSubmitEvaluateTask extends BaseRequestTask {

    public PostSubmitEvaluateTask(Context context) {
        super(context);
    }

    @Override
    public String url() {
        return HttpUrl.getInsureUrl("/task/fill_tabulation");
    }

    @Override
    public boolean isPost() {
        return true;
    }

    @Override
    public Object request(String content) throws Exception {
        return new Gson().fromJson(content, Evaluate.class);
    }
}
