/*
 * Gson type token for List<Attachment>, the same shape as AttachmentListTypeToken; subclassing
 * keeps the generic element type available at runtime.
 */
package com.cs.anzefuwu.task_xianchangfengkong.execute;

import com.cs.basemodule.bean.Attachment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AttachmentListTypeTokenFromDetail extends TypeToken<List<Attachment>> {

    final FkExecuteActivity activity;

    AttachmentListTypeTokenFromDetail(FkExecuteActivity activity) {
        this.activity = activity;
    }
}
