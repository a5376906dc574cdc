/*
 * Image picker that runs permissions, gallery, compression and upload in sequence. pick requests
 * storage and camera permission, then MediaPickPermissionListener opens the gallery. The host
 * forwards the result to onActivityResult, which compresses the chosen URIs with
 * ImageCompressTask. FileCompressCallback hands the files to uploadFiles, which posts them with
 * AttachmentListPostTask, and UploadResultListener reports attachments or failure to the callback.
 * setUrl must be called before a result arrives, or the upload throws.
 */
package com.cs.jeeancommon.ui.view.picker.media;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.util.StringUtils;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.task.AttachmentListPostTask;
import com.cs.jeeancommon.ui.view.picker.image.ImageCompressTask;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaPickerImpl implements MediaPicker {

    /**
     * Default cap, used only by the one-argument pick overload.
     */
    private int maxCount = 4;
    private Map<String, Object> extraParams;

    Context context;
    /**
     * Used both to launch the gallery and to recognise its result in onActivityResult; defaults to
     * 0.
     */
    int requestCode = 0;
    MediaPickerCallback callback;

    private String url;

    public MediaPickerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results under other request codes, cancelled picks and null data are ignored.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<Uri> fileList = Matisse.obtainResult(data);
                compressImages((ArrayList<Uri>) fileList);
            }
        }
    }

    @Override
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    void uploadFiles(ArrayList<File> outputs) {
        if (url == null) {
            throw new NullPointerException("url is empty!!!!");
        }
        if (StringUtils.isNotEmpty(outputs)) {
            Map<String, Object> params = buildParams(outputs);
            HttpRequest request = new HttpRequest(context);
            BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
            loadingOptions.setEnabled(true);
            request.setLoadingOptions(loadingOptions);
            request.execute(params, new AttachmentListPostTask(context, url));
            request.setListener(new UploadResultListener(this));
        }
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
    public void setCallback(MediaPickerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public void pick(Fragment fragment, int maxCount) {
        Acp acp = Acp.getInstance(context);
        AcpOptions.Builder builder = new AcpOptions.Builder();
        builder.setPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        );
        // The gallery opens only after the request is granted, from inside the listener.
        acp.request(builder.build(), new MediaPickPermissionListener(this, fragment, maxCount));
    }

    public void pick(Fragment fragment) {
        // Uses the configured cap, which is 4 unless setMaxCount changed it.
        pick(fragment, maxCount);
    }

    @Override
    public int getRequestCode() {
        return requestCode;
    }

    private Map<String, Object> buildParams(List<File> files) {
        Map<String, Object> params = new HashMap<>();
        // A null list yields a map holding only the extra params.
        int size = files != null ? files.size() : 0;
        File file;
        for (int i = 0; i < size; i++) {
            file = files.get(i);
            if (file.exists()) {
                // Keys follow the list index, so a missing file leaves a gap: with three files
                // where the second is gone, the keys are image0 and image2.
                params.put("image" + i, file);
            }
        }
        if (this.extraParams != null && this.extraParams.size() > 0) {
            // Extra params are added after the files, so an extra param named like image0 replaces
            // that file.
            params.putAll(this.extraParams);
        }
        return params;
    }

    private void compressImages(ArrayList<Uri> images) {
        ImageCompressTask task = new ImageCompressTask(context,
                images,
                new FileCompressCallback(this));
        task.execute();
    }

    /**
     * onSuccess receives the uploaded attachments; onFailure follows a failed upload, after a
     * toast has been shown.
     */
    public interface MediaPickerCallback {
        void onSuccess(List<Attachment> files);

        void onFailure();
    }

}
