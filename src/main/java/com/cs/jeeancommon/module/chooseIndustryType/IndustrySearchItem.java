/*
 * Search-result row for one industry type: the title shows the type name, the second line shows
 * its parent name, and the icon is hidden. SearchIndustryTypeActivity reads the wrapped type back
 * through getIndustryType when a row is tapped.
 */
package com.cs.jeeancommon.module.chooseIndustryType;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.res3.LayoutRes2;
import app.res3.ViewIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class IndustrySearchItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<IndustrySearchItem.IndustrySearchViewHolder> {

    private IndustrySmallType industryType;

    public IndustrySearchItem(IndustrySmallType industryType){
        this.industryType = industryType;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.industry_type_search_item;
    }

    @Override
    public boolean equals(Object o) {
        // Never equal to anything, even itself, so every search row counts as distinct.
        return false;
    }

    public IndustrySmallType getIndustryType() {
        return industryType;
    }

    @Override
    public IndustrySearchViewHolder createViewHolder(View itemView, FlexibleAdapter flexibleAdapter) {
        return new IndustrySearchViewHolder(itemView, flexibleAdapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter flexibleAdapter, IndustrySearchViewHolder holder, int position, List list) {
        holder.titleView.setText(industryType.getTypeName());
        holder.addressView.setText(industryType.getParentName());
        // Hidden on every bind, so a recycled view never shows the icon.
        holder.icon.setVisibility(View.GONE);
    }

    static class IndustrySearchViewHolder extends FlexibleViewHolder {

        TextView titleView, addressView;
        ImageView icon;

        public IndustrySearchViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The address view holds the parent name, not an address.
            addressView = view.findViewById(ViewIds.address);
            icon = view.findViewById(ViewIds.iv);
            titleView = view.findViewById(ViewIds.title);
        }
    }
}
