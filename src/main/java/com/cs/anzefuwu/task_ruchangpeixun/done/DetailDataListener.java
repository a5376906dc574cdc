/*
 * Callback for the completed-task detail request. It parses the result entry of the reply into the
 * fragment's details. When parsing yields an object, it shows the parent layout and fills both the
 * card and the sign view.
 */
package com.cs.anzefuwu.task_ruchangpeixun.done;

import android.view.View;

import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.common.listener.ResultListener;
import com.google.gson.Gson;

import java.util.Map;

class DetailDataListener implements ResultListener {
    final RcpxBlogDetailFragment fragment;
    DetailDataListener(RcpxBlogDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(Map<String, Object> params) {
        String resultString = params.get("result").toString();
        Gson gson = new Gson();
        fragment.details = gson.fromJson(resultString, ServiceDetails.class);
        if (fragment.details != null) {
            fragment.parentLayout.setVisibility(View.VISIBLE);
            fragment.fillServiceObject();
            fragment.fillSignInfo();
        }
    }

    /**
     * On failure nothing changes, so the parent layout keeps whatever visibility it already had.
     */
    @Override
    public void onFailure(Map<String, Object> params) {

    }
}
