/*
 * Detail-page section showing a capped two-column grid of photos plus an "all" button for the
 * rest. getContentView inflates the layout, keeps the grid and button, and wires the button to
 * AllPhotoClickListener. setValue copies the incoming list into photos, rebuilds the grid and
 * adapter, and collects the address of every non-null attachment. It hides the section when the
 * list is empty and adds at most maxDisplayCount items. The address list is built before the list
 * is cut, so each shown item carries every address.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailPhoto;

import app.base.res.Layouts;
import app.res3.ViewIds;
import app.util.StringUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.adapter.BaseListFlexAdapter;
import com.cs.jeeancommon.ui.jeeanTask.details.base.AbsDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页-图片
 */
public class DetailPhotoView extends AbsDetailView<List<Attachment>> {

    TextView allButton;
    private View contentView;
    RecyclerView recyclerView;
    /**
     * Holds the whole last non-null list given to setValue; the "all" screen gets this list, not
     * the shortened one.
     */
    List<Attachment> photos = new ArrayList<>();

    /**
     * Needs getContentView to have run, as allButton is assigned there; this replaces the
     * AllPhotoClickListener set there.
     */
    public void setOnAllClickListener(OnClickListener listener) {
        allButton.setOnClickListener(listener);
    }

    public DetailPhotoView(Context context) {
        this(context, null, 0);
    }

    public DetailPhotoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailPhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected View getContentView() {
        contentView = LayoutInflater.from(getContext()).inflate(Layouts.detail_photo_view, null);
        recyclerView = contentView.findViewById(ViewIds.photo_recyclerview);
        allButton = contentView.findViewById(ViewIds.all_photo);
        allButton.setOnClickListener(new AllPhotoClickListener(this));
        return contentView;
    }

    @Override
    public void setValue(List<Attachment> value) {
        // A null value keeps the previous photos for the "all" screen.
        if (value != null) {
            photos.clear();
            photos.addAll(value);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        BaseListFlexAdapter<PhotoItem> adapter = new BaseListFlexAdapter<>(getContext());
        recyclerView.setAdapter(adapter);

        int size = StringUtils.hasItems(value) ? value.size() : 0;

        ArrayList<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Attachment attachment = value.get(i);
            if (attachment != null)
                imageUrls.add(attachment.getAttachmentPath());
        }

        rootView.setVisibility(VISIBLE);

        if (size == 0) {
            rootView.setVisibility(GONE);
        }

        // Example: with 7 photos and a maxDisplayCount of 6, the button shows and six items are
        // added, each holding the addresses of all 7.
        if (size > maxDisplayCount) {
            allButton.setVisibility(VISIBLE);
            value = value.subList(0, maxDisplayCount);
            size = maxDisplayCount;
        } else {
            allButton.setVisibility(GONE);
        }

        for (int i = 0; i < size; i++) {
            PhotoItem item = new PhotoItem(value.get(i), imageUrls);
            adapter.addItem(item);
        }
        adapter.notifyDataSetChanged();
    }
}
