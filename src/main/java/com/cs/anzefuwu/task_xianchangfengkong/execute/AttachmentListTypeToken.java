/*
 * Gson type token whose subclassing keeps List<Attachment> available at runtime, so Gson can parse
 * a JSON array into attachments.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import com.cs.basemodule.bean.Attachment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AttachmentListTypeToken extends TypeToken<List<Attachment>> {

    final FkExecuteActivity activity;

    AttachmentListTypeToken(FkExecuteActivity activity) {
        this.activity = activity;
    }
}
