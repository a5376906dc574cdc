/*
 * Video picker that offers recording or choosing from the gallery, then uploads one resulting
 * file. pick shows a two-option dialog handled by PickerDialogListener. The host must forward
 * results to onActivityResult, which uploads a recorded video directly or hands a gallery video to
 * the loader, whose VideoCompressCallback then calls upload. upload posts the file with
 * AttachmentListPostTask, and VideoUploadCallback reports the attachments through notifyResult, or
 * a failure, to the callback. setUrl must be called before a result arrives.
 */
package com.cs.jeeancommon.ui.view.picker.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.base.module.ResIds;
import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.dialog.DialogFactory;

import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.weight.video.record.record.RecordVideoActivity;
import com.cs.jeeancommon.task.AttachmentListPostTask;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPicker implements MediaPicker {

    int maxCount = 1;
    private final long maxDurationMs = 60 * 1000;
    private Map<String, Object> extraParams;
    private com.cs.commonview.weight.video.loading.task.VideoPicker videoCompressor;
    Activity activity;

    int requestCode = 0;
    private String url;
    MediaPickerImpl.MediaPickerCallback callback;

    public VideoPicker(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        // One loader instance serves every gallery result of this picker.
        videoCompressor = new com.cs.commonview.weight.video.loading.task.VideoPicker(
                activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1210 is the result of the video recording screen
        if (requestCode == 1210) {
            String videoPath = RecordVideoActivity
                    .extractVideoPath(requestCode,
                            resultCode, data);
            upload(videoPath);
        } else if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            // A successful result under the picker's own request code is a Matisse result.
            List<Uri> fileList = Matisse.obtainResult(data);
            // Only the first chosen URI is used; an empty result does nothing.
            if (fileList != null && fileList.size() > 0) {
                Uri uri = fileList.get(0);
                videoCompressor.loadVideoPath(uri);
                // VideoCompressCallback passes the loader's output path on to upload.
                videoCompressor.setCallback(new VideoCompressCallback(this));
            }
        }
    }

    @Override
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    void upload(String outputPath) {
        // Throws if setUrl was never called, since there is no address to post to.
        if (url == null) {
            throw new NullPointerException("url is empty!!!!");
        }
        Map<String, Object> params = new HashMap<>();
        File file = new File(outputPath);
        // The video always goes under the key image0, the same key the image picker uses for its
        // first file; an extra param with that name replaces it.
        params.put("image" + 0, file);
        if (this.extraParams != null && this.extraParams.size() > 0) {
            params.putAll(this.extraParams);
        }
        HttpRequest request = new HttpRequest(activity);
        BaseLoadingHandler.LoadingOptions loadingOptions = new
                BaseLoadingHandler.LoadingOptions();
        loadingOptions.setEnabled(true);
        // Shows the uploading layout while the request runs.
        loadingOptions.setLoadingLayoutId(ResIds.uploading);
        request.setLoadingOptions(loadingOptions);
        request.execute(params, new AttachmentListPostTask(activity, url));
        request.setListener(new VideoUploadCallback(this));
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    @Override
    public void setCallback(MediaPickerImpl.MediaPickerCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public void pick(Fragment fragment, int maxCount) {
        // The fragment travels to PickerDialogListener so the gallery can start from it; the
        // gallery cap comes from the maxCount field, not from this argument.
        DialogFactory
                .showChooseDialog(
                        activity,
                        "拍摄",
                        "从相册选择视频（限60秒）",
                        new PickerDialogListener(this, fragment));

    }

    /**
     * Drops the result when the list is null or no callback is set.
     */
    void notifyResult(List<Attachment> attachments) {
        if (attachments != null && callback != null) {
            this.callback.onSuccess(attachments);
        }
    }
}
