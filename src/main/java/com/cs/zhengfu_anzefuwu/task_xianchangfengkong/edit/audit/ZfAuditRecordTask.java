/*
 * Loads the audit record list from "/gov_examine_record/record_list" and deserializes it into
 * ZfAuditInfo objects. As a side effect it raises a per-task flag in preferences when the first
 * record is newer than a stored timestamp.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.audit;

import app.api.domain.ApiDomain;
import app.util.PrefsHelper;
import app.util.StringUtils;

import android.content.Context;

import com.cs.jeeancommon.task.TokenRequestTask;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback.ZfAuditInfo;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ZfAuditRecordTask extends TokenRequestTask {
    public ZfAuditRecordTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        Type listType = new ZfAuditInfoListTypeToken(this).getType();
        ArrayList<ZfAuditInfo> data = new Gson().fromJson(response, listType);
        //最新记录晚于已保存的时间时打上标记
        if (StringUtils.isNotEmpty(data)) {
            // Keys are built per task, so task 42 reads "since_at42" and may set
            // "since_at_boolean42". Only the first record is compared, and this code only ever
            // sets the flag to true.
            long oldTimeStamp = PrefsHelper.getLong(context, "since_at" + data.get(0).getTaskId());
            if (data.get(0).getExamineAt() > oldTimeStamp) {
                PrefsHelper.putBoolean(context, "since_at_boolean" + data.get(0).getTaskId(), true);
            }
        }

        return data;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/gov_examine_record/record_list");
    }
}
