/*
 * Parses one page of expert evaluations from the search endpoint. It reads the "list" field,
 * converts it with Gson, wraps each entry in an EvaluateItem and puts the items in resultMap under
 * "items". It also keeps the newest evaluation time for each expert in preferences and sets
 * "isNewData" when a newer one appears. addCommonParams empties the map it is given, and
 * prepareParams adds nothing.
 */
package com.cs.evaluatecenter;

import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.BaseSourceRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.PrefsHelper;
import app.api.domain.ApiDomain;

public class EvaluateSearchTask extends BaseSourceRequestTask {

    /**
     * Kept for the preference reads and writes in parseResponse.
     */
    private Context prefsContext;
    private long expertId;

    public EvaluateSearchTask(Context context, long expertId) {
        super(context);
        prefsContext = context;
        this.expertId = expertId;
    }

    @Override
    public Object parseResponse(String textResult) throws JSONException {
        JSONObject responseObject = new JSONObject(textResult);
        // getString throws JSONException when "list" is missing, and the exception leaves
        // parseResponse.
        String listStr = responseObject.getString("list");
        Type type = new EvaluateListTypeToken(this).getType();
        Gson gson = new Gson();
        List<TaskEvaluate> list = gson.fromJson(listStr, type);
        List<EvaluateItem> result = new ArrayList<>();
        // Starts at 0, so a page whose times are all 0 never updates the stored value.
        long latestValue = 0; // 获取最大的评价时间

        if (StringUtils.isNotEmpty(list)) {
            int length = list.size();
            for (int i = 0; i < length; i++) {
                TaskEvaluate evaluate = list.get(i);
                EvaluateItem item = new EvaluateItem(evaluate);
                result.add(item);

                if (evaluate.getEvaTime() > latestValue) {
                    latestValue = evaluate.getEvaTime();
                }
            }

            // Stores the newest evaluation time for each expert; only a time after the stored one
            // sets "isNewData", and a time of 0 never does.
            if (latestValue > PrefsHelper.getLong(prefsContext, "NEW_ASSESSMENT_CENTER" + expertId) && latestValue > 0) {
                PrefsHelper.putLong(prefsContext, "NEW_ASSESSMENT_CENTER" + expertId, latestValue);
                resultMap.put("isNewData", true);
            }

        }

        // "items" is set even when the page is empty, holding an empty list; the method returns
        // the raw TaskEvaluate list, not the items.
        resultMap.put("items", result);

        return list;
    }

    @Override
    protected RequestType getRequestType() {
        return RequestType.JSON;
    }

    @Override
    public String getUrl() {
        return ApiDomain.serviceUrl("/credit/expert/evaluate/search");
    }

    @Override
    protected void addCommonParams(Map<String, Object> params) {
        params.clear();
    }

    @Override
    public void prepareParams(Map<String, Object> params) {

    }
}
