/*
 * Second step of the submit chain. If the second company-info part is set, it is posted to the
 * same endpoint as the first, and then submitMainRisk starts the next step. A failed reply throws
 * JgSubmitFailedException, so submitMainRisk runs only after success or when the part is null.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.content.Context;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public abstract class CompanyInfoSubmitTask extends BaseSubmitTask {
    public CompanyInfoSubmitTask(Context context) {
      super(context);
    }

    @Override
    protected Map<String, Object> buildSubmitParams(JgSubmitMap submit) throws JSONException {
        // This local map shadows the shared resultMap field, so the ret and msg written here never
        // reach doRequest's result.
        Map<String, Object> resultMap = new HashMap<>();
        if (submit.getCompanyInfoSubmit2() != null) {
            Map<String, Object> params = buildCompanyInfoDetailMap(submit.getCompanyInfoSubmit2());
            String result = FileSaver.post(ApiDomain.resolveDomain("/company_introduction/create"), params);
            if (!parseResponse(resultMap, result)) {
                String errorDesc = getErrorMessage(resultMap);
                throw new JgSubmitFailedException(errorDesc);
            }
        }
        submitMainRisk(submit);
        return resultMap;
    }

    protected abstract Map<String, Object> submitMainRisk(JgSubmitMap submit) throws JSONException;

    private Map<String, Object> buildCompanyInfoDetailMap(JgSubmitMap.CompanyInfoSubmit2 submit) {
        Map<String, Object> params = buildBaseParams();
        params.put("task_id", submit.getTaskId());
        params.put("json_data", submit.getQA());
        params.put("category", submit.getCategory());
        return params;
    }
}
