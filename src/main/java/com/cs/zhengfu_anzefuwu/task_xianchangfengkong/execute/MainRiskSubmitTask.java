/*
 * Third link of the submit chain: it posts the company's main risks to the main-risk endpoint when
 * there is content, then calls the abstract submitFormList, unless the request fails.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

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

    /**
     * 企业主要风险提交
     *
     * @param mainRiskSubmit MainRiskSubmit
     * @return params
     */
    private Map<String, Object> buildMainRiskParams(ZfSubmitMap.MainRiskSubmit mainRiskSubmit) {
        // Sends only task_id and json_data on top of the base parameters; main risk carries no
        // category.
        Map<String, Object> params = buildBaseParams();
        params.put("task_id", mainRiskSubmit.getTaskId());
        params.put("json_data", mainRiskSubmit.getQ_a());
        return params;
    }

    @Override
    protected Map<String, Object> submitMainRisk(ZfSubmitMap zfSubmitMap) throws JSONException {
        ZfSubmitMap.MainRiskSubmit mainRiskSubmit = zfSubmitMap.getMainRiskSubmit();
        Map<String, Object> map = new HashMap<>();
        // A missing main-risk payload or an empty or null q_a skips the main-risk request, but
        // the chain still goes on to the form list.
        if (mainRiskSubmit == null || TextUtils.isEmpty(mainRiskSubmit.getQ_a())){
            submitFormList(zfSubmitMap);
        }else{
            // Built inside this branch so a null mainRiskSubmit is never read.
            Map<String, Object> params = buildMainRiskParams(mainRiskSubmit);
            String response = FileSaver.buildUrl(ApiDomain.resolveDomain("/gov_main_risk/create"), params);
            // On a non-zero or missing ret the chain stops here with the server's msg, so neither
            // the form list nor the report is sent.
            if (!parseResponse(map, response)) {
                String errMsg = getErrorMessage(map);
                throw new ZfSubmitFailedException(errMsg);
            }
            submitFormList(zfSubmitMap);
        }

        // Returns this step's ret and msg; it stays empty when the request was skipped.
        return map;
    }

    protected abstract Map<String, Object> submitFormList(ZfSubmitMap zfSubmitMap) throws JSONException;
}
