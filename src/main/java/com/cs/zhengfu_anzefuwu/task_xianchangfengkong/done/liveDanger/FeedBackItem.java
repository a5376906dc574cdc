/*
 * Shows one feedback entry as a row in a FlexibleAdapter list by wrapping a FeedBackInfo record.
 * The adapter asks for the layout and creates a FeedBackViewHolder, which looks up the row's child
 * views once. It then calls bindViewHolder to fill them: an attachment gallery in the image grid,
 * the sender name, the content, the formatted creation time, and an avatar chosen by the sender
 * type. getImageUrls turns attachment paths into full URLs for the image pager.
 * setItemClickListener must be called before binding, or taps on the grid are not handled.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.done.liveDanger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.domain.ApiDomain;
import app.resource2.IconRes;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;
import app.util.DateUtils;

import com.cs.jeeancommon.ui.widget.form.attachment.AttachmentGallery;
import com.cs.taskcommon.ui.feedbackview.FeedBackInfo;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FeedBackItem extends AbstractFlexibleItem<FeedBackItem.FeedBackViewHolder> {

    private FeedBackInfo feedBackInfo;

    public FeedBackItem(FeedBackInfo feedBackInfo) {
        this.feedBackInfo = feedBackInfo;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes2.zf_item_feedback;
    }

    /**
     * Two items are equal when their records share the same id, so a reloaded record with an
     * unchanged id counts as the same row. Null and objects of other types are never equal.
     */
    @Override
    public boolean equals(Object o) {
        return o != null
                && o instanceof FeedBackItem
                && this.feedBackInfo.getId() == ((FeedBackItem) o).feedBackInfo.getId();
    }

    /**
     * Caches the row's child views, found by id once when the holder is created, so binding does
     * not search the view tree again.
     */
    static class FeedBackViewHolder extends FlexibleViewHolder {
        TextView nameView;

        TextView timeView;
        TextView contentView;
        ImageView headerView;
        GridView imageGridView;

        public FeedBackViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            nameView = view.findViewById(ViewIds.name);
            timeView = view.findViewById(ViewIds.time);
            contentView = view.findViewById(ViewIds.content);
            headerView = view.findViewById(ViewIds.header);
            imageGridView = view.findViewById(ViewIds.image_grid);
        }
    }

    /**
     * Builds a new list on each call, with one URL per attachment in attachment order, each path
     * passed through ApiDomain.insuranceUrl. A null attachment list gives an empty list; two
     * attachments give two URLs at indexes 0 and 1. This is the same order the attachments are
     * handed to the gallery in bindViewHolder.
     */
    public ArrayList<String> getImageUrls() {
        ArrayList<String> mediaList = new ArrayList<>();
        int size = feedBackInfo.getAttachments() == null ? 0 : feedBackInfo.getAttachments().size();
        for (int i = 0; i < size; i++) {
            String url = feedBackInfo.getAttachments().get(i).getAttachmentPath();
            url = ApiDomain.insuranceUrl(url);
            mediaList.add(url);
        }
        return mediaList;
    }

    @Override
    public FeedBackViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new FeedBackViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FeedBackViewHolder holder, int position, List payloads) {
        // The item holds no context of its own, so it borrows one from the bound row's views.
        Context context = holder.contentView.getContext();
        //image
        AttachmentGallery gallery = new AttachmentGallery(context);
        gallery.setItems(feedBackInfo.getAttachments());
        holder.imageGridView.setAdapter(gallery);
        gallery.notifyDataSetChanged();
        // Replaces any listener left on a recycled row by an earlier bind; if no listener was set,
        // null is passed and taps do nothing.
        holder.imageGridView.setOnItemClickListener(this.itemClickListener);
        //name
        holder.nameView.setText(feedBackInfo.getName());
        //content
        holder.contentView.setText(feedBackInfo.getContent() == null ? "" : feedBackInfo.getContent());
        //time (seconds to milliseconds)
        holder.timeView.setText(DateUtils.formatTime(feedBackInfo.getCreatedAt() * 1000L));
        //header
        int type = feedBackInfo.getType();
        // Types 2 and 3 share the insurance avatar, while 5 and 1 each get their own. Any other
        // value sets resource 0, which leaves the image empty, so a recycled row shows no stale
        // avatar.
        switch (type) {
            case 5://专家
                holder.headerView.setImageResource(IconRes.ic_feedback_head_expert);
                break;
            case 3://保险公司
                holder.headerView.setImageResource(IconRes.ic_feedback_head_insure);
                break;
            case 2:
                holder.headerView.setImageResource(IconRes.ic_feedback_head_insure);
                break;
            case 1://企业
                holder.headerView.setImageResource(IconRes.ic_feedback_head_company);
                break;
            default:
                holder.headerView.setImageResource(0);
                break;
        }
    }

    /**
     * Set from outside through setItemClickListener and attached to the image grid on each bind.
     */
    private AdapterView.OnItemClickListener itemClickListener;

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
