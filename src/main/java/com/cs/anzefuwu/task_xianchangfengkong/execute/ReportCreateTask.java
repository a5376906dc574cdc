package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

/**
 * Last link. reportParams supplies the report fields and is merged over the base params, so a duplicate
 * key such as token overrides the base value.
 */
public class ReportCreateTask extends FormListSubmitTask{
    private Map<String, Object> reportParams;
    public ReportCreateTask(Context context, Map<String, Object> reportParams) {
        super(context);
        this.reportParams = reportParams;
    }

    @Override
    protected Map<String, Object> submitReport() throws JSONException {
        Map<String, Object> map = createBaseParams();
        // Throws if reportParams is null.
        map.putAll(reportParams);
        String response = FileSaver.post(ApiDomain.insuranceUrl("/report/report_create"), map);

        Map<String, Object> modelResponse = new HashMap<>();
        if (!parseResponse(modelResponse, response)) {
            String msg = getErrorMessage(modelResponse);
            throw new RuntimeException(msg);
        }

        // The created report is handed back through the shared result map
        JSONObject responseJsonObject = new JSONObject(response);
        if (responseJsonObject.has("data")) {
            result.put("result", responseJsonObject.getString("data"));
        }
        // Returns only ret and msg. The report itself is carried in the shared result field.
        return modelResponse;
    }
}
