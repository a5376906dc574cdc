/*
 * Adapter for a grid of attachment thumbnails in which an entry with a null attachment id stands
 * for the add-picture button rather than a real file. Each getter walks the backing dataList and
 * keeps only entries that have an id, so the add button never appears in returned urls, ids, paths
 * or attachments. Thumbnail clicks go to ImageClickListener and delete-icon clicks to
 * ImageDeleteListener; both read the previewListener and deleteListener fields at click time.
 */
package com.cs.jeeancommon.ui.widget.form.attachment;

import app.util.DensityUtils;
import app.util.ViewFinder;
import app.res3.DrawableRes;
import app.res3.LayoutRes2;
import app.res3.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cs.basemodule.bean.Attachment;
import com.cs.common.adapter.BaseListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AttachmentGallery extends BaseListAdapter<Attachment> {

    private int imageWidth;
    private int imageHeight;

    DeleteListener deleteListener;
    PreviewListener previewListener;

    public AttachmentGallery(Context context) {
        // The 50 is in dp, and the three-argument constructor converts it to px.
        this(context, 50, 50);
    }

    /**
     * Returns the remote paths of real entries in list order; with entries [add, A, B] it returns
     * the paths of A and B only.
     */
    public ArrayList<String> getUrls() {
        ArrayList<String> list = new ArrayList<>();
        int count = super.getCount();
        for (int i = 0; i < count; i++) {
            Attachment attachment = dataList.get(i);
            if (attachment.getAttachmentId() != null) {
                list.add(attachment.getAttachmentPath());
            }
        }
        return list;
    }

    /**
     * Returns attachment ids in list order, skipping the add-button entry, so there is one id per
     * real attachment.
     */
    public ArrayList<String> getIds() {
        ArrayList<String> list = new ArrayList<>();
        int count = super.getCount();
        for (int i = 0; i < count; i++) {
            Attachment attachment = dataList.get(i);
            if (attachment.getAttachmentId() != null) {
                list.add(attachment.getAttachmentId());
            }
        }
        return list;
    }

    /**
     * Builds a new list of the real attachments; changing that list does not change the adapter.
     */
    public ArrayList<Attachment> getAttachments() {
        ArrayList<Attachment> list = new ArrayList<>();
        int count = super.getCount();
        for (int i = 0; i < count; i++) {
            Attachment attachment = dataList.get(i);
            if (attachment.getAttachmentId() != null) {
                list.add(attachment);
            }
        }
        return list;
    }


    /**
     * Returns the local file paths of real entries; a value may be null when an attachment has no
     * local copy, since getPath is added unchecked.
     */
    public ArrayList<String> getLocalPaths() {
        ArrayList<String> list = new ArrayList<>();
        int count = super.getCount();
        for (int i = 0; i < count; i++) {
            Attachment attachment = dataList.get(i);
            if (attachment.getAttachmentId() != null) {
                list.add(attachment.getPath());
            }
        }
        return list;
    }

    /**
     * Uses the same filter and field as getUrls; ImageClickListener passes this list to the image
     * pager.
     */
    public ArrayList<String> getImageUrls() {
        ArrayList<String> list = new ArrayList<>();
        int count = super.getCount();
        for (int i = 0; i < count; i++) {
            Attachment attachment = dataList.get(i);
            if (attachment.getAttachmentId() != null) {
                list.add(attachment.getAttachmentPath());
            }
        }
        return list;
    }

    /**
     * True when any entry has a null id, meaning the add button is present; an empty list gives
     * false.
     */
    public boolean hasAddButton() {
        int count = super.getCount();
        if (count == 0) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (dataList.get(i).getAttachmentId() == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses iter.remove so the list can shrink during the walk without a
     * ConcurrentModificationException, and stops after the first null-id entry.
     */
    public void removeAddButton() {
        for (Iterator<Attachment> iter = getDataList().iterator();
             iter.hasNext(); ) {
            if (iter.next().getAttachmentId() == null) {
                iter.remove();
                break;
            }
        }
    }

    /**
     * The backing list itself, so removing through it removes the item.
     */
    public List<Attachment> getItems() {
        return dataList;
    }

    /**
     * Writes straight into dataList and triggers no redraw itself; index follows List.add rules,
     * so 0 to size is allowed.
     */
    public void addItem(int index, Attachment attachment) {
        dataList.add(index, attachment);
    }

    public AttachmentGallery(Context context, int imageWidth, int imageHeight) {
        super(context);
        // Stores pixel sizes, and one params object built from them sizes both the cell root and
        // the image in getItemView.
        this.imageWidth = DensityUtils.dp2px(context, imageWidth);
        this.imageHeight = DensityUtils.dp2px(context, imageHeight);
    }

    @Override
    protected View getItemView(LayoutInflater inflater, View convertView, ViewGroup parent, final int position) {
        View view = inflater.inflate(LayoutRes2.detail_item_detail_image, parent, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        view.setLayoutParams(params);

        ImageView imageView = (ImageView) ViewFinder.find(view, ViewIds.image);
        ImageView playView = (ImageView) ViewFinder.find(view, ViewIds.play);
        ImageView deleteView = (ImageView) ViewFinder.find(view, ViewIds.delete);
        imageView.setLayoutParams(params);

        final Attachment attachment = getItem(position);
        imageView.setTag("aaa");

        // The delete icon shows only when a delete listener is set; the add-button branch below
        // hides it again.
        deleteView.setVisibility(deleteListener != null ? View.VISIBLE : View.GONE);
        playView.setVisibility(View.GONE);
        if (attachment.getAttachmentId() == null) { //无文件id，显示添加按钮
            imageView.setImageResource(DrawableRes.add_picture);
            deleteView.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(0);
            // 优先使用已保存的本地文件 + 缩略图   +   原始图片链接
            String url;
            // Source choice: a video uses its first image; an image prefers an existing non-empty
            // local path, then the thumbnail, then the remote path; other types use the remote
            // path.
            if (attachment.getAttachmentType() == Attachment.TYPE_VIDEO) { //视频
                playView.setVisibility(View.VISIBLE);
                url = attachment.getFirstImg();
            } else
                url = attachment.getAttachmentType() == Attachment.TYPE_IMAGE
                        ?
                        (attachment.getPath() != null && !attachment.getPath().isEmpty() && new File(attachment.getPath()).exists() ?
                                attachment.getPath() :
                                (attachment.getThumbnailPath() != null ? attachment.getThumbnailPath() : attachment.getAttachmentPath()))
                        :
                        attachment.getAttachmentPath();

            // Glide caches both source and resized data on disk, and shows a loading drawable
            // while it loads and an empty-picture drawable on failure.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(DrawableRes.ic_image_loading)
                    .error(DrawableRes.ic_empty_picture)
                    .centerCrop()
                    .into(imageView);

            // Only real attachments get a thumbnail click handler; the add-button cell gets none
            // here.
            imageView.setOnClickListener(new ImageClickListener(this, position, attachment));

        }

        deleteView.setTag(position);
        // The delete handler is bound even when the icon is hidden, and it looks up the item by
        // position at click time.
        deleteView.setOnClickListener(new ImageDeleteListener(this, position));


        return view;
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    //图片删除事件
    public interface DeleteListener {
        void onDelete(int position, Attachment attachment);
    }

    public interface PreviewListener {
        void onPreview(ArrayList<Attachment> list, int position);
    }

}
