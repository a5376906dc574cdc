/*
 * Full-screen screen that plays back a recorded video and lets the user accept it. A caller starts
 * it through launch, which passes the video and thumbnail paths as intent extras. onCreate reads
 * them, attaches the prepared, completion and play-tap listeners, and starts playback at once. The
 * package-private views and thumbPath are shared with those listeners, which toggle the thumbnail
 * and play button around playback. Accepting returns the path to the caller with RESULT_OK.
 */
package com.cs.commonview.weight.video.record.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import app.res.ids.Id;
import app.res.ids.Layout;

import com.cs.commonview.base.BaseActivity;

public class VideoPreviewActivity extends BaseActivity {

  /**
   * Fields without private are read directly by the listener classes in this package.
   */
  FrameLayout videoContainer;
  VideoView videoView;
  ImageView thumbView;
  ImageView playButton;
  private String videoPath;
  String thumbPath;
  private String TAG = VideoPreviewActivity.class.getSimpleName();

  /**
   * Must run after setContentView so the views exist; also reads the "path" and "thumb" extras
   * that launch puts in the intent.
   */
  protected void initViews() {
    videoContainer = findViewById(Id.fl);
    videoView = findViewById(Id.videoView);
    videoContainer = findViewById(Id.fl);
    thumbView = findViewById(Id.iv_thumb);
    playButton = findViewById(Id.iv_play);
    playButton.setOnClickListener(playClickListener);
    videoPath = getIntent().getStringExtra("path");
    thumbPath = getIntent().getStringExtra("thumb");
  }

  /**
   * Listeners are attached before startPlayback so the first prepare and completion events reach
   * them.
   */
  protected void initPlayer() {
    videoView.setVideoPath(videoPath);
    videoView.setOnPreparedListener(new VideoPreparedListener(this));
    videoView.setOnCompletionListener(new VideoCompletionListener(this));
    startPlayback();
  }

  /**
   * The field initializer runs during construction, before onCreate, so this listener already
   * exists when initViews attaches it.
   */
  View.OnClickListener playClickListener = new PlayClickListener(this);

  public void releasePlayer() {
    if (videoView != null) {
      videoView.stopPlayback();
    }
  }

  /**
   * Called from onPause; it only pauses while something is playing.
   */
  public void pausePlayback() {
    if (videoView != null && videoView.isPlaying()) {
      videoView.pause();
    }
  }

  public void startPlayback() {
    videoView.start();
  }

  /**
   * Returns the path under the "videoPath" extra to the activity that started this one for a
   * result, then closes; the path is null if no "path" extra was given.
   */
  public void onComplete(View btn) {
    Intent intent = new Intent();
    intent.putExtra("videoPath", videoPath);
    Log.d(TAG, "videoPath:" + videoPath);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initViews must run before initPlayer because the player needs videoView and videoPath.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(Layout.activity_video_preview);
    initViews();
    initPlayer();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    releasePlayer();
  }

  @Override protected void onPause() {
    super.onPause();
    pausePlayback();
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void onStart() {
    super.onStart();
    // The immersive flags need KitKat or later; older versions only hide the status bar.
    int uiOptions = 0;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
          | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
          | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
          | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
          | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
      getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    } else {
      uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
      getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
  }

  /**
   * startActivityForResult lets the caller receive onComplete's "videoPath" result under request
   * code req.
   */
  public static void launch(Activity activity, String path, String thumbPath, int req) {
    Intent intent = new Intent(activity, VideoPreviewActivity.class);
    intent.putExtra("path", path);
    intent.putExtra("thumb", thumbPath);
    activity.startActivityForResult(intent, req);
  }
}
