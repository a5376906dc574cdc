/*
 * Detail row that shows a title and either a text value or a grid of image and video thumbnails
 * built from Attachment objects. The attachments list and the grid's child views are kept in step:
 * images are added only through addAttachment, which appends to both, and clearImages empties
 * both. After each change updateVisibility shows the grid when at least one attachment exists and
 * the text otherwise. Thumbnails load through Glide at a size taken from attributes, and each gets
 * a click listener carrying its grid position and attachment.
 */
package com.cs.jeeancommon.ui.widget.form;

import app.util.DensityUtils;
import app.util.StringUtils;
import app.res3.DrawableRes;
import app.base.res.Ids;
import app.base.res.Layouts;
import app.base.res.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.widget.form.attachment.AttachmentGallery;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DetailLineImageView extends AbsFormView {

    private TextView titleView;
    private TextView valueView;
    private GridLayout imageGrid;
    private int imageWidth;
    private int imageHeight;
    List<Attachment> attachments = new ArrayList<>();
    AttachmentGallery.PreviewListener imageItemClickListener;

    public DetailLineImageView(Context context) {
        this(context, null);
    }

    public DetailLineImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailLineImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * 有图片时显示图片网格，否则显示文本
     */
    public void updateVisibility() {
        if(attachments.size() > 0) {
            imageGrid.setVisibility(View.VISIBLE);
            valueView.setVisibility(View.GONE);
        } else {
            imageGrid.setVisibility(View.GONE);
            valueView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collects display addresses in grid order and skips attachments with no id. Images added
     * through addImage always carry an id, so they are always included.
     */
    public ArrayList<String> getImageUrls() {
        ArrayList<String> imageUrls = new ArrayList<>();
        for(int i = 0, l = attachments.size(); i < l; i++) {
            Attachment attachment = attachments.get(i);
            if(attachment.getAttachmentId() == null) continue;
            imageUrls.add(attachment.getAttachmentPath());
        }
        return imageUrls;
    }

    @Override
    public void setHint(String hint) {
        valueView.setHint(hint);
    }

    /**
     * 批量设置图片
     */
    public void setImageList(List<Attachment> imageList) {
        // The grid is emptied first, so positions restart at 0 and match the child indexes; a
        // three-item list gets positions 0, 1 and 2. A null list just clears the row.
        clearImages();
        int count = imageList == null ? 0 : imageList.size();
        for(int i = 0; i < count; i++) {
            addAttachment(imageList.get(i), i);
        }
        updateVisibility();
    }

    public void setImages(List<Attachment> images) {
        // Unlike setImageList, a null list here leaves the current images untouched.
        if(images == null) return;
        setImageList(images);
    }

    public void setNumColumns(int numColumns) {
        imageGrid.setColumnCount(numColumns);
    }

    public void setOnImageItemClickListener(AttachmentGallery.PreviewListener listener) {
        this.imageItemClickListener = listener;
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleVisible(int visible) {
        titleView.setVisibility(visible);
    }

    public void setTitleWidth(int titleWidth) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(titleWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(lp);
    }

    @Override
    public void setValue(String value) {
        // Appends rather than replaces: each non-empty value adds one more image, and empty or
        // null values are ignored.
        if (StringUtils.isNotEmpty(value)){
            addImage(value);
        }
    }


    @Override
    protected void loadAttributes(Context context, AttributeSet attrs) {
        // The layout is inflated and this view's own attributes are read before
        // super.loadAttributes, because the base calls setTitle, setHint and setValue, which use
        // these views.
        View view = inflate(context, Layouts.detail_line_image_view, this);
        titleView = view.findViewById(Ids.line_title);
        valueView = view.findViewById(Ids.line_value);
        imageGrid = view.findViewById(Ids.line_image_grid);
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.DetailLineImageView);
        int numColumns = ta.getInteger(Styleables.DetailLineImageView_fm_numColumns, 4);
        int titleVisible = ta.getInteger(Styleables.DetailLineImageView_fm_title_visible, View.VISIBLE);
        // The defaults are 50dp converted to pixels here; a dimension in XML is already pixels.
        this.imageWidth = ta.getDimensionPixelSize(Styleables.DetailLineImageView_fm_image_width, DensityUtils.dp2px(context, 50));
        this.imageHeight = ta.getDimensionPixelSize(Styleables.DetailLineImageView_fm_image_height, DensityUtils.dp2px(context, 50));
        int titleWidth = ta.getDimensionPixelSize(Styleables.DetailLineImageView_fm_image_title_width, 0);
        ta.recycle();
        super.loadAttributes(context, attrs);

        // Applied after the base setters, so grid columns, title visibility and title width from
        // this view's attributes take effect last. A title width of 0 or less keeps the layout's
        // width.
        setNumColumns(numColumns);
        setTitleVisible(titleVisible);
        if(titleWidth > 0) setTitleWidth(titleWidth);
    }

    /**
     * 清空所有图片
     */
    public void clearImages() {
        attachments.clear();
        imageGrid.removeAllViews();
        updateVisibility();
    }

    @Override
    public String getValue() {
        // The row's content is its attachments, so the text value is always reported as empty.
        return "";
    }

    private View createImageView(Attachment attachment, final int position) {

        View v = LayoutInflater.from(getContext()).inflate(Layouts.detail_item_detail_image, null);
        // The same fixed-size params object sets the size of both the item root and the image
        // inside it.
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        v.setLayoutParams(lParams);

        ImageView image = v.findViewById(Ids.image);
        ImageView playView = v.findViewById(Ids.play);
        image.setLayoutParams(lParams);

        // A video shows its first frame under the play overlay. An image prefers a local file that
        // still exists, then its thumbnail, then its stored address. Other types use the stored
        // address.
        String path = "";
        if(attachment.getAttachmentType() == Attachment.TYPE_VIDEO) {
            playView.setVisibility(View.VISIBLE);
            path = attachment.getFirstImg();
        } else if(attachment.getAttachmentType() == Attachment.TYPE_IMAGE) {
            if(StringUtils.isNotEmpty(attachment.getPath()) && new File(attachment.getPath()).exists()) path = attachment.getPath();
            else if(attachment.getThumbnailPath() != null) path = attachment.getThumbnailPath();
            else path = attachment.getAttachmentPath();
        } else path = attachment.getAttachmentPath();
        // Caches both original and transformed results on disk, shows a loading drawable meanwhile
        // and an empty-picture drawable on failure, and crops to fill the fixed size.
        Glide.with(getContext()).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(DrawableRes.ic_image_loading).error(DrawableRes.ic_empty_picture).centerCrop().into(image);
        image.setOnClickListener(new AttachmentClickListener(this, position, attachment));
        return v;
    }

    /**
     * 由图片地址创建附件并添加
     */
    public void addImage(String image) {
        // 创建实体对象
        Attachment attachment = new Attachment();
        attachment.setAttachmentPath(image);
        // A non-null id lets getImageUrls include this image.
        attachment.setAttachmentId("10000");
        attachment.setAttachmentType(Attachment.TYPE_IMAGE);
        attachment.setThumbnailPath(image);
        // Position is the index the new image takes in the grid.
        addAttachment(attachment,imageGrid.getChildCount());
    }

    /**
     * 将图片添加至grid并进行跟踪
     */
    private void addAttachment(Attachment item, int position) {
        // The attachment is added to the grid and to the list together, so both stay the same
        // length.
        View v = createImageView(item, position);
        imageGrid.addView(v);
        attachments.add(item);
        updateVisibility();
    }
}
