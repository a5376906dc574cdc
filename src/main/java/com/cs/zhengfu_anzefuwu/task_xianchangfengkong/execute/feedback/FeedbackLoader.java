package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback;

import android.content.Context;

import java.util.List;

/**
 * Loads the audit records of a risk report; the request fails when there is none, so the report
 * hub shows its 审核 row only for a report that has been reviewed.
 */
public class FeedbackLoader extends AuditInfoLoader {

    public FeedbackLoader(Context context) {
        super(context);
    }

    @Override
    public Object parseResponse(String response) {
        Object records = super.parseResponse(response);
        if (!(records instanceof List) || ((List<?>) records).isEmpty()) {
            throw new IllegalStateException("暂无审核记录");
        }
        return records;
    }
}
