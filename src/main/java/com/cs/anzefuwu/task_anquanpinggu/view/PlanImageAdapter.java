/*
 * List adapter over Attachment items that draws each one either as an add tile or as a loaded
 * image with a delete icon, and offers id-filtered views of the uploaded items. The owning view
 * sets a delete listener, which DeleteClickListener calls for each row. The owning view also reads
 * getUploadedAttachments and getImageUrls to count free slots and to feed the image pager. All
 * three getters use the same filter, a non-null attachment id, so their indices line up with each
 * other.
 */
package com.cs.anzefuwu.task_anquanpinggu.view;

import app.ids.ColorIds;
import app.ids.DrawableIds;
import app.ids.LayoutRes;
import app.ids.ViewIds;
import app.util.ViewFinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cs.basemodule.bean.Attachment;
import com.cs.common.adapter.BaseListAdapter;

import java.util.ArrayList;

public class PlanImageAdapter extends BaseListAdapter<Attachment> {
    /**
     * Package-private so that DeleteClickListener can reach it; it stays null until setListener is
     * called.
     */
    OnImageDeleteListener deleteListener;
    private boolean singleMode = false;
    private boolean useThumbnail = false;

    public interface OnImageDeleteListener {
        void onItemDelete(int position, Attachment attachment);
    }

    public PlanImageAdapter(Context context) {
        this(context, "");
    }

    public PlanImageAdapter(Context context, String url) {
        super(context);
    }

    public void setSingleMode(boolean mode) {
        this.singleMode = mode;
    }

    public void setUseThumbnail(boolean use) {
        this.useThumbnail = use;
    }

    /**
     * Returns the attachment ids of uploaded items, not their file paths, in list order.
     */
    public ArrayList<String> getUploadedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        int count = getCount();
        for (int i = 0; i < count; i++) {
            Attachment attachment = this.dataList.get(i);
            if (attachment.getAttachmentId() != null) {
                paths.add(attachment.getAttachmentId());
            }
        }
        return paths;
    }

    public ArrayList<Attachment> getUploadedAttachments() {
        ArrayList<Attachment> list = new ArrayList<>();
        int count = getCount();
        for (int i = 0; i < count; i++) {
            Attachment attachment = this.dataList.get(i);
            if (attachment.getAttachmentId() != null) {
                list.add(attachment);
            }
        }
        return list;
    }

    /**
     * Uses the full attachment path even when thumbnails are enabled, so the pager always shows
     * full images.
     */
    public ArrayList<String> getImageUrls() {
        ArrayList<String> paths = new ArrayList<>();
        int count = getCount();
        for (int i = 0; i < count; i++) {
            Attachment attachment = this.dataList.get(i);
            if (attachment.getAttachmentId() != null) {
                paths.add(attachment.getAttachmentPath());
            }
        }
        return paths;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    protected View getView(LayoutInflater inflater, View convertView, ViewGroup parent, int position) {
        // A fresh row is inflated on every call; convertView is not reused.
        View view = inflater.inflate(LayoutRes.anquanpinggu_plan_layout_item, parent, false);
        ImageView image = ViewFinder.findView(view, ViewIds.image);
        ImageView delete = ViewFinder.findView(view, ViewIds.delete);
        LinearLayout plus = ViewFinder.findView(view, ViewIds.photo);
        Attachment attachment = getItem(position);
        // Items without an id stand for the add button.
        if (attachment.getAttachmentId() == null) {
            plus.setVisibility(View.VISIBLE);
            delete.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        } else {
            plus.setVisibility(View.GONE);
            delete.setVisibility(View.VISIBLE);
            image.setVisibility(View.VISIBLE);
            // The owning view turns thumbnails off, so rows there always load the full attachment
            // path.
            String url = this.useThumbnail && attachment.getThumbnailPath() != null ? attachment.getThumbnailPath() : attachment.getAttachmentPath();
            Glide.with(this.context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ColorIds.activity_bg_dark).error(DrawableIds.ic_empty_picture).centerCrop().into(image);
            image.setOnClickListener(new ImageClickListener(this, attachment, position));
        }
        // Both the add row and image rows get the delete handler, but the icon is hidden on the
        // add row, so it can only be reached on images.
        delete.setTag(position);
        delete.setOnClickListener(new DeleteClickListener(this, position));
        return view;
    }

    public void setListener(OnImageDeleteListener listener) {
        this.deleteListener = listener;
    }
}
