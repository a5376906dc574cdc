/*
 * One row of the task list, binding an HzxTasks to the row layout: subject, address, classify name
 * and a time line. The time line's title depends on the data_type that TaskListRequest stamped on
 * the task. Waiting tasks show a sign-in button; other types show a colored status label instead.
 * equals and hashCode go by object id.
 */
package com.cs.huanzefuwu.tasklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.util.DateUtils;
import app.util.StringUtils;
import app.base.task.ColorIds;
import app.res2.LayoutRes2;
import app.res2.ViewIds;

import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jeeancommon.ui.widget.form.ListColorTextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class TaskListItem extends AbstractFlexibleItem<TaskListItem.TaskItemViewHolder> {

    /**
     * Package-visible because SignInClickListener reads it directly.
     */
    HzxTasks task;

    public TaskListItem(HzxTasks task) {
        this.task = task;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.hzfw_task_list_item;
    }


    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        // Compares against another TaskListItem or a HzxTasks by object id.
        if (o instanceof TaskListItem) {
            HzxTasks other = ((TaskListItem) o).task;
            // An item whose task is null never equals another item.
            return other != null && this.task.getObject_id() == other.getObject_id();
        }
        if (o instanceof HzxTasks) {
            HzxTasks task = (HzxTasks) o;
            return this.task.getObject_id() == task.getObject_id();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the id's decimal string so equal ids give equal hashes, matching equals; id 42
        // hashes as "42".hashCode().
        return task == null ? 0 : String.valueOf(task.getObject_id()).hashCode();
    }

    public HzxTasks getTask() {
        return task;
    }

    @Override
    public TaskListItem.TaskItemViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new TaskItemViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TaskListItem.TaskItemViewHolder viewHolder, int position, List list) {
        // With a null task nothing is bound, and the holder keeps whatever it showed before.
        if (task != null) {
            viewHolder.companyName.setValue(nonNullString(task.getSubject()));
            viewHolder.companyName.setMaxLines(1);
            viewHolder.addressView.setValue(nonNullString(task.getAddress()));
            viewHolder.taskTypeView.setValue(nonNullString(task.getService_classify_name()));
            // return_time is in seconds; the 1000L factor turns it into milliseconds in long
            // arithmetic, so 1700000000 becomes 1700000000000. Zero means no time and shows an
            // empty value.
            if (task.getReturn_time() != 0) {
                viewHolder.executedAtView.setValue(nonNullString(DateUtils.formatDate(task.getReturn_time() * 1000L)));
            } else {
                viewHolder.executedAtView.setValue("");
            }

            // Both branches set both views because holders are recycled between rows of different
            // types.
            if ("waiting_exe".equals(task.getData_type())) {
                viewHolder.buttonLayout.setVisibility(View.VISIBLE);
                viewHolder.statusIconView.setVisibility(View.GONE);
            } else {
                viewHolder.buttonLayout.setVisibility(View.GONE);
                viewHolder.statusIconView.setVisibility(View.VISIBLE);
                bindStatus(viewHolder.statusIconView, task.getStatus());
            }


            // A new listener on every bind ties the tap to this item's task even when the holder
            // is reused.
            viewHolder.signInButton.setOnClickListener(new SignInClickListener(this, viewHolder));


            // The title tells what the time means for each type: expected execution, sign-in or
            // completion time. Unknown types fall back to expected execution time.
            switch (task.getData_type()) {
                case "waiting_exe":
                    viewHolder.executedAtView.setTitle("预计执行时间");
                    break;
                case "process":
                    viewHolder.executedAtView.setTitle("签到时间");
                    break;
                case "done":
                    viewHolder.executedAtView.setTitle("完成时间");
                    break;
                default:
                    viewHolder.executedAtView.setTitle("预计执行时间");
                    break;
            }
        }

    }



    /**
     * Maps a status code to a label and color. 12 and 22 share the rejected label in red, 11 is
     * completed in the line color, and the rest use the round color. Unknown codes clear the text
     * but leave the previous color.
     */
    private void bindStatus(ListColorTextView statusIconView, int status) {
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
            case 22:
            case 12:
                statusIconView.setText("审核不通过");
                statusIconView.setColor(ColorIds.red);
                break;
            case 20:
                statusIconView.setText("机构初审");
                statusIconView.setColor(ColorIds.seekbar_round);
                break;
            default:
                statusIconView.setText("");
        }

    }

    /**
     * Replaces any text that StringUtils.hasText rejects with an empty string, so views never get
     * null.
     */
    private String nonNullString(String text) {
        return StringUtils.hasText(text) ? text : "";
    }


    /**
     * Looks up the row's views once per created view, so binding can reuse them.
     */
    static class TaskItemViewHolder extends FlexibleViewHolder {

        DetailTitleView companyName;
        DetailLineView addressView;
        DetailLineView executedAtView;
        DetailLineView taskTypeView;

        ListColorTextView statusIconView;

        RelativeLayout buttonLayout;
        Button signInButton;

        LinearLayout topLayout;



        public TaskItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            companyName = view.findViewById(ViewIds.company_name);
            addressView = view.findViewById(ViewIds.company_address);
            executedAtView = view.findViewById(ViewIds.executed_at);
            taskTypeView = view.findViewById(ViewIds.task_type);
            statusIconView = view.findViewById(ViewIds.status_icon);

            buttonLayout = view.findViewById(ViewIds.rl_btn);
            signInButton = view.findViewById(ViewIds.btn_signin);

            topLayout = view.findViewById(ViewIds.liner_top);

        }
    }


}
