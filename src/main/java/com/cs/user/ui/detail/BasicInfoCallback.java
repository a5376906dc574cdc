/*
 * Handles the verify-info response for UserBasicActivity. It shows the form, then fills it in two
 * passes: first the top-level fields, then the fields inside the nested safety object.
 */
package com.cs.user.ui.detail;

import android.view.View;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.cs.common.listener.ResultListener;

class BasicInfoCallback implements ResultListener {
    final UserBasicActivity activity;

    BasicInfoCallback(UserBasicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> data) {
        if (activity.formLayout != null) {
            activity.formLayout.setVisibility(View.VISIBLE);
        }
        // A JSONException stops the rest of the fill and is only printed. onFailure leaves the
        // form hidden.
        try {
            activity.userInfo = (String) data.get("result");
            JSONObject info = new JSONObject(activity.userInfo);
            activity.fillForm(info);
            // safety stays null when the key is absent, and fillForm ignores null, so the second
            // pass then does nothing.
            JSONObject safety = null;
            if (info.has("safety")) {
                safety = info.getJSONObject("safety");
            }
            activity.fillForm(safety);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Map<String, Object> data) {
    }
}
