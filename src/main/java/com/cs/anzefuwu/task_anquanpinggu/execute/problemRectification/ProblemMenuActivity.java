/*
 * 问题汇总 menu: the problem list and the upload of the summary list's images.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.ChooseView;

public class ProblemMenuActivity extends BaseToolbarActivity {
    long taskId;
    int formId;

    public static void start(Activity activity, long taskId, int type, String title) {
        Intent intent = new Intent(activity, ProblemMenuActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.anquanpinggu_problem_menu_activity);
        taskId = getIntent().getLongExtra("taskId", 0);
        formId = getIntent().getIntExtra("type", 1);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle(getIntent().getStringExtra("title"));
        setToolbarConfig(options);
        ChooseView listView = findViewById(ViewIds.problem);
        listView.setOnClickListener(new ProblemMenuItemListener(this, listView));
        findViewById(ViewIds.images).setOnClickListener(new ProblemSummaryUploadListener(this));
    }
}
