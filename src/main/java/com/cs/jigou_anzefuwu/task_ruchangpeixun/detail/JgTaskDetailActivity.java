/*
 * Screen for a training task awaiting execution: it receives an OrganTasks through its intent,
 * embeds JgServiceTaskDetailFragment for that task's id and holds a sign-in button. As a
 * TasksDisplayListener it takes a JgTasksDisplay, copies its status into the task and shows the
 * sign-in button only for status 1. onClickSign then opens JgSignInActivity with that updated
 * task.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.detail;

import app.organ.nav.DrawableResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jigou_anzefuwu.taskList.OrganTasks;
import com.cs.jigou_anzefuwu.task_ruchangpeixun.done.JgServiceTaskDetailFragment;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.detail.JgTasksDisplay;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.sign.JgSignInActivity;
import com.xiaojinzi.component.anno.RouterAnno;

// 入场培训执行任务
@RouterAnno(
        host = "TaskJiGouAnZeFuWu",
        path = "YingJiYanLian_TaskWaitingExe",
        desc = "机构服务应急演练|入场培训待执行界面"
)
public class JgTaskDetailActivity extends BaseToolbarActivity implements TasksDisplayListener {

    private OrganTasks tasks;
    private ImageView signBtn;
    private JgTasksDisplay display;

    /**
     * The task travels as a Parcelable extra under "tasks", the key that setupViews reads back.
     */
    public static final void start(Activity activity, OrganTasks tasks) {
        Intent intent = new Intent(activity, JgTaskDetailActivity.class);
        intent.putExtra("tasks", tasks);
        activity.startActivity(intent);
    }

    private void setupViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableResIds.ic_arrow_back_white_24dp);
        options.setTitle("任务详情");
        setToolbar(options);
        signBtn = findViewById(ViewIds.sign_btn);

        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        // The task is read before the fragment is built because the fragment needs its id; without
        // the extra, tasks is null and getTaskId throws.
        tasks = getIntent().getParcelableExtra("tasks");
        JgServiceTaskDetailFragment fragment = JgServiceTaskDetailFragment.newInstance(tasks.getTaskId());
        trans.replace(ViewIds.fragment, fragment);
        trans.commit();
    }

    public void onClickSign(View v) {
        if (tasks == null) {
            return;
        }
        JgSignInActivity.start(this, tasks);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews, which looks up the sign button and the
        // fragment container in it.
        setContentView(LayoutResIds.jg_service_task_execute_activity);
        showToolbar(true);
        setupViews();
    }

    @Override
    public void onDisplayChanged(JgTasksDisplay display) {
        this.display = display;
        // Keeping the task's status current means the task passed to sign-in carries the latest
        // status.
        tasks.setStatus(display.getStatus());
        boolean signBtnVisible = display.getStatus() == 1;
        signBtn.setVisibility(signBtnVisible ? View.VISIBLE : View.GONE);
    }
}
