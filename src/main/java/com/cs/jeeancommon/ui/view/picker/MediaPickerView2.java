/*
 * Image and video picking grid with a trailing add cell, working like MediaPickerView. A
 * MediaPicker presenter delivers picks through onSuccess. refresh hides or restores the add cell
 * against the limit and calls updateMode, which rebuilds the presenter from the first attachment's
 * type. Only the mode and an item click listener can be set from outside, so the limits stay at 4
 * images and 1 video. Token, tag and extra params keep their initial values.
 */
package com.cs.jeeancommon.ui.view.picker;

import app.dialog.CommonDialogs;
import app.dialog.DialogFactory;
import app.dialog.ShareItemAdapter;
import app.res3.IconRes;
import app.core.res.LayoutRes;
import app.core.res.StringRes;
import app.res3.ViewIds;
import app.util.StringUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.module.previewImage.ImagePagerActivity;
import com.cs.jeeancommon.ui.view.picker.media.MediaPicker;
import com.cs.jeeancommon.ui.view.picker.media.MediaPickerImpl;
import com.cs.jeeancommon.ui.view.picker.media.VideoPicker;
import com.cs.jeeancommon.ui.widget.form.attachment.AttachmentGallery;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 视频和图片选择视图
 */
public class MediaPickerView2 extends LinearLayout implements AttachmentGallery.DeleteListener, AdapterView.OnItemClickListener, MediaPickerImpl.MediaPickerCallback {

    /**
     * Same as MediaPickerView, laid out from its own layout file.
     */
    AttachmentGallery imagesAdapter;
    private GridView gridView;
    MediaPicker presenter;
    private String pickerTag;
    private String token;
    private CountListener countListener;
    private AdapterView.OnItemClickListener itemClickListener;
    private Context context;
    /**
     * Selects the limit in getMaxCount and the presenter type in initPresenter; All keeps whatever
     * presenter was there.
     */
    private Mode mode = Mode.Image;
    private int videoMaxCount = 1;
    private int imageMaxCount = 4;
    /**
     * Filled only by initPresenter and returned by getMaxCount in All mode.
     */
    private int maxCount = 0;
    private int requestCode = 0;
    private Map<String, Object> extraParams;
    private boolean requireUpload = false;
    /**
     * True when updateMode found no attachments; onAddClick checks it together with requireUpload.
     */
    private boolean hasPendingUpload = false;

    public MediaPickerView2 setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Clears items with an attachment id, keeps those without, adds the new list, then updates the
     * mode and redraws.
     */
    public void setData(List<Attachment> attachments) {
        clearUploaded();
        addItems(attachments);
        updateMode();
        refresh();
    }

    public MediaPickerView2(Context context) {
        this(context, null);

    }

    public MediaPickerView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The initial image mode gives a working presenter before any data arrives.
     */
    public MediaPickerView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        setMode(MediaPickerView2.Mode.Image).initPresenter();
    }

    /**
     * Reports the count and limit, then removes the add cell at the limit (for example 1 of 1
     * video) or restores it below the limit. It ends by rechecking the mode.
     */
    public void refresh() {
        if (countListener != null) {
            countListener.onCountChanged(imagesAdapter.getAttachments().size(), getMaxCount());
        }
        if (imagesAdapter.getAttachments().size() >= getMaxCount()) {
            imagesAdapter.removeAddButton();
        } else {
            addAddButton();
        }
        imagesAdapter.notifyDataSetChanged();
        updateMode();
    }

    public int getMaxCount() {
        switch (mode) {
            case Image:
                return imageMaxCount;
            case Video:
                return videoMaxCount;
            default:
                return maxCount;
        }
    }

    public AttachmentGallery getImagesAdapter() {
        return imagesAdapter;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getImageMaxCount() {
        return imageMaxCount;
    }

    public int getVideoMaxCount() {
        return videoMaxCount;
    }

    private void initView() {
        // The inflated layout must have a GridView with the image_grid id, or the assignment
        // fails with a cast error.
        gridView = View.inflate(context, LayoutRes.layout_photo_picker2, this).findViewById(ViewIds.image_grid);
        imagesAdapter = new AttachmentGallery(context, 70, 70);
        gridView.setAdapter(imagesAdapter);
        imagesAdapter.setDeleteListener(this);
        gridView.setOnItemClickListener(this);
        addAddButton();
        refresh();
    }

    /**
     * Appends one add cell with a null path and status 0, unless one is already present.
     */
    private void addAddButton() {
        if (!imagesAdapter.hasAddButton()) {
            Attachment item = createAttachment(null);
            imagesAdapter.addItem(imagesAdapter.getCount(), item);
            imagesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Notifies the external listener first and then still handles the tap: an item without an id
     * starts a pick, and any other item opens the image pager at its position.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(parent, view, position, id);
        }
        Attachment attachment = imagesAdapter.getItem(position);
        if (attachment.getAttachmentId() == null) {
            onAddClick();
        } else {
            ImagePagerActivity.start(view.getContext(), imagesAdapter.getLocalPaths(), position);
        }
    }

    private void onAddClick() {
        // The type chooser dialog appears only when uploads are required and the gallery is empty.
        if (this.requireUpload && this.hasPendingUpload) {
            showPickDialog();
            return;
        }
        // Requests only the remaining room; for example, 4 images allowed with 3 present asks for
        // 1.
        presenter.pick(null, getMaxCount() - imagesAdapter.getAttachments().size());
    }

    /**
     * Switches mode from the first attachment's type and rebuilds the presenter on every call; an
     * empty gallery only raises hasPendingUpload.
     */
    private void updateMode() {
        List<Attachment> attachments = imagesAdapter.getAttachments();
        if (StringUtils.isNotEmpty(attachments)) {
            Attachment attachment = attachments.get(0);
            if (attachment.getAttachmentType() == Attachment.TYPE_IMAGE) {
                this.hasPendingUpload = false;
                setMode(MediaPickerView2.Mode.Image).initPresenter();
            }
            if (attachment.getAttachmentType() == Attachment.TYPE_VIDEO) {
                this.hasPendingUpload = false;
                setMode(MediaPickerView2.Mode.Video).initPresenter();
            }
        } else {
            this.hasPendingUpload = true;
        }
    }

    private void showPickDialog() {
        List<ShareItemAdapter.ShareItem> attachments = Arrays.asList(
                new ShareItemAdapter.ShareItem("上传图片", IconRes.ic_dialog_image),
                new ShareItemAdapter.ShareItem("上传视频", IconRes.ic_dialog_video)
        );
        // Choices from the dialog go to MediaPickerView2DialogListener with this view.
        DialogFactory.showShareDialog(context, attachments, new MediaPickerView2DialogListener(this));
    }

    @Override
    public void onDelete(int position, Attachment attachment) {
        // The tapped position is passed to MediaPickerView2ClickListener along with this view.
        CommonDialogs.showConfirmDialog(context, "", context.getString(StringRes.dialog_delete_image), new MediaPickerView2ClickListener(this, position));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * New picks go in before the add cell, then refresh applies the limit and mode.
     */
    @Override
    public void onSuccess(List<Attachment> result) {
        addItems(result);
        refresh();

    }

    @Override
    public void onFailure() {

    }

    private void addItems(List<Attachment> attachments) {
        // Input that isNotEmpty rejects adds nothing.
        if (!StringUtils.isNotEmpty(attachments)) {
            return;
        }
        for (Attachment attachment : attachments) {
            // Inserts before the trailing add button when there is one, so it stays last.
            imagesAdapter.addItem(imagesAdapter.hasAddButton() ? imagesAdapter.getCount() - 1 : imagesAdapter.getCount(), attachment);
        }
    }

    public void clearUploaded() {
        // Iterator removal lets the scan carry on after deleting an item.
        Iterator<Attachment> iterator = imagesAdapter.getItems().iterator();
        while (iterator.hasNext()) {
            Attachment attachment = iterator.next();
            if (attachment.getAttachmentId() != null) {
                iterator.remove();
            }
        }
    }

    private Attachment createAttachment(String path) {
        Attachment attachment = new Attachment();
        attachment.setPath(path);
        attachment.setStatus(0);
        attachment.setName(StringUtils.getFileName(path));
        return attachment;
    }

    /**
     * Builds the presenter for the current mode and copies in the limit, tag, request code and
     * this callback. The token is put first and extraParams after it, so a "token" key in
     * extraParams wins.
     */
    public void initPresenter() {
        switch (mode) {
            case Image:
                presenter = new MediaPickerImpl(context);
                this.maxCount = imageMaxCount;
                break;
            case Video:
                presenter = new VideoPicker(context);
                this.maxCount = videoMaxCount;
                break;
        }
        presenter.setMaxCount(maxCount);
        presenter.setUrl(pickerTag);
        presenter.setRequestCode(requestCode);
        presenter.setCallback(this);
        presenter.setExtraParams(extraParams);
        Map<String, Object> params = new HashMap<>();
        if (token != null) {
            params.put("token", token);
        }
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        presenter.setExtraParams(params);
    }

    public enum Mode {
        Image,
        Video,
        All,
    }

    public interface CountListener {
        void onCountChanged(int count, int maxCount);
    }
}
