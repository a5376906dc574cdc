/*
 * Detail screen for a task waiting to be executed, reachable through the router route and through
 * start. It takes the GovTasks passed in the intent and embeds a ZfServiceTaskDetailFragment for
 * that task id. When onDisplayLoaded supplies the loaded detail, it copies the detail's status
 * into the task and shows the sign button only for status 1. Tapping sign opens ZfSignInActivity
 * with the task.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resource2.DrawableRes;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.zhengfu_anzefuwu.taskList.GovTasks;
import com.cs.zhengfu_anzefuwu.task_ruchangpeixun.done.ZfServiceTaskDetailFragment;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.detail.ZfTasksDisplay;
import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.sign.ZfSignInActivity;
import com.xiaojinzi.component.anno.RouterAnno;

@RouterAnno(
        host = "TaskZhengFuAnZeFuWu",
        path = "YingJiYanLian_TaskWaitingExe",
        desc = "政府入场培训|应急演练任务待执行界面"
)
public class ZfTaskDetailActivity extends BaseToolbarActivity implements DisplayCallback {

    private ImageView signButton;
    private ZfTasksDisplay display;
    /**
     * Parcelable copy from the list screen; its status is refreshed from the loaded detail before
     * it is passed on.
     */
    private GovTasks tasks;//从列表页面获取的数据


    public static final void start(Activity activity, GovTasks tasks) {
        Intent intent = new Intent(activity, ZfTaskDetailActivity.class);
        intent.putExtra("tasks", tasks);
        activity.startActivity(intent);
    }


    private void initViews() {
        ToolbarOptions options = new ToolbarOptions();
        options.setIcon(DrawableRes.ic_arrow_back_white_24dp);
        options.setTitle("任务详情");
        setToolbarOptions(options);
        signButton = findViewById(ViewIds.sign_btn);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tasks extra must be present, since its id selects the fragment's task.
        tasks = getIntent().getParcelableExtra("tasks");
        ZfServiceTaskDetailFragment fragment = ZfServiceTaskDetailFragment.newInstance(tasks.getTaskId());
        transaction.replace(ViewIds.fragment, fragment);
        transaction.commit();
    }


    public void onClickSign(View view) {
        // Taps before the detail has loaded are ignored, so ZfSignInActivity always receives a
        // task whose status came from the loaded detail.
        if (display == null) {
            return;
        }
        ZfSignInActivity.start(this, tasks);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.zf_service_task_execute_activity);
        setHomeEnabled(true);
        initViews();
    }

    @Override
    public void onDisplayLoaded(ZfTasksDisplay display) {
        this.display = display;
        tasks.setStatus(display.getStatus());
        int visibility = display.getStatus() == 1 ? View.VISIBLE : View.GONE;
        signButton.setVisibility(visibility);
    }
}
