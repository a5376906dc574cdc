/*
 * Requests a task's audit records from the record-list endpoint through the token request base and
 * turns the JSON array into JgAuditInfo objects. Parsing also builds one AuditInfoItem per record
 * into the result map for the listener.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.feedback;

import app.util.PrefsHelper;
import app.util.StringUtils;
import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AuditRecordTask extends TokenRequestTask {
    public AuditRecordTask(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/examine_record/record_list");
    }

    @Override
    public Object parseResponse(String response) {
        List<AuditInfoItem> items = new ArrayList<>();

        Type type = new AuditInfoListType(this).getType();
        Gson gson = new Gson();
        // The anonymous-style type token is needed because a plain List class would lose the
        // element type and Gson could not build JgAuditInfo objects.
        ArrayList<JgAuditInfo> records = gson.fromJson(response, type);

        if (StringUtils.isNotEmpty(records)) {
            // The first record's examination time is stored under "since_at" plus its task id, so
            // task 42 writes key "since_at42".
            PrefsHelper.putLong(context, "since_at" + records.get(0).getTaskId(), records.get(0).getExamineAt());

            int size = records.size();

            for (int i = 0; i < size; i++) {
                JgAuditInfo record = records.get(i);
                AuditInfoItem item = new AuditInfoItem(record);

                items.add(item);
            }
        }

        // The "items" entry is always present, empty when the response held no records, and is
        // what AuditInfoLoadListener reads.
        resultMap.put("items", items);

        // The raw records are returned, while the display items travel only through resultMap.
        return records;
    }
}
