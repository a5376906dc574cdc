/*
 * Adds the management-status step to the base submit flow. After the basic information is
 * accepted, buildParams posts the status answers, then hands off to the subclass's buildSubmitBody
 * for the attached-table step. A refused status post throws SubmitFailedException, so
 * buildSubmitBody runs only after the server returns ret 0. The base doRequest catches that
 * exception and reports it as ret -1 with the server's message.
 */
package com.cs.huanzefuwu.task_huanzefengkong.task;

import android.content.Context;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzSubmitMap;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

/**
 * description: 提交环境管理状况条目，成功后提交附表信息
 */
public abstract class AbstractSubmitTask extends BaseSubmitTask {

    public AbstractSubmitTask(Context context) {
        super(context);
    }

    @Override
    protected Map<String, Object> buildParams(FkHzSubmitMap submitMap) throws JSONException {
        FkHzSubmitMap.ManagementStatus managementStatus = submitMap.getManagementStatus();
        Map<String, Object> managementStatusParams = buildStatusParams(managementStatus);
        HashMap<String, Object> result = new HashMap<>();
        managementStatus = submitMap.getManagementStatus();
        String managementStatusResponse = FileSaver.postParams(ApiDomain.resolveDomain("/env_task/add_env_item"), managementStatusParams);
        boolean ret = parseResponse(result, managementStatusResponse);
        if (!ret) {
            String errorMessage = getErrorMessage(result);
            throw new SubmitFailedException(errorMessage);
        }
        // A SubmitFailedException thrown by the subclass step propagates to doRequest the same
        // way.
        buildSubmitBody(submitMap);
        return result;
    }

    /**
     * Same layout as the basic-information parameters: the common fields plus task_id and q_a.
     */
    private Map<String, Object> buildStatusParams(FkHzSubmitMap.ManagementStatus managementStatus) {
        Map<String, Object> params = commonParams();
        params.put("task_id", managementStatus.getTaskId());
        params.put("q_a", managementStatus.getQA());
        return params;
    }

    protected abstract Map<String, Object> buildSubmitBody(FkHzSubmitMap submitMap) throws JSONException;
}
