/*
 * Handles the record list reply: it parses the result entry as a JSON array of Form and hands the
 * list to renderForms.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import com.cs.common.listener.ResultListener;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

class RecordListListener implements ResultListener {

    final HiddenDangerListActivity activity;
    RecordListListener(HiddenDangerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> map) {
        // Expects the map to hold a result entry. Its string form is parsed again, and an empty
        // string makes Gson return null, which renderForms treats as an empty list.
        String json = map.get("result").toString();
        Type type = new FormListType(this).getType();
        List<Form> list = new Gson().fromJson(json, type);
        activity.renderForms(list);
    }

    @Override
    public void onFailure(Map<String, Object> map) {

    }
}
