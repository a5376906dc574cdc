/*
 * Last link of the submit chain and its only concrete class: it posts the report with the base
 * parameters plus extras from the caller, then puts the reply's "data" into resultMap as the
 * chain's "result".
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import android.content.Context;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportSubmitTask extends FormListSubmitTask {


    /**
     * 其他参数
     */
    private Map<String, Object> extraParams;

    public ReportSubmitTask(Context context, Map<String, Object> extraParams) {
        super(context);
        this.extraParams = extraParams;
    }

    @Override
    protected Map<String, Object> submitReport() throws JSONException {
        Map<String, Object> params = buildBaseParams();
        // Extras are merged after the base values, so an extra key equal to a base key, such as
        // token, replaces it; extraParams must be non-null for putAll.
        params.putAll(extraParams);
        String response = FileSaver.buildUrl(ApiDomain.resolveDomain("/gov_report/report_create"), params);
        Map<String, Object> map = new HashMap<>();
        if (!parseResponse(map, response)) {
            String errMsg = getErrorMessage(map);
            throw new ZfSubmitFailedException(errMsg);
        }

        // The response is parsed again to pull out "data", which is stored in the shared resultMap
        // map.
        JSONObject json = new JSONObject(response);
        if (json.has("data")) {
            // Goes into the inherited map, not the local one, because doRequest returns resultMap
            // and ignores this method's map.
            resultMap.put("result", json.getString("data"));
        }

        return map;
    }
}
