package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.entity.TasksDisplay;
import com.google.gson.Gson;

/**
 * What was recorded for a finished task (task_id): its check items and answers.
 */
public class GetTaskDisplayTask extends BaseRequestTask {

    public GetTaskDisplayTask(Context context) {
        super(context);
    }

    @Override
    public String url() {
        return HttpUrl.getInsureUrl("/task/display");
    }

    @Override
    public Object request(String content) throws Exception {
        return new Gson().fromJson(content, TasksDisplay.class);
    }
}
