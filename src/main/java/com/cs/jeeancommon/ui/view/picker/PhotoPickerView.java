/*
 * Attachment grid driven by a Builder whose public fields hold the adapter, the picker and the
 * limit. imageAdapter and mediaAdapter have no default, so they must be assigned through getBuild
 * before setData, refresh or a tap use them. setData loads the list into the adapter, attaches the
 * adapter to the grid if it is not attached yet, and refreshes. Tapping the add cell asks the
 * picker for the remaining room, and tapping an uploaded item opens an image pager or a video
 * player.
 */
package com.cs.jeeancommon.ui.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.module.previewImage.ImagePagerActivity;
import com.cs.commonview.weight.scrolllayout.ScrollGridView;
import com.cs.jeeancommon.ui.jeeanTask.details.detailLiveVideo.VideoPlayActivity;
import com.cs.jeeancommon.ui.view.picker.base.AttachmentPickerPresenter;
import com.cs.jeeancommon.ui.view.picker.base.PickerBase;
import com.cs.jeeancommon.ui.view.picker.model.ColumnChangeListener;
import com.cs.jeeancommon.ui.view.picker.model.PickerDataSource;
import com.cs.jeeancommon.ui.view.picker.model.PickerItemProvider;

import java.util.List;

public class PhotoPickerView extends LinearLayout implements PickerDataSource<Attachment>, AdapterView.OnItemClickListener, PickerItemProvider<Attachment> {

    private ScrollGridView gridView;
    private Builder builder;
    private Context context;

    public PhotoPickerView(Context context) {
        this(context, null);
    }

    public PhotoPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initGrid();
    }

    private void initGrid() {
        builder = new Builder();
        gridView = new ScrollGridView(getContext());
        addView(gridView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        gridView.setOnItemClickListener(this);
        gridView.setNumColumns(5);
    }

    public void refresh() {
        if (builder.countListener != null) {
            builder.countListener.onValueChanged(builder.imageAdapter.getAttachments().size(), builder.maxCount);
        }
        // With refreshOnly the limit check is skipped and only a redraw happens; the count
        // listener has already been notified above.
        if (builder.refreshOnly) {
            builder.imageAdapter.notifyDataSetChanged();
            return;
        }
        // A full gallery, for example 4 of maxCount 4, calls clear() on the adapter; anything less
        // calls open().
        if (builder.imageAdapter.getAttachments().size() >= builder.maxCount) {
            builder.imageAdapter.clear();
        } else {
            builder.imageAdapter.open();
        }
        builder.imageAdapter.notifyDataSetChanged();
    }

    public AttachmentPickerPresenter getAdapter() {
        return builder.imageAdapter;
    }

    public Builder getBuild() {
        return builder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An external listener replaces the default handling entirely, unlike MediaPickerView,
        // where both run.
        if (builder.itemClickListener != null) {
            builder.itemClickListener.onItemClick(parent, view, position, id);
            return;
        }
        Attachment attachment = builder.imageAdapter.getItem(position);
        // An item without an id starts a pick for the remaining room; for example, maxCount 4 with
        // 1 attachment asks for 3. Images open the pager over all paths at this position, videos
        // open the player with their path and first image, and other types do nothing.
        if (attachment.getAttachmentId() == null) {
            builder.mediaAdapter.pick(null, builder.maxCount - builder.imageAdapter.getAttachments().size());
        } else {
            if (attachment.getAttachmentType() == Attachment.TYPE_IMAGE) {
                ImagePagerActivity.start(context, builder.imageAdapter.getPaths(), position);
            } else if (attachment.getAttachmentType() == Attachment.TYPE_VIDEO) {
                VideoPlayActivity.start(context, attachment.getAttachmentPath(), attachment.getFirstImg());
            }
        }
    }

    public void setData(List<Attachment> attachments) {
        // The list is kept on the builder and handed to the adapter. The grid's adapter is set
        // only when it differs from imageAdapter, so the first call or a replaced adapter attaches
        // it.
        builder.setAttachments(attachments);
        builder.imageAdapter.setAttachments(builder.attachments);
        if (gridView.getAdapter() != builder.imageAdapter) {
            gridView.setAdapter(builder.imageAdapter);
        }
        refresh();
    }

    /**
     * Holds settings that PhotoPickerView reads directly; only setAttachments returns the builder
     * for chaining.
     */
    public static class Builder {
        public AttachmentPickerPresenter imageAdapter;
        public PickerBase mediaAdapter;
        public int maxCount = 4;
        public int columnCount = 5;
        public boolean refreshOnly = false;
        private List<Attachment> attachments;
        private AdapterView.OnItemClickListener itemClickListener;
        private ColumnChangeListener countListener;


        public Builder setAttachments(List<Attachment> attachments) {
            this.attachments = attachments;
            return this;
        }
    }
}
