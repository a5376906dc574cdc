/*
 * Last step of the submit chain and the concrete task to run. It always posts the report
 * parameters given at construction to the report endpoint. It then copies the reply's data value
 * into the shared result map that doRequest returns.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.content.Context;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportSubmitTask extends FormListSubmitTask {
    private Map<String, Object> reportParams;

    public ReportSubmitTask(Context context, Map<String, Object> reportParams) {
        super(context);
        this.reportParams = reportParams;
    }

    @Override
    protected Map<String, Object> submitReport() throws JSONException {
        Map<String, Object> params = buildBaseParams();
        // Added after the base fields, so a key present in both takes the caller's value.
        params.putAll(reportParams);
        String result = FileSaver.post(ApiDomain.resolveDomain("/report/report_create"), params);
        Map<String, Object> resultMap = new HashMap<>();
        if (!parseResponse(resultMap, result)) {
            String errorDesc = getErrorMessage(resultMap);
            throw new JgSubmitFailedException(errorDesc);
        }
        // The reply is parsed a second time to read data, because parseResponse copies only ret
        // and msg.
        JSONObject jsonObject = new JSONObject(result);
        if (jsonObject.has("data")) {
            String reportId = jsonObject.getString("data");
            // stored in the shared result map that the whole submit chain returns
            this.resultMap.put("result", reportId);
        }
        return resultMap;
    }

}
