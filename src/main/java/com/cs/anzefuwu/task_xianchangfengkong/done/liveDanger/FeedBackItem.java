/*
 * Shows one feedback entry as a row in a FlexibleAdapter list. Each bind writes the author, text
 * and time, picks a header icon from the feedback type, and fills a grid with the entry's
 * attachments. Grid taps go to the listener given through setOnItemClickListener. getImagePaths
 * gives that listener the full attachment URLs in grid order, so a tapped position is also an
 * index into that list.
 */
package com.cs.anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.R;
import app.ids.MiscIds;
import app.api.domain.ApiDomain;
import app.util.DateUtils;

import com.cs.jeeancommon.ui.widget.form.attachment.AttachmentGallery;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全负责人反馈
 */
public class FeedBackItem extends AbstractFlexibleItem<FeedBackItem.FeedBackViewHolder> {
    /**
     * The feedback this row shows; equality and every bind read from it.
     */
    private FeedBackInfo feedback;
    /**
     * Stays null until setOnItemClickListener is called, and grid taps then do nothing.
     */
    private AdapterView.OnItemClickListener itemClickListener;

    public FeedBackItem(FeedBackInfo feedback) {
        this.feedback = feedback;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azfw_feedback_item;
    }

    /**
     * Matches another FeedBackItem by the id of its feedback.
     */
    @Override
    public boolean equals(Object o) {
        // Unlike CompanyMainHiddenItem, this accepts only another FeedBackItem and not a bare
        // FeedBackInfo.
        if (o == null || !(o instanceof FeedBackItem))
            return false;

        return this.feedback.getId() == ((FeedBackItem) o).feedback.getId();
    }

    public ArrayList<String> getImagePaths() {
        ArrayList<String> images = new ArrayList<>();
        // Null attachments count as zero, so the result is an empty list and not null.
        int size = feedback.getAttachments() == null ? 0 : feedback.getAttachments().size();
        for (int i = 0; i < size; ++i) {
            // Each stored path goes through ApiDomain.insuranceUrl, the same helper this package
            // uses to build API addresses.
            images.add(ApiDomain.insuranceUrl(feedback.getAttachments().get(i).getAttachmentPath()));
        }
        return images;
    }

    @Override
    public FeedBackViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new FeedBackViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FeedBackViewHolder holder, int position, List payloads) {
        Context context = holder.contentView.getContext();
        // A new gallery adapter on every bind means a recycled grid shows only this entry's
        // attachments.
        AttachmentGallery gallery = new AttachmentGallery(context);
        gallery.setItems(feedback.getAttachments());
        holder.imageGrid.setAdapter(gallery);
        gallery.notifyDataSetChanged();
        // Set on every bind because the grid may have been recycled from a row with another
        // listener.
        holder.imageGrid.setOnItemClickListener(itemClickListener);

        holder.nameView.setText(feedback.getUserName());
        // Null content becomes an empty string so a recycled row drops its old text.
        holder.contentView.setText(feedback.getContent() == null ? "" : feedback.getContent());
        // createAt is Unix seconds times 1000L; unlike the hidden-danger rows, zero is formatted
        // rather than left blank.
        holder.timeView.setText(DateUtils.formatDateTime(feedback.getCreateAt() * 1000L));

        // Type 1 gets the company icon, types 2 and 3 share the insurer icon, and 5 gets the
        // expert icon; 4 and any other value fall to the default.
        switch (feedback.getType()) {
            case 1:
                holder.headerView.setImageResource(MiscIds.ic_feedback_head_company);
                break;
            case 2:
            case 3:
                holder.headerView.setImageResource(MiscIds.ic_feedback_head_insure);
                break;
            case 5:
                holder.headerView.setImageResource(MiscIds.ic_feedback_head_expert);
                break;
            default:
                // Resource id 0 clears the header image, so a recycled row never keeps the
                // previous entry's icon.
                holder.headerView.setImageResource(0);
                break;
        }
    }

    /**
     * Must be called before the row is bound, because bindViewHolder reads the field at bind time.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Resolves the row's widgets once per inflated view.
     */
    static class FeedBackViewHolder extends FlexibleViewHolder {
        ImageView headerView;
        TextView nameView, timeView, contentView;
        GridView imageGrid;

        public FeedBackViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);

            nameView = itemView.findViewById(R.id.name);
            timeView = itemView.findViewById(R.id.time);
            contentView = itemView.findViewById(R.id.content);
            headerView = itemView.findViewById(R.id.header);
            imageGrid = itemView.findViewById(R.id.image_grid);
        }
    }
}
