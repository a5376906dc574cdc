/*
 * Fetches task counts from the insure address and parses them into a TaskSum.
 */
package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.entity.TaskSum;
import com.google.gson.Gson;

/**
 * Counts of the signed-in expert's tasks: all, executing and finished.
 */
public class GetTaskSumTask extends BaseRequestTask {

    public GetTaskSumTask(Context context) {
        super(context);
    }

    @Override
    public String url() {
        return HttpUrl.getInsureUrl("/task/sum");
    }

    @Override
    public Object request(String content) throws Exception {
        // The whole "data" object maps onto a single TaskSum; Gson leaves any count that is absent
        // at 0.
        return new Gson().fromJson(content, TaskSum.class);
    }
}
