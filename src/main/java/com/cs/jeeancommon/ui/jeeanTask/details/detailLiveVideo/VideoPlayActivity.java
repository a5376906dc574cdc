/*
 * Full-screen player for one video. start puts the URL and an optional thumbnail into the intent,
 * and setUpVideo reads them back into the SpVideoPlayer. onDestroy releases the player.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailLiveVideo;

import app.base.res.Layouts;
import app.res3.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cs.commonview.base.BaseActivity;
import com.cs.commonview.weight.video.SpVideoPlayer;

public class VideoPlayActivity extends BaseActivity {

    public static void start(Context context, String videoPath, String thumb) {
        Intent starter = new Intent(context, VideoPlayActivity.class);
        starter.putExtra("video_url", videoPath);
        // Without a thumb the extra is left out, and setUpVideo falls back to an empty string.
        if (thumb != null) {
            starter.putExtra("thumb", thumb);
        }
        context.startActivity(starter);
    }

    private SpVideoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_video_play_com);
        player = findViewById(ViewIds.jcvideoplayer);

        setUpVideo();
    }

    public void setUpVideo() {
        // Empty-string defaults mean setUp never receives null for a missing extra.
        String videoUrl = "";
        String thumb = "";
        if (getIntent().hasExtra("video_url")) {
            videoUrl = getIntent().getStringExtra("video_url");
        }
        if (getIntent().hasExtra("thumb")) {
            thumb = getIntent().getStringExtra("thumb");
        }
        player.setUp(videoUrl, thumb, "视频播放");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running before the player was found in onCreate.
        if (player != null) {
            player.release();
        }
    }
}
