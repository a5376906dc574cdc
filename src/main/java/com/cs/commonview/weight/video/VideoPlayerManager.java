/*
 * Keeps one process-wide MediaPlayer and turns each of its callbacks into a PlayerEvent with its
 * own code, posted on the default EventBus. prepare discards the current MediaPlayer, builds a
 * fresh one for the new source and registers this instance as its listener for every callback. url
 * holds the source that players compare against before refreshing their progress, and saveUrl and
 * commitUrl stash it and put it back. videoWidth and videoHeight keep the last reported size until
 * resetVideoSize sets both to 0.
 */
package com.cs.commonview.weight.video;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

/**
 * Shared MediaPlayer that reports its state changes as {@link PlayerEvent}s on the event bus.
 */
public class VideoPlayerManager implements
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnVideoSizeChangedListener {


    /**
     * Created lazily by the first getInstance call and returned by every later call.
     */
    private static VideoPlayerManager instance;

    public static VideoPlayerManager getInstance() {
        if(instance == null) {
            instance = new VideoPlayerManager();
        }

        return instance;
    }


    /**
     * PositionTimerTask compares each player's videoUrl with this value, so only the matching
     * player refreshes its progress.
     */
    public String url = "";
    private String savedUrl = "";
    public int videoWidth = 0;
    public int videoHeight = 0;
    /**
     * Replaced by each prepare, so callers such as PausePlaybackRunnable read this field at call
     * time to reach the current instance.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();

    public void resetVideoSize() {
        videoWidth = 0;
        videoHeight = 0;
    }
    public void setUrl(String url) {
        this.url = url;
    }

    public void saveUrl() {
        savedUrl = url;
    }

    /**
     * Puts back the url stashed by saveUrl and empties the stash, so a second call without a new
     * saveUrl sets url to an empty string.
     */
    public void commitUrl() {
        url = savedUrl;
        savedUrl = "";
    }

    /**
     * A null or empty url returns early and leaves the current player as it is. Otherwise the old
     * player is released before a new one is built, because a released MediaPlayer cannot be used
     * again.
     */
    public void prepare(Context context, String url) {
        if(TextUtils.isEmpty(url)) {
            return;
        }
        try {

            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(context, Uri.parse(url));
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            // Prepares in the background; readiness arrives later through onPrepared, which posts
            // code 366004.
            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
            // A data-source failure is reported with the same code as finished playback, 366007.
            onCompletion(mediaPlayer);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        PlayerEvent event = new PlayerEvent();
        event.setCode(366008);
        // The buffered percentage goes out unchanged as data, boxed as an Integer.
        event.data = percent;
        EventBus.getDefault().post(event);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        EventBus.getDefault().post(new PlayerEvent().setCode(366007));
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false lets MediaPlayer also call onCompletion, which posts code 366007.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        EventBus.getDefault().post(new PlayerEvent().setCode(366004));
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        EventBus.getDefault().post(new PlayerEvent().setCode(366009));
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The size is stored before code 366010 is posted, so subscribers can read videoWidth and
        // videoHeight while handling the event.
        videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
        EventBus.getDefault().post(new PlayerEvent().setCode(366010));
    }
}
