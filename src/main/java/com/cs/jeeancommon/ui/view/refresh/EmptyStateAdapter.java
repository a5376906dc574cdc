package com.cs.jeeancommon.ui.view.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cs.commonview.weight.empty.DefaultEmptyView;
import com.cs.commonview.weight.empty.EmptyView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * 占位空数据
 */
public class EmptyStateAdapter extends eu.davidea.flexibleadapter.a.a_2<EmptyStateAdapter.EmptyViewHolder> {
    private CharSequence emptyText;
    private EmptyView emptyView;

    public EmptyStateAdapter(Context context, CharSequence emptyText) {
        super();
        this.emptyText = emptyText;
        emptyView = new DefaultEmptyView(context);
    }

    /**
     * 空布局view
     */
    public EmptyView getEmptyView() {
        return emptyView;
    }

    @Override
    public boolean equals(Object obj) {
        return false;
    }

    public void setEmptyText(CharSequence emptyText) {
        this.emptyText = emptyText;
    }

    @Override
    public EmptyViewHolder a(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        // Every holder wraps the same single EmptyView instance created in the constructor.
        return new EmptyViewHolder(emptyView, adapter);
    }

    @Override
    public void a(FlexibleAdapter adapter, EmptyViewHolder holder, int position, List list) {
        // Text set through setEmptyText appears only on the next bind.
        holder.emptyView.setContentText(emptyText);
    }

    static class EmptyViewHolder extends FlexibleViewHolder {
        EmptyView emptyView;

        public EmptyViewHolder(EmptyView emptyView, FlexibleAdapter adapter) {
            super(emptyView.getView(), adapter);
            this.emptyView = emptyView;
        }
    }
}
