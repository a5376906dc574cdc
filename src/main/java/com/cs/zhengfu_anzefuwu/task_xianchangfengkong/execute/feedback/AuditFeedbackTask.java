package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.feedback;

import android.content.Context;

/**
 * Loads the audit records of a drill task; the request fails when there is none, so the result
 * page shows its 反馈 row only for a task that has been reviewed.
 */
public class AuditFeedbackTask extends FeedbackLoader {

    public AuditFeedbackTask(Context context) {
        super(context);
    }
}
