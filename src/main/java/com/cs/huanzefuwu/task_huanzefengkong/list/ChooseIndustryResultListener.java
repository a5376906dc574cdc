/*
 * Takes a successful industry-type query and hands its list to FkHzChooseIndustryTypeActivity for
 * display.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class ChooseIndustryResultListener implements ResultListener {
    final FkHzChooseIndustryTypeActivity activity;

    ChooseIndustryResultListener(FkHzChooseIndustryTypeActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(Map<String, Object> result) {
        // "result" is the key IndustryTypeQueryTask fills, and the list is stored in industryTypes
        // before showIndustryTypes reads it back.
        List list = (List) result.get("result");
        activity.industryTypes = list;
        activity.showIndustryTypes(activity.industryTypes);
    }

    public void onFailure(Map<String, Object> map) {

    }
}
