/*
 * Lays out a scrollable list of image attachments whose last row is an add button, and lets the
 * user pick more images or remove them after a confirm dialog. Tapping the add row opens the
 * MediaPicker for the remaining slots. The host must pass activity results to
 * handleActivityResult, after which onSuccess inserts the new attachments. Every change to the
 * list ends in refreshState, which keeps at most one add row and drops it once maxCount uploaded
 * items are present. Items with a non-null attachment id count as uploaded images, and items
 * without one act as the add button.
 */
package com.cs.anzefuwu.task_anquanpinggu.view;

import app.ids.ColorIds;
import app.ids.StringRes;
import app.dialog.CommonDialogs;
import app.util.DensityUtils;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.module.previewImage.ImagePagerActivity;
import com.cs.commonview.weight.scrolllayout.ScrollListView;
import com.cs.jeeancommon.ui.view.picker.media.MediaPicker;
import com.cs.jeeancommon.ui.view.picker.media.MediaPickerImpl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PlanImageUploadView extends LinearLayout implements PlanImageAdapter.OnImageDeleteListener
        , AdapterView.OnItemClickListener, MediaPickerImpl.MediaPickerCallback {

    /**
     * Package-private so that RemoveImageClickListener can remove rows from it directly.
     */
    PlanImageAdapter adapter;
    private MediaPicker picker;
    /**
     * Upper bound on uploaded images, default 4; it is also the budget that onItemClick hands to
     * the picker.
     */
    private int maxCount = 4;

    public PlanImageUploadView(Context context) {
        this(context, null);
    }

    public PlanImageUploadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanImageUploadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The picker is created before initView because initView registers this view as the
        // picker's callback.
        picker = new MediaPickerImpl(context);
        initView();
    }

    private void initView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);

        // The list and this view share one MATCH_PARENT params object, and rows are separated by
        // 8dp gaps in the default background color.
        ListView listView = new ScrollListView(getContext());
        listView.setLayoutParams(layoutParams);
        listView.setDivider(new ColorDrawable(ContextCompat.getColor(getContext(), ColorIds.activity_bg_default)));
        listView.setDividerHeight(DensityUtils.dpToPx(getContext(), 8));

        adapter = new PlanImageAdapter(getContext());
        adapter.setListener(this);
        listView.setOnItemClickListener(this);

        picker.setCallback(this);
        listView.setAdapter(adapter);
        adapter.setUseThumbnail(false);

        addView(listView);
        // Adding the add row last leaves the list holding only that row, so later inserts at count
        // minus one land before it.
        addAddButton();
    }

    public PlanImageUploadView setTitle(String title) {
        // The given value goes to the picker's setUrl; the method returns this so calls can be
        // chained like the other setters.
        picker.setUrl(title);
        return this;
    }

    public PlanImageUploadView setToken(String token) {
        // A new map is built on every call, so only the latest token is sent as the picker's extra
        // param.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        picker.setExtraParams(params);
        return this;
    }

    public PlanImageAdapter getImagesAdapter() {
        return adapter;
    }

    /**
     * This is the request code the picker uses when it launches its screen; the result must come
     * back through handleActivityResult.
     */
    public int getRequestCode() {
        return picker.getRequestCode();
    }

    public PlanImageUploadView setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        picker.setMaxCount(maxCount);
        // Single mode is turned on only when the limit is exactly one.
        adapter.setSingleMode(maxCount == 1);
        return this;
    }

    public PlanImageUploadView setAttachments(List<Attachment> attachments) {
        // Uploaded items are dropped first, so the list ends up as the given attachments plus the
        // add row; for example, two given with maxCount 4 gives two images and the add row.
        clearUploaded();
        addAttachments(attachments);
        return this;
    }

    public void clearUploaded() {
        // Items are removed through the iterator while walking; only items with an id are dropped,
        // so the add row stays.
        Iterator<Attachment> iterator = adapter.getDataList().iterator();
        while (iterator.hasNext()) {
            Attachment it = iterator.next();
            if (it.getAttachmentId() != null) {
                iterator.remove();
            }
        }
        refreshState();
    }

    // New attachments go in front of the trailing add button.
    private void addAttachments(List<Attachment> attachments) {
        if (StringUtils.isNotEmpty(attachments)) {
            for (Attachment it : attachments) {
                adapter.getDataList().add(adapter.getCount() - 1, it);
            }
        }
        refreshState();
    }

    private void addAddButton() {
        Attachment item = new Attachment();
        item.setPath("");
        item.setStatus(0);
        adapter.getDataList().add(adapter.getCount(), item);
        refreshState();
    }

    // Keeps the add button only while fewer than maxCount images are uploaded.
    public void refreshState() {
        Iterator<Attachment> iterator = adapter.getDataList().iterator();
        boolean addButton = false;
        // Example: with maxCount 4, four uploaded items make reachLimit true and the add row is
        // removed; with three uploaded, the add row stays or is added back.
        boolean reachLimit = adapter.getUploadedAttachments().size() >= maxCount;
        while (iterator.hasNext()) {
            Attachment it = iterator.next();
            if (it.getAttachmentId() == null) {
                addButton = true;
                if (reachLimit) iterator.remove();
            }
        }
        // If a delete brought the count back under the limit and no add row exists, one is
        // appended; addAddButton calls refreshState again, which then finds that row and adds
        // nothing more.
        if (!addButton && !reachLimit) {
            addAddButton();
        }
        adapter.notifyDataSetChanged();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker reports back through onSuccess or onFailure.
        picker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemDelete(final int position, Attachment item) {
        // The position is captured now, but the row is removed only once the user confirms in the
        // dialog.
        CommonDialogs.showConfirmDialog(getContext(), "", getContext().getString(
                StringRes.dialog_delete_image), new RemoveImageClickListener(this, position));
    }

    @Override
    public void onSuccess(List<Attachment> attachment) {
        addAttachments(attachment);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter.getItem(position).getAttachmentId() == null) {
            // The picker is asked only for the free slots; for example, maxCount 4 with one
            // uploaded image lets it return up to 3.
            picker.pick(null, maxCount - adapter.getUploadedAttachments().size());
        } else {
            // Because the add row is always last, list position matches the index into
            // getImageUrls, which holds uploaded items only.
            ImagePagerActivity.start(view.getContext(), adapter.getImageUrls(), position);
        }
    }

    @Override
    public void onFailure() {

    }
}
