/*
 * Wraps one Customer as a FlexibleAdapter row. The item names the row layout, creates a holder
 * that finds its views once per row, and writes company name, type, safety person and address into
 * those views on every bind. Equality and hash depend on nothing but the customer id, so the
 * adapter sees two items with the same id as one row.
 */
package com.cs.safetyadviser.customer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cs.jeeancommon.ui.widget.form.DetailLineView;
import com.cs.jeeancommon.ui.widget.form.DetailTitleView;
import com.cs.safetyadviser.LayoutIds;
import com.cs.safetyadviser.ResourceIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CustomerItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<CustomerItem.CustomerViewHolder> {
    private Customer customer;

    public CustomerItem(Customer customer) {
        this.customer = customer;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.aqgw_customer_list_item;
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal when they show the same customer id. hashCode is overridden to match.
        return o != null && o instanceof CustomerItem && customer.getId() == ((CustomerItem) o).customer.getId();
    }

    @Override
    public int hashCode() {
        // Hashes the decimal text of the id, so equal ids always give equal hashes as equals
        // requires; for example, id 42 hashes as the string "42".
        return String.valueOf(customer.getId()).hashCode();
    }

    public Customer getCustomer() {
        return customer;
    }

    @Override
    public CustomerItem.CustomerViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new CustomerViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CustomerViewHolder holder, int position, List payloads) {
        // Runs on every bind, so a recycled holder is overwritten with this customer's values, and
        // null fields go to setValue as they are.
        holder.titleView.setValue(customer.getCompanyName());
        holder.typeView.setValue(customer.getTypeName());
        holder.personView.setValue(customer.getSafetyPerson());
        holder.addressView.setValue(customer.getAddress());
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does no view searches.
     */
    static class CustomerViewHolder extends FlexibleViewHolder {
        DetailTitleView titleView;
        DetailLineView typeView;
        DetailLineView personView;
        DetailLineView addressView;
        View editLayout;

        public CustomerViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            titleView = view.findViewById(ResourceIds.title);
            typeView = view.findViewById(ResourceIds.type);
            personView = view.findViewById(ResourceIds.person);
            addressView = view.findViewById(ResourceIds.address);
            editLayout = view.findViewById(ResourceIds.edit_layout);
        }
    }
}
