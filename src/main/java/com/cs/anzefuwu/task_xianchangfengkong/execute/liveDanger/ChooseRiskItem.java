/*
 * List row that shows one risk name as the title of a ChooseView inside a FlexibleAdapter. The
 * adapter inflates the row layout, builds a RiskViewHolder through createViewHolder, and then
 * calls bindViewHolder to write riskName into it. Equality by name lets the adapter match rows.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cs.jeeancommon.ui.widget.form.ChooseView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import app.core.R;

/**
 * 选择风险结果的列表项
 */
public class ChooseRiskItem extends AbstractFlexibleItem<ChooseRiskItem.RiskViewHolder> {

    private String riskName;

    public ChooseRiskItem(String riskName) {
        this.riskName = riskName;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.xianchangfengkong_choose_risk_result_item;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Another row is equal when its name matches; any other object is equal when
        // obj.toString() matches the name exactly.
        if (obj instanceof ChooseRiskItem) {
            return this.riskName.equals(((ChooseRiskItem) obj).riskName);
        }
        return this.riskName.equals(obj.toString());
    }

    @Override
    public RiskViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new RiskViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RiskViewHolder holder, int position, List payload) {
        // Here holder.itemView is the holder's own ChooseView field, not the row's root view.
        holder.itemView.setTitle(riskName);
    }

    public String getRiskName(){
        return riskName;
    }

    static class RiskViewHolder extends FlexibleViewHolder {
        /**
         * This field hides the base class's itemView field. Code typed as RiskViewHolder therefore
         * sees the ChooseView with id name instead of the inflated row.
         */
        ChooseView itemView;

        public RiskViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.itemView = view.findViewById(R.id.name);
        }
    }
}
