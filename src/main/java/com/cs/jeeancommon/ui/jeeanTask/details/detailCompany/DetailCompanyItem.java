/*
 * Adapter item that wraps one DetailCompany. It names the detail_item_all_company layout, builds a
 * holder that keeps the name text view, and on bind sets the company name through
 * StringUtils.setText together with the item's click listener.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailCompany;

import app.util.StringUtils;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class DetailCompanyItem extends AbstractFlexibleItem<DetailCompanyItem.DetailCompanyViewHolder> {

    private DetailCompany company;

    /**
     * Set it before binding, since bindViewHolder attaches it to the name view; a null value
     * leaves the name without a click handler.
     */
    private View.OnClickListener clickListener;

    public DetailCompanyItem(DetailCompany company) {
        this.company = company;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.detail_item_all_company;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public DetailCompanyViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new DetailCompanyViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, DetailCompanyViewHolder holder, int position, List payloads) {
        // With a null company, the holder's views are left untouched.
        if (company != null) {
            holder.nameView.setOnClickListener(clickListener);
            StringUtils.setText(holder.nameView, company.getCompanyName());
        }
    }

    /**
     * Holder that looks up the name view once for each inflated row.
     */
    static class DetailCompanyViewHolder extends FlexibleViewHolder {

        TextView nameView;

        public DetailCompanyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            nameView = view.findViewById(ViewIds.name);
        }
    }
}
