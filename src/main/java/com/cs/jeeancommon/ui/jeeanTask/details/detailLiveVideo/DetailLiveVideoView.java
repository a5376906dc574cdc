/*
 * Detail section showing video thumbnails in a two-column grid, capped at the base class's
 * maxDisplayCount. setValue keeps a full copy of the list in videos and hides the section when the
 * list is empty. When there are more items than the cap, it shows the "all" button, whose default
 * AllVideoClickListener opens the complete list. Views are found in getContentView, so setValue
 * and setOnAllClickListener depend on it having run.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailLiveVideo;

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

public class DetailLiveVideoView extends AbsDetailView<List<Attachment>> {

    RecyclerView videoList;
    TextView allButton;

    private View contentLayout;
    /**
     * Full copy read by AllVideoClickListener; a null value keeps the previous contents.
     */
    List<Attachment> videos = new ArrayList<>();

    public DetailLiveVideoView(Context context) {
        this(context, null);
    }

    public DetailLiveVideoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailLiveVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getContentView() {
        contentLayout = LayoutInflater.from(getContext()).inflate(Layouts.detail_live_video_view, null);
        videoList = contentLayout.findViewById(ViewIds.video_recyclerview);
        allButton = contentLayout.findViewById(ViewIds.all_video);

        // Default action, which setOnAllClickListener replaces.
        allButton.setOnClickListener(new AllVideoClickListener(this));
        return contentLayout;
    }

    public void setOnAllClickListener(OnClickListener listener) {
        allButton.setOnClickListener(listener);
    }

    @Override
    public void setValue(List<Attachment> value) {
        if (value != null) {
            videos.clear();
            videos.addAll(value);
        }
        videoList.setHasFixedSize(true);
        videoList.setNestedScrollingEnabled(false);
        videoList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A new adapter on each call, so items from an earlier setValue never pile up.
        BaseListFlexAdapter<VideoItem> adapter = new BaseListFlexAdapter<>(getContext());
        videoList.setAdapter(adapter);
        int count = 0;
        if (StringUtils.isListNotEmpty(value)) {
            count = value.size();
        }
        rootView.setVisibility(VISIBLE);
        // Null and empty lists both give count 0 and hide the section.
        if (count == 0) {
            rootView.setVisibility(GONE);
        }
        // Example: with a cap of 4 and 6 videos, the button shows, count becomes 4, and items 0 to
        // 3 are added. With exactly 4 videos, the button stays hidden.
        if (count > maxDisplayCount) {
            // 显示查看全部
            allButton.setVisibility(VISIBLE);
            count = maxDisplayCount;
            value = value.subList(0, count);// 如果是显示查看全部，只显示前几项
        } else {
            allButton.setVisibility(GONE);
        }
        for (int i = 0; i < count; i++) {
            VideoItem item = new VideoItem(value.get(i));
            adapter.addItem(item);
        }
        adapter.notifyDataSetChanged();
    }

}
