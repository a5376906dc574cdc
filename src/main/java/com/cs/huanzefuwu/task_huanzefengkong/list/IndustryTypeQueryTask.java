/*
 * Fetches the industry-type list and returns it as a map for the task's listener. doRequest sends
 * the variables to the show endpoint through FileSaver.request and reads data.list from the JSON
 * reply. It parses that with Gson and stores it under "result", with "ret" set to 0.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import android.content.Context;

import app.api.domain.ApiDomain;
import app.util.FileSaver;

import com.cs.jeeancommon.task.RequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IndustryTypeQueryTask extends RequestTask {
    public IndustryTypeQueryTask(Context context, Map<String, Object> variables) {
        super(context, variables);
    }

    @Override
    protected Map<String, Object> doRequest(Map<String, Object> variables) throws JSONException {
        String url = ApiDomain.serviceUrl("/extra/industryType/show");
        String responseData = FileSaver.request(url, variables);

        JSONObject response = new JSONObject(responseData);

        JSONObject data = response.getJSONObject("data");
        // getString yields the list as JSON text for Gson, and a reply lacking data or list throws
        // JSONException out of doRequest.
        String listData = data.getString("list");

        Map<String, Object> map = new HashMap<String, Object>();

        Type listType = new IndustryTypeListToken(this).getType();
        map.put("result", (List) new Gson().fromJson(listData, listType));
        map.put("ret", 0);

        return map;
    }
}
