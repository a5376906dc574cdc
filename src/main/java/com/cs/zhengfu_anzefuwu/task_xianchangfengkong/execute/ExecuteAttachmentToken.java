/*
 * Gson type token whose getType() returns List<Attachment>, captured from the generic superclass
 * for deserializing attachment arrays.
 */
package com.cs.zhengfu_anzefuwu.task_xianchangfengkong.execute;

import com.cs.basemodule.bean.Attachment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ExecuteAttachmentToken extends TypeToken<List<Attachment>> {
    final ZfInExecuteActivity activity;

    ExecuteAttachmentToken(ZfInExecuteActivity activity) {
        this.activity = activity;
    }
}
