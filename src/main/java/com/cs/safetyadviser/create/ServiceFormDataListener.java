/*
 * Copies the option lists from a form-data reply onto the activity and then tells it they have
 * loaded.
 */
package com.cs.safetyadviser.create;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class ServiceFormDataListener implements ResultListener {

    final BaseCreateServiceActivity activity;

    ServiceFormDataListener(BaseCreateServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        // Each list is replaced only when its key is in the map, so a missing key keeps the
        // activity's earlier list, and onAdviserTypesLoaded runs in every success case.
        if (resultMap.containsKey("question")) {
            activity.typeList = (List) resultMap.get("question");
        }
        if (resultMap.containsKey("position")) {
            activity.positionList = (List) resultMap.get("position");
        }
        if (resultMap.containsKey("way")) {
            activity.wayList = (List) resultMap.get("way");
        }
        activity.onAdviserTypesLoaded();
    }

    @Override
    public void onFailure(Map<String, Object> resultMap) {
    }
}
