package com.cs.jeeancommon.ui.jeeanTask.details.detailLiveVideo;

import android.view.View;

class VideoClickListener implements View.OnClickListener {
    final VideoItem item;
    final VideoItem.VideoViewHolder holder;

    VideoClickListener(VideoItem item, VideoItem.VideoViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Plays the attachment's path with its first image as the thumbnail, started from the play
        // button's context.
        VideoPlayActivity.start(holder.playButton.getContext(), item.attachment.getAttachmentPath(), item.attachment.getFirstImg());
    }
}
