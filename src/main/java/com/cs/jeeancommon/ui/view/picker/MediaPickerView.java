/*
 * Grid for choosing images or videos up to a limit, with a trailing add cell. Picking is delegated
 * to a MediaPicker presenter, MediaPickerImpl for images and VideoPicker for videos, which reports
 * back through onSuccess. Results are inserted before the add cell. refresh then hides or restores
 * that cell against the limit and calls updateMode, which switches mode and rebuilds the presenter
 * from the type of the first attachment. The configuration setters only store values;
 * initPresenter copies them into a new presenter, so it has to run again for later settings to
 * reach the picker.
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
import android.content.Intent;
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
public class MediaPickerView extends LinearLayout implements AttachmentGallery.DeleteListener, AdapterView.OnItemClickListener, MediaPickerImpl.MediaPickerCallback {

    AttachmentGallery imagesAdapter;
    private GridView gridView;
    MediaPicker presenter;
    private String pickerTag;
    private String token;
    private CountListener countListener;
    private AdapterView.OnItemClickListener itemClickListener;
    private Context context;
    /**
     * Decides which limit getMaxCount returns and which presenter initPresenter builds; for All,
     * initPresenter keeps the current presenter and limit.
     */
    private Mode mode = Mode.Image;
    private int videoMaxCount = 1;
    private int imageMaxCount = 4;
    /**
     * Written only by initPresenter, with the image or video limit; getMaxCount returns it in All
     * mode.
     */
    private int maxCount = 0;
    private int requestCode = 0;
    private Map<String, Object> extraParams;
    private boolean requireUpload = false;
    /**
     * Set by updateMode: true while the gallery holds no attachments. Together with requireUpload
     * it makes the add cell open a type chooser instead of the picker.
     */
    private boolean hasPendingUpload = false;

    /**
     * Stored only. refresh and onAddClick read the new value at once, but the presenter's own
     * limit changes only when initPresenter next runs.
     */
    public MediaPickerView setImageMaxCount(int imageMaxCount) {
        this.imageMaxCount = imageMaxCount;
        return this;
    }

    public MediaPickerView setCountListener(CountListener countListener) {
        this.countListener = countListener;
        return this;
    }

    public MediaPickerView setRequireUpload(boolean requireUpload) {
        this.requireUpload = requireUpload;
        return this;
    }

    public MediaPickerView setToken(String token) {
        this.token = token;
        return this;
    }

    public MediaPickerView setPickerTag(String pickerTag) {
        this.pickerTag = pickerTag;
        return this;
    }

    public MediaPickerView setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public MediaPickerView setVideoMaxCount(int videoMaxCount) {
        this.videoMaxCount = videoMaxCount;
        return this;
    }

    public MediaPickerView setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Drops every item that has an attachment id and keeps items with none, then adds the given
     * list. After that the mode follows the first item and the grid is redrawn.
     */
    public void setData(List<Attachment> attachments) {
        clearUploaded();
        addItems(attachments);
        updateMode();
        refresh();
    }

    public MediaPickerView(Context context) {
        this(context, null);

    }

    public MediaPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        // Starts in image mode with a MediaPickerImpl, so a tap on the add cell works before any
        // data is set.
        setMode(MediaPickerView.Mode.Image).initPresenter();
    }

    public void refresh() {
        if (countListener != null) {
            // Listeners get the attachment count and the current limit, for example 2 and 4 in
            // image mode.
            countListener.onCountChanged(imagesAdapter.getAttachments().size(), getMaxCount());
        }
        // At or over the limit the add cell is removed, for example at 4 of 4 images. Below it,
        // the cell is put back if it is missing.
        if (imagesAdapter.getAttachments().size() >= getMaxCount()) {
            imagesAdapter.removeAddButton();
        } else {
            addAddButton();
        }
        imagesAdapter.notifyDataSetChanged();
        // Rerun here so the mode follows whatever the gallery now holds, after picks as well as
        // after setData.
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
        // The layout is inflated into this view, so the grid becomes one of its children.
        gridView = ((GridView) View.inflate(context, LayoutRes.layout_photo_picker, this).findViewById(ViewIds.image_grid));
        imagesAdapter = new AttachmentGallery(context, 70, 70);
        gridView.setAdapter(imagesAdapter);
        imagesAdapter.setDeleteListener(this);
        gridView.setOnItemClickListener(this);
        addAddButton();
        refresh();
    }

    /**
     * hasAddButton guards against a second add cell. The cell is a new Attachment with a null path
     * and status 0, appended at the end.
     */
    private void addAddButton() {
        if (!imagesAdapter.hasAddButton()) {
            Attachment item = createAttachment(null);
            imagesAdapter.addItem(imagesAdapter.getCount(), item);
            imagesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(parent, view, position, id);
        }
        Attachment attachment = imagesAdapter.getItem(position);
        // An item without an attachment id is handled as the add cell. Any other item opens the
        // image pager at this position over the gallery's local paths.
        if (attachment.getAttachmentId() == null) {
            onAddClick();
        } else {
            ImagePagerActivity.start(view.getContext(), imagesAdapter.getLocalPaths(), position);
        }
    }

    private void onAddClick() {
        // When uploads are required and nothing has been added yet, a dialog first offers image or
        // video instead of opening the picker.
        if (this.requireUpload && this.hasPendingUpload) {
            showPickDialog();
            return;
        }
        // Asks for the remaining room; for example, a limit of 4 with 1 attachment requests up to
        // 3.
        presenter.pick(null, getMaxCount() - imagesAdapter.getAttachments().size());
    }

    private void updateMode() {
        // Only the first attachment's type is checked, so a mixed list follows whichever type
        // comes first. Each call builds a new presenter in place of the old one.
        List<Attachment> attachments = imagesAdapter.getAttachments();
        if (StringUtils.isNotEmpty(attachments)) {
            Attachment attachment = attachments.get(0);
            if (attachment.getAttachmentType() == Attachment.TYPE_IMAGE) {
                this.hasPendingUpload = false;
                setMode(MediaPickerView.Mode.Image).initPresenter();
            }
            if (attachment.getAttachmentType() == Attachment.TYPE_VIDEO) {
                this.hasPendingUpload = false;
                setMode(MediaPickerView.Mode.Video).initPresenter();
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
        // The dialog's choices are handled by MediaPickerDialogListener, which receives this view.
        DialogFactory.showShareDialog(context, attachments, new MediaPickerDialogListener(this));
    }

    @Override
    public void onDelete(int position, Attachment attachment) {
        // The tapped position goes to MediaPickerClickListener together with this view.
        CommonDialogs.showConfirmDialog(context, "", context.getString(StringRes.dialog_delete_image), new MediaPickerClickListener(this, position));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void onSuccess(List<Attachment> result) {
        addItems(result);
        refresh();
    }

    @Override
    public void onFailure() {

    }

    private void addItems(List<Attachment> attachments) {
        // Input that isNotEmpty rejects is ignored, so setData with nothing only clears uploaded
        // items.
        if (!StringUtils.isNotEmpty(attachments)) {
            return;
        }
        for (Attachment attachment : attachments) {
            // Inserts before the trailing add button when there is one, otherwise at the end, so
            // the add button stays last.
            imagesAdapter.addItem(imagesAdapter.hasAddButton() ? imagesAdapter.getCount() - 1 : imagesAdapter.getCount(), attachment);
        }
    }

    public void clearUploaded() {
        // Removing through the iterator rather than through the list is what lets the loop
        // continue past a removal.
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
     * Creates a new presenter for Image or Video and pushes the current limit, tag, request code
     * and this callback into it. Params are filled with token first and extraParams after, so an
     * extraParams entry named "token" replaces it.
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

    /**
     * Passes the result on unchanged to the current presenter, which after a mode switch is the
     * newly built one.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(requestCode, resultCode, data);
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
