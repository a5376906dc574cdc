/*
 * Shows a task still waiting to be carried out: the layout embeds JzTaskSomeDetailFragment,
 * created with the taskId extra, which does the loading and display. The activity keeps the
 * ServiceDetail it receives through onServiceDetail and uses it for two things: showing the sign
 * button only for status 1 and, on click, opening JgazSignInActivity with the detail converted to
 * Tasks. It extends BaseToolbarActivity directly, not BaseTasksInfoActivity.
 */
package com.cs.jiangonganzefuwu.task_jizhongpeixun.detail;

import app.resources2.DrawableIds;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;
import app.task.callback2.ServiceDetailCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jiangonganzefuwu.task_jizhongpeixun.done.JzTaskSomeDetailFragment;
import com.cs.jiangonganzefuwu.task_jizhongpeixun.done.ServiceDetail;
import com.cs.jiangonganzefuwu.task_jizhongpeixun.sign.JgazSignInActivity;
import com.xiaojinzi.component.anno.RouterAnno;

@RouterAnno(
        host = "TaskJianGongAnZeFuWu",
        path = "JiZhongPeiXun_TaskWaitingExe",
        desc = "集中服务待执行界面"
)
/**
 * 集中服务的待执行界面
 */
public class JzTaskDetailActivity extends BaseToolbarActivity implements ServiceDetailCallback {

    /**
     * The taskId extra put here is what initView passes on to the fragment.
     */
    public static final void start(Activity activity, long taskId) {
        Intent intent = new Intent(activity, JzTaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    private ImageView signButton;

    private void initView() {
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("任务详情");
        setToolbarOptions(options);

        signButton = findViewById(ViewIds.sign_btn);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // 放进去的是Fragment
        // 使用内嵌Fragment，是对应的fragment布局文件
        JzTaskSomeDetailFragment fragment =
                JzTaskSomeDetailFragment.newInstance(getIntent().getLongExtra("taskId", 0));
        // replace swaps out whatever already sits in the ViewIds.fragment container.
        transaction.replace(ViewIds.fragment, fragment);
        transaction.commit();

    }

    public void onClickSign(View v) {

        // Clicks before the detail has arrived do nothing.
        if (detail == null) return;

        JgazSignInActivity.start(this, ServiceDetail.toTasks(detail));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which looks up views inside it.
        setContentView(LayoutRes2.jiangonganze_task_some_execute_activity);
        setToolbarEnabled(true);


        initView();
    }

    private ServiceDetail detail;


    @Override
    public void onServiceDetail(ServiceDetail detail) {
        this.detail = detail;
        //显示或隐藏签到按钮
        boolean visible = (detail.getStatus() == 1);
        signButton.setVisibility(
                visible ? View.VISIBLE : View.GONE
        );
    }
}
