/*
 * One screen for two report parts, with the title and category chosen by the type extra.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.control;

import android.app.Activity;
import android.content.Intent;

import com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.ReportTextActivity;

/**
 * The written control part of the report: type 1 is 重大危险源, type 2 企业使用危险.
 */
public class InputActivity extends ReportTextActivity {

    public static void start(Activity activity, long taskId, int type) {
        Intent intent = new Intent(activity, InputActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("type", type);
        // Any type other than 1 is 企业使用危险, e.g. type 3 gives that title and category use_danger.
        intent.putExtra("title", type == 1 ? "重大危险源" : "企业使用危险");
        activity.startActivity(intent);
    }

    @Override
    protected String getCategory() {
        // A missing type falls back to 1, so it reads as large_danger.
        return getIntent().getIntExtra("type", 1) == 1 ? "large_danger" : "use_danger";
    }

    @Override
    protected String getHeading() {
        return getIntent().getStringExtra("title");
    }
}
