/*
 * POSTs a filled task form to the insure service and parses the JSON reply into a Tasks object.
 */
package com.cs.thirdparty.task;

import android.content.Context;

import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.entity.Tasks;
import com.google.gson.Gson;

public class PostSubmitTasksTask extends BaseRequestTask{

    public PostSubmitTasksTask(Context context) {
        super(context);
    }

    @Override
    public String url() {
        // Uses the insure base, unlike the account and verification requests, which use
        // getServiceUrl.
        return HttpUrl.getInsureUrl("/task/fill_tabulation");
    }

    @Override
    public Object request(String content) throws Exception {
        return new Gson().fromJson(content, Tasks.class);
    }

    @Override
    public boolean isPost() {
        return true;
    }
}
