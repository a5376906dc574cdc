/*
 * Performs the second stage of report submission, after BaseReportTask has uploaded the risks. It
 * posts the report parameters plus the common fields to the report creation endpoint.
 */
package com.cs.daozefuwu.fengxianpinggu.execute;

import android.content.Context;

import app.util.FileSaver;
import app.api.domain.ApiDomain;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportSubmitTask extends BaseReportTask {
    public ReportSubmitTask(Context context, Map<String, Object> params) {
        super(context, params);
    }

    @Override
    protected Map<String, Object> submit() throws JSONException {
        Map<String, Object> requestParams = buildBaseParams();
        // Caller parameters are added last, so they overwrite any base field that has the same
        // key.
        requestParams.putAll(params);
        String responseBody = FileSaver.buildUrl(ApiDomain.resolveDomain("/report/report_create"), requestParams);
        Map<String, Object> map = new HashMap<>();

        if (!parseResponse(map, responseBody)) {
            String errorMsg = getErrorMessage(map);
            throw new SubmitFailedException(errorMsg);
        }
        // On success the reply's "data" string goes into the shared response map under "result",
        // the key TaskSubmitCallback reads.
        JSONObject jsonObject = new JSONObject(responseBody);
        if (jsonObject.has("data")) {
            response.put("result", jsonObject.getString("data"));
        }
        return map;
    }
}
