package com.cs.commonview.weight.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Plays one video URL with the platform VideoView. The cover is not shown; the title becomes the
 * view's content description.
 */
public class SpVideoPlayer extends VideoView {

    String videoUrl;

    /**
     * 1 once a scheduled pause has paused the shared player.
     */
    int playState;

    public SpVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url, String cover, String title) {
        this.videoUrl = url;
        setContentDescription(title);
        setVideoPath(url);
        start();
    }

    /**
     * Called on the UI thread by the progress timer; this player has no progress bar of its own,
     * so a tick redraws the view.
     */
    void updateProgress() {
        invalidate();
    }

    public void release() {
        stopPlayback();
    }
}
