/*
 * Adapts one Dangerous record to a row in a FlexibleAdapter list. getLayoutRes() names the row layout, the
 * createViewHolder() inflates it into a DangerousItemViewHolder, and bindViewHolder() binds the category and
 * name and wires the delete button. DangerousSearchTask creates one item per record and sets the
 * SelectionListener, which DeleteClickListener calls with the row position.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.dangerous;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ids.LayoutRes2;
import app.ids.ViewIds;
import app.task.callback.SelectionListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class DangerousItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<DangerousItem.DangerousItemViewHolder> {

    private Dangerous dangerous = null;

    SelectionListener clickListener;

    public DangerousItem (Dangerous dangerous) {
        this.dangerous = dangerous;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.anquanpinggu_dangerous_item;
    }

    @Override
    public boolean equals (Object o) {
        // True only when o is another DangerousItem whose record's getId() equals this
        // record's id; null or any other type gives false.
        boolean result = false;
        if (o != null && o instanceof DangerousItem) {
            Dangerous other = ((DangerousItem) o).getDangerous();
            if (dangerous.getId() == other.getId()) {
                result = true;
            }
        }
        return result;
    }


    public Dangerous getDangerous () {
        return dangerous;
    }

    public void setListener (SelectionListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public DangerousItemViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new DangerousItemViewHolder(itemView,
                adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, DangerousItemViewHolder holder,
                                  int position, List payloads) {
        // Null category or name is replaced with an empty string before display.
        holder.typeView.setText(dangerous.getRiskCategory() != null ? dangerous.getRiskCategory() : "");
        holder.nameView.setText(dangerous.getName() != null ? dangerous.getName() : "");
        // Each bind attaches a new listener, so the position reported on delete is the one from
        // the latest bind.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
    }

    /**
     * Looks up the delete button and the two text views once, when the holder is created.
     */
    static class DangerousItemViewHolder extends FlexibleViewHolder {
        ImageView deleteButton;
        TextView nameView;
        TextView typeView;
        public DangerousItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            deleteButton = view.findViewById(ViewIds.delete);
            nameView = view.findViewById(ViewIds.name);
            typeView = view.findViewById(ViewIds.type);
        }
    }
}
