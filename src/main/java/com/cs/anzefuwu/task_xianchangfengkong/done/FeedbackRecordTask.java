package com.cs.anzefuwu.task_xianchangfengkong.done;

import app.util.PrefsHelper;
import app.util.StringUtils;
import app.api.domain.ApiDomain;

import android.content.Context;

import com.cs.anzefuwu.common.ui.feedback.Feedback;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class FeedbackRecordTask extends TokenRequestTask {

    public FeedbackRecordTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String content) {
        Type type = new FeedbackListTypeToken(this).getType();
        Gson gson = new Gson();
        ArrayList<Feedback> list = gson.fromJson(content, type);
        // Only the first record is checked; it is taken as the newest, so a later record elsewhere
        // in the list is not considered.
        if (StringUtils.isNotEmptyList(list)) {
            // 最新记录晚于上次查看时间时，标记有新的审核记录
            long lastId = PrefsHelper.getLong(context, "since_at"+list.get(0).getTaskId());
            // Example: with since_at stored as 1000 and a newest record created at 1500, the
            // unread flag is set; at 1000 or less it stays as it was.
            if (list.get(0).getCreatedAt() > lastId) {
                PrefsHelper.putBoolean(context, "since_at_boolean"+list.get(0).getTaskId(), true);
            }
        }
        return list;
    }

    @Override
    public String getUrl() {
        return ApiDomain.insuranceUrl("/examine_record/record_list");
    }
}
