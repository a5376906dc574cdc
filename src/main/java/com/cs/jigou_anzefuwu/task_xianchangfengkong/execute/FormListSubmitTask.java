/*
 * Fourth step of the submit chain. The form-list part goes to the scene-task endpoint unless its
 * QA text is empty, and submitReport then runs in either case. A failed reply throws
 * JgSubmitFailedException before submitReport is reached.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.content.Context;
import android.text.TextUtils;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public abstract class FormListSubmitTask extends MainRiskSubmitTask {
    public FormListSubmitTask(Context context) {
        super(context);
    }

    private Map<String, Object> buildFormListMap(JgSubmitMap.FormListSubmit submit) {
        Map<String, Object> params = buildBaseParams();
        params.put("task_id", submit.getTaskId());
        params.put("json_data", submit.getQA());
        params.put("submit_task_type", submit.getSubmitTaskType());
        return params;
    }

    @Override
    protected Map<String, Object> submitFormList(JgSubmitMap submit) throws JSONException {
        // The form-list part must be set, because it is read here and again in the check below, so
        // a null part throws before anything is sent.
        Map<String, Object> params = buildFormListMap(submit.getFormListSubmit());
        Map<String, Object> resultMap = new HashMap<>();
        // Empty or null QA skips only this request, and the report is still submitted.
        if (TextUtils.isEmpty(submit.getFormListSubmit().getQA())) {
            submitReport();
            return resultMap;
        }
        String result = FileSaver.post(ApiDomain.resolveDomain("/scene_task/create"), params);
        if (!parseResponse(resultMap, result)) {
            String errorDesc = getErrorMessage(resultMap);
            throw new JgSubmitFailedException(errorDesc);
        }
        submitReport();
        return resultMap;
    }

    protected abstract Map<String, Object> submitReport() throws JSONException;
}
