package com.cs.jeeancommon.ui.view.refresh;

import android.view.View;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.res.ids.Layout;

import com.cs.commonview.weight.empty.DefaultEmptyView;
import com.cs.commonview.weight.empty.EmptyViewContract;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * 占位空数据
 */
public class EmptyStateAdapter extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<EmptyStateAdapter.EmptyViewHolder> {
    private CharSequence emptyText;
    private EmptyViewContract emptyView;

    public EmptyStateAdapter(Context context, CharSequence emptyText) {
        super();
        this.emptyText = emptyText;
        emptyView = new DefaultEmptyView(context);
    }

    /**
     * 空布局view
     */
    public EmptyViewContract getEmptyView() {
        return emptyView;
    }

    @Override
    public boolean equals(Object obj) {
        return false;
    }

    public void setEmptyText(CharSequence emptyText) {
        this.emptyText = emptyText;
    }

    /**
     * Also the row's view type. The adapter inflates this layout, but the holder shows the one
     * empty view of this item instead.
     */
    @Override
    public int getLayoutRes() {
        return Layout.empty_state_item;
    }

    @Override
    public EmptyViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        // A holder wraps the empty view created in the constructor, or a new one while that view is in use.
        EmptyViewContract view = emptyView;
        if (view.getView().getParent() != null) {
            view = new DefaultEmptyView(itemView.getContext());
        }
        return new EmptyViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EmptyViewHolder holder, int position, List list) {
        // Text set through setEmptyText appears only on the next bind.
        holder.emptyView.setContentText(emptyText);
    }

    static class EmptyViewHolder extends FlexibleViewHolder {
        EmptyViewContract emptyView;

        public EmptyViewHolder(EmptyViewContract emptyView, FlexibleAdapter adapter) {
            super(emptyView.getView(), adapter);
            this.emptyView = emptyView;
        }
    }
}
