/*
 * Fetches the adviser dictionaries for a service tag and splits the response into three
 * AdviserType lists. These are stored in the inherited data map under "question", "position" and
 * "way".
 */
package com.cs.safetyadviser.adviserType;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import app.api.domain.ApiDomain;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class AdviserTypeDictTask extends TokenRequestTask {
    
    public AdviserTypeDictTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) throws JSONException {

        JSONObject jsonObj = new JSONObject(response);

        Type typeToken = new AdviserTypeListToken(this).getType();
        Gson gson = new Gson();

        // Each key is optional, and a missing key puts nothing for its entry. getString returns
        // the array's JSON text, which Gson then parses with the shared list type.
        if (jsonObj.has("zx_question")) {
            String question = jsonObj.getString("zx_question");
            resultMap.put("question", gson.fromJson(question, typeToken));
        }

        if (jsonObj.has("zx_postion")) {
            String position = jsonObj.getString("zx_postion");
            resultMap.put("position", gson.fromJson(position, typeToken));
        }

        if (jsonObj.has("zx_way")) {
            String way = jsonObj.getString("zx_way");
            resultMap.put("way", gson.fromJson(way, typeToken));
        }

        return resultMap;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/dict/adviser_dict");
    }


}
