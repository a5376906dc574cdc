/*
 * Turns the check-in GET reply into a SignInfo and hands it to SignInInfoActivity for display.
 */
package com.cs.taskcommon.ui.sign;

import com.cs.common.listener.ResultListener;
import com.cs.taskcommon.entity.SignInfo;
import com.google.gson.Gson;

import java.util.Map;

class InSignCallback implements ResultListener {

    final SignInInfoActivity activity;

    InSignCallback(SignInInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // The map must hold a "result" entry; its string form is parsed as JSON by Gson.
        String signIn = result.get("result").toString();
        Gson gson = new Gson();
        SignInfo info = gson.fromJson(signIn, SignInfo.class);
        SignInInfoActivity.onSignInLoaded(activity, info);
    }

    @Override
    public void onFailure(Map<String, Object> error) {
    }
}
