/*
 * Adapts one GovTasks record to a row in a FlexibleAdapter list. The adapter asks for the layout
 * and creates a GovTaskItemViewHolder, which looks up the row's child views once. It then calls
 * bindViewHolder, which fills those views from the wrapped task each time the row is shown. The
 * task's data_type string decides two things: whether the row shows the sign-in button bar or a
 * colored status label, and which timestamp fills the time row and under what title. Equality is
 * by task id, so items wrapping different GovTasks objects for the same task compare equal.
 */
package com.cs.zhengfu_anzefuwu.taskList;

import app.util.DateUtils;
import app.util.StringUtils;
import app.base.res.ColorRes;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.jeeancommon.ui.widget.form.ListColorTextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class GovTaskItem extends AbstractFlexibleItem<GovTaskItem.GovTaskItemViewHolder> {

    /**
     * The wrapped record; every bound value is read from it, and getTasks hands it back to
     * callers.
     */
    GovTasks tasks;

    public GovTaskItem(GovTasks tasks) {
        this.tasks = tasks;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_excute_in_task_item;
    }

    /**
     * Matches against another GovTaskItem or a GovTasks instance, comparing task ids.
     */
    @Override
    public boolean equals(Object obj) {
        // Anything other than a GovTaskItem or a GovTasks, including null, falls through and
        // returns false. For the two accepted types, only the task ids are compared, with ==.
        boolean result = false;
        if (obj instanceof GovTaskItem) {
            result = this.tasks.getTaskId() == ((GovTaskItem) obj).tasks.getTaskId();
        } else if (obj instanceof GovTasks) {
            GovTasks other = (GovTasks) obj;
            result = this.tasks.getTaskId() == other.getTaskId();
        }

        return result;
    }

    public GovTasks getTasks() {
        return tasks;
    }

    @Override
    public GovTaskItemViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new GovTaskItemViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GovTaskItemViewHolder holder, int position, List payloads) {
        // Each text field goes through emptyIfNull, so the views are never handed null for a
        // missing value.
        holder.companyName.setValue(emptyIfNull(tasks.getTaskName()));
        // Keeps long task names to a single line in the row's title.
        holder.companyName.setMaxLines(1);
        holder.companyAddress.setValue(emptyIfNull(tasks.getCompanyAddress()));
        holder.insuranceName.setValue(emptyIfNull(tasks.getTaskFrom()));
        holder.taskType.setValue(emptyIfNull(tasks.getTypeName()));
        // Waiting tasks show the action buttons and hide the status label; all other types do the
        // opposite and get a status text and color from the numeric status. Both branches set both
        // visibilities because a holder is reused across rows of different types.
        if ("waiting_exe".equals(tasks.getData_type())) {
            holder.buttonLayout.setVisibility(View.VISIBLE);
            holder.statusIcon.setVisibility(View.GONE);
        } else {
            holder.buttonLayout.setVisibility(View.GONE);
            holder.statusIcon.setVisibility(View.VISIBLE);
            applyStatus(holder.statusIcon, tasks.getStatus());
        }

        // A new listener built from this item and its holder is attached on every bind, so a
        // recycled holder's button acts on the task it currently shows.
        holder.signButton.setOnClickListener(new SignInClickListener(this, holder));
        // Picks the time row's title and source by data_type; unknown types fall back to the
        // expected execution time, as for waiting_exe. Timestamps are in seconds and are
        // multiplied by 1000 for DateUtils, e.g. 1600000000 becomes 1600000000000 ms. A value of 0
        // means not set and leaves the row blank.
        switch (tasks.getData_type()) {
            case "waiting_exe": {//待执行
                holder.executedAt.setTitle("预计执行时间");
                if (tasks.getExecuteAt() != 0) {
                    holder.executedAt.setValue(emptyIfNull(DateUtils.format(tasks.getExecuteAt() * 1000)));
                } else {
                    holder.executedAt.setValue("");
                }
                break;
            }
            case "process": {//执行中
                holder.executedAt.setTitle("签到时间");
                if (tasks.getSignedAt() != 0) {
                    holder.executedAt.setValue(emptyIfNull(DateUtils.format(tasks.getSignedAt() * 1000)));
                } else {
                    holder.executedAt.setValue("");
                }
                break;
            }
            case "completed": {//已执行
                holder.executedAt.setTitle("完成时间");
                if (tasks.getCompletedAt() != 0) {
                    holder.executedAt.setValue(emptyIfNull(DateUtils.format(tasks.getCompletedAt() * 1000)));
                } else {
                    holder.executedAt.setValue("");
                }
                break;
            }
            default: {
                holder.executedAt.setTitle("预计执行时间");
                if (tasks.getExecuteAt() != 0) {
                    holder.executedAt.setValue(emptyIfNull(DateUtils.format(tasks.getExecuteAt() * 1000)));
                } else {
                    holder.executedAt.setValue("");
                }
                break;
            }

        }
    }

    /**
     * Maps numeric status codes to a label and color. The review and in-progress stages share
     * seekbar_round, 11 uses seekbar_line, and 12, 22 and 32 all show the same rejected text in
     * red. Any other code blanks the text and does not call setColor, so the label keeps the color
     * it had before.
     */
    private void applyStatus(ListColorTextView view, int status) {
        switch (status) {
            case 2:
                view.setText("已签到");
                view.setColor(ColorRes.seekbar_round);
                break;
            case 3:
                view.setText("编辑报告中");
                view.setColor(ColorRes.seekbar_round);
                break;
            case 10:
                view.setText("平台审核");
                view.setColor(ColorRes.seekbar_round);
                break;
            case 11:
                view.setText("已完成");
                view.setColor(ColorRes.seekbar_line);
                break;
            case 20:
                view.setText("机构初审");
                view.setColor(ColorRes.seekbar_round);
                break;
            case 22:
            case 12:
                view.setText("审核不通过");
                view.setColor(ColorRes.red);
                break;
            case 30:
                view.setText("政府审核");
                view.setColor(ColorRes.seekbar_round);
                break;
            case 32:
                view.setText("审核不通过");
                view.setColor(ColorRes.red);
                break;
            default:
                view.setText("");
                break;
        }
    }

    /**
     * Returns the value unchanged when StringUtils reports it non-empty, otherwise an empty
     * string, so null also comes back as an empty string.
     */
    private String emptyIfNull(String value) {
        return StringUtils.isNotEmpty(value) ? value : "";
    }


    /**
     * Caches the row's child views by id so findViewById runs once per holder instead of on every
     * bind.
     */
    static class GovTaskItemViewHolder extends FlexibleViewHolder {

        private DetailTitleView companyName;
        private ListColorTextView statusIcon;
        private DetailLineView taskType;
        private DetailLineView executedAt;
        private DetailLineView companyAddress;
        private DetailLineView insuranceName;
        private Button signButton;

        RelativeLayout buttonLayout;

        public GovTaskItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            companyName = view.findViewById(ViewIds.company_name);
            statusIcon = view.findViewById(ViewIds.status_icon);
            taskType = view.findViewById(ViewIds.task_type);
            executedAt = view.findViewById(ViewIds.executed_at);
            companyAddress = view.findViewById(ViewIds.company_address);
            insuranceName = view.findViewById(ViewIds.insurance_name);
            signButton = view.findViewById(ViewIds.btn_signin);
            buttonLayout = view.findViewById(ViewIds.rl_btn);
        }

    }


}
