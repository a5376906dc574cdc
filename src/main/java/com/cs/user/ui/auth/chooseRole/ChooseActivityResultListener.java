/*
 * Receives the verify-info response for AuthenticationChooseActivity and stores its "result"
 * entry, cast to String, as authType. A failure is ignored and leaves authType unchanged.
 */
package com.cs.user.ui.auth.chooseRole;

import com.cs.common.listener.ResultListener;

import java.util.Map;

class ChooseActivityResultListener implements ResultListener {

    final AuthenticationChooseActivity activity;

    ChooseActivityResultListener(AuthenticationChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        activity.authType = (String) map.get("result");
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }
}
