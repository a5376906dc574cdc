/*
 * Builds one read-only row for a single form question, using the chuzuwu_form_execute_item layout.
 * bindViewHolder puts the question text in the title and the final result in the value, with null
 * shown as an empty string. It also hides the delete icon and the right-hand icon and sets a fixed
 * hint. Equality rests on the task item id, which FlexibleAdapter uses to tell rows apart.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.fireRisk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.resource.LayoutRes2;
import app.resource.ViewIds;

import com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk.BasicForm;
import com.cs.jeeancommon.ui.widget.form.ChooseVerticalView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FormItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<FormItem.FormItemViewHolder> {

    /**
     * This entry is the source of everything the row shows. It must not be null, because both
     * equals and bindViewHolder dereference it.
     */
    private BasicForm.Forms.TypeItems typeItem;

    public FormItem(BasicForm.Forms.TypeItems typeItem) {
        this.typeItem = typeItem;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.chuzuwu_form_execute_item;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if(o != null && o instanceof FormItem) {
            FormItem item = (FormItem) o;
            // Two rows are equal when their TypeItems report the same task item id, whatever their
            // question text or answers.
            if(typeItem.getTaskItemId() == item.typeItem.getTaskItemId()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public FormItemViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new FormItemViewHolder(itemView, adapter);
    }

    /**
     * The holder looks up the value widget (id item) and the delete icon (id delete) once, so that
     * binding does not search the view tree again.
     */
    static class FormItemViewHolder extends FlexibleViewHolder {
        ChooseVerticalView valueView;
        ImageView deleteIcon;

        public FormItemViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            valueView = itemView.findViewById(ViewIds.item);
            deleteIcon = itemView.findViewById(ViewIds.delete);
        }

    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FormItemViewHolder viewHolder, int position, List payloads) {

        viewHolder.valueView.setTitle(typeItem.getQuestion());

        // A missing answer becomes "" so that setValue never receives null.
        String  value = typeItem.getFinalResult();
        if(value == null ){
            value = "";
        }
        viewHolder.valueView.setValue(value);
        // The delete icon and the right icon are both hidden, so the row offers neither control.
        viewHolder.deleteIcon.setVisibility(View.GONE);
        viewHolder.valueView.setRightIconVisible(View.GONE);
        viewHolder.valueView.setHint("未填写");
    }


}
