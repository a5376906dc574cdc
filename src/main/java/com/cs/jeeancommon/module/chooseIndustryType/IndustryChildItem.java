/*
 * FlexibleAdapter row for one industry type in the picker's right column. It shows the type name
 * and paints the background item_color when selected and white otherwise. The selected flag starts
 * false and changes only through setSelected, which restoreSelection calls before it refreshes the
 * adapter.
 */
package com.cs.jeeancommon.module.chooseIndustryType;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res3.ColorRes;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class IndustryChildItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<IndustryChildItem.IndustryChildViewHolder> {

    private IndustrySmallType industryType;
    /**
     * Read only at bind time, so a change shows up after the adapter rebinds the row.
     */
    private boolean selected;

    public IndustryChildItem(IndustrySmallType industryType){
        this.industryType = industryType;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.industry_child_item;
    }

    @Override
    public boolean equals(Object o) {
        // Compares against a bare IndustrySmallType, not another row: it returns true only when o
        // is a type with the same type id. A row for id 30 equals any IndustrySmallType with id 30
        // and never another IndustryChildItem.
        if (o == null || !(o instanceof IndustrySmallType)){
            return false;
        }
        IndustrySmallType u = (IndustrySmallType) o;
        return industryType.getTypeID() == u.getTypeID();
    }

    public IndustrySmallType getIndustryType() {
        return industryType;
    }

    @Override
    public IndustryChildViewHolder createViewHolder(View itemView, FlexibleAdapter flexibleAdapter) {
        return new IndustryChildViewHolder(itemView, flexibleAdapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter flexibleAdapter, IndustryChildViewHolder holder, int position, List list) {
        holder.nameView.setText(industryType.getTypeName());
        if (selected)
        {
            // Both branches set a colour because views are recycled; otherwise a row reused after
            // a highlighted one would keep the highlight.
            holder.nameView.setBackgroundColor(ContextCompat.getColor(holder.nameView.getContext(), ColorRes.item_color));
        }else
        {
            holder.nameView.setBackgroundColor(ContextCompat.getColor(holder.nameView.getContext(), ColorRes.white));
        }
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    static class IndustryChildViewHolder extends FlexibleViewHolder {

        TextView nameView;

        public IndustryChildViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            nameView = view.findViewById(ViewIds.child_name);
        }
    }
}
