/*
 * Binds one attachment as a list row for the flexible adapter, putting the attachment's name into
 * the row's name TextView. The click listener is attached to that TextView, not the whole row. So
 * listeners receive it as the clicked view and download callbacks can write progress text into it.
 * A later rebind, set off by notifyDataSetChanged, puts the name back.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailCourseware;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.basemodule.bean.Attachment;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import app.res3.LayoutRes2;
import app.res3.ViewIds;

import java.util.List;

public class AttachmentItem extends AbstractFlexibleItem<AttachmentItem.AttachmentViewHolder> {
    private View.OnClickListener clickListener;
    private Attachment attachment;
    public AttachmentItem(Attachment attachment) {
        this.attachment = attachment;
    }
    @Override
    public int getLayoutRes() {
        return LayoutRes2.detail_item_all_attach;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is tested only against an Attachment, matched by attachment id. Another
        // AttachmentItem never compares equal.
        if (o != null && o instanceof Attachment) {
            Attachment attachment = (Attachment) o;
            return this.attachment.getAttachmentId() == attachment.getAttachmentId();
        }
        return false;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public AttachmentViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        // Inflated with the parent for layout params but not attached, as RecyclerView attaches
        // item views itself.
        return new AttachmentViewHolder(itemView, adapter);
    }


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AttachmentViewHolder holder, int position, List payloads) {
        if (attachment != null) {
            // The listener is set again on every bind because views are recycled between rows;
            // with a null attachment nothing is bound.
            holder.nameView.setOnClickListener(clickListener);
            holder.nameView.setText(attachment.getName());
        }
    }

    static class AttachmentViewHolder extends FlexibleViewHolder {
        TextView nameView;
        public AttachmentViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            nameView = view.findViewById(ViewIds.name);
        }
    }
}
