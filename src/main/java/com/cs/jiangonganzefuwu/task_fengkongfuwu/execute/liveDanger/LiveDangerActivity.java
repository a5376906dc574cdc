/*
 * Opens the report-text screen for a task's on-site dangers: start passes the task id and title as
 * extras, getCategory returns the category key live_danger, and getHeading reads the title back.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.liveDanger;

import android.app.Activity;
import android.content.Intent;

import com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.ReportTextActivity;

/**
 * 现场隐患情况: the written account of the dangers found on site.
 */
public class LiveDangerActivity extends ReportTextActivity {

    public static void start(Activity activity, long taskId, String title) {
        Intent intent = new Intent(activity, LiveDangerActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected String getCategory() {
        return "live_danger";
    }

    @Override
    protected String getHeading() {
        // Null when the screen was started without a title extra.
        return getIntent().getStringExtra("title");
    }
}
