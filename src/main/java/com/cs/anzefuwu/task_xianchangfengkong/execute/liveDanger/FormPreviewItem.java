/*
 * Wraps one FormItems record as a FlexibleAdapter row that shows its title and type name in the
 * preview layout. FormPreviewTask builds one row per parsed item; the adapter calls
 * createViewHolder to look up the two text views, then bindViewHolder to fill them from the
 * wrapped record.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute.liveDanger;

import android.view.View;
import android.widget.TextView;

import app.ids.LayoutRes2;
import app.ids.ViewIds;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FormPreviewItem extends AbstractFlexibleItem<FormPreviewItem.PreviewHolder> {

    /**
     * The wrapped record; when it is null, binding leaves the row's text views as they are.
     */
    private FormItems formItem;

    public FormPreviewItem(FormItems formItem) {
        this.formItem = formItem;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.xianchangfengkong_preview_item;
    }

    /**
     * This compares against another FormPreviewItem by its form item, and equal rows need not
     * share a hash code.
     */
    @Override
    public boolean equals(Object inObject) {
        if (inObject != null && inObject instanceof FormPreviewItem) {
            FormItems inItem = ((FormPreviewItem) inObject).formItem;
            // Rows match when both wrap records with the same id, e.g. two rows wrapping separate
            // objects with id 5 are equal.
            if (inItem != null && formItem.getId() == inItem.getId())
                return true;
        }
        return false;
    }
    @Override
    public PreviewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PreviewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PreviewHolder holder,
                               int position, List payloads) {

        if (null != formItem) {
            holder.titleView.setText(formItem.getTitle());
            holder.typeView.setText(formItem.getTypeName());
        }
    }

    static class PreviewHolder extends FlexibleViewHolder {

        TextView titleView;
        TextView typeView;

        public PreviewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Both views are looked up once per holder and reused on every bind.
            typeView = view.findViewById(ViewIds.type_pre);
            titleView = view.findViewById(ViewIds.title_pre);

        }
    }
}
