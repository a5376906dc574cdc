/*
 * Loads the saved problem summary attachments into the image screen. The reply's result value is
 * parsed as a JSON object. Its problem_attachments value is read as text, decoded by Gson into a
 * list of Attachment and handed to the screen's media picker. A reply without that key leaves the
 * picker as it was. A JSON parse error is only printed, and failures are ignored.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import com.cs.basemodule.bean.Attachment;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.cs.common.listener.ResultListener;

class SummaryAttachmentsCallback implements ResultListener{
    final ProblemSummaryImageActivity activity;

    SummaryAttachmentsCallback(ProblemSummaryImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, Object> result) {
        String value = result.get("result").toString();
        try {
            JSONObject object = new JSONObject(value);
            if (object.has("problem_attachments") && object.has("problem_attachments")) {
                String attachments = object.getString("problem_attachments");
                Type listType = new AttachmentListTypeToken(this).getType();
                List<Attachment> attachmentList = new Gson().fromJson(attachments, listType);
                activity.mediaPicker.setData(attachmentList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Map<String, Object> message) {

    }
}
