/*
 * Third link of the submit chain: it posts the main risk part of the SubmitMap and then passes the
 * same SubmitMap on to submitFormList. Only a ret of 0 lets the chain continue, and a refusal
 * throws a RuntimeException carrying the server message.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

public abstract class RiskSubmitTask extends CompanyInfoSubmitTask {
    public RiskSubmitTask(Context context) {
        super(context);
    }

    /**
     * Unlike the company steps, this step sends no category, only task_id and q_a over the base
     * params.
     */
    private Map<String, Object> buildRiskParams(SubmitMap.MainRiskSubmit mainRiskSubmit) {
        Map<String, Object> params = createBaseParams();

        params.put("task_id", mainRiskSubmit.getTaskId());
        params.put("q_a", mainRiskSubmit.getQA());
        return params;
    }

    // Main risk step; skipped when there is nothing to send, then the chain goes on
    @Override
    protected Map<String, Object> submitCompanyInfo(SubmitMap params) throws JSONException {
        // The params are built before the emptiness check, so a null MainRiskSubmit throws here
        // even when the step would be skipped.
        Map<String, Object> map = buildRiskParams(params.getMainRiskSubmit());
        // This local map hides the shared result field of SubmitTask.
        Map<String, Object> result = new HashMap<>();
        if(TextUtils.isEmpty(params.getMainRiskSubmit().getQA())) {
            submitFormList(params);
        } else {
            String response = FileSaver.post(ApiDomain.insuranceUrl("/risk/create"), map);
            if (!parseResponse(result, response)) {
                String errorMessage = getErrorMessage(result);
                throw new RuntimeException(errorMessage);
            } else {
                submitFormList(params);
            }
        }
        // submitCompanyInfo's caller ignores this return value.
        return result;
    }

    protected abstract Map<String, Object> submitFormList(SubmitMap params) throws JSONException;

}
