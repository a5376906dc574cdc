/*
 * Receives the image upload outcome for MediaPickerImpl. On success it passes on the attachment
 * list from the response's result entry; on failure it shows a toast and reports the failure.
 */
package com.cs.jeeancommon.ui.view.picker.media;

import app.util.ToastUtils;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class UploadResultListener implements ResultListener {

    final MediaPickerImpl owner;

    UploadResultListener(MediaPickerImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Map<String, Object> response) {
        List<Attachment> attachments = (List<Attachment>) response.get("result");
        // If no callback is set, or the response has no result entry, a success is dropped
        // silently.
        if (owner.callback != null && attachments != null) {
            owner.callback.onSuccess(attachments);
        }
    }

    @Override
    public void onFailure(Map<String, Object> response) {
        ToastUtils.show("上传失败！");
        if (owner.callback != null) {
            owner.callback.onFailure();
        }
    }

}
