/*
 * Second link of the submit chain: it posts the step-two company info to the same
 * company-introduction endpoint as step one, then calls the abstract submitMainRisk to continue.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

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
    protected Map<String, Object> submitCompanyInfo(ZfSubmitMap zfSubmitMap) throws JSONException {
        // Step two must be set in the submit map, since its getters are called without a null
        // check.
        Map<String, Object> params = buildCompanyInfo2Params(zfSubmitMap.getCompanyInfoSubmit2());
        Map<String, Object> map = new HashMap<>();
        zfSubmitMap.getCompanyInfoSubmit2();

        String response = FileSaver.buildUrl(ApiDomain.resolveDomain("/gov_company_introduction/create"), params);
        // A non-zero or missing ret throws here, before the main-risk step is reached.
        if (!parseResponse(map, response)) {
            String errMsg = getErrorMessage(map);
            throw new ZfSubmitFailedException(errMsg);
        }

        submitMainRisk(zfSubmitMap);

        // Holds only this step's ret and msg.
        return map;

    }

    protected abstract Map<String, Object> submitMainRisk(ZfSubmitMap zfSubmitMap) throws JSONException;

    private Map<String, Object> buildCompanyInfo2Params(ZfSubmitMap.CompanyInfoSubmit2 companyInfoSubmit) {
        Map<String, Object> params = buildBaseParams();
        params.put("task_id", companyInfoSubmit.getTaskId());
        params.put("json_data", companyInfoSubmit.getQ_a());
        params.put("category", companyInfoSubmit.getCategory());
        return params;
    }
}
