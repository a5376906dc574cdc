/*
 * Queries the same record list as RecordListTask but only checks for unread feedback. If the first
 * record is newer than the time RecordListTask stored for that task, it sets a per-task flag in
 * preferences, then returns the parsed list.
 */
package com.cs.huanzefuwu.task_huanzefengkong.task;

import android.content.Context;

import com.cs.huanzefuwu.task_huanzefengkong.entity.Feedback;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.api.domain.ApiDomain;
import app.util.PrefsHelper;
import app.util.StringUtils;

/**
 * 技术反馈未读状态
 */
public class RecordUnreadTask extends TokenRequestTask {
    public RecordUnreadTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String data) {
        Type type = new FeedbackRecordTypeToken().getType();
        ArrayList<Feedback> list = new Gson().fromJson(data, type);
        if (StringUtils.isNotEmpty(list)) {
            long since = PrefsHelper.getLong(context, "since_at" + list.get(0).getTaskId());
            // For example, a stored 150 and a first createdAt of 200 set "since_at_boolean9" to
            // true for task 9; this code never writes false.
            if (list.get(0).getCreatedAt() > since) {
                PrefsHelper.putBoolean(context, "since_at_boolean" + list.get(0).getTaskId(), true);
            }
        }
        return list;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/examine_record/record_list");
    }
}
