/*
 * Screen built on the base toolbar activity that only shows the task details list layout and holds
 * no state or logic.
 */
package com.cs.anzefuwu.task_details;

import app.core.ids.Layouts;

import android.os.Bundle;

import com.cs.commonview.base.BaseToolbarActivity;

public class TaskDetailsActivity extends BaseToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_task_details_list);
    }
}
