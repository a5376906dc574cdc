/*
 * Wraps one ServiceRiskRepor as a row in a FlexibleAdapter list. The adapter inflates the row
 * layout and builds a RiskReportViewHolder around it. bindViewHolder then writes the report's
 * title into that holder's ChooseView.
 */
package com.cs.anzefuwu.task_details;

import app.core.ids.Layouts;
import app.ids.ViewIds;
import android.view.View;

import com.cs.anzefuwu.task_details.entity.ServiceRiskRepor;
import com.cs.jeeancommon.ui.widget.form.ChooseView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * 风险隐患item
 */
public class RiskReportItem extends AbstractFlexibleItem<RiskReportItem.RiskReportViewHolder>{
    /**
     * May be null. Binding then skips the title, so a recycled row keeps whatever title it last
     * showed.
     */
    private ServiceRiskRepor riskReport;
    public RiskReportItem(ServiceRiskRepor riskReport) {
        this.riskReport = riskReport;
    }
    @Override
    public int getLayoutRes() {
        return Layouts.service_riskreport_item;
    }

    @Override
    public RiskReportViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new RiskReportViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RiskReportViewHolder holder, int position,
                               List payloads) {
       // getTitle already maps a null title to an empty string, so only a null report needs this
       // check.
       if (riskReport != null) {
           holder.chooseView.setTitle(riskReport.getTitle());
       }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    static class RiskReportViewHolder extends FlexibleViewHolder {
        ChooseView chooseView;
        public RiskReportViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Looked up once per holder, so each later bind reuses this reference instead of
            // searching the view tree again.
            chooseView =view.findViewById(ViewIds.main_risk);
        }
    }
}
