/*
 * A list row showing one Classify's name in a MoreItemView.
 */
package com.cs.thirdparty.adapter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.Classify;
import com.cs.thirdparty.view.customview.MoreItemView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ClassifyItem extends AbstractFlexibleItem<ClassifyItem.EntityViewHolder> {

    private Classify data;


    public ClassifyItem(Classify data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        // Matches only a Classify object, not another ClassifyItem, whose classify ID equals this
        // item's; null and other types give false.
        return !(o == null || !(o instanceof Classify)) && data.getClassifyID() == ((Classify) o).getClassifyID();
    }

    public Classify getData() {
        return data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_classify;
    }

    @Override
    public EntityViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        EntityViewHolder viewHolder = new EntityViewHolder(itemView, adapter);
        return viewHolder;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EntityViewHolder holder, int position, List payloads) {
        // holder.itemView here is the holder's own MoreItemView field, which hides the
        // ViewHolder's itemView of type View because the holder's static type is EntityViewHolder.
        holder.itemView.setItemText(data.getClassifyName());
    }

    static class EntityViewHolder extends FlexibleViewHolder {

        MoreItemView itemView;

        public EntityViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // If the view with ID item is not a MoreItemView, this cast throws a
            // ClassCastException.
            itemView = (MoreItemView) view.findViewById(R.id.item);
        }

    }
}
