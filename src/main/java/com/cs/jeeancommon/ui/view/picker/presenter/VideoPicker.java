package com.cs.jeeancommon.ui.view.picker.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.util.ToastUtils;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.listener.ResultListener;
import com.cs.jeeancommon.task.AttachmentListPostTask;
import com.cs.jeeancommon.ui.view.picker.media.MediaPicker;
import com.cs.jeeancommon.ui.view.picker.media.MediaPickerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Video flow of the media picker views: pick one video from the system chooser, copy it to the
 * cache folder and upload it to the configured URL under the key "image0", as the image picker
 * does. Recording and compression are not offered here.
 */
public class VideoPicker implements MediaPicker, ResultListener {

    private final Context context;
    private String url;
    private Map<String, Object> extraParams;
    private MediaPickerImpl.MediaPickerCallback callback;
    private int requestCode = 0;

    public VideoPicker(Context context) {
        this.context = context;
    }

    @Override
    public void setMaxCount(int maxCount) {
        // One video is picked at a time, whatever the limit.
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
    public void pick(Fragment fragment, int maxCount) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK
                || data == null || data.getData() == null) {
            return;
        }
        File file = new File(context.getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = context.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | NullPointerException e) {
            onFailure(null);
            return;
        }
        upload(file);
    }

    private void upload(File file) {
        // setUrl must be called before any upload starts.
        if (url == null) {
            throw new NullPointerException("url is empty!!!!");
        }
        Map<String, Object> params = new HashMap<>();
        params.put("image0", file);
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        HttpRequest request = new HttpRequest(context);
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setEnabled(true);
        request.setLoadingOptions(loadingOptions);
        request.execute(params, new AttachmentListPostTask(context, url));
        request.setListener(this);
    }

    @Override
    public void onSuccess(Map<String, Object> response) {
        List<Attachment> attachments = (List<Attachment>) response.get("result");
        if (callback != null && attachments != null) {
            callback.onSuccess(attachments);
        }
    }

    @Override
    public void onFailure(Map<String, Object> response) {
        ToastUtils.show("上传失败！");
        if (callback != null) {
            callback.onFailure();
        }
    }
}
