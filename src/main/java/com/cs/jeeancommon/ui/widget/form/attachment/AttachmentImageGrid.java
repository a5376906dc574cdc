/*
 * Fills a GridLayout with one cell per attachment, showing image thumbnails, or video cover images
 * with a play icon. setAttachments stores the list and rebuilds every cell through refreshViews,
 * which clears the grid first so cells are never duplicated. Each image gets an
 * ImageItemClickListener holding its index. That listener either calls the listener field or opens
 * a video player or image pager itself. Item sizes are used as given, with no dp conversion.
 */
package com.cs.jeeancommon.ui.widget.form.attachment;

import app.util.ImageLoader;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cs.basemodule.bean.Attachment;

import java.util.ArrayList;
import java.util.List;

/**
 * 在网格中显示图片和视频附件
 */
public class AttachmentImageGrid {

    private Context context;
    private GridLayout grid;
    private List<Attachment> attachments;
    private int itemWidth, itemHeight;
    ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(ArrayList<Attachment> list, int position);
    }

    public AttachmentImageGrid(Context context, GridLayout grid, int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.context = context;
        this.grid = grid;
    }

    /**
     * Keeps the caller's list by reference; later edits to it show only after refreshViews is
     * called again.
     */
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
        refreshViews();
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    protected View createItemView(final Attachment attachment, final int position) {
        // The view is inflated without a parent, so the layout params set next are the only sizing
        // the cell carries.
        View view = LayoutInflater.from(context).inflate(LayoutRes2.detail_item_detail_video_image, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        view.setLayoutParams(params);

        ImageView imageView = view.findViewById(ViewIds.image);
        ImageView playView = view.findViewById(ViewIds.video_start);
        imageView.setLayoutParams(params);

        // Takes the thumbnail first, else the remote path; this url is used only for images, while
        // videos load their first image instead.
        String url = attachment.getThumbnailPath() != null ? attachment.getThumbnailPath() : attachment.getAttachmentPath();
        imageView.setVisibility(View.VISIBLE);
        switch (attachment.getAttachmentType()) {
            case Attachment.TYPE_IMAGE://图片
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.load(imageView.getContext(), imageView, url);
                playView.setVisibility(View.GONE);
                break;
            case Attachment.TYPE_VIDEO://视频
                imageView.setVisibility(View.VISIBLE);
                playView.setVisibility(View.VISIBLE);
                ImageLoader.load(imageView.getContext(), imageView, attachment.getFirstImg());
                break;
            default: // 普通文件：没有缩略图
                // Files of other types hide the image, so the cell shows no picture and its click
                // handler cannot fire.
                imageView.setVisibility(View.GONE);
                playView.setVisibility(View.GONE);
                break;
        }

        imageView.setOnClickListener(new ImageItemClickListener(
                this,
                position,
                attachment,
                imageView));

        return view;
    }

    public void refreshViews() {
        // A null list gives a count of zero and leaves the grid empty after the clear.
        int count = attachments != null  ? attachments.size() : 0;
        grid.removeAllViews();
        for (int i = 0; i < count; i++) {
            Attachment attachment = attachments.get(i);
            View itemView = createItemView(attachment, i);
            grid.addView(itemView);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the remote path of every item, not only images; a null list yields an empty list.
     */
    public ArrayList<String> getAttachmentUrls(List<Attachment> attachments) {
        ArrayList<String> urls = new ArrayList<>();
        int count = attachments == null ? 0 : attachments.size();
        for (int i = 0; i < count; i++) {
            urls.add(attachments.get(i).getAttachmentPath());
        }
        return urls;
    }

}
