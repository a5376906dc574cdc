/*
 * Third step of the submit chain. The main-risk part goes to the main-risk endpoint unless its QA
 * text is empty, and submitFormList then runs in either case. A failed reply throws
 * JgSubmitFailedException, so neither the form-list step nor the report step runs after it.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.content.Context;
import android.text.TextUtils;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public abstract class MainRiskSubmitTask extends CompanyInfoSubmitTask {
    public MainRiskSubmitTask(Context context) {
        super(context);
    }

    private Map<String, Object> buildMainRiskMap(JgSubmitMap.MainRiskSubmit submit) {
        Map<String, Object> params = buildBaseParams();
        params.put("task_id", submit.getTaskId());
        params.put("json_data", submit.getQA());

        return params;
    }

    @Override
    protected Map<String, Object> submitMainRisk(JgSubmitMap submit) throws JSONException {
        // The main-risk part must be set, because it is read here before the emptiness check and a
        // null part throws NullPointerException.
        Map<String, Object> params = buildMainRiskMap(submit.getMainRiskSubmit());
        // This map is local, so its ret and msg never reach doRequest's result.
        Map<String, Object> resultMap = new HashMap<>();
        // nothing to send for the main risk step, go straight to the form list
        if (TextUtils.isEmpty(submit.getMainRiskSubmit().getQA())) {
            submitFormList(submit);
            return resultMap;
        }
        String result = FileSaver.post(ApiDomain.resolveDomain("/main_risk/create"), params);
        if (!parseResponse(resultMap, result)) {
            String errorDesc = getErrorMessage(resultMap);
            throw new JgSubmitFailedException(errorDesc);
        }
        submitFormList(submit);
        return resultMap;
    }

    protected abstract Map<String, Object> submitFormList(JgSubmitMap submit) throws JSONException;
}
