/*
 * Adapts one ZfFormItems record to a FlexibleAdapter row that shows its title and type name. The
 * adapter inflates the layout returned by getLayoutRes, builds a FormPreviewHolder that looks up
 * the two text views once, and then calls bindViewHolder to fill them from the wrapped record.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resource2.LayoutRes2;
import app.resource2.ViewIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FormPreviewItem extends AbstractFlexibleItem<FormPreviewItem.FormPreviewHolder> {
    private ZfFormItems item;

    public FormPreviewItem(ZfFormItems item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object inObject) {
        return inObject != null && inObject instanceof ZfFormItems && item.getId() == ((ZfFormItems) inObject).getId();
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_item_preview_items;
    }

    @Override
    public FormPreviewHolder createViewHolder(View itemView, FlexibleAdapter inAdapter) {
        return new FormPreviewHolder(itemView, inAdapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter inAdapter, FormPreviewHolder holder, int inPosition, List inPayloads) {
        // With no record, both text views keep whatever text they already held, because nothing is
        // cleared.
        if (item != null) {
            holder.titleText.setText(item.getTitle());
            holder.typeText.setText(item.getTypeName());
        }
    }

    /**
     * Caches the two TextViews when the row view is created, so each bind skips the findViewById
     * lookups.
     */
    static class FormPreviewHolder extends FlexibleViewHolder {
        TextView typeText;
        TextView titleText;

        public FormPreviewHolder(View inView, FlexibleAdapter inAdapter) {
            super(inView, inAdapter);
            typeText = inView.findViewById(ViewIds.type_pre);
            titleText = inView.findViewById(ViewIds.title_pre);
        }
    }

}
