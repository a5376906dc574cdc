/*
 * Wraps a RiskForm as a FlexibleAdapter list row that shows the form's name in a single TextView.
 * Two rows count as equal when their forms share the same original risk id.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.chooseRiskForm;

import app.base.res.LayoutResources;
import app.res.ViewIds;
import app.util.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class RiskFormItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<RiskFormItem.RiskFormViewHolder> {

    private RiskForm riskForm;

    public RiskFormItem(RiskForm riskForm) {
        this.riskForm = riskForm;
    }

    @Override
    public int getLayoutRes() {
        return LayoutResources.daozefuwu_risk_form_item;
    }

    @Override
    public boolean equals(Object o) {
        // Only the original risk id is compared. For example, two forms with id 5 but different
        // names still count as equal.
        return o != null && o instanceof RiskFormItem && riskForm.getOriginalRiskId() == ((RiskFormItem) o).getRiskForm().getOriginalRiskId();
    }

    public RiskForm getRiskForm() {
        return riskForm;
    }

    @Override
    public RiskFormViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new RiskFormViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RiskFormViewHolder holder, int position, List payloads) {
        // Only the name is shown. The other RiskForm fields are carried along for the click
        // handler.
        StringUtils.setText(holder.contentText, this.riskForm.getOriginalRiskName());
    }

    static class RiskFormViewHolder extends FlexibleViewHolder {

        TextView contentText;

        public RiskFormViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The content view id must exist in the layout returned by getLayoutRes, otherwise
            // findViewById returns null.
            contentText = view.findViewById(ViewIds.content);
        }
    }
}
