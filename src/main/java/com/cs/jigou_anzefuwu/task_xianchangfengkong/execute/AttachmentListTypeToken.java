/*
 * Gson type token whose subclass keeps List<Attachment> available at runtime, so a JSON array can
 * be read into that typed list.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import com.cs.basemodule.bean.Attachment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AttachmentListTypeToken extends TypeToken<List<Attachment>> {
    final JgInExecuteActivity activity;

    AttachmentListTypeToken(JgInExecuteActivity activity) {
        this.activity = activity;
    }
}
