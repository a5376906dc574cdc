/*
 * Runs the first step of a chained form submission and gives every later step its shared helpers.
 * doRequest reads a JgSubmitMap from the "submitMap" parameter, posts the first company-info part
 * if it is set, then calls buildSubmitParams, which subclasses extend into the next steps. Each
 * step builds its form from buildBaseParams and checks the reply with parseResponse. On a failed
 * reply it throws JgSubmitFailedException with getErrorMessage's text, which stops the chain. Only
 * what lands in the resultMap field reaches the caller.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import android.content.Context;

import com.cs.basemodule.support.TokenProvider;
import com.cs.jeeancommon.task.RequestTask;
import com.xiaojinzi.component.impl.service.ServiceManager;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseSubmitTask extends RequestTask {
    // result of the whole submit chain
    Map<String, Object> resultMap = new HashMap<>();
    /**
     * Looked up once per task instance, while buildBaseParams reads the token from it on every
     * request.
     */
    TokenProvider userService = ServiceManager.get(TokenProvider.class);

    public BaseSubmitTask(Context context) {
        super(context, null);
    }

    /**
     * Returns true only when "ret" is present and equals 0. For example, {"ret":0} gives true, and
     * {"ret":3,"msg":"x"} gives false and stores ret 3 and msg x. A reply without "ret" gives
     * false and adds nothing. Text that is not a JSON object throws JSONException.
     */
    protected boolean parseResponse(Map<String, Object> resultMap, String result) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        boolean ret = false;
        if (jsonObject.has("ret")) {
            resultMap.put("ret", jsonObject.getInt("ret"));
            int apiRet = jsonObject.getInt("ret");
            if (jsonObject.has("msg")) {
                resultMap.put("msg", jsonObject.get("msg"));
            }
            if (apiRet == 0) {
                ret = true;
            }
        }
        return ret;
    }

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> requestParams) throws JSONException {
        // The caller must supply this key, or submit is null and the next line throws.
        JgSubmitMap submit = (JgSubmitMap) requestParams.get("submitMap");

        // A null CompanyInfoSubmit1 is skipped.
        if (submit.getCompanyInfoSubmit1() != null) {
            Map<String, Object> params = buildCompanyInfoMap(submit.getCompanyInfoSubmit1());
            String result = FileSaver.post(ApiDomain.resolveDomain("/company_introduction/create"), params);
            if (!parseResponse(resultMap, result)) {
                String errorDesc = getErrorMessage(resultMap);
                throw new JgSubmitFailedException(errorDesc);
            }
        }
        // Continues the chain, but doRequest returns the resultMap field rather than this call's
        // value, so later steps report by throwing or by writing into that field.
        buildSubmitParams(submit);
        return resultMap;
    }

    protected abstract Map<String, Object> buildSubmitParams(JgSubmitMap submitMap) throws JSONException;

    /**
     * Falls back to a fixed message when no "msg" came back or it is not a String.
     */
    protected String getErrorMessage(Map<String, Object> submitResultMap) {
        if (submitResultMap == null || !submitResultMap.containsKey("msg")) {
            return "提交异常！";
        }
        Object msg = submitResultMap.get("msg");
        return msg instanceof String ? (String) msg : "提交异常！";
    }

    private Map<String, Object> buildCompanyInfoMap(JgSubmitMap.CompanyInfoSubmit1 submit) {
        Map<String, Object> params = buildBaseParams();
        params.put("task_id", submit.getTaskId());
        params.put("json_data", submit.getQA());
        params.put("category", submit.getCategory());
        return params;
    }

    /**
     * Holds the fields shared by every step's form, and each caller adds its own keys afterwards.
     */
    protected Map<String, Object> buildBaseParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("source", "YOUR_API_SOURCE_KEY");
        params.put("token", userService.getToken());
        params.put("packagename", context.getPackageName());
        params.put("from", "android");
        params.put("api_path", 1);
        params.put("app_type",5);
        return params;
    }
}
