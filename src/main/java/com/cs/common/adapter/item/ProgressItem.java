/*
 * Footer row holding only a spinner. It binds no data, and each instance is equal only to itself.
 */
package com.cs.common.adapter.item;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Footer row shown while the next page loads: a spinner.
 */
public class ProgressItem extends AbstractFlexibleItem<FlexibleViewHolder> {

    @Override
    public boolean equals(Object o) {
        // Identity equality means the adapter can find or remove only this exact footer object,
        // never another ProgressItem.
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public int getLayoutRes() {
        return app.res3.LayoutRes2.common_progress_item;
    }

    @Override
    public FlexibleViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        // A plain holder is enough, because the layout has nothing to bind.
        return new FlexibleViewHolder(view, adapter) {
        };
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, FlexibleViewHolder holder, int position, List<Object> payloads) {
    }
}
