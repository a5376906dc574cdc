/*
 * Displays one feedback entry in a list row. bindViewHolder sets the author name, the content, the
 * formatted creation time, an avatar picked from the feedback type, and a grid of attachments
 * backed by a fresh AttachmentGallery. getImageUrls turns the same attachments into full URLs.
 * setOnItemClickListener stores the listener that each bind attaches to the grid, so it must be
 * set before binding to take effect.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.done.feedback;

import app.api.domain.ApiDomain;
import app.util.DateUtils;
import app.organ.nav.LayoutIds;
import app.organ.nav.MiscResIds;
import app.organ.nav.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.widget.form.attachment.AttachmentGallery;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.feedback.FeedBackInfo;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FeedbackItem extends AbstractFlexibleItem<FeedbackItem.FeedbackViewHolder> {

    private FeedBackInfo feedback;
    /**
     * Click listener for the attachment grid; it stays null until setOnItemClickListener is called
     * and is applied on the next bind.
     */
    private AdapterView.OnItemClickListener itemClickListener;

    public FeedbackItem(FeedBackInfo feedback) {
        this.feedback = feedback;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.jg_item_feedback;
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal when they wrap feedback with the same id.
        return o instanceof FeedbackItem && feedback.getId() == ((FeedbackItem) o).feedback.getId();
    }

    /**
     * Builds one URL per attachment, in list order, by passing each stored path through
     * ApiDomain.insuranceUrl. A null attachment list yields an empty list, and two attachments
     * give two URLs.
     */
    public ArrayList<String> getImageUrls() {
        ArrayList<String> results = new ArrayList<String>();
        final int total = null == feedback.getAttachments() ? 0 : feedback.getAttachments().size();

        for (int i = 0; i < total; i++) {
            final Attachment attachment = feedback.getAttachments().get(i);
            final String url = ApiDomain.insuranceUrl(attachment.getAttachmentPath());
            results.add(url);
        }

        return results;
    }

    @Override
    public FeedbackViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new FeedbackViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, FeedbackViewHolder holder, int position, List payloads) {

        final Context context = holder.content.getContext();
        // A new gallery adapter is made on every bind, so the grid never keeps attachments from a
        // row it showed before.
        final AttachmentGallery gallery = new AttachmentGallery(context);

        gallery.setItems(feedback.getAttachments());
        holder.imageGrid.setAdapter(gallery);
        gallery.notifyDataSetChanged();
        // Passing a null listener here replaces any listener that a recycled holder had.
        holder.imageGrid.setOnItemClickListener(itemClickListener);

        holder.name.setText(feedback.getName());
        // Null content is shown as an empty string rather than passed through.
        holder.content.setText(null == feedback.getContent() ? "" : feedback.getContent());
        // the time is given in seconds
        holder.time.setText(DateUtils.format(feedback.getCreateTime() * 1000L));
        // The type picks the avatar: 1 gives the company icon, 2 and 3 give the same insure icon,
        // and 5 gives the expert icon. Any other value, such as 4, falls to default.
        switch (feedback.getType()) {
            case 1:
                holder.header.setImageResource(MiscResIds.ic_feedback_head_company);
                break;
            case 2:
                holder.header.setImageResource(MiscResIds.ic_feedback_head_insure);
                break;
            case 3:
                holder.header.setImageResource(MiscResIds.ic_feedback_head_insure);
                break;
            case 5:
                holder.header.setImageResource(MiscResIds.ic_feedback_head_expert);
                break;
            default:
                // Resource id 0 clears the image, so a recycled holder does not keep the previous
                // row's avatar.
                holder.header.setImageResource(0);
                break;
        }

    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class FeedbackViewHolder extends FlexibleViewHolder {

        TextView name;
        TextView time;
        TextView content;
        ImageView header;
        GridView imageGrid;

        public FeedbackViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            name = view.findViewById(ViewIds.name);
            time = view.findViewById(ViewIds.time);
            content = view.findViewById(ViewIds.content);
            header = view.findViewById(ViewIds.header);
            imageGrid = view.findViewById(ViewIds.image_grid);
        }
    }
}
