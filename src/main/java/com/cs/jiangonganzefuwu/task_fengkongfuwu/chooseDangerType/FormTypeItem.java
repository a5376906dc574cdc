/*
 * Wraps one FormType as a row for a FlexibleAdapter list. The row layout is
 * jiangonganze_classify_item, its holder finds the ChooseView with id item, and binding writes the
 * form name as that view's title. Items compare equal by form id.
 */
package com.cs.jiangonganzefuwu.task_fengkongfuwu.chooseDangerType;

import app.resources2.LayoutRes2;
import app.resources2.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cs.jeeancommon.ui.widget.form.ChooseView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FormTypeItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<FormTypeItem.FormTypeViewHolder>{
    private FormType formType;

    public FormTypeItem(FormType formType) {
        this.formType = formType;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.jiangonganze_classify_item;
    }

    @Override
    public boolean equals(Object object) {
        // Equality is by form id, against another FormTypeItem.
        // hashCode is overridden to match.
        return object != null
                && object instanceof FormTypeItem
                && (formType.getFormId() == ((FormTypeItem)object).getFormType().getFormId());
    }

    @Override
    public int hashCode() {
        // Matches equals: the same id gives the same string and so the same hash; id 7 hashes as
        // "7", which is 55.
        return String.valueOf(formType.getFormId()).hashCode();
    }

    public FormType getFormType() {
        return formType;
    }

    @Override
    public FormTypeViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new FormTypeViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FormTypeViewHolder holder, int position, List payloads) {
        holder.itemView.setTitle(formType.getFormName());
    }

    static class FormTypeViewHolder extends FlexibleViewHolder {
        /**
         * This field hides the base holder's itemView, so holder.itemView in bindViewHolder is the
         * ChooseView, not the row root.
         */
        ChooseView itemView;
        public FormTypeViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            itemView = view.findViewById(ViewIds.item);
        }
    }

}
