/*
 * Report part stored under category basic_info, whose heading is the company name passed to start.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.basicInfo;

import android.app.Activity;
import android.content.Intent;

import com.cs.jiangonganzefuwu.task_fengkongfuwu.execute.ReportTextActivity;

/**
 * 基本信息: the written basic information of the insured project, under the company's name.
 */
public class BasicInfoActivity extends ReportTextActivity {

    public static void start(Activity activity, long taskId, String companyName) {
        Intent intent = new Intent(activity, BasicInfoActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("title", "基本信息");
        // Shown as the heading; a screen opened without it has no heading text.
        intent.putExtra("companyName", companyName);
        // Started without a result; the screen closes itself after saving.
        activity.startActivity(intent);
    }

    @Override
    protected String getCategory() {
        return "basic_info";
    }

    @Override
    protected String getHeading() {
        return getIntent().getStringExtra("companyName");
    }
}
