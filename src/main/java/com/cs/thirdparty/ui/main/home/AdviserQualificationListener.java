/*
 * Records the adviser-qualification notice, which the qualification request returns through its
 * failure path. When the response carries ret 20000, the data object's tip and service_telphone
 * fields are joined as tip=phone and stored in preferences under ADVISER_QUALIFICATION.
 * ChildFragment1 removes that key before each request, so a success leaves it absent.
 */
package com.cs.thirdparty.ui.main.home;

import app.util.PrefsHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.cs.common.listener.ResultListener;

class AdviserQualificationListener implements ResultListener {
    final ChildFragment1 fragment;

    AdviserQualificationListener(ChildFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Map<String, Object> result) {
        if (result.containsKey("ret")) {
            // parseInt throws NumberFormatException if ret is not numeric text.
            int ret = Integer.parseInt(result.get("ret").toString());
            if (ret == 20000) {
                JSONObject resObj = (JSONObject) result.get("data");
                try {
                    String tip = resObj.getString("tip");
                    String servicePhone = resObj.getString("service_telphone");
                    // For example, tip "A" and phone "B" are stored as "A=B".
                    PrefsHelper.putString(fragment.getContext(), "ADVISER_QUALIFICATION", tip + "=" + servicePhone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
    }
}
