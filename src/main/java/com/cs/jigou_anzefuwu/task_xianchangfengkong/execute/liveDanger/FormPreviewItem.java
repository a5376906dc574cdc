/*
 * Renders one JgFormItems as a FlexibleAdapter preview row that shows its title and type name. The
 * item is stored at construction, the adapter inflates the layout given by getLayoutRes,
 * createViewHolder looks up the two text views once, and bindViewHolder fills them on each bind.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FormPreviewItem extends AbstractFlexibleItem<FormPreviewItem.PreviewViewHolder> {
    private JgFormItems item;
    /**
     * Finds the two text views once per inflated row, so each bind only sets text.
     */
    static class PreviewViewHolder extends FlexibleViewHolder {
        TextView titleView;
        TextView typeView;
        public PreviewViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            typeView = view.findViewById(ViewIds.type_pre);
            titleView = view.findViewById(ViewIds.title_pre);
        }
    }
    public FormPreviewItem(JgFormItems item) {
        this.item = item;
    }
    @Override
    public int getLayoutRes() {
        return LayoutResIds.jg_item_preview_items;
    }

    @Override
    public boolean equals(Object o) {
        // Compares against another FormPreviewItem, matching by fieldId. hashCode is not
        // overridden to match.
        return o instanceof FormPreviewItem && item.getFieldId() == ((FormPreviewItem) o).item.getFieldId();
    }

    @Override
    public PreviewViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new PreviewViewHolder(itemView, adapter);
    }
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PreviewViewHolder holder, int position, List payloads) {
        // A null item leaves both text views unchanged instead of failing.
        if (item != null) {
            holder.titleView.setText(item.getTitle());
            holder.typeView.setText(item.getTypeName());
        }
    }
}
