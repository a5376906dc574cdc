/*
 * Handles the service-detail response for the detail fragment. The "result" entry is converted to
 * text and parsed with Gson into ServiceDetails, which is stored on the fragment. The content is
 * then shown and both fill methods run in order.
 */
package com.cs.anzefuwu.task_biaozhunhua.done;

import android.view.View;

import com.cs.anzefuwu.task_details.entity.ServiceDetails;
import com.cs.common.listener.ResultListener;
import com.google.gson.Gson;

import java.util.Map;

class ServiceDetailCallback implements ResultListener {

    final BzhOtherDetailFragment fragment;

    ServiceDetailCallback(BzhOtherDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        String result = data.get("result").toString();
        fragment.details = new Gson().fromJson(result, ServiceDetails.class);
        // A null parse keeps the layout hidden and skips filling, since both fill methods
        // dereference details.
        if (fragment.details != null) {
            fragment.parentLayout.setVisibility(View.VISIBLE);
            fragment.fillServiceObject();
            fragment.fillSignInfo();
        }
    }

    @Override
    public void onFailure(Map<String, Object> data) {

    }
}
