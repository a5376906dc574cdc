/*
 * Flexible-adapter item for one video attachment. The item layout gives the holder a thumbnail,
 * play button, title and duration. Binding loads the first image as the thumbnail and wires the
 * play button to VideoClickListener. It shows the title and duration, with "未知" for blank values.
 * formatDuration turns a second count into mm:ss text. The same item class feeds both the detail
 * grid and AllVideoActivity.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailLiveVideo;

import app.base.res.Layouts;
import app.res3.ViewIds;
import app.util.ImageLoader;
import app.util.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.basemodule.bean.Attachment;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class VideoItem extends AbstractFlexibleItem<VideoItem.VideoViewHolder> {
    Attachment attachment;

    public VideoItem(Attachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public int getLayoutRes() {
        return Layouts.detail_item_all_videos;
    }

    @Override
    public VideoViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new VideoViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, VideoViewHolder holder, int position, List payloads) {
        // With a null attachment nothing is bound, so a recycled holder keeps what it last showed.
        if (attachment != null) {
            ImageLoader.load(holder.thumbView.getContext(), holder.thumbView, attachment.getFirstImg());
            // A new listener on every bind ties the button to this item's attachment.
            holder.playButton.setOnClickListener(new VideoClickListener(this, holder));
            holder.titleView.setText(valueOrUnknown(attachment.getTitle()));
            // formatDuration never returns an empty string, so this line always shows the
            // formatted time.
            holder.timeView.setText(valueOrUnknown(formatDuration(attachment.getSecond())));
        }
    }

    /**
     * Example: 125 seconds gives min 2 and sec 5, so "02:05". Minutes are not capped: 3725 gives
     * "62:05".
     */
    public static String formatDuration(long time) {
        long min = time / 60;
        long sec = time % 60;
        String result = "";
        if (min < 10) {
            result += "0";
        }
        result += min + ":";
        if (sec < 10) {
            result += "0";
        }
        result += sec;
        return result;
    }

    private String valueOrUnknown(String value) {
        // Null and empty both map to the placeholder.
        if (!StringUtils.isNotEmpty(value)) {
            value = "未知";
        }
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Always false, so no item counts as equal to another or to itself.
        return false;
    }

    static class VideoViewHolder extends FlexibleViewHolder {

        ImageView thumbView;
        ImageView playButton;
        TextView titleView;
        TextView timeView;

        public VideoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            thumbView = view.findViewById(ViewIds.video_view);
            playButton = view.findViewById(ViewIds.video_start);
            titleView = view.findViewById(ViewIds.video_title);
            timeView = view.findViewById(ViewIds.video_time);
        }
    }
}
