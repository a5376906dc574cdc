/*
 * A second Gson type token for List<Attachment>, the same shape as the first, holding the activity
 * that creates it.
 */
package com.cs.jigou_anzefuwu.task_xianchangfengkong.execute;

import com.cs.basemodule.bean.Attachment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AttachmentListTypeTokenAlt extends TypeToken<List<Attachment>> {
    final JgInExecuteActivity activity;

    AttachmentListTypeTokenAlt(JgInExecuteActivity activity) {
        this.activity = activity;
    }
}
