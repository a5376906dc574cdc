/*
 * A FlexibleAdapter list item, despite its name, wrapping one ZfCompanyInfoInEditReport entry.
 * Binding writes the entry's question and final result into two text views of the item layout. Two
 * items compare equal when their entries share a task item id.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.companyBasic;

import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
import app.util.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.zhengfu_anzefuwu.task_xianchangfengkong.edit.companyBasic.ZfCompanyInfoInEditReport;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CompanyBasicAdapter extends AbstractFlexibleItem<CompanyBasicAdapter.CompanyBasicViewHolder>
{
    /**
     * May be null; bindViewHolder then skips binding, while equals would throw on it.
     */
    private ZfCompanyInfoInEditReport company;

    public CompanyBasicAdapter(ZfCompanyInfoInEditReport company) {
        this.company = company;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_company_basic_infos_item;
    }

    @Override
    public boolean equals(Object o) {
        // Equal to another CompanyBasicAdapter whose company has the same id; a null
        // company throws here unless compared with itself.
        if (this == o) return true;
        return o instanceof CompanyBasicAdapter && company.getTaskItemId() == ((CompanyBasicAdapter) o).company.getTaskItemId();
    }

    @Override
    public CompanyBasicViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CompanyBasicViewHolder(itemView, adapter);
    }

    /**
     * Fills the holder from the wrapped entry on each bind; position and payloads are not used.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyBasicViewHolder holder, int position, List payloads) {
        // A null entry leaves the reused views untouched, so they can still show an earlier item's
        // text.
        if (company == null) return;
        // The question goes to the company_name view and the final result to company_location,
        // whatever those ids suggest.
        StringUtils.setText(holder.nameView, company.getQuestion());
        StringUtils.setText(holder.locationView, company.getFinalResult());
    }

    /**
     * Holds the two text views, looked up once when the item view is created.
     */
    static class CompanyBasicViewHolder extends FlexibleViewHolder
    {
        TextView nameView;
        TextView locationView;

        public CompanyBasicViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            nameView = view.findViewById(ViewIds.company_name);
            locationView = view.findViewById(ViewIds.company_location);
        }
    }
}
