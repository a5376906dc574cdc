/*
 * Fourth link of the submit chain: it posts the form list part of the SubmitMap and then calls
 * submitReport, which takes no arguments, so the last link works from its own state. A refusal
 * throws a RuntimeException that stops the chain before the report is created.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

public abstract class FormListSubmitTask extends RiskSubmitTask {
    public FormListSubmitTask(Context context) {
        super(context);
    }
    /**
     * Besides task_id and q_a it sends submit_task_type, which is 0 when setSubmitTaskType was
     * never called.
     */
    private Map<String, Object> buildFormListParams(SubmitMap.FormListSubmit formListSubmit) {
        Map<String, Object> params = createBaseParams();

        params.put("task_id", formListSubmit.getTaskId());
        params.put("q_a", formListSubmit.getQA());
        params.put("submit_task_type", formListSubmit.getSubmitTaskType());
        return params;
    }

    // Form list step; skipped when there is nothing to send, then the report is created
    @Override
    protected Map<String, Object> submitFormList(SubmitMap params) throws JSONException {
        // The params are built before the emptiness check, so a null FormListSubmit throws here
        // even when the step would be skipped.
        Map<String, Object> map = buildFormListParams(params.getFormListSubmit());
        // This local map hides the shared result field, so this step's ret and msg stay here.
        Map<String, Object> result = new HashMap<>();
        if(TextUtils.isEmpty(params.getFormListSubmit().getQA())) {
            submitReport();
        } else {
            String response = FileSaver.post(ApiDomain.insuranceUrl("/scene_hidden/fill_tabulation"), map);
            if (!parseResponse(result, response)) {
                String errorMessage = getErrorMessage(result);
                throw new RuntimeException(errorMessage);
            } else {
                submitReport();
            }
        }
        // The caller ignores this return value.
        return result;
    }

    protected abstract Map<String, Object> submitReport() throws JSONException;

}
