/*
 * Gives Gson the generic type List<Attachment> at runtime, so a JSON array can be decoded into
 * attachment objects.
 */
package com.cs.anzefuwu.task_anquanpinggu.execute.problemRectification;

import com.cs.basemodule.bean.Attachment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AttachmentListTypeToken extends TypeToken<List<Attachment>>{
    final SummaryAttachmentsCallback owner;

    AttachmentListTypeToken(SummaryAttachmentsCallback owner) {
        this.owner = owner;
    }
}
