/*
 * Applies a successful status load to AuthenticationStatusActivity. It stores the "result" entry
 * as the activity's AuthInfo, redraws the safety item from it and makes the content visible. A
 * failure does nothing, so the earlier data and visibility stay as they were.
 */
package com.cs.user.ui.auth.chooseRole;

import android.view.View;

import com.cs.basemodule.bean.expert.AuthInfo;
import com.cs.common.listener.ResultListener;

import java.util.Map;

class StatusResultListener implements ResultListener {

    final AuthenticationStatusActivity activity;

    StatusResultListener(AuthenticationStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        activity.authInfo = (AuthInfo) map.get("result");
        activity.updateSafeItem(activity.authInfo);
        activity.parentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }
}
