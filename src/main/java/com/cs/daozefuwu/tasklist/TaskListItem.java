/*
 * Wraps one DzxTasks as a FlexibleAdapter row and binds it to the task list layout. The task's
 * data_type, stamped by TaskSearchTask, decides whether the row shows a sign-in button or a status
 * badge and which label the time line carries. equals matches by object id, so a row compares
 * equal to a bare task or another row of the same task. The view holder caches the row's views
 * once per inflated layout.
 */
package com.cs.daozefuwu.tasklist;

import app.util.DateUtils;
import app.util.StringUtils;
import app.core.module.ColorResources;
import app.core.module.LayoutResources;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cs.daozefuwu.common.entity.DzxTasks;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jeeancommon.ui.widget.form.ListColorTextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class TaskListItem extends AbstractFlexibleItem<TaskListItem.TaskItemViewHolder>
{
    /**
     * Package-visible so SignInClickListener can pass it to the sign-in screen.
     */
    DzxTasks task;

    public TaskListItem(DzxTasks task) {
        this.task = task;
    }

    @Override
    public int getLayoutRes() {
        return LayoutResources.daozefuwu_task_list_item;
    }

    /**
     * Matches against a DzxTasks or against another TaskListItem's task. Equality is by object
     * id alone.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if(o instanceof TaskListItem) {
            // Unwrapping lets one comparison serve both argument kinds: a row for task id 5 equals
            // a DzxTasks with id 5 and any row holding task id 5, while null or another type gives
            // false.
            o = ((TaskListItem)o).task;
        }
        if(o != null && o instanceof DzxTasks) {
            DzxTasks task = (DzxTasks)o;
            if(this.task.getObject_id() == task.getObject_id()) {
                result = true;
            }
        }

        return result;
    }

    public DzxTasks getTask() {
        return this.task;
    }

    @Override
    public TaskItemViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new TaskItemViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TaskItemViewHolder holder, int position, List payloads) {
        // With a null task nothing is written, so a recycled holder keeps the previous row's text.
        if(this.task != null) {
            String timeTitle;
            holder.companyName.setValue(this.emptyIfNull(this.task.getSubject()));
            holder.companyName.setMaxLines(1);
            holder.companyAddress.setValue(this.emptyIfNull(this.task.getAddress()));
            holder.taskType.setValue(this.emptyIfNull(this.task.getService_type_name()));
            if(this.task.getReturn_time()!=0) {
                // Return time is in seconds and is scaled to milliseconds for formatting; the
                // 1000L literal keeps the product in long arithmetic, so a seconds value near two
                // billion does not overflow int. A value of 0 shows an empty line.
                holder.executedAt.setValue(this.emptyIfNull(DateUtils.formatDate(this.task.getReturn_time() * 1000L)));
            }else{
                holder.executedAt.setValue("");
            }
                // Only waiting tasks show the sign-in button; the others show a status badge.
                if ("waiting_exe".equals(this.task.getData_type()))
                {
                    holder.signInLayout.setVisibility(View.VISIBLE);
                    holder.statusIcon.setVisibility(View.GONE);
                } else
                {
                    holder.signInLayout.setVisibility(View.GONE);
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    setStatusView(holder.statusIcon, task.getStatus());
                }
                // Set on every bind so a recycled holder's button opens the task it now shows.
                holder.signInButton.setOnClickListener(new SignInClickListener(this, holder));
                // The time label depends on the list type
                String dataType = task.getData_type();
                int typeIndex = -1;
                // Maps the type string to an index; each case confirms with equals, and any other
                // type keeps -1 and falls to the planned-time label that waiting tasks also use.
                // Process rows get the sign-in time label and done rows the completion time label.
                switch (dataType.hashCode())
                {
                default:
                    break;

                case -309518737:
                    if (dataType.equals("process"))
                    {
                        typeIndex = 1;
                    }
                    break;

                case 3089282:
                    if (dataType.equals("done"))
                    {
                        typeIndex = 2;
                    }
                    break;

                case 473456928:
                    if (dataType.equals("waiting_exe"))
                    {
                        typeIndex = 0;
                    }
                    break;
                }
                switch (typeIndex)
                {
                case 0:
                    timeTitle = "预计执行时间";
                    break;

                case 1:
                    timeTitle = "签到时间";
                    break;

                case 2:
                    timeTitle = "完成时间";
                    break;

                default:
                    timeTitle = "预计执行时间";
                    break;
                }
                holder.executedAt.setTitle(timeTitle);

        }
    }

    /**
     * Turns a status code into badge text and color; 12 and 22 share the rejection text in red. An
     * unlisted code blanks the text but leaves the color from the holder's last bind.
     */
    private void setStatusView(ListColorTextView statusIcon, int status){
        switch (status) {
            case 2:
                statusIcon.setText("已签到");
                statusIcon.setColor(ColorResources.seekbar_round);
                break;
            case 10:
                statusIcon.setText("平台审核");
                statusIcon.setColor(ColorResources.seekbar_round);
                break;
            case 11:
                statusIcon.setText("已完成");
                statusIcon.setColor(ColorResources.seekbar_line);
                break;
            case 3:
                statusIcon.setText("编辑报告中");
                statusIcon.setColor(ColorResources.seekbar_round);
                break;
            case 22:
                case 12:
                statusIcon.setText("审核不通过");
                statusIcon.setColor(ColorResources.red);
                break;
            case 20:
                statusIcon.setText("机构初审");
                statusIcon.setColor(ColorResources.seekbar_round);
                break;
            default:
                statusIcon.setText("");
                break;
        }
    }

    private String emptyIfNull(String value) {
        // Null and empty input both give an empty string; any other value passes through
        // unchanged.
        return !StringUtils.isNotEmpty(value)?"":value;
    }

    static class TaskItemViewHolder extends FlexibleViewHolder
    {
        DetailTitleView companyName;
        DetailLineView companyAddress;
        DetailLineView executedAt;
        DetailLineView taskType;
        ListColorTextView statusIcon;
        RelativeLayout signInLayout;
        Button signInButton;
        LinearLayout topLayout;

        /**
         * Looks up each child view once when the holder is created, so binds only set values.
         */
        public TaskItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.companyName = view.findViewById(ViewIds.company_name);
            this.companyAddress = view.findViewById(ViewIds.company_address);
            this.executedAt = view.findViewById(ViewIds.executed_at);
            this.taskType = view.findViewById(ViewIds.task_type);
            this.statusIcon = view.findViewById(ViewIds.status_icon);
            this.signInLayout = view.findViewById(ViewIds.rl_btn);
            this.signInButton = view.findViewById(ViewIds.btn_signin);
            this.topLayout = view.findViewById(ViewIds.liner_top);
        }
    }
}
