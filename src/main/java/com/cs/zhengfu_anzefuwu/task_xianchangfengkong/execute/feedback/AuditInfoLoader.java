/*
 * A token request for the record-list endpoint. parseResponse deserialises the JSON array into
 * ZfAuditInfo objects, remembers the first record's examine time in preferences and wraps every
 * record in an AuditItem. The items go under "items" in the result map, which AuditDataCallback
 * reads, while the raw list is returned.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback;

import app.api.domain.ApiDomain;
import app.util.PrefsHelper;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AuditInfoLoader extends TokenRequestTask {

    public AuditInfoLoader(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        Type type = new AuditInfoListType(this).getType();
        List<ZfAuditInfo> records = new Gson().fromJson(response, type);
        List<AuditItem> items = new ArrayList<>();
        if (StringUtils.isNotEmpty(records)) {
            // Only the first record is stored. For example, if its task id is 42 and its examine
            // time is 1700, the preference "since_at42" is set to 1700.
            PrefsHelper.putLong(context, "since_at" + records.get(0).getTaskId(), records.get(0).getExamineAt());
            int size = records.size();
            for (int i = 0; i < size; i++) {
                items.add(new AuditItem(records.get(i)));
            }
        }
        // "items" is always stored, even when empty, so the callback receives an empty list rather
        // than a missing key.
        resultMap.put("items", items);
        return records;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/gov_examine_record/record_list");
    }
}
