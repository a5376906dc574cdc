/*
 * Shows a read-only row with a form question and its classification taken from a FormItems.
 * Binding does nothing when the data is null.
 */
package com.cs.thirdparty.adapter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.FormItems;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class PreviewItem extends AbstractFlexibleItem<PreviewItem.EntityViewHolder> {

    private FormItems data;

    public PreviewItem(FormItems data){
        this.data = data;
    }
    public FormItems getData(){
        return data;
    }

    @Override
    public int getLayoutRes() {
        // Uses its own layout, whose views carry the type_pre and title_pre ids.
        return R.layout.item_preview_items;
    }

    @Override
    public EntityViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new EntityViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EntityViewHolder holder, final int position, List payloads) {
        if(data != null){
            holder.title.setText(data.getQuestion());
            holder.type.setText(data.getClassify());
        }
    }

    @Override
    public boolean equals(Object o) {
        // Matches only a FormItems with the same item id, so a PreviewItem argument, this item
        // included, is never equal.
        return o != null && o instanceof FormItems && this.data.getItemID() == ((FormItems)o).getItemID();
    }

    /**
     * Keeps the two text views, looked up once per inflated layout.
     */
    static class EntityViewHolder extends FlexibleViewHolder {

        TextView type;
        TextView title;
        public EntityViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            type = view.findViewById(R.id.type_pre);
            title = view.findViewById(R.id.title_pre);
        }
    }
}
