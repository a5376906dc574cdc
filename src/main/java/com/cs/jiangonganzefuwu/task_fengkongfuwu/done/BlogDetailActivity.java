/*
 * Shows the report screen for a finished task. It reads the Tasks parcel from the "tasks" intent
 * extra, fills the title row and binds the feedback list to the task's object id. When the base
 * class delivers the detail, the title switches to the detail's task name. Row taps open either
 * the task detail screen or BlogH5Activity, which gets the tapped row's tag as its page path and
 * the row's two keys as an optional parameter pair. onCreate must set the layout before initViews,
 * because the views are looked up there.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.done;

import app.api.domain.ApiDomain;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;

import android.os.Bundle;
import android.view.View;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.widget.form.AbsFormView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jiangonganzefuwu.base.BaseTasksInfoActivity;
import com.cs.jiangonganzefuwu.common.entity.TasksDetail;
import com.cs.jiangonganzefuwu.task_fengkongfuwu.detail.TasksDetailsActivity;
import com.cs.taskcommon.entity.Tasks;
import com.cs.taskcommon.ui.feedbackview.ReportFeedbackView;
import com.xiaojinzi.component.anno.RouterAnno;

@RouterAnno(
        desc = "现场风控已完成界面",
        host = "TaskJianGongAnZeFuWu",
        path = "FengKongFuWu_TaskDone")
public class BlogDetailActivity extends BaseTasksInfoActivity {

    /**
     * Taken from the launching intent and used right away for its subject and object id, so the
     * extra must be present.
     */
    private Tasks task;
    /**
     * Stays null until onTasksLoaded runs; showTaskSubject leaves the title alone while it is
     * null.
     */
    private TasksDetail taskDetail;
    private ReportFeedbackView feedbackView;
    private DetailTitleView titleView;

    private void initViews() {
        BaseToolbarActivity.ToolbarOptions options = new BaseToolbarActivity.ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle2("现场风控报告");
        setToolbarConfig(options);

        task = getIntent().getParcelableExtra("tasks");
        titleView = findViewById(ViewIds.title);
        feedbackView = findViewById(ViewIds.report_feedback);

        // The intent's subject is shown at once so the title is not blank before the loaded detail
        // replaces it.
        titleView.setValue(task.getSubject());
        feedbackView.bind(
                ApiDomain.resolveDomain("/examine_record/record_list"),
                task.getObject_id()
        );
    }

    private void showTaskSubject() {
        if (taskDetail == null) {
            return;
        }
        titleView.setValue(taskDetail.getTaskName());
    }

    @Override
    protected void onTasksLoaded(String result, TasksDetail detail) {
        this.taskDetail = detail;
        showTaskSubject();
    }

    public void onClickTaskDetail(View view) {
        TasksDetailsActivity.start(this, task);
    }

    public void onClickToH5(View view) {
        if (view instanceof AbsFormView) {
            AbsFormView formView = (AbsFormView) view;
            // Each clickable row must carry a tag; it holds the page path that BlogH5Activity
            // later resolves against the service domain.
            String url = formView.getTag().toString();
            String key = null;
            String value = null;
            // The two keys are forwarded only as a pair; if either one is null, neither is sent
            // and the page receives only task_id.
            if (formView.getKey() != null && formView.getKey1() != null) {
                key = formView.getKey();
                value = formView.getKey1();
            }
            BlogH5Activity.start(
                    this,
                    task.getObject_id(),
                    url,
                    formView.getTitle(),
                    key,
                    value
            );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.jiangonganze_report_detail_activity);
        initViews();
    }
}
