/*
 * Receives the video upload outcome for VideoPicker. On success it passes the result entry's
 * attachment list to notifyResult, which ignores a null list or a missing callback. On failure it
 * shows a toast and reports the failure if a callback is set.
 */
package com.cs.jeeancommon.ui.view.picker.media;

import app.util.ToastUtils;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.listener.ResultListener;

import java.util.List;
import java.util.Map;

class VideoUploadCallback implements ResultListener {

    final VideoPicker owner;

    VideoUploadCallback(VideoPicker owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Map<String, Object> response) {
        List<Attachment> attachments = (List<Attachment>) response
                .get("result");
        owner.notifyResult(attachments);
    }

    @Override
    public void onFailure(Map<String, Object> response) {
        ToastUtils.show("上传失败！");
        if (owner.callback != null) {
            owner.callback.onFailure();
        }
    }
}
