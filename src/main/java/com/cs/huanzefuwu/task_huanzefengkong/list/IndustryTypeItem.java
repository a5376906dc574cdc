/*
 * Wraps an IndustryType as a FlexibleAdapter row that shows the type name, coloured primary_item
 * when highlighted and font_2 otherwise. The adapter calls createViewHolder to build an
 * IndustryItemViewHolder and bindViewHolder to fill it. setHighlighted only changes the flag, so
 * the colour updates on the next bind.
 */
package com.cs.huanzefuwu.task_huanzefengkong.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res2.ColorIds;
import app.res2.LayoutRes2;
import app.res2.ViewIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class IndustryTypeItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<IndustryTypeItem.IndustryItemViewHolder> {
    private IndustryType industryType;
    /**
     * False until setHighlighted changes it, and read only in bindViewHolder.
     */
    private boolean highlighted;

    public IndustryTypeItem(IndustryType type) {
        this.industryType = type;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.huanzefengkong_child_industry_item;
    }

    /**
     * Equality ignores highlighted and every other field, so lookups that use equals match a
     * highlighted item and a plain one for the same type.
     */
    @Override
    public boolean equals(Object o) {
        // Two items are equal when their wrapped types have the same typeID.
        return o instanceof IndustryTypeItem && industryType.getTypeID() == ((IndustryTypeItem) o).industryType.getTypeID();
    }

    public IndustryType getIndustryType() {
        return industryType;
    }

    @Override
    public IndustryItemViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new IndustryItemViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, IndustryItemViewHolder holder, int position, List payloads) {
        holder.nameView.setText(industryType.getTypeName());
        // Both branches set a colour because holders are recycled, and setting only the highlight
        // colour would carry it into rows bound later.
        if (highlighted) {
            holder.nameView.setTextColor(ContextCompat.getColor(holder.nameView.getContext(), ColorIds.primary_item));
        } else {
            holder.nameView.setTextColor(ContextCompat.getColor(holder.nameView.getContext(), ColorIds.font_2));
        }
    }

    static class IndustryItemViewHolder extends FlexibleViewHolder {
        TextView nameView;

        public IndustryItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            this.nameView = view.findViewById(ViewIds.child_name);
        }
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
