/*
 * Full-screen portrait screen that records a short video, hands it to a preview screen, and passes
 * the accepted result back to its own caller. onCreate lays out the views and asks for storage,
 * audio and camera permissions. Only after they are granted does setupCamera create the
 * VideoPicker and configure the camera view and its listeners. A finished recording goes to the
 * picker, whose callback opens VideoPreviewActivity with the same request code, and
 * onActivityResult forwards an accepted path and closes.
 */
package com.cs.commonview.weight.video.record.record;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import app.res.ids.Id;
import app.res.ids.Layout;
import app.util.FileUtils;

import com.cjt2325.cameralibrary.JCameraView;
import com.cs.commonview.weight.video.loading.RecorderReleaser;
import com.cs.commonview.weight.video.loading.task.VideoPicker;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;

import java.io.File;

public class RecordVideoActivity extends AppCompatActivity {
  /**
   * Package-private so the listener classes in this package can reach the camera view, the picker
   * and the request code.
   */
  JCameraView cameraView;
  VideoPicker recorder;
  int requestCode;

  /**
   * The layout may lack a toolbar; when it has one, it becomes the action bar with its title
   * hidden.
   */
  private void initView() {
    setContentView(Layout.activity_record_video);
    Toolbar toolbar = findViewById(Id.toolbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
  }

  protected void initCameraView() {
    cameraView = findViewById(Id.jcameraview);
  }

  /**
   * Runs from PermissionCallback.onGranted, so recorder stays null until the permissions are
   * granted; onDestroy checks for that.
   */
  protected void setupCamera() {
    recorder = new VideoPicker(this);
    // Recordings go into small_video under the app's external Movies directory;
    // RecordFinishListener receives the same path and deletes that folder once a processed result
    // arrives.
    final String path = getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath()
        + File.separator
        + "small_video";
    FileUtils.makeDirs(path);
    cameraView.setSaveVideoPath(path);
    //设置视频保存路径
    cameraView.setMinDuration(2 * 1000);
    //设置视频录制的最小时长
    cameraView.setDuration(60 * 1000);
    cameraView.setFeatures(258);
    //设置只能录像或只能拍照或两种都可以
    cameraView.setTip("长按拍摄, 2~60秒");
    cameraView.setRecordShortTip("录制时间2~60秒");
    cameraView.setMediaQuality(8000 * 200);
    cameraView.setErrorLisenter(new CameraErrorListener(this));
    cameraView.setJCameraLisenter(new JCameraListener(this));
    cameraView.setLeftClickListener(new LeftClickListener(this));
    cameraView.setRightClickListener(new RightClickListener(this));

    cameraView.setRecordStateListener(new RecordStateListener(this));
    // JCameraListener feeds each recording to recorder.processVideo, and the processed result
    // reaches this callback.
    recorder.setCallback(new RecordFinishListener(this, path));
  }

  /**
   * An answer from the preview under this request code is passed on unchanged to this activity's
   * caller. A cancel or another request code closes this screen as well. A non-cancelled result
   * without "videoPath" leaves the recorder open.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode != RESULT_CANCELED && requestCode == this.requestCode) {
      if (data.hasExtra("videoPath")) {
        setResult(RESULT_OK, data);
        finish();
      }
    } else {
      finish();
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    initView();
    initCameraView();
    // Falls back to the code that launch uses; the preview is started with this value, and
    // onActivityResult only forwards results that carry it.
    requestCode = getIntent().getIntExtra("requestCode", 0x4ba);
    Acp acp = Acp.getInstance(this);
    AcpOptions.Builder optionsBuilder = new AcpOptions.Builder();
    optionsBuilder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA);
    // Camera setup happens only in the grant callback; PermissionCallback does nothing on denial.
    acp.request(optionsBuilder.build(), new PermissionCallback(this));
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // recorder is still null here if the permissions were never granted.
    RecorderReleaser.dismissCurrent();
    if (recorder != null) recorder.cleanUp();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    final int id = item.getItemId();
    // The toolbar's home button pops the whole fragment back stack when it has entries, and
    // otherwise acts like Back.
    if (id == android.R.id.home) {
      final FragmentManager fm = getSupportFragmentManager();
      if (fm != null && fm.getBackStackEntryCount() > 0) {
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      } else {
        onBackPressed();
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onPause() {
    super.onPause();
    // RecordFinishListener also pauses the camera view when it opens the preview; onResume resumes
    // it on return.
    cameraView.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    cameraView.onResume();
  }

  @Override protected void onStart() {
    super.onStart();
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
   * req travels as an extra too, so this activity reuses it when starting the preview, and the
   * accepted path reaches the caller under req.
   */
  public static void launchForResult(Activity activity, int req) {
    Intent intent = new Intent(activity, RecordVideoActivity.class);
    intent.putExtra("requestCode", req);
    activity.startActivityForResult(intent, req);
  }

  public static void launch(Activity activity) {
    // Uses the same default code that onCreate falls back to when the extra is missing.
    launchForResult(activity, 0x4ba);
  }

  /**
   * @param requestCode not used.
   * @param resultCode the result code the activity returned.
   * @param data is used to get video path from there.
   * @return the recorded video path, or an empty string when cancelled or missing.
   */
  public static String extractVideoPath(int requestCode, int resultCode, Intent data) {
    // Returns an empty string for a cancel or a missing extra; data is only read when the result
    // is not a cancel.
    StringBuffer output = new StringBuffer();
    if (resultCode == RESULT_CANCELED) {
      return output.toString();
    }
    if (data.hasExtra("videoPath")) {
      output.append(data.getStringExtra("videoPath"));
    }
    return output.toString();
  }
}
