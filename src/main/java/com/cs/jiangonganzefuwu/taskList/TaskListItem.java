/*
 * Adapts one Tasks object to a FlexibleAdapter row, and the adapter identifies rows by the task's
 * object id in both equals and hashCode. Binding fills title, address and service type and formats
 * the return time. It also switches between a sign-in action area for waiting tasks and a colored
 * status label for the others, and the time line's caption follows the data type. The view holder
 * caches the row's child views once, so binds only set values.
 */
package com.cs.jiangonganzefuwu.taskList;

import app.util.DateUtils;
import app.util.StringUtils;
import app.resources2.ColorRes;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jeeancommon.ui.widget.form.ListColorTextView;
import com.cs.taskcommon.entity.Tasks;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;
import java.util.Objects;

public class TaskListItem extends AbstractFlexibleItem<TaskListItem.TaskItemViewHolder> {
    /**
     * Package-visible so the sign-in listener can pass it on directly.
     */
    Tasks task;

    public TaskListItem(Tasks task) {
        this.task = task;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.jiangonganze_task_list_item;
    }

    @Override
    public boolean equals(Object o) {
        // Compares against another TaskListItem or a Tasks by object id.
        if (this == o) {
            return true;
        }
        if (o instanceof TaskListItem) {
            return this.task.getObject_id() == ((TaskListItem) o).task.getObject_id();
        }
        if (o != null && o instanceof Tasks) {
            Tasks task = (Tasks) o;
            return this.task.getObject_id() == task.getObject_id();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same object id that equals compares, so equal rows share a hash.
        return Objects.hashCode(task.getObject_id());
    }

    public Tasks getTask() {
        return task;
    }

    @Override
    public TaskItemViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new TaskItemViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TaskItemViewHolder vh, int position, List list) {
        // A row without a task leaves the recycled view's contents as they were.
        if (task != null) {
            vh.titleView.setValue(valueOrEmpty(task.getSubject()));
            vh.titleView.setMaxLines(1);
            vh.addressView.setValue(valueOrEmpty(task.getAddress()));
            vh.taskTypeView.setValue(valueOrEmpty(task.getService_type_name()));
            // The return time is treated as seconds: 1500 becomes 1500000 milliseconds before
            // formatting, while 0 means no time and shows an empty value.
            if (task.getReturn_time()!=0){
                vh.executedAtView.setValue(valueOrEmpty(DateUtils.format(task.getReturn_time()  * 1000L)));
            }else {
                vh.executedAtView.setValue("");
            }

            // Exactly one of the two areas is visible for any row, so a recycled view never shows
            // both.
            if ("waiting_exe".equals(task.getData_type())) {//待执行
                vh.actionLayout.setVisibility(View.VISIBLE);
                vh.statusView.setVisibility(View.GONE);
            } else {    //  进行中 和  已完成
                vh.actionLayout.setVisibility(View.GONE);
                vh.statusView.setVisibility(View.VISIBLE);
                setStatusText(vh.statusView, task.getStatus());
            }
            // A new listener is set on every bind because view holders are reused for other rows.
            vh.signInButton.setOnClickListener(new SignInClickListener(this, vh));

            // An unknown data type gets the same caption as a waiting task.
            switch (task.getData_type()) {
                case "waiting_exe": {//待签到
                    vh.executedAtView.setTitle("预计执行时间");

                    break;
                }
                case "process": {//进行中
                    vh.executedAtView.setTitle("签到时间");

                    break;
                }
                case "completed": {//已完成
                    vh.executedAtView.setTitle("完成时间");

                    break;
                }
                default: {
                    vh.executedAtView.setTitle("预计执行时间");

                    break;
                }
            }
        }
    }

    /**
     * Maps status codes to label text and color. Codes 12 and 22 share the red rejection label, 11
     * uses a different color from the in-progress states, and any other code clears the text
     * without changing the color.
     */
    private void setStatusText(ListColorTextView statusView, int status) {
        switch (status) {
            case 2: {
                statusView.setText("已签到");
                statusView.setColor(ColorRes.seekbar_round);
                break;
            }
            case 3: {
                statusView.setText("编辑报告中");
                statusView.setColor(ColorRes.seekbar_round);
                break;
            }
            case 10: {
                statusView.setText("平台审核");
                statusView.setColor(ColorRes.seekbar_round);
                break;
            }
            case 11: {
                statusView.setText("已完成");
                statusView.setColor(ColorRes.seekbar_line);
                break;
            }
            case 12:
            case 22: {
                statusView.setText("审核不通过");
                statusView.setColor(ColorRes.red);
                break;
            }
            case 20: {
                statusView.setText("机构初审");
                statusView.setColor( ColorRes.seekbar_round);
                break;
            }
            default: {
                statusView.setText("");
                break;
            }
        }
    }

    private String valueOrEmpty(String value) {
        // Only values that StringUtils.hasText accepts reach the views; anything else becomes an
        // empty string.
        return StringUtils.hasText(value) ? value : "";
    }

    /**
     * 列表项ViewHolder
     */
    static class TaskItemViewHolder extends FlexibleViewHolder {
        DetailTitleView titleView;
        DetailLineView addressView;
        DetailLineView executedAtView;
        DetailLineView taskTypeView;
        ListColorTextView statusView;
        RelativeLayout actionLayout;
        Button signInButton;
        LinearLayout topLayout;

        /**
         * Looks up each child view once per created holder, so bindViewHolder only writes values.
         */
        public TaskItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            titleView = view.findViewById(ViewIds.company_name);
            addressView = view.findViewById(ViewIds.company_address);
            executedAtView = view.findViewById(ViewIds.executed_at);
            taskTypeView = view.findViewById(ViewIds.task_type);
            statusView = view.findViewById(ViewIds.status_icon);
            actionLayout = view.findViewById(ViewIds.rl_btn);
            signInButton = view.findViewById(ViewIds.btn_signin);
            topLayout = view.findViewById(ViewIds.liner_top);
        }
    }
}
