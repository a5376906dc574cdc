/*
 * Receives the outcome of the industry load for ChooseIndustryTypeActivity and hands the list to
 * it.
 */
package com.cs.jeeancommon.module.chooseIndustryType;

import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class IndustryResultListener implements ResultListener {

    final ChooseIndustryTypeActivity activity;

    IndustryResultListener(ChooseIndustryTypeActivity activityToUse)
    {
        activity = activityToUse;
    }

    @Override
    public void onSuccess(Map<String, Object> resultMap) {
        // allIndustryTypes must be set before showParentTypes, because restoreSelection and
        // showChildTypes read it.
        activity.allIndustryTypes = (List<IndustrySmallType>) resultMap.get("result");
        activity.showParentTypes(activity.allIndustryTypes);
    }

    /**
     * Failures are ignored here, so both columns keep what they showed before.
     */
    @Override
    public void onFailure(Map<String, Object> resultMap) {

    }
}
