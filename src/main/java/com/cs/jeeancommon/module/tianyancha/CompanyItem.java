/*
 * Wraps a TycCompany as a list row for FlexibleAdapter and binds the company's name and base
 * address into the row's two text views. The adapter asks the item for its layout, has it create a
 * CompanyViewHolder for a new view, and then calls bindViewHolder to fill the holder.
 */
package com.cs.jeeancommon.module.tianyancha;

import app.base.business.Layouts;
import app.res3.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class CompanyItem extends AbstractFlexibleItem<CompanyItem.CompanyViewHolder>
{
    private TycCompany company;

    public CompanyItem(TycCompany company)
    {
        this.company = company;
    }

    @Override
    public int getLayoutRes()
    {
        return Layouts.tyc_choose_item;
    }

    public TycCompany getCompany()
    {
        return company;
    }

    @Override
    public CompanyViewHolder createViewHolder(View itemView, FlexibleAdapter adapter)
    {
        return new CompanyViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CompanyViewHolder holder, int position, List list)
    {
        holder.titleView.setText(company.getName());
        holder.addressView.setText(company.getBase());
    }

    @Override
    public boolean equals(Object o)
    {
        // Every comparison returns false, including a comparison of an item with itself.
        return false;
    }

    /**
     * Holds the row's title and address views. They are looked up once when the holder is created,
     * so binding does not search the view tree again.
     */
    static class CompanyViewHolder extends FlexibleViewHolder
    {
        TextView addressView;
        TextView titleView;
        public CompanyViewHolder(View view, FlexibleAdapter adapter)
        {
            super(view, adapter);
            addressView = view.findViewById(ViewIds.address);
            titleView = view.findViewById(ViewIds.title);
        }
    }
}
