/*
 * Fills the served-company count line from the verify info response. The result is read as a JSON
 * string and its servedCompanies value goes into the template. On a parse error or a failed
 * request the line shows "0".
 */
package com.cs.evaluatecenter;

import com.cs.common.listener.ResultListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ServedCompaniesCallback implements ResultListener {
    final EvaluateCenterActivity activity;

    ServedCompaniesCallback(EvaluateCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
        String textResult = (String) params.get("result");
        try {
            // Text that cannot be parsed throws JSONException here and falls into the branch that
            // shows "0".
            JSONObject responseObj = new JSONObject(textResult);
            // When servedCompanies is absent, the text is left as it was.
            if (responseObj.has("servedCompanies")) {
                String servedCompanies = responseObj.getString("servedCompanies");
                activity.serviceCompanyCountText.setText(activity.getString(StringIds.service_company_num, servedCompanies));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.serviceCompanyCountText.setText(activity.getString(StringIds.service_company_num, "0"));
        }
    }

    @Override
    public void onFailure(Map<String, Object> params) {
        activity.serviceCompanyCountText.setText(activity.getString(StringIds.service_company_num, "0"));
    }
}
