/*
 * Second link of the submit chain: it posts the second company introduction part of the SubmitMap
 * and then hands the same SubmitMap to submitCompanyInfo, the next link. A server refusal becomes
 * a RuntimeException, which SubmitTask.doRequest turns into the failure answer.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

public abstract class CompanyInfoSubmitTask extends SubmitTask{

    public CompanyInfoSubmitTask(Context context) {
        super(context);
    }
    // Second company introduction; skipped when there is nothing to send, then the chain goes on
    @Override
    protected Map<String, Object> doSubmit(SubmitMap params) throws JSONException {
        // The params are built before the emptiness check, so a null CompanyInfoSubmit2 throws
        // here even when the step would be skipped.
        Map<String, Object> map = buildCompanyInfoParams(params.getCompanyInfoSubmit2());
        // This local map hides the shared result field of SubmitTask, so this step's ret and msg
        // never reach the listener.
        Map<String, Object> result = new HashMap<>();
        // TextUtils.isEmpty treats both null and "" as empty.
        if(TextUtils.isEmpty(params.getCompanyInfoSubmit2().getQA())) {
            submitCompanyInfo(params);
        } else {
            String response = FileSaver.post(ApiDomain.insuranceUrl("/company_introduction/create"), map);
            if (!parseResponse(result, response)) {
                String errorMessage = getErrorMessage(result);
                throw new RuntimeException(errorMessage);
            } else {
                submitCompanyInfo(params);
            }
        }
        // runChain ignores this return value.
        return result;
    }
    private Map<String, Object> buildCompanyInfoParams(SubmitMap.CompanyInfoSubmit2 companyInfoSubmit) {
        Map<String, Object> params = createBaseParams();

        params.put("task_id", companyInfoSubmit.getTaskId());
        params.put("q_a", companyInfoSubmit.getQA());
        params.put("category", companyInfoSubmit.getCategory());
        return params;
    }

    protected abstract Map<String, Object> submitCompanyInfo(SubmitMap params) throws JSONException;

}
