/*
 * One row in the form list: an optional section header, then the form's name with a progress
 * label. FinalFormLoader sets the header text only on the first form of each section, so a null or
 * blank title hides it. The label compares the form's answered count with its question count, and
 * is left blank once the task's status is in Tasks.SERVICE_TASK_DONE.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk;

import app.base.R;
import app.util.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cs.chuzubaofuwu.taskList.CzbTasks;
import com.cs.jeeancommon.ui.widget.form.ChooseView;
import com.cs.jeeancommon.ui.widget.form.FormSubTitleView;
import com.cs.taskcommon.entity.Tasks;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class BasicFormItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<BasicFormItem.BasicFormItemViewHolder> {

    private BasicForm.Forms form;
    private String title;
    private CzbTasks tasks;

    public BasicFormItem(BasicForm.Forms form, String title, CzbTasks tasks) {
        this.form = form;
        this.title = title;
        this.tasks = tasks;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.chuzuwu_basic_form_item;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof BasicFormItem) {
            obj = ((BasicFormItem) obj).getForm();
        }
        if (obj != null && obj instanceof BasicForm.Forms) {
            BasicForm.Forms liteItem = (BasicForm.Forms) obj;
            if (form.getTypeId() == liteItem.getTypeId()) {
                result = true;
            }
        }
        return result;
    }

    public BasicForm.Forms getForm() {
        return form;
    }

    @Override
    public BasicFormItemViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new BasicFormItemViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, BasicFormItemViewHolder holder, int position, List payloads) {
        // 判断是否显示标题
        if (StringUtils.hasText(title)) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setTitle(title);
        } else {
            holder.titleView.setVisibility(View.GONE);
        }
        holder.valueView.setTitle(form.getTypeName());
        // For a finished task no progress label is shown.
        if (Tasks.SERVICE_TASK_DONE.contains(tasks.getStatus())) {
            holder.valueView.setValue("");
        } else {
            // Example with 5 questions: a done count of 0 shows not assessed, 3 shows in progress,
            // 5 shows assessed. A null question list counts as zero, so any nonzero done count
            // then shows assessed.
            int questionCount = (form.getTypeItems() != null) ? form.getTypeItems().size() : 0;
            if (form.getDoneNum() == 0) { // 未检查
                holder.valueView.setValue("未评估 ");
            } else if (form.getDoneNum() < questionCount) { // 检查未完成
                holder.valueView.setValue("评估中 ");
            } else { // 检查完成
                holder.valueView.setValue("已评估 ");
            }
        }
    }


    static class BasicFormItemViewHolder extends FlexibleViewHolder {

        FormSubTitleView titleView;
        ChooseView valueView;

        public BasicFormItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            titleView = view.findViewById(R.id.form_title);
            valueView = view.findViewById(R.id.form_item);
        }
    }
}
