/*
 * Turns one Company into a FlexibleAdapter list row. The item inflates the customer list-item
 * layout. Its view holder looks up the four detail views once. Each bind copies the company's
 * name, type, safety person and address into those views.
 */
package com.cs.safetyadviser.chooseCompany;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.safetyadviser.LayoutResources;
import com.cs.safetyadviser.ResourceIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CompanyItem extends AbstractFlexibleItem<CompanyItem.CompanyViewHolder> {

    /**
     * The wrapped company. ChooseCompanyActivity returns this object when the row is tapped.
     */
    private Company company;

    public CompanyItem(Company company) {
        this.company = company;
    }

    public Company getCompany() {
        return company;
    }

    @Override
    public boolean equals(Object inObject) {
        return inObject != null && inObject instanceof CompanyItem
                && company.getId() == ((CompanyItem) inObject).getCompany().getId();
    }

    @Override
    public int getLayoutRes() {
        return LayoutResources.aqgw_customer_list_item;
    }

    @Override
    public CompanyViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        // attachToRoot is false because the RecyclerView attaches the returned row view to the
        // parent itself.
        return new CompanyViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyViewHolder holder, int position, List payloads) {
        // Every bind overwrites all four text values, so a recycled holder keeps nothing from the
        // company it showed before.
        holder.titleView.setValue(company.getCompanyName());
        holder.typeView.setValue(company.getTypeName());
        holder.personView.setValue(company.getSafetyPerson());
        holder.addressView.setValue(company.getAddress());
    }

    static class CompanyViewHolder extends FlexibleViewHolder {
        DetailTitleView titleView;
        DetailLineView typeView;
        DetailLineView personView;
        DetailLineView addressView;

        public CompanyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // These lookups run once per holder, not on every bind.
            titleView = view.findViewById(ResourceIds.title);
            typeView = view.findViewById(ResourceIds.type);
            personView = view.findViewById(ResourceIds.person);
            addressView = view.findViewById(ResourceIds.address);
        }
    }
}
