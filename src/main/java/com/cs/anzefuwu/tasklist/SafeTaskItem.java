/*
 * One row of the 安责 task list: subject, address, service type, the time that fits the tab, and
 * either the sign-in button (a waiting task not yet signed in) or the status label.
 */
package com.cs.anzefuwu.tasklist;

import app.base.task.ColorIds;
import app.ids.ViewIds;
import app.util.DateUtils;

import android.view.View;
import android.widget.Button;

import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jeeancommon.ui.widget.form.ListColorTextView;
import com.cs.taskcommon.entity.Tasks;
import com.cs.thirdparty.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class SafeTaskItem extends AbstractFlexibleItem<SafeTaskItem.ViewHolder> {

    /**
     * The same task object is changed in place by SafeTaskEventSubscriber, which sets a new
     * status; the next bind then shows that status.
     */
    private final Tasks task;

    public SafeTaskItem(Tasks task) {
        this.task = task;
    }

    public Tasks getTask() {
        return task;
    }

    @Override
    public boolean equals(Object o) {
        // Rows match by object_id, so a reloaded copy of a task equals its old row. hashCode uses
        // the same id, so the two agree.
        return o instanceof SafeTaskItem && ((SafeTaskItem) o).task.getObject_id() == task.getObject_id();
    }

    @Override
    public int hashCode() {
        return Long.valueOf(task.getObject_id()).hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.az_task_list_item;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        holder.subjectView.setValue(task.getSubject());
        holder.addressView.setValue(task.getAddress());
        holder.typeView.setValue(task.getService_type_name());
        // waiting: the planned day; process and done: the return-visit day.
        boolean waiting = "waiting_exe".equals(task.getData_type());
        // Times are in seconds. For example, 1,600,000,000 becomes 1,600,000,000,000 ms before it
        // is formatted, and 0 or less leaves the field empty.
        long time = waiting ? task.getExecuted_at() : task.getReturn_time();
        // data_type is set by SafeTasksLoader from the tab. "waiting_exe" shows the planned time,
        // "done" shows the finish time, and any other value shows the return-visit time.
        holder.timeView.setTitle(waiting ? "预计执行时间" : "done".equals(task.getData_type()) ? "完成时间" : "回访时间");
        holder.timeView.setValue(time > 0 ? DateUtils.formatDate(time * 1000L) : "");
        // Only TASKSTATUS_NON shows the sign-in button. Every other status shows the label
        // instead.
        boolean canSign = task.getStatus() == Tasks.TASKSTATUS_NON;
        holder.signInButton.setVisibility(canSign ? View.VISIBLE : View.GONE);
        holder.statusView.setVisibility(canSign ? View.GONE : View.VISIBLE);
        // A new listener is made on each bind and holds this row's task, so a recycled holder
        // never signs in a previous row's task.
        holder.signInButton.setOnClickListener(new SignInClickListener(task));
        holder.statusView.setText(statusText(task.getStatus()));
        // Appeal and agency reject show red, a finished review shows seekbar_line, and every other
        // status shows seekbar_round.
        holder.statusView.setColor(task.getStatus() == Tasks.TASKSTATUS_AUDIT_APPEAL || task.getStatus() == Tasks.AGENCY_AUDIT_REJECT ? ColorIds.red
                : task.getStatus() == Tasks.TASKSTATUS_AUDIT_FINISH ? ColorIds.seekbar_line : ColorIds.seekbar_round);
    }

    /** The label of a status; 12 and 22 are both a rejected review. */
    static String statusText(int status) {
        // Codes not listed give an empty label.
        switch (status) {
            case 1:
                return "待签到";
            case 2:
                return "已签到";
            case 3:
                return "编辑报告中";
            case 10:
                return "平台审核";
            case 11:
                return "已完成";
            case 12:
            case 22:
                return "审核不通过";
            case 20:
                return "机构初审";
            case 21:
                return "机构审核通过";
            default:
                return "";
        }
    }

    static class ViewHolder extends FlexibleViewHolder {
        DetailTitleView subjectView;
        DetailLineView addressView;
        DetailLineView typeView;
        DetailLineView timeView;
        ListColorTextView statusView;
        Button signInButton;

        /**
         * The views are looked up once per holder and reused on every rebind.
         */
        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            subjectView = view.findViewById(ViewIds.company_name);
            addressView = view.findViewById(ViewIds.company_address);
            typeView = view.findViewById(ViewIds.task_type);
            timeView = view.findViewById(ViewIds.executed_at);
            statusView = view.findViewById(ViewIds.status_icon);
            signInButton = view.findViewById(ViewIds.btn_signin);
        }
    }
}
