/*
 * FlexibleAdapter row for one CompanyInfo entry. Its title line shows the question and the final
 * result, and its remark line shows the description. Two rows count as equal when their entries
 * share a task item id, which the adapter can use to match rows across updates.
 */
package com.cs.daozefuwu.fengxianpinggu.complete.companyBasic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.StringUtils;
import app.base.res.LayoutResources;
import app.res.ViewIds;

import com.cs.daozefuwu.fengxianpinggu.execute.companyBasic.CompanyInfo;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CompanyBasicItem extends AbstractFlexibleItem<CompanyBasicItem.CompanyBasicViewHolder> {

    /**
     * The entry this row renders, set once in the constructor.
     */
    private CompanyInfo companyInfo;

    public CompanyBasicItem(CompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    @Override
    public int getLayoutRes() {
        return LayoutResources.daozefuwu_company_basic_item;
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses taskItemId alone, so two rows for the same item with different answers or
        // descriptions still compare equal.
        return o != null && o instanceof CompanyBasicItem &&
                this.companyInfo.getTaskItemId() == ((CompanyBasicItem) o).companyInfo.getTaskItemId();
    }

    @Override
    public CompanyBasicViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CompanyBasicViewHolder(itemView
                ,adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyBasicViewHolder holder, int position, List payloads) {
        // The question and the final result share one line view, as its title and its value.
        holder.titleLine.setTitle(companyInfo.getQuestion());
        holder.titleLine.setValue(companyInfo.getFinalResult());
        // the remark line is only shown when a description exists
        holder.remarkLine.setVisibility(StringUtils.isNotEmpty(companyInfo.getDescription())?View.VISIBLE:View.GONE);
        holder.remarkLine.setValue(companyInfo.getDescription());
    }


    /**
     * Looks up the two line views once per holder, so binding does not search the view tree again.
     */
    static class CompanyBasicViewHolder extends FlexibleViewHolder {
        DetailLineView titleLine;
        DetailLineView remarkLine;
        public CompanyBasicViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.titleLine = view.findViewById(ViewIds.item);
            this.remarkLine = view.findViewById(ViewIds.remark);
        }
    }
}
