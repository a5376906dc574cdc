/*
 * Receives the reply to JzpxTaskDetailFragment's details request and parses its "result" value
 * into ServiceDetails with Gson. It stores that object on the fragment and, when parsing yields
 * one, shows the layout and fills the object and sign sections. Failures are ignored, so the
 * layout is left as it was.
 */
package com.cs.anzefuwu.task_jizhongpeixun.done;

import android.view.View;

import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.common.listener.ResultListener;
import com.google.gson.Gson;

import java.util.Map;

class ServiceDetailsListener implements ResultListener {

    private final JzpxTaskDetailFragment fragment;

    ServiceDetailsListener(JzpxTaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        Object result = resultMap.get("result");
        // The result object is printed back to text before Gson parses it, so its toString must
        // produce valid JSON.
        String json = result.toString();
        //json转类
        Gson gson = new Gson();
        fragment.serviceDetails = gson.fromJson(json, ServiceDetails.class);
        if (fragment.serviceDetails != null) {
            fragment.parentLayout.setVisibility(View.VISIBLE);
            fragment.showServiceObject();
            fragment.showSignInfo();
        }
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {

    }
}
