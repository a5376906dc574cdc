/*
 * A list item with a fixed add-form layout, identified only by its data string; binding sets
 * nothing because the view has no per-item content.
 */
package com.cs.thirdparty.adapter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cs.thirdparty.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AddFormItem extends AbstractFlexibleItem<AddFormItem.EntityViewHolder> {
    private String data;

    /**
     * The string passed here is what equals compares.
     */
    public AddFormItem(String data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        // Equal to a String whose text matches data, or to an AddFormItem with the same
        // data.
        if (o instanceof AddFormItem) {
            // data must be non-null here and in the String check below, or equals throws a
            // NullPointerException.
            return data.equals(((AddFormItem) o).data);
        }
        return !(o == null || !(o instanceof String)) && data.equals(o.toString());
    }

    public String getData() {
        return data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_add_form;
    }

    @Override
    public EntityViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new EntityViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EntityViewHolder holder, int position, List payloads) {
    }

    static class EntityViewHolder extends FlexibleViewHolder {

        ImageView addform;

        public EntityViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.addform = view.findViewById(R.id.addform);
        }

    }

}
