/*
 * Connects the layout views of a TasksDisplayActivity to its fields and disconnects them again.
 * bind finds each view by resource id in the given source, casts it to the field's declared type
 * and assigns it. unbind sets the same twelve fields back to null, so the activity no longer holds
 * its views once unbound.
 */
package com.cs.thirdparty.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cs.thirdparty.R;

public class TasksDisplayActivity$$ViewBinder<T extends com.cs.thirdparty.activity.TasksDisplayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one view variable is reused: each lookup result is cast and stored before the next
    // lookup overwrites it. The quoted field description only names the field in the error
    // ButterKnife raises when a required view is missing or has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.task_type, "field 'taskType'");
    target.taskType = finder.castView(view, R.id.task_type, "field 'taskType'");
    view = finder.findRequiredView(source, R.id.task_content, "field 'taskContent'");
    target.taskContent = finder.castView(view, R.id.task_content, "field 'taskContent'");
    view = finder.findRequiredView(source, R.id.task_creator, "field 'taskCreator'");
    target.taskCreator = finder.castView(view, R.id.task_creator, "field 'taskCreator'");
    view = finder.findRequiredView(source, R.id.task_troubleshoot, "field 'tasktroubleshoot'");
    target.tasktroubleshoot = finder.castView(view, R.id.task_troubleshoot, "field 'tasktroubleshoot'");
    view = finder.findRequiredView(source, R.id.task_escort, "field 'taskEscort'");
    target.taskEscort = finder.castView(view, R.id.task_escort, "field 'taskEscort'");
    view = finder.findRequiredView(source, R.id.task_time, "field 'taskTime'");
    target.taskTime = finder.castView(view, R.id.task_time, "field 'taskTime'");
    view = finder.findRequiredView(source, R.id.troubleshoot_time, "field 'troubleshootTime'");
    target.troubleshootTime = finder.castView(view, R.id.troubleshoot_time, "field 'troubleshootTime'");
    view = finder.findRequiredView(source, R.id.task_remark, "field 'taskRemark'");
    target.taskRemark = finder.castView(view, R.id.task_remark, "field 'taskRemark'");
    view = finder.findRequiredView(source, R.id.final_score, "field 'finalScore'");
    target.finalScore = finder.castView(view, R.id.final_score, "field 'finalScore'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    // The root view is stored as a plain View, so no cast is needed. TasksDisplayActivity switches
    // its visibility once data arrives.
    view = finder.findRequiredView(source, R.id.activity_tasks_display, "field 'activityTasksDisplay'");
    target.activityTasksDisplay = view;
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.taskType = null;
    target.taskContent = null;
    target.taskCreator = null;
    target.tasktroubleshoot = null;
    target.taskEscort = null;
    target.taskTime = null;
    target.troubleshootTime = null;
    target.taskRemark = null;
    target.finalScore = null;
    target.recyclerview = null;
    target.activityTasksDisplay = null;
  }
}
