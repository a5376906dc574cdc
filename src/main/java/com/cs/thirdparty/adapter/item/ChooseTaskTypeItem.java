/*
 * A selectable row listing one form by name, with a preview control wired to a click listener that
 * the caller supplies. The form is stored as the preview view's tag, so a single listener can tell
 * from the clicked view which form was tapped.
 */
package com.cs.thirdparty.adapter.item;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.common.utils.StringUtils;
import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.Forms;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ChooseTaskTypeItem extends AbstractFlexibleItem<ChooseTaskTypeItem.EntityViewHolder> {

    private Forms checkForms;

    private View.OnClickListener onClickListener;

    public ChooseTaskTypeItem(Forms data, View.OnClickListener onClickListener) {
        checkForms = data;
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean equals(Object o) {
        // Items match on form ID alone, so two rows for the same form compare equal even if their
        // names differ.
        return o instanceof ChooseTaskTypeItem && checkForms.getFormID() == ((ChooseTaskTypeItem) o).getData().getFormID();
    }

    public Forms getData() {
        return checkForms;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_choose_task_type;
    }

    @Override
    public EntityViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new EntityViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EntityViewHolder holder, int position, List payloads) {
        // Form names are parsed as HTML, so markup in a name is rendered rather than shown; a null
        // or empty name clears the text instead, which also wipes a recycled row's old name.
        if (StringUtils.hasLength(checkForms.getFormName())) {
            holder.name.setText(Html.fromHtml(checkForms.getFormName()));
        } else {
            holder.name.setText("");
        }
        // Set again on each bind because the holder may be recycled for another form.
        holder.preview.setTag(checkForms);
        holder.preview.setOnClickListener(onClickListener);
    }

    static class EntityViewHolder extends FlexibleViewHolder {
        TextView name;
        TextView preview;

        public EntityViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            this.name = view.findViewById(R.id.name);
            this.preview = view.findViewById(R.id.preview);
        }

    }
}
