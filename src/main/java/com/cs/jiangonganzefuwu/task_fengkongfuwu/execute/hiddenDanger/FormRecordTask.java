/*
 * Request task for the form record list: it supplies the URL and parses the raw JSON reply into a
 * List<SubMenu> with Gson. SubMenuActivity builds one per load and hands it to HttpRequest.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.hiddenDanger;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import app.api.domain.ApiDomain;

import java.lang.reflect.Type;

public class FormRecordTask extends TokenRequestTask {
    public FormRecordTask(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/task_item/form_record_list");
    }

    @Override
    public Object parseResponse(String result) {
        // Subclassing TypeToken keeps the generic element type, so Gson builds SubMenu objects
        // instead of plain maps.
        Type type = new SubMenuListType(this).getType();
        return new Gson().fromJson(result, type);
    }
}
