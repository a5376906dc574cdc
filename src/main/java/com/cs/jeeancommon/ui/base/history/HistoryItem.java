/*
 * Adapter item that wraps one History for a FlexibleAdapter list. It names the history_item
 * layout, builds a holder that finds the name text and a line view, and on bind shows the entry's
 * name.
 */
package com.cs.jeeancommon.ui.base.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import app.res3.LayoutRes2;
import app.res3.ViewIds;

import java.util.List;

public class HistoryItem extends AbstractFlexibleItem<HistoryItem.HistoryViewHolder> {

    private History history;

    public HistoryItem(History history) {
        this.history = history;
    }


    @Override
    public int getLayoutRes() {
        return LayoutRes2.history_item;
    }

    public History getHistory() {
        return history;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public HistoryViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new HistoryViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HistoryViewHolder holder, int position, List list) {

        holder.nameView.setText(history.getName());

        // The line view shows at even positions and hides at odd ones: position 0 is visible, 1 is
        // gone and 2 is visible; in HistoryRecordView's two-column grid the even positions are the
        // left column.
        holder.lineView.setVisibility(position % 2 == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Holder that looks up the two child views once, so binding needs no further lookups.
     */
    static class HistoryViewHolder extends FlexibleViewHolder {

        View lineView;
        TextView nameView;

        public HistoryViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            lineView = view.findViewById(ViewIds.line);
            nameView = view.findViewById(ViewIds.name);
        }
    }
}
