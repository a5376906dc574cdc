package com.cs.chuzubaofuwu.taskList;

import app.base.task.ColorIds;
import app.resource.LayoutRes2;
import app.resource.ViewIds;
import app.util.DateUtils;
import app.util.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jeeancommon.ui.widget.form.ListColorTextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * List row for one CzbTasks in a FlexibleAdapter. It inflates the task item layout, keeps its
 * views in TaskItemViewHolder, and fills them on bind. The data type stamped on the task by
 * TaskListLoader decides the row's shape: waiting_exe rows show a sign-in button, other rows show
 * a colored status label, and the time line's title changes with each type. Equality compares
 * object ids, so a row also equals a bare CzbTasks with the same id, which lets adapter lookups
 * match either form.
 */
public class TaskItem extends AbstractFlexibleItem<TaskItem.TaskItemViewHolder> {

    /**
     * Package-visible so SignInClickListener can read the bound task directly.
     */
    CzbTasks task;

    public TaskItem(CzbTasks task) {
        super();
        this.task = task;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.chuzuwu_excute_in_task_item;
    }

    @Override
    public boolean equals(Object obj) {
        // Matches a TaskItem or a CzbTasks with the same object id.
        if (obj instanceof TaskItem) {
            return this.task.getObject_id() == ((TaskItem) obj).task.getObject_id();
        }
        if (obj != null && obj instanceof CzbTasks) {
            CzbTasks task = (CzbTasks) obj;
            return this.task.getObject_id() == task.getObject_id();
        }

        return false;
    }

    public CzbTasks getTask() {
        return task;
    }

    @Override
    public TaskItemViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new TaskItemViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TaskItemViewHolder holder, int position, List payloads) {
        // With a null task nothing is set, so a recycled holder keeps whatever the previous row
        // bound.
        if (task != null) {
            holder.companyNameView.setValue(valueOrEmpty(task.getSubject()));
            holder.companyNameView.setMaxLines(1);
            holder.addressView.setValue(valueOrEmpty(task
                    .getAddress()));

            String serviceTypeName = task.getService_type_name();
            holder.taskTypeView.setValue(valueOrEmpty(serviceTypeName));

            // return_time is treated as seconds and multiplied to milliseconds before formatting;
            // for example, 1500000000 becomes 1500000000000 ms. A value of 0 means no time, so the
            // line is cleared instead.
            if (task.getReturn_time() != 0) {
                holder.executedAtView.setValue(valueOrEmpty(DateUtils
                        .format(task.getReturn_time() * 1000L)));
            } else {
                holder.executedAtView.setValue("");
            }

            // Both branches set both views because holders are recycled; setting only one side
            // would leave the previous row's visibility showing.
            if ("waiting_exe".equals(task.getData_type())) {
                holder.buttonLayout.setVisibility(View.VISIBLE);
                holder.statusIconView.setVisibility(View.GONE);
            } else {
                holder.buttonLayout.setVisibility(View.GONE);
                holder.statusIconView.setVisibility(View.VISIBLE);
                setStatusText(holder.statusIconView, task.getStatus());
            }

            // A fresh listener on each bind keeps the button pointing at the task currently bound
            // to this recycled holder.
            holder.signInButton.setOnClickListener(new SignInClickListener(this, holder));

            // A switch on a String needs a non-null data_type, since a null value throws
            // NullPointerException; TaskListLoader sets the data type on each task it parses.
            // Unknown types get the same title as waiting_exe.
            switch (task.getData_type()) {
                case "waiting_exe":
                    holder.executedAtView.setTitle("预计执行时间");
                    break;
                case "process":
                    holder.executedAtView.setTitle("签到时间");
                    break;
                case "done":
                    holder.executedAtView.setTitle("完成时间");
                    break;
                default:
                    holder.executedAtView.setTitle("预计执行时间");
                    break;
            }
        }
    }

    /**
     * Maps numeric status codes to a label and a color. Codes 12 and 22 share the red rejection
     * label, code 11 uses the line color, and the other listed codes use the round color. Any
     * unlisted code blanks the text but keeps whatever color the view already had.
     */
    private void setStatusText(ListColorTextView statusIconView, int status) {
        switch (status) {
            case 2:
                statusIconView.setText("已签到");
                statusIconView.setColor(ColorIds.seekbar_round);
                break;
            case 3:
                statusIconView.setText("编辑报告中");
                statusIconView.setColor(ColorIds.seekbar_round);
                break;
            case 10:
                statusIconView.setText("平台审核");
                statusIconView.setColor(ColorIds.seekbar_round);
                break;
            case 11:
                statusIconView.setText("已完成");
                statusIconView.setColor(ColorIds.seekbar_line);
                break;
            case 20:
                statusIconView.setText("机构初审");
                statusIconView.setColor(ColorIds.seekbar_round);
                break;

            case 12:
            case 22:
                statusIconView.setText("审核不通过");
                statusIconView.setColor(ColorIds.red);
                break;
            default:
                statusIconView.setText("");
                break;
        }
    }

    /**
     * Anything StringUtils.isNotEmpty rejects becomes "" and every other value passes through
     * unchanged, so the views are never handed a value it considers empty.
     */
    private String valueOrEmpty(String value) {
        if (!StringUtils.isNotEmpty(value)) {
            return "";
        } else {
            return value;
        }
    }

    /**
     * Finds each child view by id once per holder, so binding a recycled row does not search the
     * layout again.
     */
    static class TaskItemViewHolder extends FlexibleViewHolder {

        DetailTitleView companyNameView;

        DetailLineView  addressView;

        DetailLineView  executedAtView;

        DetailLineView  taskTypeView;

        ListColorTextView statusIconView;

        RelativeLayout  buttonLayout;

        Button          signInButton;

        LinearLayout    topLayout;

        public TaskItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            companyNameView = view.findViewById(ViewIds
                    .company_name);
            addressView = view.findViewById(ViewIds
                    .company_address);
            executedAtView = view.findViewById(ViewIds
                    .executed_at);
            taskTypeView = view.findViewById(ViewIds
                    .task_type);

            statusIconView = view.findViewById(ViewIds
                    .status_icon);

            buttonLayout = view.findViewById(ViewIds
                    .rl_btn);
            signInButton = view.findViewById(ViewIds
                    .btn_signin);

            topLayout = view.findViewById(ViewIds
                    .liner_top);
        }
    }
}
