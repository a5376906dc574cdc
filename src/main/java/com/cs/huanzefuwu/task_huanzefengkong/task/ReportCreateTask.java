/*
 * Final step of the submit chain, reached once basic information and management status are
 * accepted. It posts commonParams merged with the caller's report parameters to create the report,
 * and puts the returned data under "result" in the map doRequest returns.
 */
package com.cs.huanzefuwu.task_huanzefengkong.task;

import android.content.Context;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzSubmitMap;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

/**
 * 生成报告
 */
public class ReportCreateTask extends AbstractSubmitTask {
    private Map<String, Object> reportParams;

    public ReportCreateTask(Context context, Map<String, Object> reportParams) {
        super(context);
        this.reportParams = reportParams;
    }

    @Override
    protected Map<String, Object> buildSubmitBody(FkHzSubmitMap submitMap) throws JSONException {
        Map<String, Object> params = commonParams();
        // reportParams must be non-null, or putAll throws.
        params.putAll(reportParams);
        String post = FileSaver.postParams(ApiDomain.resolveDomain("/env_task/report_create"), params);
        HashMap<String, Object> result = new HashMap<>();
        boolean ret = parseResponse(result, post);
        if (!ret) {
            String errorMessage = getErrorMessage(result);
            throw new SubmitFailedException(errorMessage);
        }
        JSONObject jsonObject = new JSONObject(post);
        if (jsonObject.has("data")) {
            // Written to the inherited map, not the local one, so doRequest's result carries it.
            this.result.put("result", jsonObject.getString("data"));
        }

        return result;
    }
}
