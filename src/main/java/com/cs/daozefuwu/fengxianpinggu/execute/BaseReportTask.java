/*
 * Submits a report in two stages as a background request. First it posts the risk rows cached for
 * the task in one batch. Only after that stage succeeds does the subclass's submit() send the
 * report itself. Both stages start from buildBaseParams() and read replies through
 * parseResponse(), which copies ret and msg into a map. The response field is shared between the
 * stages, so submit() can add entries to the map that doRequest returns, and a rejected batch
 * throws SubmitFailedException with the server message.
 */
package com.cs.daozefuwu.fengxianpinggu.execute;

import android.content.Context;
import android.text.TextUtils;

import app.util.FileSaver;
import app.api.domain.ApiDomain;

import com.cs.basemodule.support.TokenProvider;
import com.cs.jeeancommon.task.RequestTask;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseReportTask extends RequestTask {
    /**
     * Map that doRequest returns; the batch stage writes ret and msg into it, and subclasses may
     * add their own entries during submit().
     */
    Map<String, Object> response = new HashMap<>();

    public BaseReportTask(Context context, Map<String, Object> params) {
        super(context, params);
    }

    /**
     * Returns true only when the reply has "ret" equal to 0. For example, {"ret":3,"msg":"x"}
     * stores ret 3 and msg "x" in map and returns false. A reply without "ret" leaves map
     * untouched and returns false, and a body that is not a JSON object throws JSONException.
     */
    protected boolean parseResponse(Map<String, Object> map, String res) throws JSONException {
        boolean succeed = false;
        JSONObject object = new JSONObject(res);
        if (object.has("ret")) {
            map.put("ret", object.getInt("ret"));
            int ret = object.getInt("ret");

            if (object.has("msg")) {
                map.put("msg", object.get("msg"));
            }
            if (ret == 0) {
                succeed = true;
            }
        }
        return succeed;
    }

    // Uploads the cached risks first (if any), then creates the report.
    @Override
    protected Map<String, Object> doRequest(Map<String, Object> result) throws JSONException {
        Map<String, Object> headerParams = buildBaseParams();
        // task_id must be in params; a missing key throws NullPointerException and a non-numeric
        // value throws NumberFormatException.
        long taskId = Long.parseLong(params.get("task_id").toString());

        // Null or empty here means no sub-form has cached risks, so there is nothing to upload in
        // batch.
        String json = TaskDataCache.getInstance().buildRisksJson(context, taskId);

        // With nothing to upload, ret 0 is set directly so the result still reads as success
        // before the report stage runs.
        if (TextUtils.isEmpty(json)) {
            response.put("ret", 0);
            submit();
        } else {
            headerParams.put("task_id", taskId);
            headerParams.put("json_data", json);
            // The string returned here is treated as the server's reply body and parsed below.
            String responseBody = FileSaver.buildUrl(ApiDomain.resolveDomain("/report/batch_add_risk"), headerParams);
            // The report stage never runs after a rejected batch, so the server never gets a
            // report without its risks.
            if (!parseResponse(response, responseBody)) {
                String errorMsg = getErrorMessage(response);
                throw new SubmitFailedException(errorMsg);
            }
            submit();
        }
        return response;
    }

    protected abstract Map<String, Object> submit() throws JSONException;

    /**
     * Falls back to a fixed default text when the map has no "msg"; a msg that is not a String
     * fails the cast with ClassCastException.
     */
    protected String getErrorMessage(Map<String, Object> response) {
        String errorMsg = "提交异常！";
        if (response != null && response.containsKey("msg")) {
            errorMsg = (String) response.get("msg");
        }
        return errorMsg;
    }

    /**
     * Common fields sent by both stages; the token is fetched from the TokenProvider service on
     * each call, so it is current at request time.
     */
    protected Map<String, Object> buildBaseParams() {
        Map<String, Object> params = new HashMap<>();

        TokenProvider tokenProvider = ServiceManager.get(TokenProvider.class);
        params.put("source", "YOUR_SOURCE_KEY");
        params.put("token", tokenProvider.getToken());
        params.put("packagename", context.getPackageName());
        params.put("from", "android");
        params.put("api_path", 1);
        params.put("app_type", 5);
        return params;
    }
}
