/*
 * List row for one OrganTasks in a FlexibleAdapter-backed task list. The item supplies the row
 * layout and creates a TaskViewHolder that caches its child views. On each bind it copies the
 * task's name, address, insurance and type into those views. The task's data type decides whether
 * the sign-in button row or a status label appears and which timestamp fills the time line, and
 * the label's text and color come from the numeric status code. Equality is by task id, so an item
 * can be matched against another item or against a bare task.
 */
package com.cs.jigou_anzefuwu.taskList;

import app.util.DateUtils;
import app.util.StringUtils;
import app.organ.nav.ColorResIds;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;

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

public class OrganTaskItem extends AbstractFlexibleItem<OrganTaskItem.TaskViewHolder> {

    /**
     * Wrapped task; when it is null, binding does nothing and equals matches only this same item.
     */
    OrganTasks organTasks;

    public OrganTaskItem(OrganTasks organTasks) {
        this.organTasks = organTasks;
    }

    @Override
    public int getLayoutRes() {
        return LayoutResIds.jg_excute_in_task_item;
    }

    /**
     * Equal to itself, to another OrganTaskItem wrapping a task with the same task id, or to an
     * OrganTasks whose task id matches.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrganTaskItem) {
            OrganTasks otherTasks = ((OrganTaskItem) o).organTasks;
            // Two items that both wrap null tasks are unequal unless they are the same object.
            return organTasks != null && otherTasks != null
                    && organTasks.getTaskId() == otherTasks.getTaskId();
        }
        if (o != null && o instanceof OrganTasks) {
            OrganTasks otherTasks = (OrganTasks) o;
            return organTasks.getTaskId() == otherTasks.getTaskId();
        }
        return false;
    }

    public OrganTasks getTasks() {
        return organTasks;
    }

    @Override
    public TaskViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new TaskViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TaskViewHolder holder, int position, List payloads) {
        if (organTasks == null) {
            return;
        }
        holder.companyName.setValue(validOrEmpty(organTasks.getTaskName()));
        holder.companyName.setMaxLines(1);
        holder.companyAddress.setValue(validOrEmpty(organTasks.getCompanyAddress()));
        holder.insuranceName.setValue(validOrEmpty(organTasks.getInsuranceName()));
        holder.taskType.setValue(validOrEmpty(organTasks.getTypeName()));
        // Only "waiting_exe" tasks show the button row; every other data type hides it and shows
        // the status label instead, filled in by bindStatus.
        if ("waiting_exe".equals(organTasks.getData_type())) {
            holder.rlBtn.setVisibility(View.VISIBLE);
            holder.statusIcon.setVisibility(View.GONE);
        } else {
            holder.rlBtn.setVisibility(View.GONE);
            holder.statusIcon.setVisibility(View.VISIBLE);
            bindStatus(holder.statusIcon, organTasks.getStatus());
        }
        // A fresh listener is made on each bind, so a sign-in click is tied to this item and to
        // the holder currently showing it.
        holder.signinButton.setOnClickListener(new SignInClickListener(this, holder));

        // Switching on a String throws NullPointerException when the data type is null, so a bound
        // task needs one.
        switch (organTasks.getData_type()) {
            case ("waiting_exe"):
                holder.executedAt.setTitle("预计执行时间");
                if (organTasks.getExecuteAt() != 0) {
                    // Stored times are multiplied by 1000 before formatting, so 1,700,000,000
                    // becomes 1,700,000,000,000; a time of 0 means unset and shows an empty value.
                    holder.executedAt.setValue(validOrEmpty(DateUtils.formatDateTime(organTasks.getExecuteAt() * 1000)));
                } else {
                    holder.executedAt.setValue("");
                }
                break;
            // In-progress tasks show their sign-in time and completed tasks their completion time,
            // each under a matching title.
            case ("process"):
                holder.executedAt.setTitle("签到时间");
                if (organTasks.getSignedAt() != 0) {
                    holder.executedAt.setValue(validOrEmpty(DateUtils.formatDateTime(organTasks.getSignedAt() * 1000)));
                } else {
                    holder.executedAt.setValue("");
                }
                break;
            case ("completed"):
                holder.executedAt.setTitle("完成时间");
                if (organTasks.getCompletedAt() != 0) {
                    holder.executedAt.setValue(validOrEmpty(DateUtils.formatDateTime(organTasks.getCompletedAt() * 1000)));
                } else {
                    holder.executedAt.setValue("");
                }
                break;
            // Unknown data types fall back to the expected execution time, the same as
            // "waiting_exe".
            default:
                holder.executedAt.setTitle("预计执行时间");
                if (organTasks.getExecuteAt() != 0) {
                    holder.executedAt.setValue(validOrEmpty(DateUtils.formatDateTime(organTasks.getExecuteAt() * 1000)));
                } else {
                    holder.executedAt.setValue("");
                }
        }
    }

    /**
     * Maps a status code to label text and color: 10, 2, 3 and 20 use seekbar_round, 11 uses
     * seekbar_line, and 12 and 22 use red. Any other code clears the text and leaves the color
     * unchanged.
     */
    private void bindStatus(ListColorTextView statusView, int status) {
        switch (status) {
            case 10: {
                statusView.setText("平台审核");
                statusView.setColor(ColorResIds.seekbar_round);
                break;
            }
            case 2: {
                statusView.setText("已签到");
                statusView.setColor(ColorResIds.seekbar_round);
                break;
            }
            case 3: {
                statusView.setText("编辑报告中");
                statusView.setColor(ColorResIds.seekbar_round);
                break;
            }
            case 20: {
                statusView.setText("机构初审");
                statusView.setColor(ColorResIds.seekbar_round);
                break;
            }
            case 11: {
                statusView.setText("已完成");
                statusView.setColor(ColorResIds.seekbar_line);
                break;
            }
            case 22:
            case 12: {
                statusView.setText("审核不通过");
                statusView.setColor(ColorResIds.red);
                break;
            }
            default: {
                statusView.setText("");
            }
        }
    }

    /**
     * Turns a null or empty string into "" so the views receive "" rather than null.
     */
    private String validOrEmpty(String val) {
        return StringUtils.isNotEmpty(val) ? val : "";
    }

    /**
     * Looks up each child view once, when the holder is created, so later binds reuse the
     * references.
     */
    static class TaskViewHolder extends FlexibleViewHolder {
        private DetailTitleView companyName;
        private ListColorTextView statusIcon;
        private DetailLineView taskType;
        private DetailLineView companyAddress;
        private DetailLineView insuranceName;
        private DetailLineView executedAt;
        private Button signinButton;
        RelativeLayout rlBtn;
        private LinearLayout linerTop;
        public TaskViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            companyName = view.findViewById(ViewIds.company_name);
            statusIcon = view.findViewById(ViewIds.status_icon);
            taskType = view.findViewById(ViewIds.task_type);
            executedAt = view.findViewById(ViewIds.executed_at);
            companyAddress = view.findViewById(ViewIds.company_address);
            insuranceName = view.findViewById(ViewIds.insurance_name);
            signinButton = view.findViewById(ViewIds.btn_signin);
            rlBtn = view.findViewById(ViewIds.rl_btn);
            linerTop = view.findViewById(ViewIds.liner_top);
        }
    }
}
