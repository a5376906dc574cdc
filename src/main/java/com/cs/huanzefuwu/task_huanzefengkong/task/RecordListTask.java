/*
 * Parses the feedback record list into FeedbackAdapter rows under "items" in resultMap and returns
 * the parsed list. It also records the first entry's creation time for each task, which is the
 * baseline RecordUnreadTask compares against to flag newer feedback.
 */
package com.cs.huanzefuwu.task_huanzefengkong.task;

import android.content.Context;

import com.cs.huanzefuwu.task_huanzefengkong.entity.Feedback;
import com.cs.jeeancommon.task.TokenRequestTask;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.domain.ApiDomain;
import app.form.item.FeedbackAdapter;
import app.util.PrefsHelper;
import app.util.StringUtils;

/**
 * 技术反馈记录
 */
public class RecordListTask extends TokenRequestTask {
    public RecordListTask(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String data) {
        Type type = new FeedbackListTypeToken().getType();
        ArrayList<Feedback> list = new Gson().fromJson(data, type);
        List<Object> items = new ArrayList<>();
        // An empty list writes nothing to preferences.
        if (StringUtils.isNotEmpty(list)) {
            // Only the first entry is read: task id 9 with createdAt 150 stores 150 under the key
            // "since_at9".
            PrefsHelper.putLong(context, "since_at" + list.get(0).getTaskId(), list.get(0).getCreatedAt());
            int count = list.size();
            for (int i = 0; i < count; ++i) {
                Feedback feedback = list.get(i);
                items.add(new FeedbackAdapter(feedback));
            }
        }
        resultMap.put("items", items);
        return list;
    }

    @Override
    public String getUrl() {
        return ApiDomain.resolveDomain("/examine_record/record_list");
    }
}
