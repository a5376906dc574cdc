/*
 * Opens the remark editor after the service-remark request finishes, prefilled on success and
 * empty on failure. On success the result is read as a JSON string, parsed by Gson into a
 * JgServiceRemark, and its remark text and attachment list go to JgRemarkEditActivity.start.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.edit;

import com.cs.basemodule.bean.Attachment;
import com.cs.common.listener.ResultListener;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.done.remark.JgServiceRemark;
import com.cs.jigou_anzefuwu.task_xianchangfengkong.edit.JgRemarkEditActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

class JgEditRemarkListener implements ResultListener {
    final JgEditReportActivity activity;

    JgEditRemarkListener(JgEditReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> params) {
        String result = params.get("result").toString();
        JgServiceRemark serviceRemark = new Gson().fromJson(result, JgServiceRemark.class);
        // Stays null when the remark has no attachments, and start then receives null.
        ArrayList<Attachment> attachmentList = null;
        if (serviceRemark.getAttachments() != null) {
            attachmentList = serviceRemark.getAttachments();
            for (Attachment att : attachmentList) {
                // Each attachment's path is overwritten in place before the list goes to the
                // editor.
                att.setPath("");
            }
        }
        JgRemarkEditActivity.start(activity, serviceRemark.getRemark(), attachmentList);
    }

    @Override
    public void onFailure(Map<String, Object> params) {
        // Failure still opens the editor, using the overload without prefilled content.
        JgRemarkEditActivity.start(activity);
    }
}
