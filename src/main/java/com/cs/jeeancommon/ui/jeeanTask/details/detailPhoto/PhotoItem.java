/*
 * Grid cell for one attachment in a FlexibleAdapter list. It keeps the attachment and the address
 * list shared with its sibling items. bindViewHolder loads the image into the view that
 * PhotoViewHolder finds once, then attaches a PhotoClickListener that reuses both. This lets a tap
 * page through every sibling photo.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailPhoto;

import app.base.res.Layouts;
import app.res3.ViewIds;
import app.util.ImageLoader;
import app.util.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cs.basemodule.bean.Attachment;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PhotoItem extends AbstractFlexibleItem<PhotoItem.PhotoViewHolder> {

    Attachment attachment;
    /**
     * The same list reference is given to every item built in one setValue or loadAttachments
     * call; it is not copied per item.
     */
    ArrayList<String> imageUrls;

    public PhotoItem(Attachment attachment, ArrayList<String> imageUrls) {
        this.attachment = attachment;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getLayoutRes() {
        return Layouts.detail_item_all_photo;
    }

    @Override
    public PhotoViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new PhotoViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PhotoViewHolder holder, int position, List payloads) {
        // A null attachment leaves the cell unbound and without a click listener.
        if (attachment != null) {
            // Prefer the thumbnail when one is available
            ImageLoader.loadImage(holder.photoView.getContext(), holder.photoView,
                    StringUtils.isNotEmpty(attachment.getThumbnailPath()) ?
                            attachment.getThumbnailPath() : attachment.getAttachmentPath());
            // A new listener on each bind captures the current position, so it follows the cell's
            // latest place in the adapter.
            holder.photoView.setOnClickListener(new PhotoClickListener(this, position));
        }
    }


    static class PhotoViewHolder extends FlexibleViewHolder {

        ImageView photoView;

        public PhotoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            photoView = view.findViewById(ViewIds.photo_item);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

}
