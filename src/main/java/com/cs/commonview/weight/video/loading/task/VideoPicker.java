/*
 * Turns a picked video Uri into a compressed file in three steps. loadVideoPath resolves the path
 * on the io scheduler, processVideo runs Mp4Composer into a new file under video/trimmedVideo, and
 * when composition completes, transcodeVideo compresses that file on the computation scheduler and
 * hands the result to RecordResultCallback. A single LoadingDialog stays up across all the steps,
 * and every failure handler dismisses it. cleanUp cancels any running composition and compression
 * and deletes the trimmedVideo directory.
 */
package com.cs.commonview.weight.video.loading.task;

import app.ui.loading.LoadingDialog;
import app.util.Logger;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.cs.commonview.weight.video.util.VideoUtils;
import com.marvhong.videoeffect.FillMode;
import com.marvhong.videoeffect.composer.Mp4Composer;
import com.marvhong.videoeffect.helper.MagicFilterFactory;

import java.io.File;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoPicker {

    Activity activity;

    /**
     * Shared with the helper classes, which dismiss it on success or on failure.
     */
    LoadingDialog progressDialog;

    private Mp4Composer compressor;

    private Subscription compressSubscription;

    /**
     * May remain null, in which case CompressSubscriber skips delivering the result.
     */
    RecordResultCallback callback;

    public VideoPicker(Activity activity) {
        this.activity = activity;
        progressDialog = new LoadingDialog(activity, "视频处理中...");
    }
    
    public void setCallback(RecordResultCallback callback) {
        this.callback = callback;
    }

    public void loadVideoPath(Uri uri) {
        progressDialog.show();
        Observable.create(new PathObservable(this, uri)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PathSubscriber(this));
    }


    public void processVideo(String localPath) {
        Logger.log("开始视频处理....");
        // processVideo can be called directly or after loadVideoPath, which has already shown the
        // dialog, so it is shown here only if hidden.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        String trimmedVideoPath = VideoUtils.createVideoFilePath(activity, "video/trimmedVideo", "video_");
        Mp4Composer composer = new Mp4Composer(localPath, trimmedVideoPath);
        composer.fillMode(FillMode.PRESERVE_ASPECT_FIT);
        composer.filter(MagicFilterFactory.getFilter());
        composer.mute(false);
        composer.flipHorizontal(false);
        composer.flipVertical(false);
        composer.listener(new CompressListener(this, trimmedVideoPath));
        composer.start();
        // Kept so that cleanUp can cancel a composition that is still running.
        compressor = composer;
    }

    public void transcodeVideo(String path) {
        Logger.log("开始视频压缩....");
        final String outputPath = VideoUtils.getCacheDirectory(this.activity, "video");
        // Kept so that cleanUp can unsubscribe from a compression that is still running.
        compressSubscription = Observable.create(new CompressObservable(this, path, outputPath)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompressSubscriber(this));
    }

    public void cleanUp() {
        if (compressor != null) {
            compressor.cancel();
        }
        if (compressSubscription != null) {
            compressSubscription.unsubscribe();
        }
        // An empty result gives no directory path, so nothing is deleted.
        String trimmedVideoPath = VideoUtils.getCacheDirectory(activity, "video/trimmedVideo");
        if (!TextUtils.isEmpty(trimmedVideoPath)) {
            VideoUtils.deleteRecursively(new File(trimmedVideoPath));
        }

    }

    public interface RecordResultCallback {
        void onResult(String videoPath, String imagePath);
    }



}
