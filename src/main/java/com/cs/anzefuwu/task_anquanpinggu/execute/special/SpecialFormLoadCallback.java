/*
 * On a successful load, reads the map's result entry as JSON text, parses it with Gson into a list
 * of SpecialForm and passes the list to the activity's populateItems. Failure callbacks do
 * nothing.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.special;

import com.cs.common.listener.ResultListener;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 加载结果回调
 */
class SpecialFormLoadCallback implements ResultListener {

    final SpecialFormActivity activity;

    SpecialFormLoadCallback(SpecialFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        // Requires a result entry whose string form is a JSON array; if the key is missing,
        // toString throws a NullPointerException.
        String formsJson = result.get("result").toString();
        Type type = new SpecialFormListTypeToken(this).getType();
        List<SpecialForm> items = new Gson().fromJson(formsJson, type);
        activity.populateItems(items);
    }

    @Override
    public void onFailure(Map<String, Object> result) {

    }
}
