/*
 * Runs the first request of a chained form submission and holds the helpers that every later step
 * uses. doRequest reads a ZfSubmitMap from the "submitMap" entry, posts the step-one company info,
 * then calls the abstract submitCompanyInfo, which subclasses extend into a fixed sequence of
 * further requests. Each step builds its parameters with buildBaseParams, checks the reply with
 * parseResponse and throws ZfSubmitFailedException with the server's message when the check fails,
 * so no later step runs. The shared resultMap is what doRequest finally returns.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import android.content.Context;

import com.cs.jeeancommon.task.RequestTask;
import com.cs.basemodule.support.TokenProvider;
import com.xiaojinzi.component.impl.service.ServiceManager;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseSubmitTask extends RequestTask {
    /**
     * Gets the step-one ret and msg and, from the report step, a "result" entry; doRequest returns
     * this map, so it carries the chain's outcome to the caller.
     */
    Map<String, Object> resultMap = new HashMap<>();

    private TokenProvider tokenProvider;

    public BaseSubmitTask(Context context) {
        super(context, null);
        tokenProvider = ServiceManager.get(TokenProvider.class);
    }

    /**
     * 解析结果
     *
     * @throws JSONException
     */
    protected boolean parseResponse(Map<String, Object> params, String response) throws JSONException {
        // Success means the reply has a "ret" key equal to 0. For example, {"ret":0,"msg":"ok"}
        // stores ret 0 and msg "ok" and returns true, and {"ret":3} stores only ret 3 and returns
        // false. A reply without "ret" returns false and adds nothing. Malformed JSON throws
        // JSONException.
        boolean result = false;
        JSONObject json = new JSONObject(response);
        if (json.has("ret")) {
            params.put("ret", json.getInt("ret"));
            int ret = json.getInt("ret");
            if (json.has("msg")) {
                params.put("msg", json.get("msg"));
            }
            if (ret == 0) {
                result = true;
            }
        }

        return result;
    }

    /**
     * 执行提交请求
     *
     * @throws JSONException 若解析json出现异常，将抛出此异常
     */
    @Override
    protected Map<String, Object> doRequest(Map<String, Object> map) throws JSONException {
        // The caller must put a ZfSubmitMap under "submitMap" with its step-one part set, because
        // that part is read here without a null check.
        ZfSubmitMap zfSubmitMap = (ZfSubmitMap) map.get("submitMap");
        Map<String, Object> companyInfoParams = buildCompanyInfoParams(zfSubmitMap.getCompanyInfoSubmit1());

        String response = FileSaver.buildUrl(ApiDomain.resolveDomain("/gov_company_introduction/create"), companyInfoParams);
        if (!parseResponse(resultMap, response)) {
            String errMsg = getErrorMessage(resultMap);
            throw new ZfSubmitFailedException(errMsg);
        }

        // Runs the rest of the chain; its returned map is ignored, because later steps report
        // through exceptions or through resultMap.
        submitCompanyInfo(zfSubmitMap);


        return resultMap;
    }

    protected abstract Map<String, Object> submitCompanyInfo(ZfSubmitMap zfSubmitMap) throws JSONException;

    protected String getErrorMessage(Map<String, Object> params) {
        if (params == null || !params.containsKey("msg")) {
            return "提交异常！";
        }
        // A "msg" that is not a string (such as JSON null) also gets the generic text.
        Object msg = params.get("msg");
        return msg instanceof String ? (String) msg : "提交异常！";
    }

    /**
     * 企业基本信息提交
     * 在这里就会把步骤1的参数构造好
     *
     * @param companyInfoSubmit1 CompanyInfoSubmit1
     * @return params
     */
    private Map<String, Object> buildCompanyInfoParams(ZfSubmitMap.CompanyInfoSubmit1 companyInfoSubmit1) {
        Map<String, Object> params = buildBaseParams();
        params.put("task_id", companyInfoSubmit1.getTaskId());
        params.put("json_data", companyInfoSubmit1.getQ_a());
        params.put("category", companyInfoSubmit1.getCategory());
        return params;
    }

    /**
     * 请求基本参数
     *
     * @return base params
     */
    protected Map<String, Object> buildBaseParams() {
        // Every request in the chain starts from these values; the token is asked from the
        // provider on each build rather than cached here.
        Map<String, Object> params = new HashMap<>();
        params.put("source", "YOUR_SOURCE_KEY");
        params.put("token", tokenProvider.getToken());
        params.put("packagename", context.getPackageName());
        params.put("from", "android");
        params.put("api_path", 1);
        params.put("app_type", 5);
        return params;
    }
}
