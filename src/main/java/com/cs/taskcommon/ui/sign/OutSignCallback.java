/*
 * Turns the check-out GET reply into a SignInfo and hands it to SignInInfoActivity for display.
 */
package com.cs.taskcommon.ui.sign;

import com.cs.common.listener.ResultListener;
import com.cs.taskcommon.entity.SignInfo;
import com.google.gson.Gson;

import java.util.Map;

class OutSignCallback implements ResultListener {

    final SignInInfoActivity activity;

    OutSignCallback(SignInInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // Expects a "result" entry whose string form is the check-out JSON that Gson parses.
        String signOut = result.get("result").toString();
        Gson gson = new Gson();
        SignInfo info = gson.fromJson(signOut, SignInfo.class);
        SignInInfoActivity.onSignOutLoaded(activity, info);
    }

    @Override
    public void onFailure(Map<String, Object> error) {
    }
}
