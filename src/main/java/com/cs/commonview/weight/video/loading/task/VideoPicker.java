package com.cs.commonview.weight.video.loading.task;

import app.ui.loading.LoadingDialog;
import app.util.Logger;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.cs.commonview.weight.video.util.StubHolder;
import com.cs.commonview.weight.video.util.VideoUtils;
import com.marvhong.videoeffect.FillMode;
import com.marvhong.videoeffect.composer.k;
import com.marvhong.videoeffect.helper.b_2;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Resolves a uri to a file path, passes it through the composer into video/trimmedVideo, then
 * compresses it into the video cache and reports the result. One dialog covers every step and is
 * dismissed on each failure path.
 */
public class VideoPicker {

    Activity activity;

    LoadingDialog progressDialog;

    private k compressor;

    private StubHolder trimmer;

    RecordResultCallback callback;

    public VideoPicker(Activity activity) {
        this.activity = activity;
        progressDialog = new LoadingDialog(activity, "视频处理中...");
    }
    
    public void setCallback(RecordResultCallback callback) {
        this.callback = callback;
    }

    /**
     * The dialog is shown before the path lookup starts; PathSubscriber continues on the main
     * thread.
     */
    public void loadVideoPath(Uri uri) {
        progressDialog.show();
        Observable.a(new PathObservable(this, uri)).b(Schedulers.b()).a(AndroidSchedulers.mainThread()).subscribe(new PathSubscriber(this));
    }


    /**
     * Can also be called directly with a local path, so the dialog is shown only if it is not
     * already showing.
     */
    public void processVideo(String localPath) {
        Logger.log("开始视频处理....");
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        String trimmedVideoPath = VideoUtils.createVideoFilePath(activity, "video/trimmedVideo", "video_");
        k composer = new k(localPath, trimmedVideoPath);
        composer.a(FillMode.PRESERVE_ASPECT_FIT);
        composer.a(b_2.a());
        composer.c(false);
        composer.a(false);
        composer.b(false);
        composer.a(new CompressListener(this, trimmedVideoPath));
        composer.c();
        // Kept so that cleanUp can reach the running composer.
        compressor = composer;
    }

    public void transcodeVideo(String path) {
        Logger.log("开始视频压缩....");
        // A cache directory path that CompressObservable passes to compressVideo as the output.
        final String outputPath = VideoUtils.getCacheDirectory(this.activity, "video");
        Observable.a(new CompressObservable(this, path, outputPath)).b(Schedulers.c()).a(AndroidSchedulers.mainThread()).subscribe(new CompressSubscriber(this));
    }

    public void cleanUp() {
        if (compressor != null) {
            compressor.b();
        }
        if (trimmer != null) {
            trimmer.release();
            throw null;
        }
        // Deletes the whole video/trimmedVideo directory, including any composed file still
        // waiting for compression. An empty path skips the deletion.
        String trimmedVideoPath = VideoUtils.getCacheDirectory(activity, "video/trimmedVideo");
        if (!TextUtils.isEmpty(trimmedVideoPath)) {
            VideoUtils.deleteRecursively(new File(trimmedVideoPath));
        }

    }

    public interface RecordResultCallback {
        void onResult(String videoPath, String imagePath);
    }



}
