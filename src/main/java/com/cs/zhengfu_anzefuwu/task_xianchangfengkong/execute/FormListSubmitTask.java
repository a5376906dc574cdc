/*
 * Fourth link of the submit chain: it posts the scene-task form list when there is content, then
 * calls the abstract submitReport. The report step runs whether or not the form list was sent,
 * unless the form-list request fails.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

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


    /**
     * Unlike the company-info steps, this sends submit_task_type instead of a category.
     */
    private Map<String, Object> buildFormListParams(ZfSubmitMap.FormListSubmit formListSubmit) {
        Map<String, Object> params = buildBaseParams();
        params.put("task_id", formListSubmit.getTaskId());
        params.put("json_data", formListSubmit.getQ_a());
        params.put("submit_task_type", formListSubmit.getSubmitTaskType());
        return params;
    }

    @Override
    protected Map<String, Object> submitFormList(ZfSubmitMap zfSubmitMap) throws JSONException {
        ZfSubmitMap.FormListSubmit formListSubmit = zfSubmitMap.getFormListSubmit();
        // Parameters are built only when formListSubmit is present, since building them reads its
        // fields.
        Map<String, Object> params = formListSubmit == null ? null : buildFormListParams(formListSubmit);
        Map<String, Object> map = new HashMap<>();

        // A missing form list or an empty or null q_a skips the form-list request; the report
        // is submitted in either case.
        if (formListSubmit == null || TextUtils.isEmpty(formListSubmit.getQ_a())){
            submitReport();
        }else{
            String response = FileSaver.buildUrl(ApiDomain.resolveDomain("/gov_scene_task/create"), params);
            // A non-zero or missing ret throws here, so submitReport is skipped and the report is
            // not sent.
            if (!parseResponse(map, response)) {
                String errMsg = getErrorMessage(map);
                throw new ZfSubmitFailedException(errMsg);
            }
            submitReport();
        }

        // Holds this step's ret and msg, or stays empty when the request was skipped.
        return map;
    }

    protected abstract Map<String, Object> submitReport() throws JSONException;
}
