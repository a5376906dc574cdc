/*
 * Base of the submit chain, run as a RequestTask: doRequest takes a SubmitMap under "submitMap",
 * posts its first company introduction part and then calls doSubmit, from where each subclass
 * posts its part and calls the next abstract step. Every post uses createBaseParams plus step
 * fields, and parseResponse decides success by ret == 0. Steps report refusal by throwing
 * RuntimeException, which doRequest turns into a failure map. The result field is shared across
 * the chain and is what a successful run returns.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import android.content.Context;
import android.text.TextUtils;

import com.cs.basemodule.support.TokenProvider;
import com.cs.jeeancommon.task.RequestTask;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

public abstract class SubmitTask extends RequestTask {
    /**
     * Created once per task object, so each run on the same object writes into the same map;
     * ReportCreateTask adds "result" to it.
     */
    Map<String , Object> result = new HashMap<>();


    public SubmitTask(Context context) {
        super(context, null);
    }

    /**
     * Copies ret and msg into the given map and returns true only for ret 0. Example:
     * {"ret":0,"msg":"ok"} gives true with both keys copied; {"ret":3} gives false with only ret;
     * {} gives false and copies nothing.
     */
    protected boolean parseResponse(Map<String, Object> result, String response) throws JSONException {
        // Text that is not a JSON object throws JSONException, which is not a RuntimeException and
        // so passes through doRequest uncaught.
        JSONObject jsonObject = new JSONObject(response);
        boolean isOk = jsonObject.has("ret") && jsonObject.getInt("ret") == 0;
        if (jsonObject.has("ret")) {
            result.put("ret", jsonObject.getInt("ret"));
            if (jsonObject.has("msg")) {
                result.put("msg", jsonObject.get("msg"));
            }
        }
        return isOk;
    }

    // First step of the submit chain: company introduction, then the subclasses' steps in turn.
    // A step the server refuses stops the chain; its message comes back as the chain's answer.
    @Override
    protected Map<String, Object> doRequest(Map<String, Object> params) throws JSONException {
        try {
            return runChain(params);
        } catch (RuntimeException e) {
            Map<String, Object> failure = new HashMap<>();
            failure.put("ret", 1);
            // A null exception message falls back to the fixed default text through
            // getErrorMessage(null).
            failure.put("msg", e.getMessage() != null ? e.getMessage() : getErrorMessage(null));
            return failure;
        }
    }

    private Map<String, Object> runChain(Map<String, Object> params) throws JSONException {
        // A missing entry, or one of another type, throws a RuntimeException that doRequest turns
        // into a failure.
        SubmitMap submitMap = (SubmitMap) params.get("submitMap");

        // The params are built before the emptiness check, so a null first part throws even when
        // the step would be skipped.
        Map<String, Object> companyInfoParams = buildCompanyInfoParams(submitMap.getCompanyInfoSubmit1());
        if(TextUtils.isEmpty(submitMap.getCompanyInfoSubmit1().getQA())){
            // Skipping still records ret 0, so a run where every step passes returns ret 0 either
            // way.
            result.put("ret",0);
            // The return value of doSubmit is dropped; later steps report only by throwing or by
            // writing into the shared field.
            doSubmit(submitMap);
        } else{
            String response = FileSaver.post(ApiDomain.insuranceUrl("/company_introduction/create"), companyInfoParams);
            // Unlike the subclass steps, this one writes into the shared field, so on success it
            // holds the server's ret 0 and any msg.
            if (!parseResponse(result, response)) {
                String errorMessage = getErrorMessage(result);
                throw new RuntimeException(errorMessage);
            } else {

                doSubmit(submitMap);
            }
        }
        return result;
    }

    private Map<String, Object> buildCompanyInfoParams(SubmitMap.CompanyInfoSubmit1 companyInfoSubmit) {
        Map<String, Object> params = createBaseParams();

        params.put("task_id", companyInfoSubmit.getTaskId());
        params.put("q_a", companyInfoSubmit.getQA());
        params.put("category", companyInfoSubmit.getCategory());
        return params;
    }

    /**
     * A new map on each call, so one step's keys never leak into another step's request; the token
     * is fetched fresh each time.
     */
    protected Map<String, Object> createBaseParams() {
        Map<String, Object> params = new HashMap<>();

        TokenProvider tokenProvider = ServiceManager.get(TokenProvider.class);
        params.put("source", "YOUR_SOURCE_KEY");
        params.put("token", tokenProvider.getToken());
        // context comes from the RequestTask base.
        params.put("packagename", context.getPackageName());
        params.put("from", "android");
        params.put("api_path", 1);
        params.put("app_type", 5);
        return params;
    }

    /**
     * Example: a map holding only ret 2 gives the default text, while one with msg "x" gives "x".
     */
    protected String getErrorMessage(Map<String, Object> result) {
        if (null != result && result.containsKey("msg")) {
            return (String) result.get("msg");
        }
        return "提交异常！";
    }

    /**
     * The next link after the first company introduction step; it receives the same SubmitMap.
     */
    protected abstract Map<String, Object> doSubmit(SubmitMap params) throws JSONException;

}
