/*
 * Builds one row of the attachment list: a numbered label and the file name, using the
 * chuzuwu_attachs_item layout. AttachsView creates each item, sets its click listener and adds it
 * to the adapter. bindViewHolder attaches that listener to the name text, so a tap starts the
 * open-or-download path. Equality is based on attachment ids.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.done.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resource.LayoutRes2;
import app.resource.ViewIds;

import com.cs.basemodule.bean.Attachment;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class AttachmentItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<AttachmentItem.AttachmentItemViewHolder> {

    /**
     * The attachment may be null, and in that case bindViewHolder leaves the row's views
     * untouched.
     */
    private Attachment attachment;

    public AttachmentItem(Attachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.chuzuwu_attachs_item;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        // Matches another AttachmentItem whose attachment has the same id.
        if (o != null && o instanceof AttachmentItem) {
            Attachment other = ((AttachmentItem) o).attachment;
            // An item whose own attachment id is null equals no item, not even another with a null
            // id.
            if (other != null && attachment.getAttachmentId() != null
                    && attachment.getAttachmentId().equals(other.getAttachmentId())) {
                result = true;
            }
        }
        return result;
    }

    /**
     * The listener is set by AttachsView before the item is added, and it is applied on every
     * bind.
     */
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public AttachmentItemViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new AttachmentItemViewHolder(itemView, adapter);
    }

    static class AttachmentItemViewHolder extends FlexibleViewHolder {
        View lineView;    //分割线
        TextView titleView;    //标题
        TextView valueView;    //值


        public AttachmentItemViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            titleView = itemView.findViewById(ViewIds.title);
            valueView = itemView.findViewById(ViewIds.value);

            lineView = itemView.findViewById(ViewIds.line_view);
        }

    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AttachmentItemViewHolder viewHolder, int position, List payloads) {

        if (attachment != null) {
            // The listener goes on the value text, which AttachClickListener passes on as the view
            // that shows progress.
            viewHolder.valueView.setOnClickListener(clickListener);
            // Labels are numbered from 1, so the row at position 0 reads "附件1" and the row at
            // position 2 reads "附件3".
            viewHolder.titleView.setText("附件" + (position + 1));
            viewHolder.valueView.setText(attachment.getName());
        }
    }


}
