/*
 * Requests the accident type list from the insurance search endpoint, parses it with Gson and
 * wraps each type in an AccidentTypeItem for the list screen. It flags each type whose id appears
 * in the preselected ids.
 */
package com.cs.taskcommon.ui.chooseAccidentType;

import app.util.StringUtils;
import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.cs.taskcommon.entity.AccidentType;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AccidentTypeSearchTask extends TokenRequestTask {

    private ArrayList<String> selectedIds;

    public AccidentTypeSearchTask(Context context, ArrayList<String> selectedIds) {
        super(context);
        this.selectedIds = selectedIds;
    }

    @Override
    public Object parseResponse(String resp) throws JSONException {
        JSONObject jsonResp = new JSONObject(resp);
        // getString throws JSONException when the list key is missing. For an array value it
        // returns the array's JSON text, which Gson then parses.
        String list = jsonResp.getString("list");

        Type type = new AccidentTypeListToken(this).getType();
        Gson gson = new Gson();
        List<AccidentType> accidentTypes = gson.fromJson(list, type);

        if (StringUtils.isNotEmpty(accidentTypes)) {
            List<AccidentTypeItem> items = new ArrayList<>();
            int size = accidentTypes.size();
            for (int index = 0; index < size; index++) {
                AccidentType accidentType = accidentTypes.get(index);
                // Ids are compared as strings, so a type with id 7 is flagged when the list
                // contains "7".
                accidentType.setSelected(this.selectedIds.contains("" + accidentType.getId()));
                items.add(new AccidentTypeItem(accidentType));
            }
            // items is stored only when at least one type came back, and the raw list is returned
            // either way.
            this.resultMap.put("items", items);
        }
        return accidentTypes;
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/accident_type/search");
    }
}
