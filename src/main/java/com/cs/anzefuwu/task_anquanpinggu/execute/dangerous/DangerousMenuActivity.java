/*
 * Builds in code a three-row menu for a task: hazardous chemicals, evaluation opinion and remarks.
 * Each row is a white ChooseView with 16 dp side padding, stacked in a full-screen vertical
 * LinearLayout. Rows after the first are separated by a 1 dp top margin. Each row's click listener
 * receives this activity; the task id and type come from the extras written by start().
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.util.DensityUtils;
import app.lib.common.ColorRes;
import app.ids.DrawableIds;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.ChooseView;

/**
 * 危险化学品、评估意见、备注菜单
 */
public class DangerousMenuActivity extends BaseToolbarActivity {

    /**
     * Filled by initToolbar from the same extra keys that start() writes; type defaults to 1.
     */
    long tasksId;
    int type;

    private void initToolbar() {
        tasksId = getIntent().getLongExtra("tasksId", 0);
        type = getIntent().getIntExtra("type", 1);
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setTitle2(getIntent().getStringExtra("title"));
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        setToolbarConfig(options);
    }

    private void buildMenu() {
        ChooseView chooseViewDepartment = new ChooseView(this);
        ChooseView remarkChooseView = new ChooseView(this);
        ChooseView dangerousChooseView = new ChooseView(this);
        LinearLayout rootView = new LinearLayout(this);
        rootView.setBackgroundColor(ContextCompat.getColor(this, ColorRes.activity_bg_default));
        // The root fills the screen in both directions.
        rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        rootView.setOrientation(LinearLayout.VERTICAL);

        int padding = DensityUtils.dpToPx(this, 16);

        dangerousChooseView.setPadding(padding, 0, padding, 0);
        remarkChooseView.setPadding(padding, 0, padding, 0);
        chooseViewDepartment.setPadding(padding, 0, padding, 0);

        // 设置item的背景颜色
        dangerousChooseView.setBackgroundResource(ColorRes.white);
        remarkChooseView.setBackgroundResource(ColorRes.white);
        chooseViewDepartment.setBackgroundResource(ColorRes.white);

        // Adding order fixes the row order: chemicals, evaluation opinion, remarks.
        rootView.addView(dangerousChooseView);
        rootView.addView(chooseViewDepartment);
        rootView.addView(remarkChooseView);

        setContentView(rootView);

        // Copies params that addView has already given remarkChooseView; the one params object is
        // shared by two rows, both with a 1 dp top margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(remarkChooseView.getLayoutParams());
        lp.setMargins(0, DensityUtils.dpToPx(this, 1), 0, 0);
        remarkChooseView.setLayoutParams(lp);
        chooseViewDepartment.setLayoutParams(lp);

        dangerousChooseView.setTitle("危险化学品");
        chooseViewDepartment.setTitle("评估意见");
        remarkChooseView.setTitle("备注");

        dangerousChooseView.setOnClickListener(new DangerousListClickListener(this));
        chooseViewDepartment.setOnClickListener(new EvaluationOpinionClickListener(this));
        remarkChooseView.setOnClickListener(new RemarkClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildMenu calls setContentView, so the toolbar is set up only after the content view
        // exists.
        buildMenu();
        initToolbar();
    }

    public static void start(Activity activity, long tasksId, int type, String title) {
        Intent intent = new Intent(activity, DangerousMenuActivity.class);
        intent.putExtra("tasksId", tasksId);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
}
