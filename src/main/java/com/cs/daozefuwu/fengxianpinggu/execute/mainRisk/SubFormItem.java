/*
 * Wraps one SubForm as a FlexibleAdapter row that shows the form name in a ChooseView and an icon
 * chosen by the form's risk assessment grade. The view holder looks up both views by id once, and
 * bindViewHolder fills them from the wrapped SubForm each time the row is bound. Because equals
 * accepts either an item or a bare SubForm, the adapter can locate a row from the data object
 * alone.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cs.daozefuwu.fengxianpinggu.base.AbsAddMainRiskActivity;
import com.cs.jeeancommon.ui.widget.form.ChooseView;

import app.res.Layouts;
import app.res.ViewIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class SubFormItem extends AbstractFlexibleItem<SubFormItem.SubFormViewHolder> {
    private SubForm subForm;

    public SubFormItem(SubForm subForm) {
        this.subForm = subForm;
    }

    @Override
    public int getLayoutRes() {
        return Layouts.daozefuwu_mainrisk_sub_item;
    }

    /**
     * Matches against a SubForm or another SubFormItem, comparing ids with ==; hashCode is left
     * as inherited.
     */
    @Override
    public boolean equals(Object inObject) {
        boolean result = false;
        if (inObject instanceof SubFormItem) {
            // Unwraps an item to its SubForm so that both kinds of argument go through the single
            // comparison below.
            inObject = ((SubFormItem) inObject).subForm;
        }
        if (inObject != null && inObject instanceof SubForm) {
            SubForm other = (SubForm) inObject;
            result = subForm.getId() == other.getId();
        }
        return result;
    }

    public SubForm getSubForm() {
        return subForm;
    }

    @Override
    public SubFormViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new SubFormViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SubFormViewHolder holder, int position, List payloads) {
        holder.chooseView.setTitle(subForm.getFormName());
        // The grade is the key into the static map shared with AbsAddMainRiskActivity, and the
        // value it returns is a drawable resource id.
        int gradeIcon = AbsAddMainRiskActivity.gradeIconMap.get(subForm.getRiskAssessmentGrade());
        holder.statusImage.setImageResource(gradeIcon);
    }

    /**
     * Holds the two views that bindViewHolder writes to, found once when the row is created so
     * rebinding does no lookups.
     */
    static class SubFormViewHolder extends FlexibleViewHolder {
        ChooseView chooseView;
        ImageView statusImage;

        public SubFormViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            chooseView = view.findViewById(ViewIds.item);
            statusImage = view.findViewById(ViewIds.status);
        }
    }
}
