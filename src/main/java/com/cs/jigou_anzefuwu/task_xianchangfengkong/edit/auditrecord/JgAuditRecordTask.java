/*
 * Token-authenticated request for the examine_record record_list endpoint that parses the response
 * into a list of JgAuditInfo. While parsing, it compares the first record's examine time with a
 * stored per-task time. When the record is newer, it saves a true flag that JgEditPointListener
 * later reads to show its marker.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.auditrecord;

import app.api.domain.ApiDomain;
import app.util.PrefsHelper;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.feedback.JgAuditInfo;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class JgAuditRecordTask extends TokenRequestTask {

    public JgAuditRecordTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        // A plain List.class would lose the JgAuditInfo element type, hence the TypeToken
        // subclass.
        Type type = new JgAuditInfoListToken(this).getType();
        ArrayList<JgAuditInfo> auditList = new Gson().fromJson(response, type);
        if (StringUtils.isNotEmpty(auditList)) {
            // Flag the task when the latest record is newer than the stored time
            long sinceTime = PrefsHelper.getLong(context, "since_at" + auditList.get(0).getTaskId());
            JgAuditInfo info = auditList.get(0);
            long time = info.getExamineAt();
            // Only a strictly greater time sets the flag, and this method only ever writes true,
            // so an equal or older record leaves any stored flag as it was.
            if (time > sinceTime) {
                PrefsHelper.putBoolean(context, "since_at_boolean" + auditList.get(0).getTaskId(), true);
            }
        }
        return auditList;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/examine_record/record_list");
    }
}
