package com.cs.huanzefuwu.task_huanzefengkong.task;

import android.content.Context;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkHzSubmitMap;
import com.cs.basemodule.support.TokenProvider;
import com.cs.jeeancommon.task.RequestTask;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

/**
 * description: 基本的提交流程
 *              1. 提交基本信息
 *              2. 检测提交状态
 *              3. 提交附表信息
 */
public abstract class BaseSubmitTask extends RequestTask {

    Map<String, Object> result = new HashMap<>();
    private TokenProvider userService = ServiceManager.get(TokenProvider.class);


    public BaseSubmitTask(Context context) {
        super(context, null);
    }

    /**
     * True only when the body has "ret" equal to 0. "ret" and any "msg" are copied into result, so
     * a later step's values overwrite earlier ones in a shared map. Non-JSON input throws
     * JSONException.
     */
    protected boolean parseResponse(Map<String, Object> result, String response) throws JSONException {
        boolean ret = false;
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.has("ret")) {
            result.put("ret", jsonObject.getInt("ret"));
            int state = jsonObject.getInt("ret");
            if (jsonObject.has("msg")) {
                result.put("msg", jsonObject.get("msg"));
            }
            if (state == 0) {
                ret = true;
            }
        }
        return ret;
    }

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> params) throws JSONException {
        // The caller must put an FkHzSubmitMap under "submitMap"; without it, submitMap is null and the
        // next call throws.
        FkHzSubmitMap submitMap = (FkHzSubmitMap) params.get("submitMap");

        // 基本情况参数
        FkHzSubmitMap.BasicSituation basicSituation = submitMap.getBasicSituation();
        Map<String, Object> basicSituationParams = buildSituationParams(basicSituation);

        basicSituation = submitMap.getBasicSituation();

        // 提交基本情况
        String companyInfoResponse = FileSaver.postParams(ApiDomain.resolveDomain("/env_task_company/add_company_info"), basicSituationParams);


        // The first step writes into this.result, so its ret/msg is what doRequest returns, unless
        // a later step overwrites it.
        boolean ret = parseResponse(result, companyInfoResponse);
        if (!ret) {
            // The server's ret and msg are already in result, so the screen shows its reason.
            return result;
        }

        // Runs only after the basic information was accepted; a later step's refusal comes back
        // as a failed result carrying that step's message.
        try {
            buildParams(submitMap);
        } catch (SubmitFailedException e) {
            result.put("ret", -1);
            result.put("msg", e.getMessage());
        }

        return result;
    }

    protected String getErrorMessage(Map<String, Object> result) {
        // Falls back to a generic message when the server sent no "msg" or a non-string one.
        return result != null && result.get("msg") instanceof String ? (String) result.get("msg") : "提交异常！";
    }


    // 创建基本情况提交参数
    private Map<String, Object> buildSituationParams(FkHzSubmitMap.BasicSituation basicSituation) {
        Map<String, Object> params = commonParams();
        params.put("task_id", basicSituation.getTaskId());
        params.put("q_a", basicSituation.getQA());
        return params;
    }


    /**
     * Fields sent with every submit request; the token comes from TokenProvider at call time.
     */
    protected Map<String, Object> commonParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("source", "YOUR_SOURCE_KEY");
        params.put("token", userService.getToken());
        params.put("packagename",context.getPackageName());
        params.put("from", "android");
        params.put("api_path", 1);
        params.put("app_type", 5);
        return params;
    }

    protected abstract Map<String, Object> buildParams(FkHzSubmitMap submitMap) throws JSONException;
}
